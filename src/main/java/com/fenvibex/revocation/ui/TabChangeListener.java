/*
 * Reacts to tab switches for an AppWindow. It records the selected index, and whenever the tab at
 * index 1 becomes selected it marks the CRL tab active and calls loadCrlList again.
 */
package com.fenvibex.revocation.ui;

import com.fenvibex.logging.Log;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Listens to the changes between the tabs provided by the main window.
 */

public class TabChangeListener implements ChangeListener{

	private int selectedIndex = -1;
	private AppWindow tabHost = null;

	protected TabChangeListener(AppWindow targetWindow){
		this.tabHost = targetWindow;
	}
	
	@Override
	public void stateChanged(ChangeEvent ce){
		
		Log.log("processing ...");
			JTabbedPane pane = (JTabbedPane)ce.getSource();
			// Any other index, including -1 when no tab is selected, marks the CRL tab inactive.
			int index = pane.getSelectedIndex();
			this.setSelectedIndex(index);
			// tab indices start with 0
			if(index == 1){
				this.tabHost.setCrlTabActive(true);
				this.tabHost.loadCrlList();
			}
			else{
				this.tabHost.setCrlTabActive(false);
			}
	}


	public void setSelectedIndex(int i){
		this.selectedIndex = i;
	}
}
