/*
 * Stand-in for the MoPub SDK's banner view (an ad service, not rebuilt here): it never fetches an
 * ad; a load answers "no ad" to its listener, as a fetch would, later on the main thread.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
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
	 * Loads an ad: there is none here, which the listener hears once the main thread is free.
	 */
	public void b() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.a(MoPubView.this, aj.NO_FILL);
				}
			}
		});
	}

	/**
	 * Releases the banner: it no longer calls its listener.
	 */
	public void c() {
		listener = null;
		removeAllViews();
	}
}
