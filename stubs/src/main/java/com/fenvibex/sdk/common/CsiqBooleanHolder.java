/*
 * Stand-in for the signature kernel's Java SDK (a native host that is not rebuilt here): a holder
 * through which a kernel callback hands back a value.
 */
package com.fenvibex.sdk.common;

public class CsiqBooleanHolder {

	private boolean data = false;

	public boolean getData() {
		return data;
	}

	public void setData(boolean data) {
		this.data = data;
	}
}
