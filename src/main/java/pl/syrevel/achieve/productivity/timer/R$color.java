/*
 * Integer ids of color resources, turned into actual colors through the Android Resources API.
 * Values do not follow the listing order (green_old falls between dark_gray2 and gray), so nothing
 * should rely on neighbouring names having neighbouring ids.
 */
package pl.syrevel.achieve.productivity.timer;

public final class R$color
{
    public static final int dark_gray = 2131492864;
    public static final int dark_gray2 = 2131492865;
    public static final int gray = 2131492867;
    public static final int gray_light = 2131492870;
    public static final int gray_medium = 2131492868;
    public static final int gray_medium2 = 2131492869;
    public static final int green_base = 2131492871;
    public static final int green_dark = 2131492875;
    public static final int green_light = 2131492872;
    public static final int green_light2 = 2131492873;
    public static final int green_medium = 2131492874;
    public static final int green_old = 2131492866;
    public static final int orange = 2131492876;
}
