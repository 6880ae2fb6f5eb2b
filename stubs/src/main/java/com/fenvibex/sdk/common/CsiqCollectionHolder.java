/*
 * Stand-in for the signature kernel's Java SDK (a native host that is not rebuilt here): a holder
 * through which a kernel callback hands back a list of byte arrays (encoded certificates).
 */
package com.fenvibex.sdk.common;

public class CsiqCollectionHolder {

	private byte[][] collection = null;

	public byte[][] getCollection() {
		return collection;
	}

	public void setCollection(byte[][] collection) {
		this.collection = collection;
	}
}
