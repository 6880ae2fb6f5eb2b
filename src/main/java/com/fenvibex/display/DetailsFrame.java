package com.fenvibex.display;

import com.fenvibex.logging.Log;
import com.fenvibex.res.Messages;
import com.fenvibex.res.Resources;
import com.fenvibex.view.table.details.CellRenderer;
import com.fenvibex.view.table.details.DetailTableModel;
import com.fenvibex.view.table.details.RowInteractionListener;
import com.fenvibex.view.table.details.TableComponentFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

/**
 * Ein Fenster mit einer Feld/Wert-Tabelle, darunter der vollstaendige Wert der gewaehlten Zeile, und
 * optional Knoepfen am unteren Rand. Die Anzeigen der Kernel-Aufgaben bauen darauf auf.
 */
public class DetailsFrame extends JFrame {

	protected final Messages messages = Messages.getInstance();

	/**
	 * Baut das Fenster mit Titel, Kopfzeile (darf null sein), Zeilen und Knoepfen und zeigt es.
	 */
	protected void showDetails(String title, JComponent heading, Vector rows, JButton... buttons) {
		setTitle(title);
		TableComponentFactory factory = new TableComponentFactory(messages);
		Vector columnNames = new Vector();
		columnNames.add(messages.getString("ID_TXT_FIELD"));
		columnNames.add(messages.getString("ID_TXT_VALUE"));
		DetailTableModel model = factory.createDetailModel();
		model.setColumnNames(columnNames);
		model.setDetails(rows);

		JTable table = factory.createTable();
		table.setModel(model);
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setRowHeight(22);
		CellRenderer renderer = factory.createCellRenderer();
		table.setDefaultRenderer(String.class, renderer);
		JTextArea detailsArea = new JTextArea(4, 40);
		detailsArea.setFont(Resources.getInstance().getFont());
		detailsArea.setEditable(false);
		detailsArea.setLineWrap(true);
		detailsArea.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		RowInteractionListener listener = factory.createRowListener(model, table, detailsArea);
		table.addKeyListener(listener);
		table.addMouseListener(listener);

		JScrollPane tablePane = new JScrollPane(table);
		tablePane.getViewport().setBackground(Resources.getInstance().getBackgroundColor());
		table.setPreferredScrollableViewportSize(new Dimension(520, 240));
		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, tablePane, new JScrollPane(detailsArea));
		split.setResizeWeight(0.75);

		if (heading != null) {
			heading.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
			getContentPane().add(heading, BorderLayout.NORTH);
		}
		getContentPane().add(split, BorderLayout.CENTER);
		if (buttons.length > 0) {
			JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			for (JButton button : buttons) {
				buttonPanel.add(button);
			}
			getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		}
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(null);
		if (rows.size() > 0) {
			table.changeSelection(0, 0, false, false);
			listener.showSelectedDetails();
		}
		setVisible(true);
	}

	/**
	 * Ein Knopf mit dem Text zur Kennung, der beim Druck die Aktion ausfuehrt.
	 */
	protected JButton button(String id, Runnable action) {
		JButton button = new JButton(messages.getString(id));
		button.addActionListener(e -> action.run());
		return button;
	}

	/**
	 * Liest die Datei, die der Wert zum Schluessel nennt. Fehlt der Wert oder die Datei, oder ist sie
	 * nicht lesbar, meldet es den Fehler und gibt null.
	 */
	protected byte[] readFile(Map request, String key) {
		Object name = request.get(key);
		if (name != null && name.toString().length() > 0) {
			try {
				return Files.readAllBytes(new File(name.toString()).toPath());
			} catch (IOException e) {
				Log.error("DetailsFrame: file cannot be read: " + name, e);
			}
		}
		showFileError(key + "=" + (name == null ? "" : name));
		return null;
	}

	/**
	 * Meldet, dass die genannte Datei fehlt oder nicht gelesen werden kann; es erscheint kein Fenster.
	 */
	protected void showFileError(String file) {
		Resources.getInstance().showMessage(messages.getString("ID_TXT_FILE_NOT_READABLE") + "\n" + file, 3,
				messages.getString("ID_TXT_ERROR"));
	}

	/**
	 * Eine Tabellenzeile aus der Feldbezeichnung zur Kennung und dem Wert.
	 */
	protected Vector row(String id, Object value) {
		return DetailTableModel.row(messages.getString(id),
				value instanceof Date ? new SimpleDateFormat("dd.MM.yyyy HH:mm:ss z").format((Date) value) : value);
	}

	/**
	 * Die Eintraege der Anfrage als Zeilen aus Schluessel und Wert, ohne den Eintrag zum Schluessel skip.
	 */
	protected static Vector requestRows(Map request, String skip) {
		Vector rows = new Vector();
		for (Iterator it = request.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			if (!entry.getKey().equals(skip)) {
				Vector row = new Vector();
				row.add(String.valueOf(entry.getKey()));
				row.add(String.valueOf(entry.getValue()));
				rows.add(row);
			}
		}
		return rows;
	}

	public void close() {
		dispose();
	}
}
