/*
 * Reacts to a new language chosen in the settings panel's combo box. It saves the chosen
 * Language's value through PreferenceService and then shows an information message that the
 * application must be restarted.
 */
package com.fenvibex.admin.ui.settings;

import com.fenvibex.admin.config.Language;
import com.fenvibex.admin.config.PreferenceService;
import com.fenvibex.logging.Log;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JOptionPane;

/**
 * Listener for selected language
 * 
 */
class LanguageListener implements ItemListener {

	final SettingsPanel settingsPanel;

	/**
	 * Constructor
	 */
	LanguageListener(SettingsPanel settingsPanel) {
		this.settingsPanel = settingsPanel;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Only the SELECTED half of the DESELECTED/SELECTED pair a combo change fires is handled,
		// so one change saves once and shows one message.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			Log.debug("event =" + e.getStateChange());
			Log.debug("Event on m_comboLanguageSettings");

			Language selectedItem = (Language) settingsPanel.languageCombo
					.getSelectedItem();

			PreferenceService.getInstance().setLanguage(selectedItem.getValue());
			settingsPanel.resources.showMessage(settingsPanel.strings.getString("ID_TXT_RESTART_APP_NOTIFICATION"),
					JOptionPane.INFORMATION_MESSAGE, settingsPanel.strings.getString("ID_TXT_OLSC"));

		}
	}

}
