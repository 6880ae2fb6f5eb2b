/*
 * Serves one local HTTP request. It takes tcTokenURL from the request line, fetches and parses the
 * TC token, caches the server, session and refresh values under this connection's id, then runs a
 * PAOS thread and waits for it. The browser gets 303 to the refresh address, 400 without the
 * parameter, or 502 when the token fails.
 */
package com.fenvibex.ecard.paos.server;

import com.fenvibex.ecard.paos.schemata.PAOSMessage;
import com.fenvibex.ecard.paos.server.registry.HttpConnectionRegistry;
import com.fenvibex.ecard.paos.server.registry.PaosConnectionRegistry;
import com.fenvibex.ecard.paos.server.registry.StringCache;
import com.fenvibex.logging.Log;
import com.fenvibex.sdk.common.CsiqCollectionHolder;
import com.fenvibex.sdk.common.CsiqIntHolder;
import com.fenvibex.sdk.common.CsiqStringHolder;
import com.fenvibex.tctoken.TcTokenFetcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * 
 * Handles one browser connection: GET /eID-Client?tcTokenURL=... fetches the TC token, runs the
 * PAOS connection to the token's server and sends the browser on to the refresh address.
 *
 */
public class HttpConnectionThread extends Thread {

	/** The token values the PAOS connection needs, kept in the StringCache as id + "." + name. */
	private static final String[] TOKEN_VALUES = { "ServerAddress", "SessionIdentifier", "RefreshAddress" };

	private static final int READ_TIMEOUT = 30000;

	private final Socket socket;

	private final String id;

	public HttpConnectionThread(Socket socket, ThreadGroup group, String id) {
		super(group, "HTTP connection " + id);
		this.socket = socket;
		this.id = id;
	}

	@Override
	public void run() {
		// try-with-resources closes the socket on every path; a read that waits 30 s without data
		// throws, is logged, and no answer is written.
		try (Socket connection = this.socket) {
			connection.setSoTimeout(READ_TIMEOUT);
			BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.ISO_8859_1));
			String requestLine = in.readLine();
			// Reading up to the blank line consumes every header before the answer is written; a
			// closed stream also ends the loop.
			for (String line = in.readLine(); null != line && !line.isEmpty(); line = in.readLine()) {
				// the headers are not needed
			}
			String tokenUrl = parameter(requestLine, "tcTokenURL");
			String status;
			String location = null;
			if (null == tokenUrl) {
				status = "400 Bad Request";
			} else {
				location = activate(tokenUrl);
				status = null == location ? "502 Bad Gateway" : "303 See Other";
			}
			removeThreads();
			OutputStream out = connection.getOutputStream();
			out.write(("HTTP/1.1 " + status + "\r\n" + (null == location ? "" : "Location: " + location + "\r\n")
					+ "Content-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
			out.flush();
		} catch (Exception e) {
			Log.error("HTTP connection failed", e);
		} finally {
			removeThreads();
		}
	}

	private void removeThreads() {
		PaosConnectionRegistry.getInstance().removeThread(this.id);
		HttpConnectionRegistry.getInstance().removeThread(this.id);
	}

	/**
	 * Fetches the token, runs PAOS and gives the address the browser goes on to, or null where the
	 * token could not be fetched or read.
	 */
	private String activate(String tokenUrl) throws Exception {
		CsiqIntHolder rv = new CsiqIntHolder();
		CsiqStringHolder token = new CsiqStringHolder();
		new TcTokenFetcher().fetchTcToken(tokenUrl, rv, token, new CsiqCollectionHolder());
		// Anything but HTTP 200, or an empty token, gives null, which run turns into 502.
		if (HttpURLConnection.HTTP_OK != rv.getData() || null == token.getData()) {
			Log.error("TC token not fetched, HTTP status ", String.valueOf(rv.getData()));
			return null;
		}
		Document document;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Namespace awareness is needed for getElementsByTagNameNS below to match by local
			// name.
			factory.setNamespaceAware(true);
			// The text is trimmed because whitespace before an XML declaration makes the parse
			// fail.
			document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(token.getData().trim())));
		} catch (Exception e) {
			Log.error("TC token not readable", e);
			return null;
		}
		StringCache cache = StringCache.getInstance();
		for (String name : TOKEN_VALUES) {
			// The wildcard namespace finds, for example, ServerAddress in whatever namespace the
			// token uses; only the first match counts, and one missing value aborts the
			// activation.
			NodeList values = document.getElementsByTagNameNS("*", name);
			if (values.getLength() == 0) {
				Log.error("TC token without ", name);
				return null;
			}
			cache.putValue(this.id + "." + name, values.item(0).getTextContent().trim());
		}
		Thread paos = PaosConnectionRegistry.getInstance().createThread(this.id);
		paos.start();
		// join blocks until the PAOS exchange ends, so the ResultMajor it leaves in the cache is
		// read only after it was written.
		paos.join();
		String refresh = cache.getValue(this.id + ".RefreshAddress");
		boolean ok = PAOSMessage.RESULT_MAJOR_OK.equals(cache.getValue(this.id + "." + PaosConnectionThread.RESULT_MAJOR));
		// Uses & when the address already has a query: r?x=1 becomes r?x=1&ResultMajor=ok. A
		// missing or non-OK result gives error.
		return refresh + (refresh.contains("?") ? "&" : "?") + "ResultMajor=" + (ok ? "ok" : "error");
	}

	/** The decoded value of a query parameter of the request line, or null. */
	private static String parameter(String requestLine, String name) {
		// Example: GET /eID-Client?tcTokenURL=a%20b HTTP/1.1 splits into three parts; after '?',
		// the pair tcTokenURL=a%20b matches and decodes to "a b". No path, no '?' or no match
		// gives null.
		String[] parts = null == requestLine ? new String[0] : requestLine.split(" ");
		int query = parts.length > 1 ? parts[1].indexOf('?') : -1;
		if (query < 0)
			return null;
		for (String pair : parts[1].substring(query + 1).split("&")) {
			if (pair.startsWith(name + "="))
				return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
		}
		return null;
	}
}
