/*
 * Ids of two raw resources, opened by id through Resources, for example with openRawResource.
 */
package pl.syrevel.achieve.productivity.timer;

public final class R$raw
{
    public static final int chime = 2131165184;
    public static final int mraid = 2131165185;
}
