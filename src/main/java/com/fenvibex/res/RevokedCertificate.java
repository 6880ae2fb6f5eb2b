/*
 * Wraps one CRL entry and turns it into display strings: a hex serial, a UTC revocation date and a
 * list of labelled rows. Labels are looked up through Messages, which returns the id itself when a
 * text is missing, so a missing key still yields a row.
 */
package com.fenvibex.res;

import com.fenvibex.view.table.details.DetailTableModel;

import java.security.cert.CRLReason;
import java.security.cert.X509CRLEntry;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.Vector;

import javax.security.auth.x500.X500Principal;

/**
 * Ein gesperrtes Zertifikat aus einer Sperrliste: Seriennummer, Sperrdatum und die Feld/Wert-Zeilen
 * seines Eintrags.
 */
public class RevokedCertificate {

	private X509CRLEntry entry = null;

	private Messages messages = null;

	public RevokedCertificate(X509CRLEntry entry, Messages messages) {
		this.entry = entry;
		this.messages = messages;
	}

	/**
	 * Zeitpunkte in UTC, wie sie in der Sperrliste stehen.
	 */
	public static String formatDate(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'UTC'");
		// A fixed UTC zone makes the output independent of the machine's default zone.
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(date);
	}

	/**
	 * Die Seriennummer hexadezimal in Grossbuchstaben.
	 */
	public String getSerialNumber() {
		// Base 16 without leading zeros: serial 255 gives "FF" and 4096 gives "1000".
		return entry.getSerialNumber().toString(16).toUpperCase();
	}

	public String getRevocationDate() {
		return formatDate(entry.getRevocationDate());
	}

	/**
	 * Die Zeilen [Feld, Wert] des Eintrags; Sperrgrund, Zertifikatsaussteller und Erweiterungen nur,
	 * wenn der Eintrag sie hat.
	 */
	public Vector getDetails() {
		Vector details = new Vector();
		details.add(row("ID_TXT_SERIAL_NUMBER", getSerialNumber()));
		details.add(row("ID_TXT_REVOCATION_DATE", getRevocationDate()));
		// Optional rows follow the two fixed ones in this order, so an entry without reason,
		// issuer or extensions yields just two rows.
		CRLReason reason = entry.getRevocationReason();
		if (reason != null) {
			details.add(row("ID_TXT_REASON", reason.toString()));
		}
		X500Principal issuer = entry.getCertificateIssuer();
		if (issuer != null) {
			details.add(row("ID_TXT_CERTIFICATE_ISSUER", issuer.getName()));
		}
		if (entry.hasExtensions()) {
			// The TreeSet sorts critical and non-critical OIDs together as plain strings, so
			// "1.2.3" comes before "1.2.30"; critical ones carry the translated suffix.
			Set<String> oids = new TreeSet<String>();
			Set<String> critical = entry.getCriticalExtensionOIDs();
			for (String oid : critical) {
				oids.add(oid + " (" + messages.getString("ID_TXT_CRITICAL") + ")");
			}
			oids.addAll(entry.getNonCriticalExtensionOIDs());
			details.add(row("ID_TXT_EXTENSIONS", String.join(", ", oids)));
		}
		return details;
	}

	private Vector row(String fieldId, String value) {
		return DetailTableModel.row(messages.getString(fieldId), value);
	}
}
