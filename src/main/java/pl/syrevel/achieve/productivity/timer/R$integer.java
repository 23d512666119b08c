/*
 * Holds the id of one integer resource, columnCount, resolved at runtime through Resources.
 */
package pl.syrevel.achieve.productivity.timer;

public final class R$integer
{
    public static final int columnCount = 2131558400;
}
