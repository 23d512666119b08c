/*
 * Holds integer resource IDs for the sliding layout's custom XML attributes; code refers to them
 * by name.
 */
package com.sothree.slidinguppanel.library;

public final class R$attr
{
    public static final int showedSize = 2130771969;
    
    public static final int shadowSize = 2130771970;

    public static final int fadeColor = 2130771971;

    public static final int flingVelocity = 2130771972;
    
    public static final int dragView = 2130771973;
}
