/*
 * Reads the file named by TIMESTAMP and lists the fields of its time-stamp token info in a
 * DetailsFrame table. Any failure while parsing shows the file error instead, and no window
 * appears.
 */
package com.fenvibex.display.tsp;

import com.fenvibex.display.DetailsFrame;
import com.fenvibex.logging.Log;

import java.util.Map;
import java.util.Vector;

import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.operator.DefaultAlgorithmNameFinder;
import org.bouncycastle.tsp.TimeStampResponse;
import org.bouncycastle.tsp.TimeStampToken;
import org.bouncycastle.tsp.TimeStampTokenInfo;
import org.bouncycastle.util.encoders.Hex;

/**
 * Zeigt den Zeitstempel (DER, Token oder Antwort), den der Wert TIMESTAMP nennt: Erzeugungszeit,
 * Seriennummer, Policy, Hash-Algorithmus, Hashwert und Name des Zeitstempeldienstes.
 */
public class TspDisplay extends DetailsFrame {

	public TspDisplay(Map request) {
		byte[] data = readFile(request, "TIMESTAMP");
		if (data == null) {
			return;
		}
		TimeStampTokenInfo info;
		try {
			TimeStampToken token;
			// The data is first tried as a full time-stamp response; if that parse throws, it is
			// read again as a bare CMS SignedData token.
			try {
				token = new TimeStampResponse(data).getTimeStampToken();
			} catch (Exception notAResponse) {
				token = new TimeStampToken(new CMSSignedData(data));
			}
			info = token.getTimeStampInfo();
		} catch (Exception e) {
			Log.error("TspDisplay: no time stamp", e);
			showFileError("TIMESTAMP=" + request.get("TIMESTAMP"));
			return;
		}
		Vector rows = new Vector();
		rows.add(row("ID_TXT_GEN_TIME", info.getGenTime()));
		rows.add(row("ID_TXT_SERIAL_NUMBER", info.getSerialNumber().toString(16).toUpperCase()));
		rows.add(row("ID_TXT_POLICY", info.getPolicy()));
		// Bouncy Castle turns the digest algorithm identifier into a readable name, and the
		// imprint digest is shown as upper-case hex.
		rows.add(row("ID_TXT_HASH_ALGORITHM", new DefaultAlgorithmNameFinder().getAlgorithmName(info.getHashAlgorithm())));
		rows.add(row("ID_TXT_MESSAGE_IMPRINT", Hex.toHexString(info.getMessageImprintDigest()).toUpperCase()));
		// The TSA field is optional; without it, the row's value is null.
		rows.add(row("ID_TXT_TSA", info.getTsa() == null ? null : info.getTsa().getName()));
		showDetails(messages.getString("ID_TXT_TIMESTAMP"), null, rows);
	}
}
