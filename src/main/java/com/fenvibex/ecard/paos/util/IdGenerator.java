package com.fenvibex.ecard.paos.util;

import java.util.UUID;

/**
 * 
 * Creates the ids of connections and PAOS messages.
 *
 */
public class IdGenerator {

	/**
	 * Returns a new unique id on each call.
	 * @return a random UUID as text
	 */
	public static String generateId() {
		return UUID.randomUUID().toString();
	}
}
