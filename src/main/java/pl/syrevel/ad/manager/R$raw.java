/*
 * Holds the int identifier of the mraid raw resource.
 */
package pl.syrevel.ad.manager;

public final class R$raw {
    public static final int mraid = 0x7f070001;
}
