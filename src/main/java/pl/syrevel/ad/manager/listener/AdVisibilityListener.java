package pl.syrevel.ad.manager.listener;

/**
 * Told when a banner has no ad to show, so it can be hidden.
 */
public interface AdVisibilityListener {

	public void onAdFailed();
}
