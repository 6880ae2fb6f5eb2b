package com.fenvibex.ecard.paos.server.registry;

import com.fenvibex.ecard.paos.schemata.PAOSMessage;

import java.util.HashMap;

/**
 * 
 * Singleton.
 * Keeps PAOS Messages.
 *
 */
public class PaosMessageCache {
	private HashMap<String, PAOSMessage> messages;
	
	private static PaosMessageCache instance = null;
	
	private PaosMessageCache() {
		messages = new HashMap<String, PAOSMessage>();
	}
	
	public static synchronized PaosMessageCache getInstance() {
		if(null == instance)
			instance = new PaosMessageCache();
		return instance;
	}
	
	/**
	 * The stored message is returned
	 * @param messageId the id of the message
	 * @return the stored message, or null if none is stored for the id
	 */
	public PAOSMessage getMessage(String messageId) {
		PAOSMessage retVal = null;
		// All access locks the map itself rather than the cache object, so every reader and writer
		// must use this same lock.
		synchronized (this.messages) {
			retVal = this.messages.get(messageId);
		}
		return retVal;
	}
	
	/**
	 * A second put for the same id replaces the earlier message.
	 */
	public void putMessage(String messageId, PAOSMessage message) {
		synchronized (this.messages) {
			this.messages.put(messageId, message);
		}
	}
}
