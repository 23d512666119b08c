/*
 * Holds int identifiers of string resources for getString calls.
 */
package pl.syrevel.ad.manager;

public final class R$string {
    public static final int app_name = 0x7f090000;

    public static final int hello_world = 0x7f090001;

    public static final int menu_settings = 0x7f090002;
}
