/*
 * Stand-in for the Smaato SDK (an ad service, not rebuilt here): the banner's listener.
 */
package com.smaato.soma;

public interface q {
	void a(p banner, cz result);
}
