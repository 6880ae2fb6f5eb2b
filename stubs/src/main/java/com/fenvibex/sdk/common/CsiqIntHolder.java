/*
 * Stand-in for the signature kernel's Java SDK (a native host that is not rebuilt here): a holder
 * through which a kernel callback hands back a value.
 */
package com.fenvibex.sdk.common;

public class CsiqIntHolder {

	private int data = 0;

	public int getData() {
		return data;
	}

	public void setData(int data) {
		this.data = data;
	}
}
