/*
 * Integer ids for animator resources: each of the three texts has both an enter and an exit id,
 * while the circle has only an enter id.
 */
package pl.syrevel.achieve.productivity.timer;

public final class R$animator
{
    public static final int circle_enter = 2131034112;
    public static final int text1_enter = 2131034113;
    public static final int text1_exit = 2131034114;
    public static final int text2_enter = 2131034115;
    public static final int text2_exit = 2131034116;
    public static final int text3_enter = 2131034117;
    public static final int text3_exit = 2131034118;
    
}
