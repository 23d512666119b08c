/*
 * Stand-in for the MoPub SDK (an ad service, not rebuilt here): the banner's listener.
 */
package com.mopub.mobileads;

public interface au {
	void a(as banner);

	void b(as banner);

	void c(as banner);

	void d(as banner);

	void a(as banner, aj errorCode);
}
