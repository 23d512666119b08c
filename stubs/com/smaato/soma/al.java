/*
 * Stand-in for the Smaato SDK (an ad service, not rebuilt here): the banner view. It never
 * fetches an ad; a load answers "no ad" (status ERROR) to its listeners, as a fetch would, later
 * on the main thread.
 */
package com.smaato.soma;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class al extends FrameLayout implements p {

	private final BannerSettings settings = new BannerSettings();
	private final List<q> listeners = new ArrayList<q>();

	public al(Context context) {
		super(context);
	}

	public BannerSettings getAdSettings() {
		return settings;
	}

	public void a(q listener) {
		listeners.add(listener);
	}

	/**
	 * Loads an ad: there is none here, which the listeners hear once the main thread is free.
	 */
	public void d() {
		final cz result = new cz(cf.NO_AD_AVAILABLE, com.smaato.soma.a.a.a.ERROR);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (q listener : listeners) {
					listener.a(al.this, result);
				}
			}
		});
	}
}
