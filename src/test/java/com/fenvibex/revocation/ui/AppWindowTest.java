/*
 * Opens the CRL viewer from an XML list of CRL files on the event thread and reads its tables,
 * found by a depth-first walk. Table 0 holds the chosen CRL's fields, table 1 its revoked serial
 * numbers, and table 2 the fields of the selected entry. CrlPanel.setEntries and IntegerField's
 * focus handling are also exercised directly. Each window is closed in finally on the event
 * thread.
 */
package com.fenvibex.revocation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvibex.res.Messages;
import com.fenvibex.res.Resources;
import com.fenvibex.xml.source.XmlSource;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AppWindowTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private AppWindow window;

	@Test
	public void showsTheChosenCrlThenItsRevokedCertificates() throws Exception {
		open("src/test/resources/crl/crls.xml");
		try {
			// The indices 0 to 2 rely on the tables appearing in component order.
			List<JTable> tables = tables(window, new ArrayList<JTable>());
			assertEquals("O=Test,CN=Test CRL CA", tables.get(0).getValueAt(0, 1));
			assertEquals("SHA256withECDSA", tables.get(0).getValueAt(4, 1));
			assertEquals("3", tables.get(0).getValueAt(5, 1));

			// Selecting the second tab loads the entries. The loop then waits up to 100 times 50
			// ms while the window is disabled. The empty invokeAndWait lets queued event-thread
			// work finish before the tables are read.
			SwingUtilities.invokeAndWait(() -> ((JTabbedPane) window.getContentPane().getComponent(0)).setSelectedIndex(1));
			for (int i = 0; i < 100 && !window.isEnabled(); i++) {
				Thread.sleep(50);
			}
			SwingUtilities.invokeAndWait(() -> { });
			assertEquals(Arrays.asList("1001", "1002", "10A3"), column(tables.get(1), 0));
			// The first entry is selected on its own. Table 2 therefore shows its serial,
			// revocation date, reason and an extension identifier.
			assertEquals(0, tables.get(1).getSelectedRow());
			assertEquals(Arrays.asList("1001", "2025-01-10 12:00:00 UTC", "KEY_COMPROMISE", "2.5.29.21"),
					column(tables.get(2), 1));
			// the refresh after loading keeps the field table's two columns
			assertEquals(2, tables.get(0).getModel().getColumnCount());
		} finally {
			SwingUtilities.invokeAndWait(window::close);
		}
	}

	@Test
	public void aMissingCrlIsReportedInTheFieldTable() throws Exception {
		File list = folder.newFile("list.xml");
		// The list names a file that does not exist. The field table then holds a single row whose
		// value ends in that name.
		Files.write(list.toPath(), "<CRLs><CRL>missing.crl</CRL></CRLs>".getBytes("UTF-8"));
		open(list.getPath());
		try {
			JTable fields = tables(window, new ArrayList<JTable>()).get(0);
			assertEquals(1, fields.getRowCount());
			assertTrue(fields.getValueAt(0, 1).toString().endsWith("missing.crl"));
		} finally {
			SwingUtilities.invokeAndWait(window::close);
		}
	}

	@Test
	public void anEmptyEntryListLeavesTheDetails() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			CrlPanel panel = new CrlPanel(Messages.getInstance(), Resources.getInstance());
			// An entry is a vector of serial, date and a vector of name/value rows. The empty list
			// set next clears the entry table, but the details of the earlier entry stay.
			Vector entry = new Vector(Arrays.asList("1", "today", new Vector(Arrays.asList(new Vector(Arrays.asList("f", "v"))))));
			panel.setEntries(new Vector(Arrays.asList(entry)));
			panel.setEntries(new Vector());
			List<JTable> tables = tables(panel, new ArrayList<JTable>());
			assertEquals(0, tables.get(0).getRowCount());
			assertEquals("v", tables.get(1).getValueAt(0, 1));
		});
	}

	@Test
	public void integerFieldTurnsAFractionIntoZeroOnFocus() {
		IntegerField field = new IntegerField();
		field.setValue(2.5);
		// With a value of 2.5, the focus-gained event turns the field's value into 0.
		field.processFocusEvent(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
		assertEquals(0, field.getValue());
	}

	private void open(String listFile) throws Exception {
		XmlSource source = new XmlSource(listFile);
		// The window is assigned inside the lambda, which is why it is a field and not a local.
		SwingUtilities.invokeAndWait(() -> window = new MainFrame().createWindow("ID_TXT_CRL_VIEWER", source));
	}

	/**
	 * Does not descend into a JTable, and returns the list it was given so a caller can pass a
	 * fresh one inline.
	 */
	private static List<JTable> tables(Container container, List<JTable> found) {
		for (Component c : container.getComponents()) {
			if (c instanceof JTable) {
				found.add((JTable) c);
			} else if (c instanceof Container) {
				tables((Container) c, found);
			}
		}
		return found;
	}

	private static List<Object> column(JTable table, int col) {
		List<Object> values = new ArrayList<Object>();
		for (int row = 0; row < table.getRowCount(); row++) {
			values.add(table.getValueAt(row, col));
		}
		return values;
	}
}
