/*
 * Holds int identifiers of layout resources, which setContentView and inflation calls take.
 */
package pl.syrevel.ad.manager;

public final class R$layout {
    public static final int main = 0x7f03000f;

    public static final int mraid_browser = 0x7f030010;

    public static final int video_loading_progress = 0x7f030013;
}
