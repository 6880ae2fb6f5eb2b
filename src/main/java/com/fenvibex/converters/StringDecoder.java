package com.fenvibex.converters;

import java.util.Base64;

/**
 * Decodes the Base64 values of the update protocol (the update_info entries).
 */
public class StringDecoder
{
	/**
	 * Returns the bytes the Base64 text stands for; invalid text throws IllegalArgumentException.
	 */
	public static byte[] decode(String value)
	{
		return Base64.getDecoder().decode(value.trim());
	}
}
