/*
 * Relays interstitial ad callbacks to an AdStateListener; only the failure callback is forwarded,
 * and the other four do nothing.
 */
package pl.syrevel.ad.manager.listener;

import com.mopub.mobileads.aj;
import com.mopub.mobileads.as;
import com.mopub.mobileads.au;

public class InterstitialListener implements au {
    private AdStateListener manager;

    public InterstitialListener(AdStateListener manager) {
        this.manager = manager;
    }

    @Override
    public void a(as banner) {

    }

    @Override
    public void b(as banner) {

    }

    @Override
    public void c(as banner) {

    }

    @Override
    public void d(as banner) {

    }

    /**
     * The error code is dropped, so the manager learns only that a failure happened.
     */
    @Override
    public void a(as banner, aj errorCode) {
        manager.onAdFailed();
    }
}
