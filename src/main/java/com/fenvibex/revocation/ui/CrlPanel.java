/*
 * Shows the revoked entries of a CRL in a two-column list table, and below it a second table with
 * the fields of the selected entry plus a read-only text area. Selecting a row in the list goes
 * through CrlSelectionListener, which loads element 2 of that row into entryModel and clears the
 * text area. Clicks and keys in the entry table go to a factory-made row listener that writes to
 * the same text area. setEntries fills the list, clearDetails empties the lower part, and
 * refreshTexts reloads every label and header.
 */
package com.fenvibex.revocation.ui;

import com.fenvibex.logging.Log;
import com.fenvibex.res.Messages;
import com.fenvibex.res.Resources;
import com.fenvibex.res.RevokedCertificate;
import com.fenvibex.view.table.details.CellRenderer;
import com.fenvibex.view.table.details.DetailTableModel;
import com.fenvibex.view.table.details.RowInteractionListener;
import com.fenvibex.view.table.details.TableComponentFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableColumnModel;

/**
 * Shows the list of certificates contained in the chosen CRL with their revocation date and the details of a selected entry.
 */

public class CrlPanel extends JPanel{

	private Resources resources = null;
	private Messages messages = null;
	private JTable revocationTable = null;
	private ResultTableModel listModel = null;
	private JTable entryTable = null;
	private DetailTableModel entryModel = null;
	private TableComponentFactory  tableFactory = null;
	private CrlSelectionListener selectionListener = null;
	private Vector entries = null;
	private JTextArea detailsArea = null;
	private JLabel listTitleLabel = null;
	private JLabel entryTitleLabel = null;
	

	protected CrlPanel(Messages m, Resources r){
		super();
		
		this.resources = r;
		this.messages = m;
		this.tableFactory = new TableComponentFactory(this.messages);
	
		setLayout(new BorderLayout());
		
		listTitleLabel = new JLabel(messages.getString("ID_TXT_CRL_LIST"),
				                    resources.loadIcon("SperrstatusGesperrt_32x32.png"),
				                    SwingConstants.CENTER);
		// The label is kept in listTitleLabel so refreshTexts can change its text later.
		JPanel listTitlePanel = createTitledPanel(listTitleLabel);
		// createListSection, and through it createEntrySection, assign revocationTable, listModel,
		// entryTable, entryModel and detailsArea, so both listeners below must be built after this
		// call.
		JSplitPane tablePanel = createListSection();
		add(listTitlePanel, BorderLayout.NORTH);
		add(tablePanel, BorderLayout.CENTER);
		// The list listener writes into entryModel and detailsArea, the same objects the entry
		// table's listener uses, so both tables drive one shared text area.
		selectionListener = new CrlSelectionListener(revocationTable, entryModel, detailsArea);
		CellRenderer listRenderer = tableFactory.createCellRenderer();
		revocationTable.addMouseListener(selectionListener);
		revocationTable.addKeyListener(selectionListener);
		// In the list table only String cells get the factory renderer, while the entry table also
		// maps RevokedCertificate cells to its renderer.
		revocationTable.setDefaultRenderer(String.class, listRenderer);	
		RowInteractionListener rowListener = tableFactory.createRowListener(entryModel, entryTable, detailsArea);
		entryTable.addMouseListener(rowListener);
		entryTable.addKeyListener(rowListener);
		CellRenderer entryRenderer = tableFactory.createCellRenderer();
		entryTable.setDefaultRenderer(RevokedCertificate.class, entryRenderer);
		entryTable.setDefaultRenderer(String.class, entryRenderer);
		
	}
	
	/**
	 * rows must not be null. On an empty vector the table is emptied but the entry details are left
	 * as they were; clearDetails resets those.
	 */
	public synchronized void setEntries(Vector rows){
		this.entries = rows;
		listModel.setRows(rows);

		// Each row must be a Vector with at least three elements, element 2 being the detail
		// Vector, because CrlSelectionListener casts them that way. For a non-empty list the first
		// row is selected and its details loaded into the entry table.
		if(rows.size() >= 1){
			revocationTable.changeSelection(0, 0, false, false);
			if(null != selectionListener){
				Log.log("going to display details...");
				selectionListener.showSelectedDetails();
			}
		}
	}
	
	
	/**
	 * Both branches request focus for the list table: true uses requestFocusInWindow, false a
	 * non-temporary requestFocus(false).
	 */
	public void focusTable(boolean value){
		Log.log("sets focus to -"+value);
		if (true == value){
			this.revocationTable.requestFocusInWindow();
		}
		else{
			this.revocationTable.requestFocus(value);
		}
	}
	
	
	/**
	 * Y_AXIS box with a 6-pixel width strut and 2-pixel vertical gaps around the label; it is used
	 * for both the list title and the entry title.
	 */
	public JPanel createTitledPanel(JLabel label){
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(Box.createHorizontalStrut(6));
		panel.add(Box.createVerticalStrut(2));
		panel.add(label);
		panel.add(Box.createVerticalStrut(2));
		panel.add(Box.createHorizontalGlue());
		return panel;
	}

	/**
	 * Also calls createEntrySection, so every list and entry field is assigned when this returns.
	 */
	public JSplitPane createListSection(){
		
		/*** upper section: The list of certificates and their revocation date ***/
		JScrollPane tablePane = new JScrollPane();
		Vector columnNames = new Vector();
		columnNames.add(messages.getString("ID_TXT_SERIAL_NUMBER"));
		columnNames.add(messages.getString("ID_TXT_REVOCATION_DATE"));
		listModel = new ResultTableModel();
		listModel.setColumnNames(columnNames);
		revocationTable = tableFactory.createTable();
		revocationTable.setModel(listModel);
		revocationTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		revocationTable.setRowHeight(20);
		// Runs after setModel so the two named columns exist when their widths are set.
		setDefaultColumnWidths(revocationTable);
		revocationTable.setBorder(BorderFactory.createLoweredBevelBorder());
		tablePane.setViewportView(revocationTable);
		revocationTable.setPreferredScrollableViewportSize(new Dimension(430, 100));
		tablePane.setViewportBorder(BorderFactory.createLineBorder(Color.black));
		
		/*** lower section: Details about a selected certificate ***/
		JSplitPane entryPanel = createEntrySection();
	
		/** assemble them **/
		JSplitPane splitPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPanel.setTopComponent(tablePane);
		splitPanel.setBottomComponent(entryPanel);
		splitPanel.resetToPreferredSizes();
		// Empty border of 2 pixels top, 3 left, 2 bottom and 2 right around the whole split.
		splitPanel.setBorder(BorderFactory.createEmptyBorder(2,3,2,2));

		return splitPanel;
	}


	/**
	 * Builds the lower half: the titled entry table on top and the text area below. The title
	 * label is stored in entryTitleLabel for refreshTexts.
	 */
	public JSplitPane createEntrySection(){
		// label with title 
		JLabel titleLabel = new JLabel(messages.getString("ID_TXT_CRL_LIST_ENTRY"),
                					   resources.loadIcon("ZertifikatDetails_16x16.png"),
                					   SwingConstants.CENTER);
		entryTitleLabel = titleLabel;
		JPanel titlePanel = createTitledPanel(titleLabel);
		
		/*** upper section: details of the revocation entry ***/
		JScrollPane tablePane = new JScrollPane();
		Vector columnNames = new Vector();
		columnNames.add(messages.getString("ID_TXT_FIELD"));
		columnNames.add(messages.getString("ID_TXT_VALUE"));
		entryModel = tableFactory.createDetailModel();
		entryModel.setColumnNames(columnNames);
		entryTable = tableFactory.createTable();
		entryTable.setModel(entryModel);
		entryTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		entryTable.setRowHeight(20);
		setDefaultColumnWidths(entryTable);
		entryTable.setBorder(BorderFactory.createLoweredBevelBorder());
		tablePane.setViewportView(entryTable);
		entryTable.setPreferredScrollableViewportSize(new Dimension(430, 80));
		tablePane.setViewportBorder(BorderFactory.createLineBorder(Color.black));

		// Title and table share one BorderLayout panel, so the title stays fixed above the scroll
		// pane in the split's top side.
		JPanel upperPanel = new JPanel();
		upperPanel.setLayout(new BorderLayout());
		upperPanel.add(titlePanel, BorderLayout.NORTH);
		upperPanel.add(tablePane, BorderLayout.CENTER);
		
		
		/*** lower section: description of the currently selected cell ***/
		detailsArea = new JTextArea();
		detailsArea.setOpaque(true);
		detailsArea.setEditable(false);
		detailsArea.setFont(resources.getFont());
		detailsArea.setBorder(new EmptyBorder(2,3,1,3));
		JScrollPane descriptionPane = new JScrollPane(detailsArea);
		descriptionPane.setPreferredSize(new Dimension(430, 30));
		descriptionPane.setViewportBorder(BorderFactory.createLineBorder(Color.black));

		/** assemble them **/
		JSplitPane splitPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPanel.setTopComponent(upperPanel);
		splitPanel.setBottomComponent(descriptionPane);

		return splitPanel;
	}


	/**
	 * Empties the entry table and sets the text area to a single space; the revocation list and
	 * its selection are not touched.
	 */
	public void clearDetails(){
		this.entryModel.setDetails(new Vector());
		detailsArea.setText(" ");
	}
	

	// sets the default column widths of a table
	public void setDefaultColumnWidths(JTable t){
		// Requires at least two columns. Both tables use 125 and 205 pixels, 330 in total.
		t.getColumnModel().getColumn(0).setPreferredWidth(125);
		t.getColumnModel().getColumn(1).setPreferredWidth(205);
	}
	
	/**
	 * Reloads both titles and both tables' headers from messages. Each names vector holds exactly
	 * two strings, one per column.
	 */
	public void refreshTexts(){
		
		this.listTitleLabel.setText(messages.getString("ID_TXT_CRL_LIST"));
		this.entryTitleLabel.setText(messages.getString("ID_TXT_CRL_LIST_ENTRY"));
		Vector listNames = new Vector();
		listNames.add(messages.getString("ID_TXT_SERIAL_NUMBER"));
		listNames.add(messages.getString("ID_TXT_REVOCATION_DATE"));
		this.updateColumnHeaders(revocationTable, listNames);
		Vector columnNames = new Vector();
		columnNames.add(messages.getString("ID_TXT_FIELD"));
		columnNames.add(messages.getString("ID_TXT_VALUE"));
		this.updateColumnHeaders(entryTable, columnNames);
	}

	/**
	 * names needs at least as many elements as the table has columns, or elementAt throws. Each
	 * element is turned to text with toString, so a null element fails too.
	 */
	public void updateColumnHeaders(JTable t, Vector names){
		TableColumnModel columnModel = t.getColumnModel();
		int nbOfColumns = columnModel.getColumnCount();
		Vector vecColumnNames = new Vector();
		for (int n=0; n<nbOfColumns; n++){
			columnModel.getColumn(n).setHeaderValue(names.elementAt(n).toString());
			vecColumnNames.add(names.elementAt(n).toString());
		}

		// Only the two model types used here get the new names; any other model keeps its own, and
		// only the header values change.
		if (t.getModel() instanceof DetailTableModel)
			((DetailTableModel) t.getModel()).setColumnNames(vecColumnNames);
		else if (t.getModel() instanceof ResultTableModel)
			((ResultTableModel) t.getModel()).setColumnNames(vecColumnNames);

		t.getTableHeader().repaint();
	}
}
