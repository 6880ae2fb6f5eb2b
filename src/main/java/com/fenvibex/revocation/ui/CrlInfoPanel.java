/*
 * Shows the fields of one CRL as a two-column field/value table above a read-only text area, with
 * an icon title on top. The constructor builds the widgets first, because the helper methods
 * assign the model, table and text area fields that it then hands to a row listener from
 * TableComponentFactory. That listener then reacts to key presses and clicks on the table.
 * setDetails loads new rows and selects the first one, and refreshTexts reloads every shown string
 * from messages.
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
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CrlInfoPanel extends JPanel{

	/**
	 * Created in createDetailSection and shared by the table and the row listener.
	 */
	private DetailTableModel detailModel = null;
	private Resources resources = null;
	private Messages messages = null;
	private TableComponentFactory tableFactory = null;
	private RowInteractionListener selectionListener = null;
	private JTextArea detailsArea = null;
	private JTable detailTable = null;
	private JLabel titleLabel = null;
	
	protected CrlInfoPanel(Messages m, Resources res){
		
		super();
		this.resources = res;
		this.messages = m;
		
		this.tableFactory = new TableComponentFactory(this.messages);
		this.setLayout(new BorderLayout());
		JPanel titlePanel = createTitlePanel();
		JSplitPane tablePanel = createDetailSection();

		super.add(titlePanel, BorderLayout.NORTH);
		super.add(tablePanel, BorderLayout.CENTER);

		// This must follow createDetailSection, which assigns detailModel, detailTable and
		// detailsArea; built earlier, the listener would receive null references.
		selectionListener = this.tableFactory.createRowListener(detailModel, detailTable, detailsArea);
		Log.log("adds key and mouse listener");

		// The same listener object handles both key navigation and mouse clicks on the table.
		detailTable.addKeyListener(selectionListener);
		detailTable.addMouseListener(selectionListener);
		CellRenderer cr = this.tableFactory.createCellRenderer();
		// Cells whose column class is RevokedCertificate or String both use this one renderer;
		// other classes keep the table's defaults.
		detailTable.setDefaultRenderer(RevokedCertificate.class, cr);
		detailTable.setDefaultRenderer(String.class, cr);
	}
	
	
	/**
	 * In a Y_AXIS box the horizontal strut only adds a 6-pixel minimum width, and the vertical
	 * struts put 6 pixels above and below the label. The label is kept in titleLabel so
	 * refreshTexts can change it later.
	 */
	public JPanel createTitlePanel(){
		// title
		JPanel titlePanel = new JPanel();
		titleLabel = new JLabel(messages.getString("ID_TXT_CRL_INFO"), 
								resources.loadIcon("Sperrliste_CRL_32x32.png"), 
								SwingConstants.CENTER);
		titlePanel.setLayout(new BoxLayout(titlePanel,BoxLayout.Y_AXIS));
		titlePanel.add(Box.createHorizontalStrut(6));
		titlePanel.add(Box.createVerticalStrut(6));
		titlePanel.add(this.titleLabel);
		titlePanel.add(Box.createVerticalStrut(6));
		titlePanel.add(Box.createHorizontalGlue());
		return titlePanel;
	}
	

	/**
	 * details must not be null, since its size is read after it is handed to the model. With one
	 * or more rows the first cell is selected and the listener shows that row's text; with an
	 * empty vector neither step runs.
	 */
	public synchronized void setDetails(Vector details){
		this.detailModel.setDetails(details);

		if(details.size() >= 1){
			Log.log("going to change selection...");
			this.detailTable.changeSelection(0, 0, false, false);
			if(null != this.selectionListener){
				Log.log("going to display details...");
				selectionListener.showSelectedDetails();
			}
		}
	}
	
	
	/**
	 * Both branches request focus for the table: true uses requestFocusInWindow, false uses
	 * JComponent.requestFocus(false), a non-temporary request.
	 */
	public void focusTable(boolean value){
		Log.log("sets focus to -"+value);
		if (true == value){
			this.detailTable.requestFocusInWindow();
		}
		else{
			this.detailTable.requestFocus(value);
		}
	}
	
	
	/**
	 * Assigns detailModel and detailTable as side effects, which the constructor and the later
	 * methods depend on.
	 */
	public JSplitPane createDetailSection(){

		/*** upper section: list of certificate details in row format ***/
		
		// column names
		Vector columnNames = new Vector();
		columnNames.add(messages.getString("ID_TXT_FIELD"));
		columnNames.add(messages.getString("ID_TXT_VALUE"));
		this.detailModel = this.tableFactory.createDetailModel();
		this.detailModel.setColumnNames(columnNames);

		// table setup
		detailTable = tableFactory.createTable();
		detailTable.setModel(this.detailModel);
		detailTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		detailTable.setRowHeight(22);
		// setColumnWidths reads columns 0 and 1, so it runs after setModel has given the table the
		// two named columns.
		this.setColumnWidths();
		detailTable.setBorder(BorderFactory.createLoweredBevelBorder());
		JScrollPane tablePane = new JScrollPane();
		tablePane.setViewportView(detailTable);
		detailTable.setPreferredScrollableViewportSize(new Dimension(470, 200));
		tablePane.setViewportBorder(BorderFactory.createLineBorder(Color.black));
		tablePane.getViewport().setBackground(this.resources.getBackgroundColor());
		tablePane.getViewport().setOpaque(true);
		
		/*** lower section: description of the currently selected cell ***/
		JScrollPane descriptionPane = createDescriptionPane();
		descriptionPane.setViewportBorder(BorderFactory.createLineBorder(Color.darkGray));
		
		/*** assemble them **/
		JSplitPane splitPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPanel.setTopComponent(tablePane);
		splitPanel.setBottomComponent(descriptionPane);
		splitPanel.setDividerLocation(240);
		splitPanel.resetToPreferredSizes();
		return splitPanel;
	}
	
	
	/**
	 * Assigns detailsArea, the text area the row listener writes into; setEditable(false) keeps it
	 * display-only.
	 */
	public JScrollPane createDescriptionPane(){
		detailsArea = new JTextArea();

		detailsArea.setFont(this.resources.getFont());
		detailsArea.setEditable(false);
		detailsArea.setBorder(new EmptyBorder(5,5,5,5));
		JScrollPane scrollPanel = new JScrollPane();
		scrollPanel.setViewportView(detailsArea);
		return scrollPanel;
	}
	
	
	/**
	 * Needs at least two columns. Preferred widths of 115 and 215 give the field column about a
	 * third of the 330 pixels.
	 */
	public void setColumnWidths(){
		this.detailTable.getColumnModel().getColumn(0).setPreferredWidth(115);
		this.detailTable.getColumnModel().getColumn(1).setPreferredWidth(215);
	}
	
	
	/**
	 * Rereads the title and header strings from messages, so labels shown earlier follow whatever
	 * messages returns now.
	 */
	public void refreshTexts(){
		this.titleLabel.setText(messages.getString("ID_TXT_CRL_INFO"));
		updateColumnHeaders();
	}
	
	
	public void updateColumnHeaders(){
		TableColumnModel columnModel = this.detailTable.getColumnModel();
		int nbOfColumns = columnModel.getColumnCount();
		TableColumn column = null;
		Vector names = new Vector();
		for(int index = 0; index < nbOfColumns; index++){
			column = columnModel.getColumn(index);
			// Only indices 0 and 1 get names; any further column falls through the switch
			// unchanged.
			switch(index){
			case 0:
				column.setHeaderValue(messages.getString("ID_TXT_FIELD"));
				names.add(messages.getString("ID_TXT_FIELD"));
				break;
			case 1:
				column.setHeaderValue(messages.getString("ID_TXT_VALUE"));
				names.add(messages.getString("ID_TXT_VALUE"));
				break;
			}
			// setColumnNames and the header repaint run on every pass with the names collected so
			// far, so after the second pass the model holds both names.
			this.detailModel.setColumnNames(names);
			this.detailTable.getTableHeader().repaint();
		}
	}
}
