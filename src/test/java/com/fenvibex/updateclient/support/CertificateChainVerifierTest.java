/*
 * Loads the first certificate of a PKCS#12 key store opened with the password changeit, wraps its
 * DER encoding in an OLSC_Variant, and hands it to CertificateChainVerifier.verifyCertificate.
 * signer.p12 must pass, meaning no exception is thrown; other.p12 must make it throw.
 */
package com.fenvibex.updateclient.support;

import com.fenvibex.sdk.OLSC_Variant;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import org.junit.Test;

public class CertificateChainVerifierTest {

	private static OLSC_Variant certificate(String keyFile) throws Exception {
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyFile)) {
			store.load(in, "changeit".toCharArray());
		}
		OLSC_Variant variant = new OLSC_Variant();
		// Only the store's first alias is used, so each key file is expected to hold one
		// certificate.
		variant.setValue(store.getCertificate(store.aliases().nextElement()).getEncoded());
		return variant;
	}

	@Test
	public void signerIssuedByTheRootPasses() throws Exception {
		CertificateChainVerifier.verifyCertificate(certificate("stubs/keys/signer.p12"));
	}

	@Test(expected = Exception.class)
	public void signerNotIssuedByTheRootThrows() throws Exception {
		CertificateChainVerifier.verifyCertificate(certificate("stubs/keys/other.p12"));
	}
}
