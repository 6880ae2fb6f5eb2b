package com.fenvibex.revocation.ui;

import com.fenvibex.logging.Log;
import com.fenvibex.view.table.details.DetailTableModel;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Controls the selection of an entry in the list of certificates of a chosen CRL.
 */

public class CrlSelectionListener implements KeyListener, MouseListener{

	private JTable listTable = null;
	private DetailTableModel detailModel = null;
	private JTextArea detailsArea = null;

	protected CrlSelectionListener(JTable listTable, DetailTableModel detailModel, JTextArea detailsArea){
		super();
		this.listTable = listTable;
		this.detailModel = detailModel;
		this.detailsArea = detailsArea;
	}

	/**
	 * Swing runs key listeners before the table's key bindings. On press the selection has not
	 * moved yet, so the details are shown once the binding has moved it.
	 */
	@Override
	public void keyPressed(KeyEvent e){
		int keyCode = e.getKeyCode();
		if(keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN || keyCode == KeyEvent.VK_TAB || keyCode == KeyEvent.VK_ENTER){
			SwingUtilities.invokeLater(this::showSelectedDetails);
		}
	}


	@Override
	public void keyReleased(KeyEvent e){
		int keyCode = e.getKeyCode();
		if(keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN || keyCode == KeyEvent.VK_TAB || keyCode == KeyEvent.VK_ENTER){
			showSelectedDetails();
		}
	}


	@Override
	public void keyTyped(KeyEvent e){
		// don't do anything
	}


	/**
	 * The press has already moved the selection, so the click reads the new row.
	 */
	@Override
	public void mouseClicked(MouseEvent e){
		showSelectedDetails();
	}


	/**
	 * Needs a ResultTableModel whose rows are vectors with the detail vector at index 2, past the
	 * two shown columns.
	 */
	public void showSelectedDetails(){
		// 1. get the currently selected row
		int selectedRow = listTable.getSelectedRow();
		Log.log(" selected row in the list of revocked certificates = "+selectedRow);
		// nothing selected, nothing to show
		if(selectedRow < 0){
			return;
		}
		// 2. get the currently selected row and its details
		Vector selectedRevocationEntry = (Vector)((ResultTableModel)listTable.getModel()).getRows().elementAt(selectedRow);
		Vector details = (Vector)selectedRevocationEntry.elementAt(2); 
		
		this.detailModel.setDetails(details);
		// Empties the cell description, which belonged to the previous entry.
		this.detailsArea.setText("");
	}

	public void mouseEntered(MouseEvent e){
	}


	@Override
	public void mouseExited(MouseEvent e){
	}


	@Override
	public void mousePressed(MouseEvent e){
	}


	@Override
	public void mouseReleased(MouseEvent e){
	}
}
