/*
 * Creates the pieces of a field/value table view: a JTable in the configured font with fixed
 * column order, a new DetailTableModel, a CellRenderer, and a RowInteractionListener tied to a
 * given model, table and text area. Every call returns a new object, so nothing is shared between
 * tables.
 */
package com.fenvibex.view.table.details;

import com.fenvibex.res.Messages;
import com.fenvibex.res.Resources;

import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Erzeugt die Teile der Feld/Wert-Tabellen: Tabelle, Modell, Zeichner und Zeilen-Listener.
 */
public class TableComponentFactory {

	private Messages messages = null;

	public TableComponentFactory(Messages messages) {
		this.messages = messages;
	}

	public JTable createTable() {
		JTable table = new JTable();
		table.setFont(Resources.getInstance().getFont());
		// Columns cannot be dragged, so the field column stays left of the value column.
		table.getTableHeader().setReorderingAllowed(false);
		return table;
	}

	public DetailTableModel createDetailModel() {
		return new DetailTableModel();
	}

	public CellRenderer createCellRenderer() {
		return new CellRenderer();
	}

	public RowInteractionListener createRowListener(DetailTableModel model, JTable table, JTextArea detailsArea) {
		return new RowInteractionListener(model, table, detailsArea);
	}
}
