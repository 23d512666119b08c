/*
 * Holds int identifiers for drawable resources such as the close, refresh and arrow images. Each
 * value must match the packaged resource table, or a lookup finds the wrong drawable or throws
 * Resources.NotFoundException.
 */
package pl.syrevel.ad.manager;

public final class R$drawable {
    public static final int bkgrnd = 0x7f020007;

    public static final int close = 0x7f020009;

    public static final int close_button_normal = 0x7f02000a;

    public static final int close_button_pressed = 0x7f02000b;

    public static final int default_video_poster = 0x7f02000c;

    public static final int leftarrow = 0x7f020016;

    public static final int refresh = 0x7f020018;

    public static final int rightarrow = 0x7f020019;

    public static final int unleftarrow = 0x7f02001f;

    public static final int unrightarrow = 0x7f020020;
}
