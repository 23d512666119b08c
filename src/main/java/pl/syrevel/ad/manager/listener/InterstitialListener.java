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
    public void a(as asInterstitialView) {

    }

    @Override
    public void b(as asInterstitialView) {

    }

    @Override
    public void c(as asInterstitialView) {

    }

    @Override
    public void d(as asInterstitialView) {

    }

    /**
     * Only this two-argument overload reaches the manager; the four single-argument callbacks do
     * nothing.
     */
    @Override
    public void a(as asInterstitialView, aj errorCode) {
        manager.onAdFailed();
    }
}
