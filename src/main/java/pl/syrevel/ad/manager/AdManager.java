package pl.syrevel.ad.manager;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.mopub.mobileads.MoPubView;
import com.smaato.soma.al;
import com.smaato.soma.u;

import pl.syrevel.ad.manager.listener.AdStateListener;
import pl.syrevel.ad.manager.listener.AdFailureListener;
import pl.syrevel.ad.manager.listener.AdVisibilityListener;
import pl.syrevel.ad.manager.listener.InterstitialListener;

/**
 * Adds banners hidden to a single container and switches their visibility from ad callbacks.
 */
public class AdManager implements AdStateListener, AdVisibilityListener{
	
	LinearLayout container;
	/**
	 * This is the next insertion index, so banners keep load order ahead of the container's
	 * existing children. For example, MoPub then Smaato get indices 0 and 1.
	 */
	int adCount = 0;
	
	al adView;
	private AdFailureListener smaatoListener; 
		
	private MoPubView bannerView;
	private InterstitialListener bannerListener;
	
	/**
	 * Constructor for adManager.
	 * 
	 * @param container Layout the banners are added to.
	 */
	public AdManager( LinearLayout container) {
		
		this.container = container;		
		
	}
	
	/**
	 * Display the banner.
	 */
	private void showBanner() {
		// Requires loadMopubBanner to have run first, because bannerView is only set there.
		bannerView.b();
		bannerView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Display banner.
	 */
	public void show(){
		showBanner();
	}
	
	/**
	 * Creates a hidden Smaato banner and adds it to the container.
	 * 
	 * @param context Application context.
	 * @param width applied to the ad settings unless 0.
	 * @param height applied to the ad settings unless 0.
	 */
	public void loadSmaatoBanner(Context context, int width, int height) {
		adView = new al(context);
		adView.getAdSettings().a(923869741L);
		adView.getAdSettings().b(65777771L);		
		adView.getAdSettings().a(u.ALL);
		
		smaatoListener = new AdFailureListener(this); 
		adView.a(smaatoListener);
		
		// A value of 0 keeps the settings default for that side.
		if(height != 0) 
			adView.getAdSettings().a(height);
		if(width != 0)
			adView.getAdSettings().b(width);
		
		adView.setBackgroundColor(Color.BLACK);
		// Inserted at adCount, after any banner loaded earlier.
		container.addView(adView, adCount);
		adCount++;
		// Hidden until onAdLoaded makes it visible.
		adView.setVisibility(View.GONE);	
		
	}
	
	/**
	 * Creates a hidden MoPub banner and adds it to the container.
	 * 
	 * @param context Application context.
	 * @param adUnitId MoPub id of the banner.
	 */
	public void loadMopubBanner(Context context, String adUnitId) {
		bannerView = new MoPubView(context);
		bannerView.setAdUnitId(adUnitId);
		bannerListener = new InterstitialListener(this);
		bannerView.setBannerAdListener(bannerListener);
		container.addView(bannerView, adCount);
		adCount++;
		bannerView.setVisibility(View.GONE);
	}

	/**
	 * Destroys the MoPub banner.
	 */
	public void destroy() {
		// Requires loadMopubBanner to have run first.
		bannerView.c();
	}

	/**
	 * Hides the MoPub banner and shows and loads the Smaato banner instead.
	 */
	@Override
	public void onAdLoaded() {
		// Swaps which banner is visible. If loadSmaatoBanner was never called, this is only logged
		// and nothing is shown.
		bannerView.setVisibility(View.GONE);
		if(adView != null){
			adView.setVisibility(View.VISIBLE);
			adView.d();
		} else
			Log.e(AdManager.class.getSimpleName(), "S Ad View NullpointerException!");
			
	}
	
	/**
	 * Called when Smaato ad has not been loaded.
	 */
	@Override
	public void onAdFailed(){
		// Requires loadSmaatoBanner to have run first, because adView is only set there.
		Log.e(AdManager.class.getSimpleName(), "S Ad failed!");
		adView.setVisibility(View.GONE);	
	}

}
