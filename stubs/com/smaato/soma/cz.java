/*
 * Stand-in for the Smaato SDK (an ad service, not rebuilt here): the result of a load, its error
 * code and status.
 */
package com.smaato.soma;

public class cz {

	private final cf errorCode;
	private final com.smaato.soma.a.a.a status;

	cz(cf errorCode, com.smaato.soma.a.a.a status) {
		this.errorCode = errorCode;
		this.status = status;
	}

	public cf i() {
		return errorCode;
	}

	public com.smaato.soma.a.a.a a() {
		return status;
	}
}
