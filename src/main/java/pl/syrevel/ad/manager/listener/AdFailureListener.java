/*
 * Reports failed banner loads by calling the AdVisibilityListener's onAdFailed when the result's
 * status is no ad available or error.
 */
package pl.syrevel.ad.manager.listener;

import com.smaato.soma.cf;
import com.smaato.soma.cz;
import com.smaato.soma.p;
import com.smaato.soma.q;

public class AdFailureListener implements q {
    private AdVisibilityListener failureHandler;

    public AdFailureListener(final AdVisibilityListener failureHandler) {
        this.failureHandler = failureHandler;
    }

    @Override
    public void a(p banner, cz result) {
        if (result.i() == cf.NO_AD_AVAILABLE) {
            this.failureHandler.onAdFailed();
        }
        // This check is independent of the previous one, so a result matching both calls
        // onAdFailed twice.
        if (result.a() == com.smaato.soma.a.a.a.ERROR) {
            this.failureHandler.onAdFailed();
        }
    }
}
