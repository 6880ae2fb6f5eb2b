package com.fenvibex.ecard.paos.server.registry;

import java.util.HashMap;

/**
 * 
 * Keeps track of created threads
 *
 */
public interface ConnectionRegistry {
	
	/**
	 * Returns the thread to the given id
	 * @param id the thread id
	 * @return the thread
	 */
	Thread getThread(String id);
	
	/**
	 * Removes the Thread given by id from the registry
	 * @param id the id of the Thread
	 */
	void removeThread(String id);
	
	/**
	 * Returns the creation Times of the Threads
	 * @return the Creation Times
	 */
	HashMap<String, Long> getCreationTimes();
}
