/*
 * Shows a signature check result: a large centred label, green when RESULT is exactly valid and
 * red otherwise, above rows for the other request entries.
 */
package com.fenvibex.gui.dialogs.verification;

import com.fenvibex.display.DetailsFrame;
import com.fenvibex.res.Resources;

import java.awt.Color;
import java.awt.Font;
import java.util.Map;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Zeigt das Ergebnis einer Signaturpruefung: RESULT (valid oder invalid) gross oben, jeden anderen
 * Eintrag der Anfrage als Feld/Wert-Zeile.
 */
public class VerificationResult extends DetailsFrame {

	public VerificationResult(Map request) {
		// A missing RESULT or any other value shows the invalid text.
		boolean valid = "valid".equals(request.get("RESULT"));
		JLabel result = new JLabel(messages.getString(valid ? "ID_TXT_SIGNATURE_VALID" : "ID_TXT_SIGNATURE_INVALID"),
				SwingConstants.CENTER);
		Font font = Resources.getInstance().getFont();
		// The label is bold at one and a half times the base size, so 12 pt becomes 18 pt.
		result.setFont(font.deriveFont(Font.BOLD, font.getSize2D() * 1.5f));
		result.setForeground(valid ? new Color(0, 128, 0) : Color.RED);
		Vector rows = requestRows(request, "RESULT");
		showDetails(messages.getString("ID_TXT_VERIFICATION_RESULT"), result, rows);
	}
}
