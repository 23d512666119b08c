/*
 * Stand-in for the MoPub SDK (an ad service, not rebuilt here): why a banner has no ad.
 */
package com.mopub.mobileads;

public enum aj {
	NO_FILL
}
