/*
 * Follows 302, 303 and 307 redirects by hand from a start URL until a Location matches the subject
 * URL's base. It then requests the subject URL itself and, on 200, reports the matching Location
 * as the refresh URL. It also returns the non-CA certificates gathered over every hop of that
 * call. urlsMatch compares URLs after trimToBaseUrl cuts them to scheme, host and port.
 * requestStatus hands each hop's Location and certificates to fetchRefreshUrl through the shared
 * fields.
 */
package com.fenvibex.tctoken;

import com.fenvibex.logging.Log;
import com.fenvibex.sdk.common.CsiqCollectionHolder;
import com.fenvibex.sdk.common.CsiqIntHolder;
import com.fenvibex.sdk.common.CsiqStringHolder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Vector;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

public class RefreshUrlFetcher {

    /**
     * Location of the latest redirect, set by requestStatus and cleared by the loop after each
     * hop.
     */
    private String redirectLocation = null;

    /**
     * Non-CA certificates from every response of one fetchRefreshUrl call, collected by
     * requestStatus.
     */
    private Vector<Certificate> certificates = null;

    /** Redirects followed before the fetch gives up, as HttpURLConnection's own default. */
    private static final int MAX_REDIRECTS = 20;

    protected int fetchRefreshUrl(final String strUrl,
                                  final String strSubjectUrl,
                                  final CsiqIntHolder rv,
                                  final CsiqStringHolder refUrl,
                                  final CsiqCollectionHolder certs) {
        // Null or empty arguments return -520028164 and leave the holders untouched.
        if (null == strUrl || strUrl.isEmpty()) {
            return -520028164;
        }
        if (null == strSubjectUrl || strSubjectUrl.isEmpty()) {
            return -520028164;
        }
        if (null == rv || null == refUrl || null == certs) {
            return -520028164;
        }
        if (!strUrl.trim().startsWith("https://") ||
            !strSubjectUrl.trim().startsWith("https://")) {
            Log.info("URL don't starts with https://");
            rv.setData(HttpURLConnection.HTTP_BAD_REQUEST);
            return 553648129;
        }
        certificates = new Vector<>();
        String url = strUrl;
        // Starts as the start URL, so if no Location ever matches, the final check compares the
        // start URL itself with the subject.
        String subjectUrl = strUrl;
        boolean sendRequest = true;
        int redirects = 0;
        int statusCode = HttpURLConnection.HTTP_FORBIDDEN;
        HttpsURLConnection.setFollowRedirects(false);
        if (urlsMatch(url, strSubjectUrl)) {
            statusCode = requestStatus(strSubjectUrl);
        } else {
            while (sendRequest) {
                statusCode = requestStatus(url);
                switch (statusCode) {
                case HttpURLConnection.HTTP_MOVED_TEMP:
                case HttpURLConnection.HTTP_SEE_OTHER:
                case 307:
                    if (null == redirectLocation || redirectLocation.isEmpty()) {
                        Log.error("getHeaderField( Location ) is empty");
                        rv.setData(HttpURLConnection.HTTP_FORBIDDEN);
                        return 553648129;
                    }
                    // Counts hops. Twenty redirects are followed, and the twenty-first ends with
                    // rv set to 403.
                    if (++redirects > MAX_REDIRECTS) {
                        Log.error("too many redirects");
                        rv.setData(HttpURLConnection.HTTP_FORBIDDEN);
                        return 553648129;
                    }
                    // When a Location matches the subject base, that Location becomes the refresh
                    // URL. The next request then goes to the subject URL, not to the Location.
                    if (urlsMatch(redirectLocation, strSubjectUrl)) {
                        subjectUrl = redirectLocation;
                        url = strSubjectUrl;
                    } else {
                        url = redirectLocation;
                    }
                    redirectLocation = "";
                    break;
                default:
                    sendRequest = false;
                    break;
                }
            }
        }
        Log.info("rv ", statusCode);
        rv.setData(statusCode);
        // A 200 is accepted only if the recorded refresh URL matches the subject. If no Location
        // matched and the start URL did not match either, rv becomes 400 and no certificates or
        // URL are set.
        if (HttpURLConnection.HTTP_OK == statusCode) {
            // refresh url from redirection
            Log.debug("RefreshURL ", subjectUrl);
            if (urlsMatch(subjectUrl, strSubjectUrl)) {
                Log.info("Certifiate count " + certificates.size());
                if (certificates.size() > 0) {
                    certs.setCollection(encodeCertificates());
                }
                if (null != subjectUrl)
                    refUrl.setData(subjectUrl);
            }
            else {
                rv.setData(HttpURLConnection.HTTP_BAD_REQUEST);
                return 553648129;
            }
        }
        // 553648129 whenever the arguments are valid. The HTTP result is only in rv.
        return 553648129;
    }

    /**
     * Sends one GET and maps failures the same way as the token request: 400 for non-HTTPS, 503 if
     * the URL cannot be opened, 403 for I/O errors or an empty chain, and 401 for certificate
     * failures. Only redirects and 200 add certificates to the shared vector.
     */
    private int requestStatus(final String strUrl) {
        Log.traceEntry();
        Log.debug("connect to", strUrl);
        URL url = null;
        URLConnection urlConn = null;
        HttpsURLConnection httpsConn = null;
        int statusCode = HttpURLConnection.HTTP_FORBIDDEN;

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
                // This is null when the header is absent. fetchRefreshUrl turns a null or empty
                // value into 403.
                redirectLocation = httpsConn.getHeaderField("Location");
                Log.debug("Redirect, ", redirectLocation);
            case HttpURLConnection.HTTP_OK:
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
                int constraintCode = cert.getBasicConstraints();
                Log.info(x + "-certificate getBasicConstraints ", constraintCode);
                // Only certificates that are not CAs (getBasicConstraints -1) are kept.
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
            if (null != httpsConn) {
                httpsConn.disconnect();
                httpsConn = null;
            }
        }
        return statusCode;
    }

    private String trimToBaseUrl(final String sourceUrl) {
        String[] parts = sourceUrl.split("/");
        String baseUrl = sourceUrl;
        if (parts.length > 3) {
            // the path begins after "scheme:" + "//" + host + "/"
            int pathStart = parts[0].length() + parts[1].length() + parts[2].length() + 3;
            baseUrl = sourceUrl.substring(0, sourceUrl.indexOf(parts[3], pathStart));
        }
        if (!baseUrl.endsWith("/"))
            baseUrl += "/";
        return baseUrl;
    }

    /**
     * Produces one entry per kept certificate in collection order. An entry whose encoding throws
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

    private boolean urlsMatch(final String strFirstUrl, final String strSecondUrl) {
        Log.debug("RefreshURL ", strFirstUrl);
        Log.debug("SubjectUrl ", strSecondUrl);
        
        // Both URLs are trimmed first, so only scheme, host, port and the trimmed file part are
        // compared.
        String firstBaseUrl = trimToBaseUrl(strFirstUrl);
        String secondBaseUrl = trimToBaseUrl(strSecondUrl);

        URL firstUrl = null;
        URL secondUrl = null;
        try {
            firstUrl = new URL(firstBaseUrl.trim());
            secondUrl = new URL(secondBaseUrl.trim());
        }
        catch (MalformedURLException e) {
            Log.error("ERROR", e);
            // An unparsable URL counts as no match, which ends the redirect search without a
            // match.
            return false;
        }
        // compared by name: URL.equals would resolve the hosts, so two names of one address matched
        boolean equal = firstUrl.getProtocol().equalsIgnoreCase(secondUrl.getProtocol())
                && firstUrl.getHost().equalsIgnoreCase(secondUrl.getHost())
                && (-1 == firstUrl.getPort() ? firstUrl.getDefaultPort() : firstUrl.getPort())
                    == (-1 == secondUrl.getPort() ? secondUrl.getDefaultPort() : secondUrl.getPort())
                && firstUrl.getFile().equals(secondUrl.getFile());
        Log.info("URLs compare, " + equal);
        return equal;
    }

}
