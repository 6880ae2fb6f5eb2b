/*
 * Performs one HTTPS GET without following redirects. It reports the status code, the Location
 * value for 302, 303 and 307, and the DER encodings of those server certificates that are not CA
 * certificates. connectAndCollectCerts fills the redirectLocation and certificates fields, and
 * fetch reads them afterwards. For that reason fetch must create a fresh certificate vector before
 * connecting. Argument errors come back as the return value, while every HTTP outcome goes only
 * into the rv holder.
 */
package com.fenvibex.tctoken;

import com.fenvibex.logging.Log;
import com.fenvibex.sdk.common.CsiqCollectionHolder;
import com.fenvibex.sdk.common.CsiqIntHolder;
import com.fenvibex.sdk.common.CsiqStringHolder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Vector;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

public class HttpsCertFetcher {

    /**
     * Location header of the last redirect response. fetch reads it only after a redirect status,
     * and connectAndCollectCerts sets it before returning such a status.
     */
    private String redirectLocation = null;

    /**
     * Non-CA certificates of the server chain, filled during connectAndCollectCerts and encoded by
     * encodeCertificates.
     */
    private Vector<Certificate> certificates = null;

    protected int fetch(final String strSourceUrl,
                        final CsiqIntHolder rv,
                        final CsiqStringHolder responseBody,
                        final CsiqCollectionHolder http11Cert) {
        Log.traceEntry();
        // Null or empty arguments return -520028164 and leave every holder untouched.
        if (null == strSourceUrl || strSourceUrl.isEmpty()) {
            return -520028164;
        }
        if (null == rv || null == responseBody || null == http11Cert) {
            return -520028164;
        }
        certificates = new Vector<>();
        int statusCode = HttpURLConnection.HTTP_FORBIDDEN;
        // This setting is static and applies to all HttpURLConnections created later in the JVM.
        // It is needed so that a 3xx status and its Location header reach this code instead of
        // being followed.
        HttpsURLConnection.setFollowRedirects(false);
        statusCode = connectAndCollectCerts(strSourceUrl);
        // GET different URL
        if (statusCode == HttpURLConnection.HTTP_MOVED_TEMP ||
            statusCode == HttpURLConnection.HTTP_SEE_OTHER ||
            statusCode == 307) {
            Log.info("Redirect url " + redirectLocation);
            responseBody.setData(redirectLocation);
        }
        Log.info("rv ", statusCode);
        rv.setData(statusCode);
        // CERTIFICATES
        if (certificates.size() > 0) {
            http11Cert.setCollection(encodeCertificates());
        }
        // 553648129 is returned whenever the arguments are valid, including after HTTP failures.
        return 553648129;
    }

    /**
     * Returns the HTTP status, or a substitute code when something fails: 400 for a non-HTTPS URL,
     * 503 if the URL cannot be built or opened, 403 for an I/O error or an empty chain, and 401
     * for a peer or certificate failure. Any status other than 200 or a redirect is returned at
     * once, without collecting certificates.
     */
    private int connectAndCollectCerts(final String strUrl) {
        Log.debug("connect to ", strUrl);
        HttpsURLConnection httpsConn = null;
        int statusCode = HttpURLConnection.HTTP_FORBIDDEN;

        URL url = null;
        URLConnection urlConn = null;
        try {
            url = new URL(strUrl);
            urlConn = url.openConnection();
            if (!(urlConn instanceof HttpsURLConnection)) {
                Log.error("Not https-URL", strUrl);
                return HttpURLConnection.HTTP_BAD_REQUEST;
            }
            Log.info("HttpsURLConnection established.");
        }
        catch (Exception e) {
            Log.error("ERROR", e);
            return HttpURLConnection.HTTP_UNAVAILABLE;
        }

        httpsConn = (HttpsURLConnection) urlConn;
        try {
            httpsConn.setRequestMethod("GET");
            statusCode = httpsConn.getResponseCode();
            Log.info("getResponseCode() ", statusCode);
            switch (statusCode) {
                case HttpURLConnection.HTTP_MOVED_TEMP:
                case HttpURLConnection.HTTP_SEE_OTHER:
                case 307:
                    // There is no break here. Redirect statuses fall through, so certificates are
                    // collected for them just as for 200.
                    redirectLocation = httpsConn.getHeaderField("Location");
                    Log.debug("Redirect, ", redirectLocation);
                case HttpURLConnection.HTTP_OK:
                    // getResponseCode has already connected, so connect changes nothing at this
                    // point.
                    httpsConn.connect();
                    break;
                default:
                    return statusCode;
            }
        }
        catch (IOException ioe) {
            Log.error("ERROR", ioe);
            if (null != httpsConn)
                httpsConn.disconnect();
            return HttpURLConnection.HTTP_FORBIDDEN;
        }

        try {
            Certificate[] certChain = httpsConn.getServerCertificates();
            if (null == certChain || certChain.length == 0) {
                Log.info("getServerCertificates() == null");
                return HttpURLConnection.HTTP_FORBIDDEN;
            }
            Log.info("Got server certificates,", certChain.length);
            for (int x = 0; x < certChain.length; x++) {
                byte[] certEncoded = certChain[x].getEncoded();

                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                ByteArrayInputStream bais = new ByteArrayInputStream(certEncoded);
                X509Certificate cert = (X509Certificate) cf.generateCertificate(bais);
                // getBasicConstraints is -1 only for a certificate that is not a CA. In a chain of
                // leaf, intermediate and root, usually only the leaf is kept.
                int constraintCode = cert.getBasicConstraints();
                Log.info(x + "-certificate getBasicConstraints ", constraintCode);
                Log.info(cert.getSubjectDN().getName());
                if (-1 == constraintCode)
                    certificates.add(certChain[x]);
            }
        }
        catch (SSLPeerUnverifiedException spue) {
            Log.error("ERROR", spue);
            return HttpURLConnection.HTTP_UNAUTHORIZED;
        }
        catch (Exception ex) {
            Log.error("ERROR", ex);
            return HttpURLConnection.HTTP_UNAUTHORIZED;
        }
        finally {
            // Runs on every exit from this block, including the early return for an empty chain.
            if (null != httpsConn) {
                httpsConn.disconnect();
            }
        }
        return statusCode;
    }

    /**
     * Produces one entry per kept certificate, in chain order. An entry whose encoding throws
     * stays null.
     */
    private byte[][] encodeCertificates() {
        byte[][] bcs = new byte[certificates.size()][];
        for (int i = 0; i < certificates.size(); i++) {
            try {
                bcs[i] = certificates.get(i).getEncoded();
            }
            catch (CertificateEncodingException e) {
                Log.error("ERROR", e);
            }
        }
        return bcs;
    }
}
