/*
 * Holds a single compile-time boolean constant, fixed at true.
 */
package pl.syrevel.achieve.productivity.timer;

public final class FeatureFlags {
	
    public static final boolean enabled = true;
    
}
