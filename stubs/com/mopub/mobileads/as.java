/*
 * Stand-in for the MoPub SDK (an ad service, not rebuilt here): the banner that the listener's
 * callbacks name.
 */
package com.mopub.mobileads;

public interface as {
}
