/*
 * Holds the int identifier of the main menu resource.
 */
package pl.syrevel.ad.manager;

public final class R$menu {
    public static final int main = 0x7f0e0002;
}
