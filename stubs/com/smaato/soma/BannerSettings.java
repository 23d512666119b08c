/*
 * Stand-in for the Smaato SDK (an ad service, not rebuilt here): the banner's settings, two
 * numbers and the kind of ad.
 */
package com.smaato.soma;

public class BannerSettings {

	private int first;
	private int second;
	private u kind;

	public void a(int value) {
		first = value;
	}

	public void b(int value) {
		second = value;
	}

	public void a(u kind) {
		this.kind = kind;
	}
}
