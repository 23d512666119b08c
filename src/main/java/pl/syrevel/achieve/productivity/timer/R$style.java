/*
 * Integer ids of themes and styles, passed wherever Android takes a style resource id, such as
 * setTheme. CircularProgressBar and CircularProgressBarLight are style ids, distinct from the
 * circularProgressBarStyle attribute in R$attr.
 */
package pl.syrevel.achieve.productivity.timer;

public final class R$style
{
    public static final int AppBaseTheme = 2131361792;
    public static final int AppTheme = 2131361793;
    public static final int CircularProgressBar = 2131361794;
    public static final int CircularProgressBarLight = 2131361795;
    public static final int CustomDialogTheme = 2131361801;
    public static final int DialogWindowTitle_Holo = 2131361799;
    public static final int EditTextAppTheme = 2131361796;
    public static final int TextAppearance_Holo_DialogWindowTitle = 2131361800;
    public static final int Theme_Alert_Dialog = 2131361798;
    public static final int Theme_Preferences_Dialog = 2131361797;
}
