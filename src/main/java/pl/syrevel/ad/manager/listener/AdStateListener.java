package pl.syrevel.ad.manager.listener;

/**
 * Told by the banner listeners whether an ad was loaded or failed.
 */
public interface AdStateListener {

	public void onAdLoaded();

	public void onAdFailed();
}
