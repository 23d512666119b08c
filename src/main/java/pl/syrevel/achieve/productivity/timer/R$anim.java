/*
 * Integer ids for view animation resources, seven in all, with open and close variants listed side
 * by side for scale and translate.
 */
package pl.syrevel.achieve.productivity.timer;

public final class R$anim
{
    public static final int activity_close_scale = 2130968576;
    public static final int activity_close_translate = 2130968577;
    public static final int activity_close_translate_to_right = 2130968578;
    public static final int activity_open_scale = 2130968579;
    public static final int activity_open_translate = 2130968580;
    public static final int activity_open_translate_from_right = 2130968581;
    public static final int fade_out = 2130968582;
    
}
