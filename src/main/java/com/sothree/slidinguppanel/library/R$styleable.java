/*
 * Pairs the layout's attribute ID array with index constants for reading styled attribute values.
 */
package com.sothree.slidinguppanel.library;

public final class R$styleable
{
    public static final int SlidingUpPanelLayout_dragView = 4;
    public static final int SlidingUpPanelLayout_fadeColor = 2;
    public static final int SlidingUpPanelLayout_flingVelocity = 3;
    public static final int SlidingUpPanelLayout_shadowSize = 1;
    /**
     * Entries follow R$attr's ID order, so each index constant selects its attribute; for example,
     * index 4 holds dragView's ID.
     */
    public static final int[] SlidingUpPanelLayout = { 2130771969, 2130771970, 2130771971, 2130771972, 2130771973 };
    public static final int SlidingUpPanelLayout_showedSize = 0;
}
