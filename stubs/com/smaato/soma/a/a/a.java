/*
 * Stand-in for the Smaato SDK (an ad service, not rebuilt here): a load's status.
 */
package com.smaato.soma.a.a;

public enum a {
	ERROR
}
