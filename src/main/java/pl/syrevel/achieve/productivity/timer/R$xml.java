/*
 * Holds the id of one XML resource, preferences, resolved at runtime by id.
 */
package pl.syrevel.achieve.productivity.timer;

public final class R$xml
{
    public static final int preferences = 2131099648;
}
