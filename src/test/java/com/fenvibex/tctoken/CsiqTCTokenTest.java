/*
 * Calls getTCToken, getRefreshUrl and doSAMLGet of CsiqTCToken by name. Each runs against an
 * EidService on a free port started before every test. Results come back through three holders: rv
 * for the HTTP-like status, text for the token or address, and certs for the encoded certificates
 * met on the way. Options go into kernel.properties in the home directory, where KernelInterface
 * looks up SECTION.OPTION values. After each test the file is deleted, and the default SSL socket
 * factory and redirect following are restored in case a call changed them.
 */
package com.fenvibex.tctoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvibex.res.Resources;
import com.fenvibex.sdk.common.CsiqCollectionHolder;
import com.fenvibex.sdk.common.CsiqIntHolder;
import com.fenvibex.sdk.common.CsiqStringHolder;
import com.fenvibex.stubs.eid.EidService;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The kernel's callbacks, called by reflection as JNI does, against the eID service stand-in. */
public class CsiqTCTokenTest {

    private final File options = new File(Resources.homeDirectory, "kernel.properties");
    /**
     * Captured before any call runs, so stop can put back the JVM-wide default.
     */
    private final SSLSocketFactory factory = HttpsURLConnection.getDefaultSSLSocketFactory();
    private EidService service;
    private String origin;
    private final CsiqIntHolder rv = new CsiqIntHolder();
    private final CsiqStringHolder text = new CsiqStringHolder();
    private final CsiqCollectionHolder certs = new CsiqCollectionHolder();

    @Before
    public void start() throws Exception {
        service = new EidService(0);
        service.start();
        origin = "https://localhost:" + service.getPort();
    }

    @After
    public void stop() {
        service.stop();
        options.delete();
        HttpsURLConnection.setDefaultSSLSocketFactory(factory);
        HttpURLConnection.setFollowRedirects(true);
    }

    private void writeOptions(String lines) throws Exception {
        options.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(options)) {
            out.write(lines);
        }
    }

    private void call(String name, Object... args) throws Exception {
        for (Method method : CsiqTCToken.class.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                // Invokes every declared method of that name. Each must return 553648129, the
                // kernel's success code; the HTTP outcome is carried in rv instead.
                assertEquals(553648129, method.invoke(new CsiqTCToken(), args));
            }
        }
    }

    private int certCount() {
        // A collection never set counts as zero certificates.
        return certs.getCollection() == null ? 0 : certs.getCollection().length;
    }

    @Test
    public void tokenArrivesThroughRedirectWithCheckerOff() throws Exception {
        // With the checker off, the service's self-signed certificate is accepted. Without this
        // line, selfSignedServiceFailsWithoutOption gets 403.
        writeOptions("TCTOKEN.SSL_CERT_CHECKER=off\n");
        call("getTCToken", origin + "/redirect", rv, text, certs);
        assertEquals(200, rv.getData());
        assertTrue(text.getData(), text.getData().contains("<RefreshAddress>" + origin + "/refresh<"));
        // the end-entity certificate of each connection on the way: the redirect's and the token's
        assertEquals(2, certCount());
    }

    @Test(timeout = 20000)
    public void endlessRedirectsEndWith403() throws Exception {
        writeOptions("TCTOKEN.SSL_CERT_CHECKER=off\n");
        // The endpoint redirects to itself forever. The 20-second timeout fails the test if the
        // redirects are never cut off; the expected outcome is 403 with no text.
        service.serve("/loop", exchange -> {
            exchange.getResponseHeaders().set("Location", origin + "/loop");
            exchange.sendResponseHeaders(303, -1);
            exchange.close();
        });
        call("getTCToken", origin + "/loop", rv, text, certs);
        assertEquals(403, rv.getData());
        assertNull(text.getData());
        // the subject URL redirects within its own origin
        call("getRefreshUrl", "https://127.0.0.1:" + service.getPort() + "/loop", origin + "/loop", rv, text, certs);
        assertEquals(403, rv.getData());
        assertNull(text.getData());
    }

    @Test
    public void tokenCutOffInTheBodyIsNoToken() throws Exception {
        writeOptions("TCTOKEN.SSL_CERT_CHECKER=off\n");
        service.serve("/cut", exchange -> {
            // A length of 0 announces a chunked body. The handler writes only an opening tag, then
            // throws, so the connection breaks mid-body and the partial read must not count as a
            // token.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("<TCTokenType>".getBytes());
            exchange.getResponseBody().flush();
            throw new IllegalStateException("connection lost");
        });
        call("getTCToken", origin + "/cut", rv, text, certs);
        assertEquals(403, rv.getData());
        assertNull(text.getData());
    }

    @Test
    public void tokenOverSizeLimitIs411() throws Exception {
        // A limit of 10 bytes is below the token's size; the body contains at least a
        // RefreshAddress element. The call answers 411 and hands back no text.
        writeOptions("TCTOKEN.SSL_CERT_CHECKER=off\nTCTOKEN.MAX_SIZE=10\n");
        call("getTCToken", origin + "/tctoken", rv, text, certs);
        assertEquals(411, rv.getData());
        assertNull(text.getData());
    }

    @Test
    public void selfSignedServiceFailsWithoutOption() throws Exception {
        call("getTCToken", origin + "/tctoken", rv, text, certs);
        assertEquals(403, rv.getData());
        assertNull(text.getData());
    }

    @Test
    public void refreshAddressForSameOrigin() throws Exception {
        writeOptions("TCTOKEN.SSL_CERT_CHECKER=off\n");
        call("getRefreshUrl", origin + "/refresh", origin + "/", rv, text, certs);
        assertEquals(200, rv.getData());
        assertEquals(origin + "/refresh", text.getData());
        // A single certificate, from the one connection made to the refresh address.
        assertEquals(1, certCount());
    }

    @Test
    public void refreshAddressForOtherOriginIs400() throws Exception {
        writeOptions("TCTOKEN.SSL_CERT_CHECKER=off\n");
        // Port plus one makes a different origin even though the host is the same.
        call("getRefreshUrl", origin + "/refresh", "https://localhost:" + (service.getPort() + 1) + "/", rv, text, certs);
        assertEquals(400, rv.getData());
        assertNull(text.getData());
    }

    @Test
    public void refreshAddressForAnotherNameOfTheSameAddressIs400() throws Exception {
        writeOptions("TCTOKEN.SSL_CERT_CHECKER=off\n");
        call("getRefreshUrl", origin + "/refresh", "https://127.0.0.1:" + service.getPort() + "/", rv, text, certs);
        assertEquals(400, rv.getData());
        assertNull(text.getData());
    }

    @Test
    public void refreshAddressNotHttpsIs400() throws Exception {
        // No options are written, yet a plain http refresh address is answered with 400.
        call("getRefreshUrl", "http://localhost:" + service.getPort() + "/refresh", origin + "/", rv, text, certs);
        assertEquals(400, rv.getData());
    }

    @Test
    public void samlGetGivesRedirectLocation() throws Exception {
        writeOptions("TCTOKEN.SSL_CERT_CHECKER=off\n");
        call("doSAMLGet", origin + "/redirect", rv, text, certs);
        // doSAMLGet does not follow the redirect. It returns 303, the Location target as text, and
        // the certificate of that one connection.
        assertEquals(303, rv.getData());
        assertEquals(origin + "/tctoken", text.getData());
        assertEquals(1, certCount());
    }

    @Test
    public void samlGetWithoutRedirectGivesTheCertificate() throws Exception {
        writeOptions("TCTOKEN.SSL_CERT_CHECKER=off\n");
        call("doSAMLGet", origin + "/tctoken", rv, text, certs);
        assertEquals(200, rv.getData());
        assertEquals(1, certCount());
    }
}
