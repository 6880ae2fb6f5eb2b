/*
 * Stand-in for the signature kernel's Java SDK (a native host that is not rebuilt here): a holder
 * through which a kernel callback hands back a value.
 */
package com.fenvibex.sdk.common;

public class CsiqStringHolder {

	private String data = null;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
