package com.fenvibex.revocation.ui;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Diese Klasse stellt ein Tabellen-Modell dar, dessen Spaltennamen und Zeilen als Vektoren gehalten werden.
 * 
 */
public class ResultTableModel extends AbstractTableModel {
    /**
     * Konstruktor.
     */
    protected ResultTableModel() {
        super();
        columnNames = new Vector();
        rows = new Vector();
    }

    /**
     * Diese Methode liefert den Klassen-Typ der Daten einer Spalte.
     * 
     * @param col
     *            Der Index der Spalte, von der der Klassen-Typ der Daten zu liefern ist
     */
    @Override
    public Class getColumnClass(int col) {
        // Every column reports String, so renderers treat all cells as text, whatever the row
        // vectors hold.
        return String.class; // -- Alle Daten in den Spalten
        // -- haben diesen Typ ...
    }

    /**
     * Diese Methode setzt alle Namen der Spalten, wie wir sie hier verwenden.
     * 
     * @param colNames
     *            Die neuen Spaltennamen
     */
    public void setColumnNames(Vector colNames) {
        // clear() empties the previous vector object before the new one replaces it. Anyone still
        // holding the old vector sees it emptied. Handing in the vector the model already holds
        // (CrlInfoPanel.updateColumnHeaders does) keeps it.
        if (columnNames != colNames) {
            columnNames.clear();
        }
        columnNames = colNames;
    }

    /**
     * Diese Methode meldet die Anzahl der Spalten, wie sie durch den Spaltennamen-Vektor definiert ist.
     * 
     * @return Die Anzahl der Spalten
     */
    public int getColumnCount() {
        return columnNames.size();
    }

    /**
     * Diese Methode liefert den Namen der Spalte zum uebergebenen Index.
     * 
     * @return Der Name der in der mit dem uebergebenen Spaltenindex gekennzeichneten Spalte
     */
    @Override
    public String getColumnName(int col) {
        // The cast assumes the column names vector holds Strings. A col outside its range throws
        // ArrayIndexOutOfBoundsException.
        return (String) columnNames.elementAt(col);
    }

    /*
     * Diese Methoden setzten und lesen die Zeilen der Tabellen-Daten, wie wir sie hier verwenden.
     */

    public int getRowCount() {
        // rows can become null through setRows(null); the table then shows no rows.
        if (null == rows) {
            return 0;
        }
        return rows.size();
    }

    public void setRows(Vector aRowData) {
        rows = aRowData;
        // Keeps the given vector itself, not a copy, and tells listeners to reload all data.
        fireTableDataChanged();
    }

    /**
     * @return Die Menge der Zeilen
     */
    public Vector getRows() {
        return rows;
    }

    /**
     * Diese Methode liest die Daten einer bestimmten Spalte aus einem uebergebenen Datensatz.
     * 
     * @param row
     *            Der Zeilenindex, in der die Daten stehen
     * @param col
     *            Der Spaltenindex, in der die Daten stehen
     */
    public Object getValueAt(int row, int col) {
        Object lwValue = null;
        // Each row is a Vector of cells indexed by column.
        lwValue = ((Vector) rows.elementAt(row)).elementAt(col);
        if (com.fenvibex.logging.Log.isDebugEnabled()) {
            com.fenvibex.logging.Log.debug("getValueAt for row=" + row + " col=" + col + " value=" + lwValue);
        }
        return lwValue;
    }

    /**
     * Member-Variable: Namen der in dieser Tabelle genutzten Spalten (Vektor von Strings).
     */
    private Vector columnNames = null;

    /**
     * Members-Variable: Die Zeilen der Tabellen-Daten, wie wir sie hier verwenden.
     */
    private Vector rows = null;
}
