package com.fenvibex.updateclient.processing;

/**
 * Receives the content hash a detach job gives out, for the verification that follows.
 */
public class HashReceiver
{
	private byte[] hash = null;

	public void setHash(byte[] hash)
	{
		this.hash = hash;
	}

	public byte[] getHash()
	{
		return hash;
	}
}
