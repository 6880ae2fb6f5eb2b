/*
 * Reads the file named by OCSP_RESPONSE and parses it with Bouncy Castle as a DER OCSP response.
 * It lists the response status and, when response bytes are present, the responder, the production
 * time and a group of four rows for each single response. Any failure while parsing or building
 * rows shows the file error instead, and no window appears.
 */
package com.fenvibex.display.ocsp;

import com.fenvibex.display.DetailsFrame;
import com.fenvibex.logging.Log;

import java.util.Map;
import java.util.Vector;

import javax.swing.JLabel;

import org.bouncycastle.asn1.ocsp.ResponderID;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.cert.ocsp.CertificateStatus;
import org.bouncycastle.cert.ocsp.OCSPResp;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.cert.ocsp.SingleResp;
import org.bouncycastle.util.encoders.Hex;

/**
 * Zeigt die OCSP-Antwort (DER), die der Wert OCSP_RESPONSE nennt: Status, Responder, Erstellungszeit
 * und je Einzelantwort Seriennummer, Zertifikatsstatus, thisUpdate und nextUpdate.
 */
public class OcspDisplay extends DetailsFrame {

	/**
	 * Labels indexed by the response status number. Status 4 shows an empty text, and a status
	 * past the end of the table shows as its number.
	 */
	private static final String[] RESPONSE_STATUS = { "successful", "malformedRequest", "internalError",
			"tryLater", "", "sigRequired", "unauthorized" };

	public OcspDisplay(Map request) {
		byte[] data = readFile(request, "OCSP_RESPONSE");
		if (data == null) {
			return;
		}
		Vector rows = new Vector();
		try {
			OCSPResp response = new OCSPResp(data);
			int status = response.getStatus();
			rows.add(row("ID_TXT_RESPONSE_STATUS", status < RESPONSE_STATUS.length ? RESPONSE_STATUS[status] : "" + status));
			// This is null when the response has no response bytes; then only the status row is
			// shown.
			BasicOCSPResp basic = (BasicOCSPResp) response.getResponseObject();
			if (basic != null) {
				// A responder is named either by name or by key hash; when there is no name, the
				// hash is shown as hex.
				ResponderID responder = ResponderID.getInstance(basic.getResponderId().toASN1Primitive());
				rows.add(row("ID_TXT_RESPONDER", responder.getName() != null ? responder.getName()
						: Hex.toHexString(responder.getKeyHash())));
				rows.add(row("ID_TXT_PRODUCED_AT", basic.getProducedAt()));
				for (SingleResp single : basic.getResponses()) {
					rows.add(row("ID_TXT_SERIAL_NUMBER", single.getCertID().getSerialNumber().toString(16).toUpperCase()));
					rows.add(row("ID_TXT_CERT_STATUS", statusText(single.getCertStatus())));
					rows.add(row("ID_TXT_THIS_UPDATE", single.getThisUpdate()));
					rows.add(row("ID_TXT_NEXT_UPDATE", single.getNextUpdate()));
				}
			}
		} catch (Exception e) {
			Log.error("OcspDisplay: no OCSP response", e);
			showFileError("OCSP_RESPONSE=" + request.get("OCSP_RESPONSE"));
			return;
		}
		showDetails(messages.getString("ID_TXT_OCSP_RESPONSE"), null, rows);
	}

	/**
	 * Good is detected by identity with CertificateStatus.GOOD. A revoked status gives the
	 * localized revoked text plus the date label and the formatted date, and the reason when one
	 * is present. Any other status reads as unknown.
	 */
	private String statusText(CertificateStatus status) {
		if (status == CertificateStatus.GOOD) {
			return messages.getString("ID_TXT_GOOD");
		}
		if (status instanceof RevokedStatus) {
			RevokedStatus revoked = (RevokedStatus) status;
			// row is used here only to format the date the same way as the other date rows:
			// element 0 is the label and element 1 the date text.
			Vector time = row("ID_TXT_REVOCATION_DATE", revoked.getRevocationTime());
			String text = messages.getString("ID_TXT_REVOKED") + ", " + time.get(0) + ": " + time.get(1);
			if (revoked.hasRevocationReason()) {
				text += ", " + CRLReason.lookup(revoked.getRevocationReason());
			}
			return text;
		}
		return messages.getString("ID_TXT_UNKNOWN");
	}
}
