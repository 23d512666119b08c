/*
 * Holds the resource ID of the shadow drawable image.
 */
package com.sothree.slidinguppanel.library;

public final class R$drawable
{
    public static final int above_shadow = 2130837504;
}
