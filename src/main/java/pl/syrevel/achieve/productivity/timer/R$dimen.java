/*
 * Integer ids of dimension resources such as margins and sizes. Each id resolves to a size through
 * the Android Resources API, so changing a size means editing the resource, not this constant.
 */
package pl.syrevel.achieve.productivity.timer;

public final class R$dimen
{
    public static final int activity_horizontal_margin = 2131427328;
    public static final int activity_vertical_margin = 2131427329;
    public static final int circle_margin = 2131427331;
    public static final int circle_size = 2131427332;
    public static final int dragview_height = 2131427330;
    public static final int horizontal_margin = 2131427333;
    public static final int horizontal_margin_medium = 2131427334;
    public static final int horizontal_margin_small = 2131427336;
    public static final int vertical_margin_medium = 2131427335;
    public static final int vertical_margin_small = 2131427337;
}
