/*
 * Runs the local eID server on a loopback socket, with an eID service and both ends in this
 * process. A PKCS12 key store is loaded into an SSLContext that both trusts and presents the
 * service's key. That context becomes the default for HttpsURLConnection, and the original default
 * is restored in stop. A test plays the browser with a plain HTTP request to /eID-Client carrying
 * a tcTokenURL. It then checks the 303 redirect, the messages the service received and the cached
 * PAOS messages. Further tests cover a session the service never issued, shutdown of the
 * connection registry, and requests that end in 400 or 502.
 */
package com.fenvibex.ecard.paos.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvibex.ecard.paos.schemata.PAOSMessage;
import com.fenvibex.ecard.paos.server.registry.HttpConnectionRegistry;
import com.fenvibex.ecard.paos.server.registry.PaosConnectionRegistry;
import com.fenvibex.ecard.paos.server.registry.PaosMessageCache;
import com.fenvibex.res.controls.SoftwareInfo;
import com.fenvibex.stubs.eid.EidService;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The local eID server against the eID service stand-in, both in this process. */
public class PaosServerTest {

    /**
     * The process-wide default, saved so stop can put it back for other tests.
     */
    private final SSLSocketFactory factory = HttpsURLConnection.getDefaultSSLSocketFactory();
    private EidService service;
    private ServerSocket serverSocket;
    private SSLContext context;

    @Before
    public void start() throws Exception {
        // One key store serves as both key and trust material. Every connection using this context
        // trusts the certificate stored in the file.
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(EidService.KEY_FILE)) {
            keys.load(in, EidService.KEY_PASSWORD.toCharArray());
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keys);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, EidService.KEY_PASSWORD.toCharArray());
        context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        // This is a process-wide default, so it applies to every HttpsURLConnection opened while
        // the test runs.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        // Built with 0; the tests read the port actually used from getPort.
        service = new EidService(0);
        service.start();
        // Port 0 lets the system choose a free port. The socket accepts up to 50 pending
        // connections and only on the loopback address.
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread server = new Thread(() -> PaosServer.serve(serverSocket));
        // A daemon thread does not keep the JVM alive after the tests.
        server.setDaemon(true);
        server.start();
    }

    @After
    public void stop() throws Exception {
        serverSocket.close();
        service.stop();
        HttpsURLConnection.setDefaultSSLSocketFactory(factory);
        // Sets the global redirect flag back to its default of true.
        HttpURLConnection.setFollowRedirects(true);
    }

    private HttpURLConnection activate(String query) throws Exception {
        URL url = new URL("http", "127.0.0.1", serverSocket.getLocalPort(), "/eID-Client" + query);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Redirects are not followed, so the 303 status and its Location header can be read
        // directly.
        connection.setInstanceFollowRedirects(false);
        return connection;
    }

    private String tokenUrl(String path) {
        // The nested URL is encoded so that its colon, slashes and query survive as the value of
        // the single parameter.
        return "?tcTokenURL=" + URLEncoder.encode("https://localhost:" + service.getPort() + path, StandardCharsets.UTF_8);
    }

    @Test
    public void activationEndsAtRefreshAddress() throws Exception {
        HttpURLConnection browser = activate(tokenUrl("/redirect"));
        assertEquals(303, browser.getResponseCode());
        // A successful run redirects the browser to the service's refresh address with
        // ResultMajor=ok.
        assertEquals("https://localhost:" + service.getPort() + "/refresh?ResultMajor=ok", browser.getHeaderField("Location"));

        PaosMessageCache cache = PaosMessageCache.getInstance();
        // The message ids recorded by the service are looked up in the cache to see which request
        // each one answers.
        PAOSMessage start = service.received.get(0);
        assertEquals("StartPAOS", cache.getMessage(start.getMessageId()).getBody().getLocalName());
        // the service's InitializeFramework is answered with ok and the program's version, related to it
        PAOSMessage answer = service.received.get(1);
        assertEquals("InitializeFramework", cache.getMessage(answer.getRelatesTo()).getBody().getLocalName());
        assertEquals(PAOSMessage.RESULT_MAJOR_OK, answer.getResultMajor());
        // Major must equal the first dot-separated part of SoftwareInfo.VERSION; for "2.1.0" that
        // is "2". The "*" namespace matches Major in any namespace.
        assertEquals(SoftwareInfo.VERSION.split("\\.")[0], answer.getBody().getElementsByTagNameNS("*", "Major").item(0).getTextContent());
        // Exactly two messages must have reached the service.
        assertEquals(2, service.received.size());

        // Both registries must be empty once the activation has finished.
        assertTrue(HttpConnectionRegistry.getInstance().getCreationTimes().isEmpty());
        assertTrue(PaosConnectionRegistry.getInstance().getCreationTimes().isEmpty());
    }

    @Test
    public void sessionTheServiceNeverIssuedEndsWithError() throws Exception {
        String origin = "https://localhost:" + service.getPort();
        // A separate HTTPS server on a free loopback port, using the same context. It hands out a
        // token whose ServerAddress is the service's /paos but whose session identifier, 0123, the
        // service never issued.
        HttpsServer tokens = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        tokens.setHttpsConfigurator(new HttpsConfigurator(context));
        tokens.createContext("/", exchange -> {
            byte[] token = ("<TCTokenType><ServerAddress>" + origin + "/paos</ServerAddress><SessionIdentifier>0123</SessionIdentifier>"
                    + "<RefreshAddress>" + origin + "/refresh</RefreshAddress></TCTokenType>").getBytes(StandardCharsets.UTF_8);
            // The response length is the exact byte count of the token.
            exchange.sendResponseHeaders(200, token.length);
            exchange.getResponseBody().write(token);
            exchange.close();
        });
        tokens.start();
        try {
            HttpURLConnection browser = activate("?tcTokenURL=" + URLEncoder.encode("https://localhost:" + tokens.getAddress().getPort() + "/", StandardCharsets.UTF_8));
            assertEquals(303, browser.getResponseCode());
            // The browser must be redirected to the refresh address with ResultMajor=error.
            assertEquals(origin + "/refresh?ResultMajor=error", browser.getHeaderField("Location"));
            // Only one message must have reached the service.
            assertEquals(1, service.received.size());
        } finally {
            tokens.stop(0);
        }
    }

    @Test
    public void shutdownWhileABrowserConnectionIsOpen() throws Exception {
        // a registry of its own, so that the server's stays in use
        Constructor<HttpConnectionRegistry> constructor = HttpConnectionRegistry.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        HttpConnectionRegistry registry = constructor.newInstance();
        // A listener with a backlog of 1 and a client socket already connected to it, so accept
        // returns at once.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
                Socket browser = new Socket(InetAddress.getLoopbackAddress(), listener.getLocalPort())) {
            Thread connection = registry.createConnectionThread(listener.accept());
            connection.start();
            // The registry is shut down while its connection thread is running, and its creation
            // times must be empty afterwards.
            registry.shutdown();
            assertTrue(registry.getCreationTimes().isEmpty());
            // Closing the client end lets the connection thread finish; join waits at most 10
            // seconds and its outcome is not asserted.
            browser.close();
            connection.join(10000);
        }
    }

    @Test
    public void missingTokenUrlIs400() throws Exception {
        // A request without a tcTokenURL must be answered with 400.
        assertEquals(400, activate("").getResponseCode());
    }

    @Test
    public void unreadableTokenIsHttpError() throws Exception {
        // The refresh address returns no token, so the server must answer 502, and the service
        // must have received no message.
        assertEquals(502, activate(tokenUrl("/refresh")).getResponseCode());
        assertTrue(service.received.isEmpty());
    }
}
