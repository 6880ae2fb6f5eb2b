package com.fenvibex.tctoken;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Accepts every certificate chain: installed by {@link CsiqTCToken} when the kernel option
 * TCTOKEN/SSL_CERT_CHECKER is "off".
 */
public class SslTrustManager implements X509TrustManager {

    /** The manager accepts alike for every callback object that installs it. */
    public SslTrustManager(final CsiqTCToken token) {
    }

    public void checkClientTrusted(final X509Certificate[] chain, final String authType) {
    }

    public void checkServerTrusted(final X509Certificate[] chain, final String authType) {
    }

    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
