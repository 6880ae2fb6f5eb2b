/*
 * Stand-in for the support server that receives error protocols: each text POSTed to /protocol is
 * stored as a file protocol-<n>.txt in a folder, under the next number not taken there yet, and
 * answered with 200.
 * Start: SupportServer <port> <folder> (port 0 = any free port); it prints the address to set as
 * the protocol.url preference.
 */
package com.fenvibex.stubs.support;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

public class SupportServer {

	public static final String PATH = "/protocol";

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println(url(server));
	}

	/** Starts the server on the loopback address; stop it with {@code stop(0)}. */
	public static HttpServer start(int port, final File folder) throws IOException {
		folder.mkdirs();
		final AtomicInteger count = new AtomicInteger();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(PATH, exchange -> {
			int status = 405;
			if ("POST".equals(exchange.getRequestMethod())) {
				File file;
				do {
					file = new File(folder, "protocol-" + count.incrementAndGet() + ".txt");
				} while (file.exists());
				try (InputStream in = exchange.getRequestBody()) {
					Files.copy(in, file.toPath());
				}
				status = 200;
			}
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
		});
		server.start();
		return server;
	}

	/** The address protocols are posted to. */
	public static String url(HttpServer server) {
		InetSocketAddress address = server.getAddress();
		return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + PATH;
	}
}
