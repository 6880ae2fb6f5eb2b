package com.fenvibex.ecard.paos.server.registry;

import com.fenvibex.ecard.paos.util.IdGenerator;
import com.fenvibex.ecard.paos.server.HttpConnectionThread;

import java.net.Socket;
import java.util.HashMap;

/**
 * 
 * Singleton. Keeps track of threads handling http connections.
 *
 */
public class HttpConnectionRegistry implements ConnectionRegistry {
	
	private HashMap<String, Thread> threads;
	
	private HashMap<String, Long> creationTimes;
	
	private ThreadGroup threadGroup;
	
	private static HttpConnectionRegistry instance = null;
	
	private HttpConnectionRegistry() {
		this.threads = new HashMap<String, Thread>();
		this.creationTimes = new HashMap<String, Long>();
		this.threadGroup = new ThreadGroup("HTTP Connections");
	}
	
	public static synchronized HttpConnectionRegistry getInstance() {
		if(null == instance)
			instance = new HttpConnectionRegistry();
		return instance;
	}
	
	
	public synchronized Thread getThread(String uuid) {
		return this.threads.get(uuid);
	}
	
	/**
	 * The creation time is kept from the first registration of an id. A later put under the same
	 * id replaces only the thread.
	 */
	public synchronized void putThread(String id, Thread t) {
		if(!this.threads.containsKey(id)) {
			this.creationTimes.put(id, System.currentTimeMillis());
		} 
		this.threads.put(id, t);
	}
	
	public synchronized void removeThread(String id) {
		this.threads.remove(id);
		this.creationTimes.remove(id);
	}

	public synchronized Thread createConnectionThread(Socket socket) {
		String id = IdGenerator.generateId();
		HttpConnectionThread connThread = new HttpConnectionThread(socket, this.threadGroup, id);
		this.putThread(id, connThread);
		return connThread;
	}
	
	/**
	 * Both maps are replaced, not cleared. interrupt() does not wait for threads to end, and
	 * destroy() throws IllegalThreadStateException while any of them is still alive: the group is
	 * made a daemon group, which is destroyed when its last thread ends, and destroyed here only
	 * when none is left.
	 */
	public synchronized void shutdown() {
		this.threads = new HashMap<String, Thread>();
		this.creationTimes = new HashMap<String, Long>();
		this.threadGroup.setDaemon(true);
		this.threadGroup.interrupt();
		if (0 == this.threadGroup.activeCount() && !this.threadGroup.isDestroyed())
			this.threadGroup.destroy();
	}

	/** A copy, taken under the lock. */
	@Override
	public synchronized HashMap<String, Long> getCreationTimes() {
		return new HashMap<String, Long>(this.creationTimes);
	}
}
