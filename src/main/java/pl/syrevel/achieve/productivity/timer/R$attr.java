/*
 * Integer ids of custom XML attributes. Each value reappears inside the R$styleable arrays, which
 * is how an index there maps to one of these attributes. For example, stroke_width, 2130771974,
 * sits at index 1 of HoloCircularProgressBar.
 */
package pl.syrevel.achieve.productivity.timer;

public final class R$attr
{
    public static final int circularProgressBarStyle = 2130771981;
    public static final int dragView = 2130771973;
    public static final int fadeColor = 2130771971;
    public static final int flingVelocity = 2130771972;
    public static final int marker_progress = 2130771976;
    public static final int marker_visible = 2130771980;
    public static final int min = 2130771982;
    public static final int progress = 2130771975;
    public static final int progress_background_color = 2130771978;
    public static final int progress_color = 2130771977;
    public static final int shadowSize = 2130771970;
    public static final int showedSize = 2130771969;
    public static final int stroke_width = 2130771974;
    public static final int thumb_visible = 2130771979;
    /**
     * typeface is the one entry in each of the Roboto* arrays in R$styleable.
     */
    public static final int typeface = 2130771968;
}
