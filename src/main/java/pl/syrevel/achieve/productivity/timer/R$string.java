package pl.syrevel.achieve.productivity.timer;

/**
 * Integer ids of string resources, turned into text through getString so the text can vary by
 * locale. The 73 values fill 2131296256 to 2131296328 with no gaps or repeats, but their order
 * does not follow the alphabetical listing.
 */
public final class R$string
{
    public static final int about = 2131296299;
    public static final int about_pomodoro = 2131296301;
    /**
     * action_new and action_settings also exist in R$id with different values; a string id and a
     * view id of the same name cannot be swapped.
     */
    public static final int action_new = 2131296260;
    public static final int action_settings = 2131296259;
    public static final int alarm = 2131296272;
    public static final int app_name = 2131296256;
    public static final int begin = 2131296264;
    public static final int break_ended = 2131296291;
    /**
     * The *_lenght names and the pref_*_length names use different spellings, so a search for one
     * spelling misses the other family.
     */
    public static final int break_lenght = 2131296276;
    public static final int break_lenght_desc = 2131296277;
    public static final int cancel = 2131296266;
    public static final int cancel_to_change = 2131296297;
    public static final int cancel_to_delete = 2131296298;
    public static final int congrats_task_complete = 2131296292;
    public static final int delete_task = 2131296267;
    public static final int designed_implemented_by = 2131296300;
    public static final int dialog_delete_message = 2131296268;
    public static final int done = 2131296261;
    public static final int edit = 2131296263;
    public static final int empty_text = 2131296270;
    public static final int general = 2131296271;
    public static final int go_back_to_work = 2131296289;
    public static final int go_back_to_work_notif = 2131296290;
    public static final int hello_world = 2131296257;
    public static final int long_break_lenght = 2131296278;
    public static final int long_break_lenght_desc = 2131296279;
    public static final int menu_settings = 2131296258;
    public static final int no_thanks = 2131296307;
    public static final int other = 2131296273;
    public static final int pomodoro_ended = 2131296288;
    /**
     * Each setting label has a *_desc partner whose id is the next value. For example,
     * pomodoro_lenght is 2131296274 and pomodoro_lenght_desc is 2131296275, and the same pairing
     * holds for the break, long break, pomodoros-before-long-break, sound, vibration and stay
     * awake labels.
     */
    public static final int pomodoro_lenght = 2131296274;
    public static final int pomodoro_lenght_desc = 2131296275;
    public static final int pomodoro_website = 2131296302;
    public static final int pomodoros_before_long_break_lenght = 2131296280;
    public static final int pomodoros_before_long_break_lenght_desc = 2131296281;
    /**
     * The eleven pref_* ids run consecutively from 2131296313 (pref_stay_awake_enabled) to
     * 2131296323 (pref_timer_type).
     */
    public static final int pref_break_length = 2131296317;
    public static final int pref_long_break_length = 2131296318;
    public static final int pref_pomodoro_length = 2131296316;
    public static final int pref_pomodoros_before_long_break_length = 2131296319;
    public static final int pref_rate_counter = 2131296321;
    public static final int pref_rate_show = 2131296322;
    public static final int pref_remainging_pomodoros = 2131296320;
    public static final int pref_sound_enabled = 2131296315;
    public static final int pref_stay_awake_enabled = 2131296313;
    public static final int pref_timer_type = 2131296323;
    public static final int pref_vibration_enabled = 2131296314;
    public static final int rate = 2131296306;
    public static final int rate_desc = 2131296305;
    public static final int rate_title = 2131296304;
    public static final int resume_task = 2131296265;
    public static final int save = 2131296262;
    public static final int skip_break = 2131296295;
    public static final int sorry_cant = 2131296296;
    public static final int sound = 2131296282;
    public static final int sound_desc = 2131296283;
    public static final int stay_awake = 2131296286;
    public static final int stay_awake_desc = 2131296287;
    public static final int take_break = 2131296293;
    public static final int take_long_break = 2131296294;
    public static final int task_desc = 2131296309;
    public static final int task_name = 2131296308;
    public static final int task_nr = 2131296310;
    public static final int tasks = 2131296269;
    public static final int thanks = 2131296303;
    public static final int to_many_poms_desc = 2131296312;
    public static final int to_many_poms_title = 2131296311;
    public static final int vibration = 2131296284;
    public static final int vibration_desc = 2131296285;
    /**
     * xtype and xsim1 to xsim4 take the five highest ids, 2131296324 to 2131296328, directly after
     * pref_timer_type.
     */
    public static final int xsim1 = 2131296325;
    public static final int xsim2 = 2131296326;
    public static final int xsim3 = 2131296327;
    public static final int xsim4 = 2131296328;
    public static final int xtype = 2131296324;
}
