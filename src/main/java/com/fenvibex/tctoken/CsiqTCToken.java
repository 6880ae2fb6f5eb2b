/*
 * Runs three HTTPS operations and hands their results back through holder objects: a token fetch
 * that follows redirects, a refresh-URL lookup checked against a subject URL, and a single GET
 * that records a redirect target and certificates. Each of these entry points first creates the
 * shared SslCheckerConfig if it is missing. When that config reports the check as off, the entry
 * point replaces the process-wide default HTTPS socket factory before any connection is made. Only
 * the token fetcher is kept in a field, so breakConnection can later close that fetcher's stream
 * and connection. Results are passed on unchanged, after the HTTP status and certificate lengths
 * are logged.
 */
package com.fenvibex.tctoken;

import com.fenvibex.logging.Log;
import com.fenvibex.sdk.common.CsiqBooleanHolder;
import com.fenvibex.sdk.common.CsiqCollectionHolder;
import com.fenvibex.sdk.common.CsiqIntHolder;
import com.fenvibex.sdk.common.CsiqStringHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class CsiqTCToken {

    /**
     * Fetcher from the most recent getTCToken call. A new one replaces it on every token fetch,
     * and breakConnection acts only on this instance.
     */
    private TcTokenFetcher m_tcTokenFetcher = null;

    /**
     * Created on first use and then kept. SslCheckerConfig caches the option after its first read,
     * so the option is read once for this instance.
     */
    private SslCheckerConfig m_sslChecker = null;

    // TC TOKEN
    private int getTCToken(String tokenUrl,
                           final CsiqIntHolder rv, final CsiqStringHolder tcToken, final CsiqCollectionHolder certs) {
        if (null == m_sslChecker) {
            m_sslChecker = new SslCheckerConfig();
        }
        // setSSLFactory changes the default for every HttpsURLConnection created afterwards in the
        // JVM, not just this call's. It runs again on each call for as long as the option is off.
        if (m_sslChecker.isSslCheckOff()) {
            setSSLFactory();
        }
        // Stored in the field before the fetch starts, so breakConnection can close this fetcher's
        // connection.
        m_tcTokenFetcher = new TcTokenFetcher();
        int result = m_tcTokenFetcher.fetchTcToken(tokenUrl, rv, tcToken, certs);
        Log.info("rv ", rv.getData());
        if (null != tcToken.getData())
        {
            Log.info("TCToken length ", tcToken.getData().length());
        }
        // fetchTcToken fills the collection only on a final 200 with at least one non-CA
        // certificate. Otherwise the holder keeps what the caller put in it, which may be null.
        byte[][] collection = certs.getCollection();
        if (null != collection) {
            for (int i = 0; i < collection.length; i++) {
                Log.info("Certificate length >>>>>>>>>> ", collection[i].length);
            }
        }
        return result;
    }

    /**
     * Returns 0 when no token fetch has been started on this instance. Otherwise it closes that
     * fetcher's stream and connection and returns 553648129.
     */
    private int breakConnection() {
        int result = 553648129;
        if (null == m_tcTokenFetcher) {
            result = 0;
        } else {
            m_tcTokenFetcher.closeConnection();
            result = 553648129;
        }
        return result;
    }

    // REFRESH URL, SAML_GET
    private int getRefreshUrl(final String strUrl, String strSubjectUrl,
                              final CsiqIntHolder rv, final CsiqStringHolder refreshUrl, final CsiqCollectionHolder certs) {
        if (null == m_sslChecker) {
            m_sslChecker = new SslCheckerConfig();
        }
        if (m_sslChecker.isSslCheckOff()) {
            setSSLFactory();
        }
        Log.debug("URL ", strUrl);
        Log.debug("SubjectURL ", strSubjectUrl);
        // A non-null entry exists only when url.cfg is present in the working directory and holds
        // a key for this subject URL. That entry then replaces the subject URL for this call.
        String entry = testSubjectUrl(strSubjectUrl);
        if (null != entry) {
            strSubjectUrl = entry;
            Log.info("For test used SubjectURL " + strSubjectUrl);
        }
        int result = new RefreshUrlFetcher().fetchRefreshUrl(strUrl, strSubjectUrl, rv, refreshUrl, certs);
        Log.info("rv ", rv.getData());
        Log.debug("refresh url ", refreshUrl.getData());

        byte[][] collection = certs.getCollection();
        if (null != collection) {
            for (int i = 0; i < collection.length; i++) {
                Log.info("Certificate length >>>>>>>>>> ", collection[i].length);
            }
        }
        return result;
    }

    /**
     * A single GET with no redirect following. On 302, 303 or 307 the Location value goes into
     * responseBody, and non-CA certificates go into http11Cert. The code returned is
     * HttpsCertFetcher's: -520028164 for a null or empty argument, otherwise 553648129.
     */
    private int doSAMLGet(final String strSourceUrl,
                          final CsiqIntHolder rv, final CsiqStringHolder responseBody, final CsiqCollectionHolder http11Cert) {
        if (null == m_sslChecker) {
            m_sslChecker = new SslCheckerConfig();
        }
        if (m_sslChecker.isSslCheckOff()) {
            setSSLFactory();
        }
        Log.debug("strSourceUrl ", strSourceUrl);
        return new HttpsCertFetcher().fetch(strSourceUrl, rv, responseBody,
                http11Cert);
    }

    // for test purpose only if the file url.cfg exists in the working directory
    // format: key is the subject URL without ':', value is the subject URL to use instead
    private String testSubjectUrl(final String strSubjectUrl) {
        // Returns null, so the caller keeps its subject URL, when the file is missing, cannot be
        // read, or has no matching key.
        Properties props = new Properties();
        File testfile = new File("url.cfg");
        if (!testfile.exists())
            return null;
        try (InputStream inputStream = new FileInputStream (testfile)) {
            props.load(inputStream);
        }
        catch (Exception ex) {
            Log.error(ex.getMessage());
            return null;
        }
        Log.debug("Read file ", testfile.getAbsolutePath());
        String key = strSubjectUrl.replaceAll(":", "");
        String value = props.getProperty(key);
        Log.debug("get property " + key, value);
        return value;
    }

    /**
     * Ignores both URLs, never sets equal, and always returns -520028161.
     */
    public int compareURLs(final String strUrl1, final String strUrl2,
                           final CsiqBooleanHolder equal) {
        return -520028161;
    }

    private void setSSLFactory() {
        // Builds a TLS context whose only trust manager is SslTrustManager, given this instance,
        // with null key managers. Its socket factory becomes the default for HttpsURLConnection
        // instances created afterwards. If any step throws, the error is logged and the earlier
        // default stays in place.
        TrustManager[] trustAllCerts = new TrustManager[]{new SslTrustManager(this)};
        SSLContext sc;
        try {
            sc = SSLContext.getInstance("TLS");
            sc.init(null, trustAllCerts, new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        }
        catch (Exception e) {
            Log.error("ERROR", e);
        }
    }

}
