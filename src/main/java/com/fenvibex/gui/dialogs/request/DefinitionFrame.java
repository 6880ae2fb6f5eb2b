package com.fenvibex.gui.dialogs.request;

import com.fenvibex.display.DetailsFrame;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Map;
import java.util.Vector;

import javax.swing.JLabel;

/**
 * Zeigt, was signiert werden soll (jeden Eintrag der Anfrage als Zeile), mit Signieren und Abbrechen.
 * Die Wahl geht als eine Zeile ANSWER=SIGN oder ANSWER=CANCEL an den startenden Prozess; das
 * Schliessen des Fensters gilt als Abbrechen.
 */
public class DefinitionFrame extends DetailsFrame {

	public DefinitionFrame(Map request) {
		Vector rows = requestRows(request, null);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				answer("CANCEL");
			}
		});
		showDetails(messages.getString("ID_TXT_SIGN_REQUEST"), new JLabel(messages.getString("ID_TXT_SIGN_QUESTION")),
				rows, button("ID_TXT_SIGN", () -> answer("SIGN")), button("ID_TXT_CANCEL", () -> answer("CANCEL")));
	}

	private void answer(String choice) {
		messages.send("ANSWER=" + choice);
		close();
	}
}
