package com.fenvibex.ecard.paos.server;

import com.fenvibex.admin.config.PreferenceService;
import com.fenvibex.ecard.paos.server.registry.HttpConnectionRegistry;
import com.fenvibex.logging.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * 
 * The local eID server: the browser reaches it on the loopback address for an eID activation. Each
 * connection gets its own thread from the HttpConnectionRegistry.
 *
 */
public class PaosServer {

	/** The eID client port. */
	public static final int DEFAULT_PORT = 24727;

	/** The setting that names another port. */
	public static final String PROPERTY_PORT = "eid.port";

	/**
	 * Starts the server.
	 * @param args the port; without it the setting eid.port, else 24727
	 */
	public static void main(String[] args) throws IOException {
		String port = args.length > 0 ? args[0] : PreferenceService.getInstance().getProperty(PROPERTY_PORT);
		ServerSocket serverSocket = new ServerSocket(null == port ? DEFAULT_PORT : Integer.parseInt(port.trim()), 50,
				InetAddress.getLoopbackAddress());
		Log.info("eID server listening on port ", serverSocket.getLocalPort());
		System.out.println("eID server listening on port " + serverSocket.getLocalPort());
		serve(serverSocket);
	}

	/**
	 * Hands each accepted socket to a new connection thread until the server socket is closed.
	 */
	public static void serve(ServerSocket serverSocket) {
		while (!serverSocket.isClosed()) {
			try {
				Socket socket = serverSocket.accept();
				HttpConnectionRegistry.getInstance().createConnectionThread(socket).start();
			} catch (IOException e) {
				if (!serverSocket.isClosed())
					Log.error("accept failed", e);
			}
		}
	}
}
