/*
 * Stand-in for the Smaato SDK (an ad service, not rebuilt here): the kinds of ad a banner may show.
 */
package com.smaato.soma;

public enum u {
	ALL
}
