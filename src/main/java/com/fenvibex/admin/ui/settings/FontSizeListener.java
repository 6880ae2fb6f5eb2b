/*
 * Reacts to a new font size chosen in the settings panel's combo box. It stores the chosen
 * FontSize's value in the shared DisplaySettings and then shows an information message that the
 * application must be restarted.
 */
package com.fenvibex.admin.ui.settings;

import com.fenvibex.admin.config.FontSize;
import com.fenvibex.logging.Log;
import com.fenvibex.res.config.DisplaySettings;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JOptionPane;

/**
 * Font Size Listener
 */
class FontSizeListener implements ItemListener {

	final SettingsPanel settingsPanel;

	/**
	 * Constructor
	 */
	FontSizeListener(SettingsPanel settingsPanel) {
		this.settingsPanel = settingsPanel;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Changing a combo fires a DESELECTED event for the old item and a SELECTED event for the
		// new one. Handling only SELECTED stores the value and shows the message once per change.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			Log.debug("event =" + e.getStateChange());
			Log.debug("Event on m_comboFontSize");
			FontSize selectedItem = (FontSize) settingsPanel.fontSizeCombo
					.getSelectedItem();

			DisplaySettings.getInstance().setFontSize(selectedItem.getValue());

			settingsPanel.resources
					.showMessage(settingsPanel.strings.getString("ID_TXT_RESTART_APP_NOTIFICATION_LOCAL"),
							JOptionPane.INFORMATION_MESSAGE, settingsPanel.strings
									.getString("ID_TXT_OLSC"));
		}
	}
}
