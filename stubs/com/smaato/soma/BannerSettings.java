/*
 * Stand-in for the Smaato SDK (an ad service, not rebuilt here): the banner's settings, its two
 * ids (long), its height and width (int) and the kind of ad.
 */
package com.smaato.soma;

public class BannerSettings {

	private long publisherId;
	private long adSpaceId;
	private int height;
	private int width;
	private u kind;

	public void a(long value) {
		publisherId = value;
	}

	public void b(long value) {
		adSpaceId = value;
	}

	public void a(int value) {
		height = value;
	}

	public void b(int value) {
		width = value;
	}

	public void a(u kind) {
		this.kind = kind;
	}
}
