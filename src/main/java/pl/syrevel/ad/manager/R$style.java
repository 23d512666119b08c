/*
 * Holds int identifiers of the style resources used as themes.
 */
package pl.syrevel.ad.manager;

public final class R$style {
    public static final int AppBaseTheme = 0x7f0a0000;

    /**  Application theme. 
         */
    public static final int AppTheme = 0x7f0a0001;
}
