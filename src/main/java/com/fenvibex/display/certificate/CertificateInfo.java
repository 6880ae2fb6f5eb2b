/*
 * Reads the file named by the request's CERTIFICATE value, parses it as an X.509 certificate and
 * lists its main fields in a DetailsFrame table, with the subject name as heading. If the file
 * can't be read or parsed, an error message is shown instead. In that case showDetails never runs,
 * so no window appears.
 */
package com.fenvibex.display.certificate;

import com.fenvibex.display.DetailsFrame;
import com.fenvibex.logging.Log;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.Map;
import java.util.Vector;

import javax.swing.JLabel;

/**
 * Zeigt das X.509-Zertifikat (DER oder PEM), das der Wert CERTIFICATE nennt: Version, Seriennummer,
 * Inhaber, Aussteller, Gueltigkeit, Algorithmen, Schluessel und Schluesselverwendung.
 */
public class CertificateInfo extends DetailsFrame {

	/**
	 * Names of the key usage bits in bit order, so index i labels keyUsage[i].
	 */
	private static final String[] KEY_USAGES = { "digitalSignature", "nonRepudiation", "keyEncipherment",
			"dataEncipherment", "keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly" };

	public CertificateInfo(Map request) {
		byte[] data = readFile(request, "CERTIFICATE");
		if (data == null) {
			return;
		}
		X509Certificate cert;
		try {
			cert = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(data));
		} catch (Exception e) {
			Log.error("CertificateInfo: no certificate", e);
			showFileError("CERTIFICATE=" + request.get("CERTIFICATE"));
			return;
		}
		Vector rows = new Vector();
		rows.add(row("ID_TXT_VERSION", "V" + cert.getVersion()));
		// The serial number is shown as upper-case hex, so 255 shows as FF.
		rows.add(row("ID_TXT_SERIAL_NUMBER", cert.getSerialNumber().toString(16).toUpperCase()));
		rows.add(row("ID_TXT_SUBJECT", cert.getSubjectX500Principal().getName()));
		rows.add(row("ID_TXT_ISSUER", cert.getIssuerX500Principal().getName()));
		rows.add(row("ID_TXT_VALID_FROM", cert.getNotBefore()));
		rows.add(row("ID_TXT_VALID_TO", cert.getNotAfter()));
		rows.add(row("ID_TXT_SIGNATURE_ALGORITHM", cert.getSigAlgName()));
		rows.add(row("ID_TXT_PUBLIC_KEY", keyText(cert.getPublicKey())));
		StringBuilder usages = new StringBuilder();
		boolean[] keyUsage = cert.getKeyUsage();
		// getKeyUsage gives null when the certificate has no key usage extension, which leaves the
		// row empty. Bits past the nine names are skipped. With bits 0 and 5 set, the row reads
		// "digitalSignature, keyCertSign".
		for (int i = 0; keyUsage != null && i < keyUsage.length && i < KEY_USAGES.length; i++) {
			if (keyUsage[i]) {
				usages.append(usages.length() > 0 ? ", " : "").append(KEY_USAGES[i]);
			}
		}
		rows.add(row("ID_TXT_KEY_USAGE", usages));
		showDetails(messages.getString("ID_TXT_CERTIFICATE"), new JLabel(cert.getSubjectX500Principal().getName()),
				rows);
	}

	/**
	 * The size is the RSA modulus length or the EC group order length, so a 2048-bit RSA key reads
	 * "RSA (2048 Bit)". Any other key type shows only its algorithm name.
	 */
	private static String keyText(PublicKey key) {
		int bits = 0;
		if (key instanceof RSAKey) {
			bits = ((RSAKey) key).getModulus().bitLength();
		} else if (key instanceof ECKey) {
			bits = ((ECKey) key).getParams().getOrder().bitLength();
		}
		return bits > 0 ? key.getAlgorithm() + " (" + bits + " Bit)" : key.getAlgorithm();
	}
}
