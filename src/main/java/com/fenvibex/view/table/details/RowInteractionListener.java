/*
 * Copies the field and value of the selected table row into a text area whenever the user moves
 * the selection with the keyboard or clicks the table. Both handlers call showSelectedDetails. It
 * takes the table's selected index and looks up the matching row vector in the model. The table
 * therefore has to show the rows of this same model in the same order.
 */
package com.fenvibex.view.table.details;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Zeigt Feld und vollstaendigen Wert der gewaehlten Zeile einer Feld/Wert-Tabelle im Textbereich.
 */
public class RowInteractionListener implements KeyListener, MouseListener {

	private DetailTableModel model = null;

	private JTable table = null;

	private JTextArea detailsArea = null;

	public RowInteractionListener(DetailTableModel model, JTable table, JTextArea detailsArea) {
		this.model = model;
		this.table = table;
		this.detailsArea = detailsArea;
	}

	/**
	 * Schreibt Feld und Wert der gewaehlten Zeile in den Textbereich; ohne Auswahl geschieht nichts.
	 */
	public void showSelectedDetails() {
		int selectedRow = table.getSelectedRow();
		// getSelectedRow gives -1 when nothing is selected, and the upper check guards against an
		// index left over after the model's rows were replaced with fewer.
		if (selectedRow < 0 || selectedRow >= model.getRowCount()) {
			return;
		}
		Vector row = (Vector) model.getRows().elementAt(selectedRow);
		// Element 0 is the field and element 1 the value, as DetailTableModel.row builds them. For
		// example, a field "Issuer" with value "CN=X" gives "Issuer:" and "CN=X" on two lines.
		detailsArea.setText(row.elementAt(0) + ":\n" + row.elementAt(1));
		// Moves the caret to the start so a long value is shown from its beginning rather than
		// scrolled to where the caret was.
		detailsArea.setCaretPosition(0);
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
		int keyCode = e.getKeyCode();
		// Handled on release so that the JTable has already moved its selection for the arrow, Tab
		// or Enter key.
		if (keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN || keyCode == KeyEvent.VK_TAB
				|| keyCode == KeyEvent.VK_ENTER) {
			showSelectedDetails();
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		showSelectedDetails();
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}
}
