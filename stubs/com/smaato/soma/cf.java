/*
 * Stand-in for the Smaato SDK (an ad service, not rebuilt here): a load's error code.
 */
package com.smaato.soma;

public enum cf {
	NO_AD_AVAILABLE
}
