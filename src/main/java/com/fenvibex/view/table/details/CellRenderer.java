/*
 * Renders each detail-table cell through the default renderer, then sets the font from Resources
 * and a tooltip holding the cell's full text, so values too wide for their column can still be
 * read.
 */
package com.fenvibex.view.table.details;

import com.fenvibex.res.Resources;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Zeichnet die Zellen der Tabellen in der eingestellten Schrift.
 */
public class CellRenderer extends DefaultTableCellRenderer {

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		component.setFont(Resources.getInstance().getFont());
		// A null value clears the tooltip rather than showing the text "null".
		setToolTipText(value == null ? null : value.toString());
		return component;
	}
}
