/*
 * Stand-in for the signature kernel's Java SDK (a native host that is not rebuilt here): the
 * variant that carries a value between the program and a kernel job.
 */
package com.fenvibex.sdk;

public class OLSC_Variant {

	public byte[] byteData = null;

	public long longValue = 0;

	public void setValue(byte[] value) {
		byteData = value;
	}

	public void setValue(long value) {
		longValue = value;
	}
}
