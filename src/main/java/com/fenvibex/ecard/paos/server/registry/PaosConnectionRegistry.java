/*
 * Lazily creates one shared registry that maps caller-chosen ids to PAOS connection threads and
 * records when each id was first registered. createThread builds the thread in the registry's own
 * thread group and registers it; every public method locks the instance, so both maps change
 * together.
 */
package com.fenvibex.ecard.paos.server.registry;

import com.fenvibex.ecard.paos.server.PaosConnectionThread;

import java.util.HashMap;

/**
 * 
 * Singleton. Keeps track of threads handling paos connections.
 *
 */
public class PaosConnectionRegistry implements ConnectionRegistry {
	
	private HashMap<String, Thread> threads;
	
	private HashMap<String, Long> creationTimes;
	
	private ThreadGroup threadGroup;
	
	private static PaosConnectionRegistry instance = null;
	
	private PaosConnectionRegistry() {
		this.threads = new HashMap<String, Thread>();
		this.creationTimes = new HashMap<String, Long>();
		this.threadGroup = new ThreadGroup("PAOS Connections");
	}
	
	public static synchronized PaosConnectionRegistry getInstance() {
		if(instance == null)
			instance = new PaosConnectionRegistry();
		return instance;
	}
	
	
	public synchronized Thread getThread(String uuid) {
		return this.threads.get(uuid);
	}
	
	public synchronized void putThread(String id, Thread t) {
		// Re-registering an existing id replaces its thread but keeps the first creation time.
		if(!this.threads.containsKey(id)) {
			this.creationTimes.put(id, System.currentTimeMillis());
		} 
		this.threads.put(id, t);
	}
	
	public synchronized void removeThread(String id) {
		this.threads.remove(id);
		this.creationTimes.remove(id);
	}

	/**
	 * The id comes from the caller, and reusing a registered id replaces its thread; the returned
	 * thread is not started here.
	 */
	public synchronized Thread createThread(String id) {
		PaosConnectionThread connThread = new PaosConnectionThread(id, this.threadGroup);
		this.putThread(id, connThread);
		return connThread;
	}
	
	/** A copy, taken under the lock. */
	public synchronized HashMap<String, Long> getCreationTimes() {
		return new HashMap<String, Long>(this.creationTimes);
	}
}
