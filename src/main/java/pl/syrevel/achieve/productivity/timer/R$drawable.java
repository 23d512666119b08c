/*
 * Integer ids of drawable resources, one per resource name. They are listed alphabetically, and
 * the ids rise by one in that same order from 2130837504 to 2130837537, giving 34 in all. They are
 * passed wherever Android takes a drawable id, such as setImageResource or setBackgroundResource.
 */
package pl.syrevel.achieve.productivity.timer;

public final class R$drawable
{
    public static final int above_shadow = 2130837504;
    /**
     * Six apptheme_* ids follow: one edit_text drawable and five textfield ones, each a separate
     * resource id.
     */
    public static final int apptheme_edit_text_holo_dark = 2130837505;
    public static final int apptheme_textfield_activated_holo_dark = 2130837506;
    public static final int apptheme_textfield_default_holo_dark = 2130837507;
    public static final int apptheme_textfield_disabled_focused_holo_dark = 2130837508;
    public static final int apptheme_textfield_disabled_holo_dark = 2130837509;
    public static final int apptheme_textfield_focused_holo_dark = 2130837510;
    public static final int bkgrnd = 2130837511;
    public static final int btn = 2130837512;
    /**
     * close, close_button_normal and close_button_pressed are three separate ids, so referring to
     * one does not bring in the others.
     */
    public static final int close = 2130837513;
    public static final int close_button_normal = 2130837514;
    public static final int close_button_pressed = 2130837515;
    public static final int default_video_poster = 2130837516;
    /**
     * Five ic_action_* ids come first, then three further ic_ ids, keeping the alphabetical run
     * unbroken.
     */
    public static final int ic_action_accept = 2130837517;
    public static final int ic_action_cancel = 2130837518;
    public static final int ic_action_expand = 2130837519;
    public static final int ic_action_new = 2130837520;
    public static final int ic_action_overflow = 2130837521;
    public static final int ic_launcher = 2130837522;
    public static final int ic_pomodoro_symbol = 2130837523;
    public static final int ic_simple_launcher = 2130837524;
    public static final int layout_border = 2130837525;
    /**
     * leftarrow and rightarrow have separate unleftarrow and unrightarrow counterparts further
     * down, so switching between the two looks means swapping the id.
     */
    public static final int leftarrow = 2130837526;
    public static final int list_layout = 2130837527;
    public static final int refresh = 2130837528;
    public static final int rightarrow = 2130837529;
    public static final int scrubber_control_normal_holo = 2130837530;
    public static final int scrubber_control_pressed_holo = 2130837531;
    public static final int target_arrow = 2130837532;
    public static final int text_button_selector = 2130837533;
    public static final int transparent = 2130837534;
    public static final int unleftarrow = 2130837535;
    public static final int unrightarrow = 2130837536;
    public static final int white_circle = 2130837537;
}
