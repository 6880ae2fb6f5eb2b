/*
 * Runs the PAOS exchange for one connection id. It reads the server address and session id from
 * the StringCache, POSTs StartPAOS, and answers each request the server returns until a
 * StartPAOSResponse arrives or 20 rounds pass. send caches every outgoing and incoming message,
 * and the final ResultMajor goes into the StringCache as the thread's last step.
 */
package com.fenvibex.ecard.paos.server;

import com.fenvibex.ecard.paos.schemata.PAOSMessage;
import com.fenvibex.ecard.paos.server.registry.PaosMessageCache;
import com.fenvibex.ecard.paos.server.registry.StringCache;
import com.fenvibex.logging.Log;
import com.fenvibex.res.controls.SoftwareInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Element;

/**
 * 
 * Talks PAOS to the server of a TC token: sends StartPAOS, answers the server's requests
 * (InitializeFramework with the program's version, every other one with unknownAPIFunction) and
 * ends with StartPAOSResponse, whose ResultMajor it puts into the StringCache.
 *
 */
public class PaosConnectionThread extends Thread {

	/** The name under which the result stands in the StringCache, as id + "." + name. */
	public static final String RESULT_MAJOR = "ResultMajor";

	private static final String ISO_NS = "urn:iso:std:iso-iec:24727:tech:schema";

	private static final String UNKNOWN_API_FUNCTION = "http://www.bsi.bund.de/ecard/api/1.1/resultminor/al/common#unknownAPIFunction";

	private static final int MAX_ROUNDS = 20;

	private final String id;

	public PaosConnectionThread(String id, ThreadGroup group) {
		super(group, "PAOS connection " + id);
		this.id = id;
	}

	@Override
	public void run() {
		StringCache cache = StringCache.getInstance();
		String server = cache.getValue(this.id + ".ServerAddress");
		// The result starts as error, so an exception, a non-200 answer or running out of rounds
		// all store the error result.
		String result = PAOSMessage.RESULT_MAJOR_ERROR;
		try {
			Element start = PAOSMessage.createBody(ISO_NS, "StartPAOS");
			// appendChild returns the new SessionIdentifier element, so the text is set on that
			// child.
			start.appendChild(start.getOwnerDocument().createElementNS(ISO_NS, "SessionIdentifier"))
					.setTextContent(cache.getValue(this.id + ".SessionIdentifier"));
			// The first message relates to no earlier one; each later answer passes the id of the
			// request it answers.
			PAOSMessage message = new PAOSMessage(start, null);
			for (int round = 0; round < MAX_ROUNDS; round++) {
				PAOSMessage request = send(server, message);
				Element body = request.getBody();
				if ("StartPAOSResponse".equals(body.getLocalName())) {
					result = request.getResultMajor();
					break;
				}
				// The answer reuses the request's namespace and its name plus Response, so
				// InitializeFramework gets InitializeFrameworkResponse.
				Element answer = PAOSMessage.createBody(body.getNamespaceURI(), body.getLocalName() + "Response");
				if ("InitializeFramework".equals(body.getLocalName())) {
					PAOSMessage.addResult(answer, PAOSMessage.RESULT_MAJOR_OK, null);
					addVersion(answer);
				} else {
					Log.info("unknown PAOS request " + body.getLocalName());
					// Any other request gets an error result with the unknownAPIFunction minor
					// code, and the loop goes on.
					PAOSMessage.addResult(answer, PAOSMessage.RESULT_MAJOR_ERROR, UNKNOWN_API_FUNCTION);
				}
				message = new PAOSMessage(answer, request.getMessageId());
			}
		} catch (Exception e) {
			Log.error("PAOS connection failed", e);
		}
		// This is outside the try, so the result is written whether or not the exchange failed.
		cache.putValue(this.id + "." + RESULT_MAJOR, result);
	}

	/** Adds the program's version as Version with Major, Minor and SubMinor (0 where the version has none). */
	private static void addVersion(Element answer) {
		// split takes a regex, hence the escaped dot. Example: 3.1 gives Major 3, Minor 1 and
		// SubMinor 0; any parts past the third are ignored.
		String[] parts = SoftwareInfo.VERSION.split("\\.");
		String[] names = { "Major", "Minor", "SubMinor" };
		Element version = (Element) answer.appendChild(answer.getOwnerDocument().createElementNS(answer.getNamespaceURI(), "Version"));
		for (int i = 0; i < names.length; i++) {
			version.appendChild(answer.getOwnerDocument().createElementNS(answer.getNamespaceURI(), names[i]))
					.setTextContent(i < parts.length ? parts[i] : "0");
		}
	}

	/** POSTs the message to the server and gives back its answer; both stand in the PaosMessageCache. */
	private PAOSMessage send(String server, PAOSMessage message) throws Exception {
		// The outgoing message is cached under its id before the POST, and the reply is cached
		// after parsing.
		PaosMessageCache.getInstance().putMessage(message.getMessageId(), message);
		HttpURLConnection connection = (HttpURLConnection) new URL(server).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("PAOS", "ver=\"" + PAOSMessage.PAOS_VERSION + "\";\"" + PAOSMessage.GET_NEXT_COMMAND + "\"");
		connection.setRequestProperty("Accept", "text/html; application/vnd.paos+xml");
		connection.setRequestProperty("Content-Type", "application/vnd.paos+xml");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(message.toXml().getBytes(StandardCharsets.UTF_8));
		}
		int status = connection.getResponseCode();
		// Any status but 200 throws, which run catches, ending the exchange with the error result.
		if (HttpURLConnection.HTTP_OK != status)
			throw new IOException("PAOS server answered " + status);
		String xml;
		try (InputStream in = connection.getInputStream()) {
			xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		PAOSMessage answer = PAOSMessage.fromXml(xml);
		PaosMessageCache.getInstance().putMessage(answer.getMessageId(), answer);
		return answer;
	}
}
