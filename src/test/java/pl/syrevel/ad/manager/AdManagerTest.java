/*
 * Robolectric tests for AdManager, which rotates a MoPub banner and a Smaato banner in one
 * container. The banners are stubs that never fetch: each load posts a no-ad answer to the main
 * looper. The tests call idle() so those answers run, and they check visibility before and after.
 * They cover where the banners are inserted, how show and onAdLoaded change visibility, the
 * counting of Smaato failures, and the banner rows of the main and demo screens.
 */
package pl.syrevel.ad.manager;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mopub.mobileads.MoPubView;
import com.smaato.soma.al;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import pl.syrevel.achieve.productivity.timer.AchieveActivity;
import pl.syrevel.achieve.productivity.timer.AchieveTestBase;
import pl.syrevel.ad.manager.listener.AdFailureListener;
import pl.syrevel.ad.manager.listener.AdVisibilityListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AdManagerTest extends AchieveTestBase {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final LinearLayout container = new LinearLayout(activity);

	/**
	 * The TextView goes in first so the ordering test can show that banners are put ahead of views
	 * already there.
	 */
	private AdManager loadBoth() {
		container.addView(new TextView(activity));
		AdManager manager = new AdManager(container);
		manager.loadMopubBanner(activity, "unit");
		manager.loadSmaatoBanner(activity, 320, 50);
		return manager;
	}

	@Test
	public void bannersAreAddedHiddenInLoadOrderAheadOfTheContainersViews() {
		loadBoth();

		// MoPub sits at 0 and Smaato at 1, in load order, and the earlier TextView is pushed to 2.
		// Both banners start GONE.
		assertEquals(3, container.getChildCount());
		assertTrue(container.getChildAt(0) instanceof MoPubView);
		assertTrue(container.getChildAt(1) instanceof al);
		assertTrue(container.getChildAt(2) instanceof TextView);
		assertEquals(View.GONE, container.getChildAt(0).getVisibility());
		assertEquals(View.GONE, container.getChildAt(1).getVisibility());
	}

	@Test
	public void showShowsMopubAndItsMissingAdHidesSmaato() {
		AdManager manager = loadBoth();
		manager.adView.setVisibility(View.VISIBLE);

		// MoPub is visible at once; after idle, the posted no-ad answer leaves Smaato GONE.
		manager.show();
		assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
		idle();

		assertEquals(View.GONE, container.getChildAt(1).getVisibility());
	}

	@Test
	public void loadedAdSwapsToSmaatoWhichHidesWithoutAnAd() {
		AdManager manager = loadBoth();
		container.getChildAt(0).setVisibility(View.VISIBLE);

		// A loaded MoPub ad hides MoPub and shows Smaato straight away. Smaato's own no-ad answer,
		// run by idle, then hides it again.
		manager.onAdLoaded();
		assertEquals(View.GONE, container.getChildAt(0).getVisibility());
		assertEquals(View.VISIBLE, container.getChildAt(1).getVisibility());
		idle();

		assertEquals(View.GONE, container.getChildAt(1).getVisibility());
	}

	@Test
	public void loadedAdWithoutSmaatoBannerOnlyHidesMopub() {
		// Only MoPub is loaded and no TextView is added, so the container has one child and
		// onAdLoaded has no Smaato banner to show.
		AdManager manager = new AdManager(container);
		manager.loadMopubBanner(activity, "unit");

		manager.onAdLoaded();

		assertEquals(1, container.getChildCount());
		assertEquals(View.GONE, container.getChildAt(0).getVisibility());
	}

	@Test
	public void smaatoFailureCallsBackForNoAdAndForErrorStatus() {
		// A one-element array lets the anonymous listener change the count.
		final int[] failures = new int[1];
		al banner = new al(activity);
		banner.a(new AdFailureListener(new AdVisibilityListener() {
			@Override
			public void onAdFailed() {
				failures[0]++;
			}
		}));

		// One load posts one result carrying both NO_AD_AVAILABLE and status ERROR. The failure
		// listener must call back once for each, giving 2.
		banner.d();
		idle();

		assertEquals(2, failures[0]);
	}

	@Test
	public void mainScreenAndDemoHoldBothBanners() {
		// The main screen's ad row must hold MoPub first and Smaato second, the same order
		// loadBoth gives.
		LinearLayout row = (LinearLayout) Robolectric.buildActivity(AchieveActivity.class).setup().get()
				.findViewById(pl.syrevel.achieve.productivity.timer.R.id.achieve_ad_layout);
		assertTrue(row.getChildAt(0) instanceof MoPubView);
		assertTrue(row.getChildAt(1) instanceof al);

		ActivityController<AdDemoActivity> demo = Robolectric.buildActivity(AdDemoActivity.class).setup();
		LinearLayout adLayout = (LinearLayout) demo.get().findViewById(R.id.ad_layout);
		assertEquals(2, adLayout.getChildCount());
		// The demo's first banner is VISIBLE right after setup, before idle delivers any no-ad
		// answer.
		assertEquals(View.VISIBLE, adLayout.getChildAt(0).getVisibility());
		idle();
		demo.destroy();
	}
}
