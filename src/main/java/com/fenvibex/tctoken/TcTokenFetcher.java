/*
 * Fetches a token by GET, following 302, 303 and 307 by hand for up to 20 hops. It keeps the body
 * of the final 200 response, up to a size limit, as a UTF-8 string, along with non-CA server
 * certificates from every hop. requestToken fills the shared fields for Location, body bytes and
 * certificates, which fetchTcToken then reads. The connection and stream stay in fields, so
 * closeConnection can close them from another caller.
 */
package com.fenvibex.tctoken;

import com.fenvibex.logging.Log;
import com.fenvibex.sdk.common.CsiqCollectionHolder;
import com.fenvibex.sdk.common.CsiqIntHolder;
import com.fenvibex.sdk.common.CsiqStringHolder;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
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

public class TcTokenFetcher {

    private String redirectLocation = null;

    /**
     * Body of the last 200 response read to its end within the limit.
     */
    private byte[] tokenBytes = null;

    private Vector<Certificate> certificates = null;

    /**
     * Body limit in bytes (10240), used when MaxSizeConfig cannot supply one.
     */
    private int maxSize = 10 * 1024;

    /** Redirects followed before the fetch gives up, as HttpURLConnection's own default. */
    private static final int MAX_REDIRECTS = 20;

    /**
     * Current connection, kept for closeConnection.
     */
    private HttpsURLConnection httpsConn = null;

    /**
     * Response stream of the last 200 response, kept for closeConnection.
     */
    private InputStream is = null;

    public int fetchTcToken(final String strUrl,
                            final CsiqIntHolder rv,
                            final CsiqStringHolder tcToken,
                            final CsiqCollectionHolder certs) {
        // Null or empty arguments return -520028164 and leave the holders untouched.
        if (null == strUrl || strUrl.isEmpty()) {
            return -520028164;
        }
        if (null == rv || null == tcToken || null == certs) {
            return -520028164;
        }
        certificates = new Vector<>();
        String url = strUrl;
        boolean sendRequest = true;
        int redirects = 0;
        int statusCode = HttpURLConnection.HTTP_FORBIDDEN;
        HttpsURLConnection.setFollowRedirects(false);
        while (sendRequest) {
            statusCode = requestToken(url);
            switch (statusCode) {
            case HttpURLConnection.HTTP_MOVED_TEMP:
            case HttpURLConnection.HTTP_SEE_OTHER:
            case 307:
                if (null == redirectLocation || redirectLocation.isEmpty()) {
                    Log.error("getHeaderField( Location ) is empty");
                    rv.setData(HttpURLConnection.HTTP_FORBIDDEN);
                    return 553648129;
                }
                // Twenty redirects are followed, and the twenty-first ends with rv set to 403.
                if (++redirects > MAX_REDIRECTS) {
                    Log.error("too many redirects");
                    rv.setData(HttpURLConnection.HTTP_FORBIDDEN);
                    return 553648129;
                }
                // The Location is used as given. A relative value makes new URL throw, so the next
                // request returns 503.
                url = redirectLocation;
                redirectLocation = "";
                break;
            default:
                sendRequest = false;
                break;
            }
        }

        Log.info("rv ", statusCode);
        rv.setData(statusCode);
        // Token and certificates are set only for a final 200. Any other status leaves both
        // holders as they were.
        if (HttpURLConnection.HTTP_OK == statusCode) {
            Log.info("Certifiate count " + certificates.size());
            if (certificates.size() > 0) {
                certs.setCollection(encodeCertificates());
            }
            if (null != tokenBytes) {
                try {
                    // "UTF8" is an accepted name for the UTF-8 charset, which every Java platform
                    // provides.
                    tcToken.setData(new String(tokenBytes, "UTF8"));
                }
                catch (UnsupportedEncodingException uee) {
                    Log.error("ERROR", uee);
                }
            }
        }
        return 553648129;
    }

    /**
     * Besides the failure codes shared with the other fetchers (400, 503, 403, 401), returns 411
     * when the body exceeds the limit. Returns 403 when reading the body fails partway, in which
     * case nothing is stored.
     */
    private int requestToken(final String strUrl) {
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
        int statusCode = HttpURLConnection.HTTP_FORBIDDEN;
        try {
            httpsConn.setRequestMethod("GET");
            statusCode = httpsConn.getResponseCode();
            Log.info("getResponseCode() ", statusCode);
            switch (statusCode) {
            case HttpURLConnection.HTTP_MOVED_TEMP:
            case HttpURLConnection.HTTP_SEE_OTHER:
            case 307:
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
                Log.info(cert.getSubjectDN().getName());
                if (-1 == constraintCode)
                    certificates.add(certChain[x]);
            }
            // HTTP 200, read token
            if (statusCode == HttpURLConnection.HTTP_OK) {
                int size = this.maxSize;
                MaxSizeConfig msc = new MaxSizeConfig();
                // The configured limit applies only when readMaxSize returns 553648129. Otherwise
                // the 10240-byte default applies.
                if (553648129 == msc.readMaxSize() ) {
                    size = msc.getMaxSize();
                }
                is = httpsConn.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int bytesRead = 0;
                int totalBytesRead = bytesRead;
                BufferedInputStream bis = new BufferedInputStream(is);
                while (true) {
                    try {
                        bytesRead = bis.read(buf);
                        if (-1 != bytesRead) {
                            totalBytesRead += bytesRead;
                            // The check runs before the bytes are written. With a 10240 limit and
                            // full 1024-byte reads, ten reads total exactly 10240 and pass, while
                            // an eleventh brings the total to 11264 and returns 411.
                            if (totalBytesRead > size) {
                                is.close();
                                httpsConn.disconnect();
                                return HttpURLConnection.HTTP_LENGTH_REQUIRED;
                            }
                            baos.write(buf, 0, bytesRead);
                            continue;
                        }
                        // Reached only at end of stream, so tokenBytes holds the complete body.
                        tokenBytes = baos.toByteArray();
                        if (null == tokenBytes) {
                            Log.info("TC Token = null!");
                        } else {
                            Log.info("TC Token length ", tokenBytes.length);
                        }
                        break;
                    }
                    catch (IOException ex) {
                        // an incomplete token is no token
                        Log.error("ERROR", ex);
                        return HttpURLConnection.HTTP_FORBIDDEN;
                    }
                }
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
            // Disconnects on every exit from this block, including the 411 and 403 returns.
            if (null != httpsConn) {
                httpsConn.disconnect();
            }
        }
        return statusCode;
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

    /**
     * Closes the last stored stream and connection, ignoring close errors. After a completed fetch
     * both fields still refer to objects that are already finished, and closing them again is
     * harmless here.
     */
    protected void closeConnection() {
        if (null != is) {
            try {
                is.close();
            }
            catch (IOException e) {
                // ignore
            }
        }
        if ( null != httpsConn) {
            httpsConn.disconnect();;
        }
    }

}
