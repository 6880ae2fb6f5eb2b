/*
 * Stand-in for the eID service an eID activation starts from (an outside server): an HTTPS server
 * with a self-signed key (stubs/keys/eid-service.p12, made with keytool) that hands out TC tokens.
 * GET /tctoken gives a token, /redirect answers 303 to /tctoken, GET /refresh is the refresh address,
 * every other path answers 200 with a short page. Its addresses are built from the request's Host.
 * POST /paos is its PAOS endpoint: to a StartPAOS with a session one of its tokens carried it answers
 * with a request of its own (InitializeFramework), else with StartPAOSResponse of ResultMajor error; to
 * the next message with StartPAOSResponse of ResultMajor ok only when that is an ok
 * InitializeFrameworkResponse related to its request, else error.
 */
package com.fenvibex.stubs.eid;

import com.fenvibex.ecard.paos.schemata.PAOSMessage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.w3c.dom.Element;

public class EidService {

	/** The key file, relative to the project folder the stand-in is started in. */
	public static final String KEY_FILE = "stubs/keys/eid-service.p12";

	public static final String KEY_PASSWORD = "changeit";

	private static final String ISO_NS = "urn:iso:std:iso-iec:24727:tech:schema";

	private static final String ECARD_NS = "http://www.bsi.bund.de/ecard/api/1.1";

	/** The PAOS messages the service has received, in order. */
	public final List<PAOSMessage> received = Collections.synchronizedList(new ArrayList<PAOSMessage>());

	/** The session identifiers its tokens carried, and the ids of its InitializeFramework requests. */
	private final Set<String> sessions = Collections.synchronizedSet(new HashSet<String>());

	private final Set<String> requests = Collections.synchronizedSet(new HashSet<String>());

	private final HttpsServer server;

	public EidService(int port) throws Exception {
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(KEY_FILE)) {
			keys.load(in, KEY_PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, KEY_PASSWORD.toCharArray());
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(kmf.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(context));
		server.createContext("/", this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/** Answers the path with another handler, for a test of a service that misbehaves. */
	public void serve(String path, HttpHandler handler) {
		server.createContext(path, handler);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String origin = "https://" + exchange.getRequestHeaders().getFirst("Host");
		if (path.equals("/tctoken")) {
			String session = UUID.randomUUID().toString().replace("-", "");
			sessions.add(session);
			send(exchange, 200, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<TCTokenType>\n"
					+ "  <ServerAddress>" + origin + "/paos</ServerAddress>\n"
					+ "  <SessionIdentifier>" + session + "</SessionIdentifier>\n"
					+ "  <RefreshAddress>" + origin + "/refresh</RefreshAddress>\n"
					+ "  <Binding>urn:liberty:paos:2006-08</Binding>\n</TCTokenType>\n");
		} else if (path.equals("/redirect")) {
			exchange.getResponseHeaders().set("Location", origin + "/tctoken");
			send(exchange, 303, "text/plain", "");
		} else if (path.equals("/paos")) {
			PAOSMessage request;
			Element body;
			try {
				request = PAOSMessage.fromXml(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
				received.add(request);
				String name = request.getBody().getLocalName();
				boolean ok = false;
				if ("StartPAOS".equals(name)) {
					Element session = (Element) request.getBody().getElementsByTagNameNS("*", "SessionIdentifier").item(0);
					if (null != session && sessions.contains(session.getTextContent())) {
						PAOSMessage initialize = new PAOSMessage(PAOSMessage.createBody(ECARD_NS, "InitializeFramework"), request.getMessageId());
						requests.add(initialize.getMessageId());
						send(exchange, 200, "application/vnd.paos+xml", initialize.toXml());
						return;
					}
				} else {
					ok = "InitializeFrameworkResponse".equals(name) && requests.remove(request.getRelatesTo())
							&& PAOSMessage.RESULT_MAJOR_OK.equals(request.getResultMajor());
				}
				body = PAOSMessage.createBody(ISO_NS, "StartPAOSResponse");
				PAOSMessage.addResult(body, ok ? PAOSMessage.RESULT_MAJOR_OK : PAOSMessage.RESULT_MAJOR_ERROR, null);
				send(exchange, 200, "application/vnd.paos+xml", new PAOSMessage(body, request.getMessageId()).toXml());
			} catch (Exception e) {
				send(exchange, 400, "text/plain", e.toString());
			}
		} else if (path.equals("/refresh")) {
			send(exchange, 200, "text/html", "<html><body>eID service stand-in: activation finished</body></html>\n");
		} else {
			send(exchange, 200, "text/html", "<html><body>eID service stand-in</body></html>\n");
		}
	}

	private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** Starts the stand-in; argument: the port. */
	public static void main(String[] args) throws Exception {
		EidService service = new EidService(Integer.parseInt(args[0]));
		service.start();
		System.out.println("eID service stand-in on port " + service.getPort());
	}
}
