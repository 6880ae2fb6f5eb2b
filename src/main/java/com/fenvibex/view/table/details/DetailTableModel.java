package com.fenvibex.view.table.details;

import com.fenvibex.revocation.ui.ResultTableModel;

import java.util.Vector;

/**
 * Das Modell einer Feld/Wert-Tabelle: jede Zeile ist ein Vektor aus Feld und Wert.
 */
public class DetailTableModel extends ResultTableModel {

	public DetailTableModel() {
		super();
	}

	/**
	 * Setzt die Zeilen der Tabelle.
	 */
	public void setDetails(Vector rows) {
		setRows(rows);
	}

	/**
	 * Eine Zeile aus Feld und Wert; null wird zum leeren Wert.
	 */
	public static Vector row(String field, Object value) {
		Vector row = new Vector();
		row.add(field);
		row.add(value == null ? "" : value.toString());
		return row;
	}
}
