/*
 * Writes the settings panel's autostart check box into AdminClient: on each toggle the box's
 * current state is logged and passed to setBCAutostart.
 */
package com.fenvibex.admin.ui.settings;

import com.fenvibex.admin.AdminClient;
import com.fenvibex.logging.Log;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Autostart Listener
 */
class AutostartListener implements ItemListener {

	final SettingsPanel settingsPanel;

	/**
	 * Constructor
	 */
	AutostartListener(SettingsPanel settingsPanel) {
		this.settingsPanel = settingsPanel;
	}
	
	@Override
	public void itemStateChanged(ItemEvent e) {
		Log.debug("CheckBox changed");
		// The box itself is read rather than the event, so the stored value always matches what
		// the box shows.
		if (settingsPanel.autostartCheckBox.isSelected()) {
			Log.debug("Setting BC Autostart to true");
			AdminClient.setBCAutostart(true);
		} else if (!settingsPanel.autostartCheckBox.isSelected()) {
			Log.debug("Setting BC Autostart to false");
			AdminClient.setBCAutostart(false);
		}
	}
}
