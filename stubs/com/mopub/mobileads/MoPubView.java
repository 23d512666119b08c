/*
 * Stand-in for the MoPub SDK's banner view (an ad service, not rebuilt here): it never fetches an
 * ad; a load answers "no ad" to its listener.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout implements as {

	private String adUnitId;
	private au listener;

	public MoPubView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setBannerAdListener(au listener) {
		this.listener = listener;
	}

	/**
	 * Loads an ad: there is none here.
	 */
	public void b() {
		if (listener != null) {
			listener.a(this, aj.NO_FILL);
		}
	}

	/**
	 * Releases the banner: it no longer calls its listener.
	 */
	public void c() {
		listener = null;
		removeAllViews();
	}
}
