/*
 * Tests ProtocolSender.send twice: once against a local HTTP server started by SupportServer, and
 * once against a port where nothing listens. Each test points the protocol URL preference at its
 * target. The server stores each protocol it receives as a file in the temporary folder. The first
 * test therefore checks both the boolean result and the stored bytes.
 */
package com.fenvibex.errorreport.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvibex.admin.config.PreferenceService;
import com.fenvibex.stubs.support.SupportServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProtocolSenderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final PreferenceService preferences = PreferenceService.getInstance();

    /**
     * Read when each test instance is built and written back after the test, with an absent value
     * stored as an empty string, so later tests see the preference as before.
     */
    private final String url = preferences.getProperty(ProtocolSender.PROPERTY_PROTOCOL_URL);

    @After
    public void restoreUrl() {
        preferences.setProperty(ProtocolSender.PROPERTY_PROTOCOL_URL, url == null ? "" : url);
    }

    @Test
    public void protocolArrivesAtTheSupportServer() throws Exception {
        HttpServer server = SupportServer.start(0, tmp.getRoot());
        try {
            preferences.setProperty(ProtocolSender.PROPERTY_PROTOCOL_URL, SupportServer.url(server));
            assertTrue(ProtocolSender.send("Protokoll \u00e4"));
        } finally {
            server.stop(0);
        }
        File[] received = tmp.getRoot().listFiles();
        assertEquals(1, received.length);
        // The umlaut shows that the text reaches the file as UTF-8 and not in a platform default
        // encoding.
        assertEquals("Protokoll \u00e4", new String(Files.readAllBytes(received[0].toPath()), "UTF-8"));
    }

    @Test
    public void unreachableServerIsAFailure() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once yields a port that was free a moment ago
        // and now has no listener. The send therefore meets a refused connection and must report
        // false.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        preferences.setProperty(ProtocolSender.PROPERTY_PROTOCOL_URL, "http://127.0.0.1:" + port + "/protocol");
        assertFalse(ProtocolSender.send("Protokoll"));
    }
}
