/*
 * Checks that a certificate given as raw X.509 bytes chains to a root certificate bundled as a
 * classpath resource, using the standard Java PKIX path API. The single method parses the
 * certificate, then loads and parses the root. It builds a two-element path from them and
 * validates it with the root as the only trust anchor. Returning normally means success; every
 * problem surfaces as an exception.
 */
package com.fenvibex.updateclient.support;

import com.fenvibex.logging.Log;
import com.fenvibex.sdk.OLSC_Variant;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CertificateChainVerifier
{
	/**
	 * Being synchronized and static, all calls share the class lock and run one at a time.
	 */
	public synchronized static void verifyCertificate(OLSC_Variant certificate) throws Exception
	{

		// Validates the given certificate against the bundled trusted root
		// (revocation checking is disabled)

		if (null == certificate || null == certificate.byteData)
		{
			throw new NullPointerException("Invalid input parameter");
		}

		List<X509Certificate> certList = new ArrayList<X509Certificate>();

		try
		{
			CertificateFactory cf = CertificateFactory.getInstance("X.509");

			X509Certificate serverCert = (X509Certificate) cf
					.generateCertificate(new ByteArrayInputStream(certificate.byteData));

			certList.add(serverCert);

		}
		catch (Exception e)
		{
			// Parse failures are logged and rethrown unchanged.
			Log.exception(e.getLocalizedMessage(), e);
			throw e;
		}

		InputStream serverRootCaInputStream = CertificateChainVerifier.class
				.getResourceAsStream("/com/fenvibex/cert/olscspca2010.cer");
		if (null == serverRootCaInputStream)
		{
			throw new Exception("Unable to load trusted root - cp1");
		}
		// An empty resource is rejected before any parsing.
		if (0 == serverRootCaInputStream.available())
		{
			throw new Exception("Unable to load trusted root - cp2");
		}

		byte[] rootBytes = serverRootCaInputStream.readAllBytes();

		serverRootCaInputStream.close();

		CertificateFactory cf = null;
		cf = CertificateFactory.getInstance("X.509");

		if (null == cf)
		{
			throw new Exception("Cannot instantiate Certificate Factory");
		}

		ByteArrayInputStream bais = new ByteArrayInputStream(rootBytes);
		if (null == bais)
		{
			throw new Exception("Cannot instantiate ByteArrayInputStream");
		}

		X509Certificate trusted = (X509Certificate) cf.generateCertificate(bais);
		if (null == trusted)
		{
			throw new Exception("Cannot instantiate X509Certificate");
		}

		// The path lists the certificate under test first and the root last.
		certList.add(trusted);

		cf = CertificateFactory.getInstance("X.509");

		if (null == cf)
		{
			throw new Exception("Cannot instantiate Certificate Factory - 2");
		}

		CertPath cp = cf.generateCertPath(certList);

		if (null == cp)
		{
			throw new Exception("Cannot instantiate CertPath - 2");
		}

		// The same root becomes the sole trust anchor, with no name constraints.
		TrustAnchor anchor = new TrustAnchor(trusted, null);

		if (null == anchor)
		{
			throw new Exception("Cannot instantiate Anchor - 2");
		}

		Set<TrustAnchor> trust = new HashSet<TrustAnchor>();
		trust.add(anchor);
		PKIXParameters params = new PKIXParameters(trust);

		if (null == params)
		{
			throw new Exception("Cannot instantiate PKIXParameters");
		}

		params.setRevocationEnabled(false);

		CertPathValidator cpv = CertPathValidator.getInstance(CertPathValidator.getDefaultType());

		if (null == cpv)
		{
			throw new Exception("Cannot instantiate CertPathValidator");
		}

		// validate throws CertPathValidatorException when the path does not lead to the anchor, so
		// reaching the next line means the check passed.
		cpv.validate(cp, params);

		X509Certificate certificateFromList = certList.get(0);
		if (null == certificateFromList)
		{
			throw new Exception("Unable to get certificate from CertificateList");
		}

		return;
	}
}
