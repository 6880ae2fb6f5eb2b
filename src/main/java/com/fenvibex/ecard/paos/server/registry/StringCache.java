/*
 * Lazily creates one shared key-to-string map; every access locks the map itself rather than the
 * instance, so reads, writes and removals never overlap.
 */
package com.fenvibex.ecard.paos.server.registry;

import java.util.HashMap;

/**
 * 
 * Singleton
 * Keeps Strings. 
 *
 */
public class StringCache {
	private HashMap<String, String> values;
	
	private static StringCache instance = null;
	
	private StringCache() {
		this.values = new HashMap<String, String>();
	}
	
	public static synchronized StringCache getInstance() {
		if (null == instance)
			instance = new StringCache();
		return instance;
	}
	
	public String getValue(String key) {
		String value = null;
		synchronized(this.values) {
			value = this.values.get(key);
		}
		return value;
	}
	
	public void putValue(String key, String value) {
		synchronized(this.values) {
			this.values.put(key, value);
		}
	}
	
	/**
	 * Returns the removed value, or null when the key was absent or mapped to null.
	 */
	public String removeValue(String key) {
		String result = null;
		synchronized(this.values) {
			result = this.values.remove(key);
		}
		return result;
	}
}
