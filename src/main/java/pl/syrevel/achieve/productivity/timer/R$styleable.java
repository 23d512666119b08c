/*
 * Attribute arrays and index constants of the form Android's obtainStyledAttributes uses: an int[]
 * here selects the attributes, and each companion constant is one attribute's position in the
 * returned TypedArray. An index is valid only against its own array. For example,
 * HoloCircularProgressBar[2] is 2130771975, which is R$attr.progress, and
 * HoloCircularProgressBar_progress is 2.
 */
package pl.syrevel.achieve.productivity.timer;

public final class R$styleable
{
    /**
     * Entries ascend numerically and the indices follow that order, not the alphabetical order of
     * the names below, so stroke_width is 1 and thumb_visible is 6. Index 0 holds a value outside
     * R$attr, matched by the android_gravity constant.
     */
    public static final int[] HoloCircularProgressBar = new int[] { 16842927, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980 };
    public static final int HoloCircularProgressBar_android_gravity = 0;
    public static final int HoloCircularProgressBar_marker_progress = 3;
    public static final int HoloCircularProgressBar_marker_visible = 7;
    public static final int HoloCircularProgressBar_progress = 2;
    public static final int HoloCircularProgressBar_progress_background_color = 5;
    public static final int HoloCircularProgressBar_progress_color = 4;
    public static final int HoloCircularProgressBar_stroke_width = 1;
    public static final int HoloCircularProgressBar_thumb_visible = 6;
    /**
     * Index 0, android_max, holds a value outside R$attr; index 1 holds R$attr.min (2130771982).
     */
    public static final int[] NumberPickerDialogPreference = new int[] { 16843062, 2130771982 };
    public static final int NumberPickerDialogPreference_android_max = 0;
    public static final int NumberPickerDialogPreference_min = 1;
    /**
     * Each of the fifteen Roboto* arrays holds the same single entry, R$attr.typeface
     * (2130771968), so every *_typeface index is 0.
     */
    public static final int[] RobotoAutoCompleteTextView = new int[] { 2130771968 };
    public static final int RobotoAutoCompleteTextView_typeface = 0;
    public static final int[] RobotoButton = new int[] { 2130771968 };
    public static final int RobotoButton_typeface = 0;
    public static final int[] RobotoCheckBox = new int[] { 2130771968 };
    public static final int RobotoCheckBox_typeface = 0;
    public static final int[] RobotoCheckedTextView = new int[] { 2130771968 };
    public static final int RobotoCheckedTextView_typeface = 0;
    public static final int[] RobotoChronometer = new int[] { 2130771968 };
    public static final int RobotoChronometer_typeface = 0;
    public static final int[] RobotoCompoundButton = new int[] { 2130771968 };
    public static final int RobotoCompoundButton_typeface = 0;
    public static final int[] RobotoDigitalClock = new int[] { 2130771968 };
    public static final int RobotoDigitalClock_typeface = 0;
    public static final int[] RobotoEditText = new int[] { 2130771968 };
    public static final int RobotoEditText_typeface = 0;
    public static final int[] RobotoExtractEditText = new int[] { 2130771968 };
    public static final int RobotoExtractEditText_typeface = 0;
    public static final int[] RobotoMultiAutoCompleteTextView = new int[] { 2130771968 };
    public static final int RobotoMultiAutoCompleteTextView_typeface = 0;
    public static final int[] RobotoRadioButton = new int[] { 2130771968 };
    public static final int RobotoRadioButton_typeface = 0;
    public static final int[] RobotoSwitch = new int[] { 2130771968 };
    public static final int RobotoSwitch_typeface = 0;
    public static final int[] RobotoTextClock = new int[] { 2130771968 };
    public static final int RobotoTextClock_typeface = 0;
    public static final int[] RobotoTextView = new int[] { 2130771968 };
    public static final int RobotoTextView_typeface = 0;
    public static final int[] RobotoToggleButton = new int[] { 2130771968 };
    public static final int RobotoToggleButton_typeface = 0;
    /**
     * The five R$attr values appear in ascending order, showedSize (2130771969) through dragView
     * (2130771973). The indices follow that order: showedSize 0, shadowSize 1, fadeColor 2,
     * flingVelocity 3, dragView 4.
     */
    public static final int[] SlidingUpPanelLayout = new int[] { 2130771969, 2130771970, 2130771971, 2130771972, 2130771973 };
    public static final int SlidingUpPanelLayout_dragView = 4;
    public static final int SlidingUpPanelLayout_fadeColor = 2;
    public static final int SlidingUpPanelLayout_flingVelocity = 3;
    public static final int SlidingUpPanelLayout_shadowSize = 1;
    public static final int SlidingUpPanelLayout_showedSize = 0;
    /**
     * Holds only circularProgressBarStyle (2130771981), so Theme_circularProgressBarStyle is index
     * 0.
     */
    public static final int[] Theme = new int[] { 2130771981 };
    public static final int Theme_circularProgressBarStyle = 0;
}
