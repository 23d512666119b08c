/*
 * Holds int identifiers for views declared in layout resources; findViewById takes these values to
 * locate the matching view in an inflated layout.
 */
package pl.syrevel.ad.manager;

public final class R$id {
    public static final int ad_container_layout_id = 0x7f080002;

    /**
     * Shares its name with R.id.ad_layout, the container that AdDemoActivity passes to AdManager.
     */
    public static final int ad_layout = 0x7f080025;

    public static final int browserBackButton = 0x7f08004b;

    public static final int browserCloseButton = 0x7f08004e;

    public static final int browserForwardButton = 0x7f08004c;

    public static final int browserRefreshButton = 0x7f08004d;

    public static final int linearLayout1 = 0x7f08004a;

    public static final int modal_container_layout_id = 0x7f080001;

    public static final int placeholder_view_id = 0x7f080000;

    public static final int progress_indicator = 0x7f08005a;

    public static final int relativeLayout1 = 0x7f080049;

    public static final int textView1 = 0x7f080048;

    public static final int webView = 0x7f08004f;
}
