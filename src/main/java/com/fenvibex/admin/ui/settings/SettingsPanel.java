/*
 * Builds the admin client's settings page as three stacked sections (common, GUI, help and
 * support) and routes user actions to their effects. The constructor stores the message strings
 * and resources in static fields. The listener classes and the static error-report routine read
 * those fields, so a panel must be constructed before buildUI runs and before any event arrives.
 * buildUI creates the controls and loads their current values, and only then attaches the
 * autostart, font size and language listeners, so setting the initial values does not trigger
 * them. Button presses come back to actionPerformed, which opens the error-report dialog or
 * toggles contrast mode.
 */
package com.fenvibex.admin.ui.settings;

import com.fenvibex.admin.AbstractSettingsPanel;
import com.fenvibex.admin.AdminClient;
import com.fenvibex.admin.config.FontSizeModel;
import com.fenvibex.admin.config.LanguageModel;
import com.fenvibex.gui.ComponentUtils;
import com.fenvibex.revocation.ui.MainFrame;
import com.fenvibex.logging.Log;
import com.fenvibex.errorreport.ErrorReportDialog;
import com.fenvibex.res.Resources;
import com.fenvibex.res.config.DisplaySettings;
import com.fenvibex.res.Messages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class SettingsPanel extends AbstractSettingsPanel implements ActionListener {

	/**
	 * Shared by all instances: each constructor overwrites it. The static sendErrorReport reads
	 * it, and the listeners read it through their panel reference.
	 */
	static Messages strings = null;
	private JPanel mainPanel = null;
	/**
	 * Set as the send-protocol button's action command; actionPerformed compares incoming commands
	 * with it to recognise that button.
	 */
	private String sendProtocolCommand = "SEND_PROTOCOL";
	private String checkBoxCommand = "CHECK_BOX";
	/**
	 * Package-private, like the two combos, so the listeners in this package can read the current
	 * selection.
	 */
	JCheckBox autostartCheckBox = null;

	private JPanel commonPanel = null;
	private JButton sendProtocolButton = null;

	private JPanel guiPanel = null;

	JComboBox languageCombo = null;
	private JLabel languageLabel = null;

	JComboBox fontSizeCombo = null;
	private JLabel fontSizeLabel = null;

	private JLabel contrastLabel = null;
	private JButton contrastButton = null;

	private JPanel supportPanel = null;
	private JLabel factoryLabel = null;

	private JButton factoryButton = null;
	private JLabel sendProtocolLabel = null;

	static Resources resources = null;

	/**
	 * Non-null only while sendErrorReport is building or showing a dialog; any request that
	 * arrives during that time is ignored.
	 */
	private static ErrorReportDialog errorReportDialog = null;

	private String contrastOnText = null;
	private String contrastOffText = null;

	/**
	 * Resolved once when the class loads; sendErrorReport falls back to another directory if no
	 * file exists at this path.
	 */
	private static String logFilePath = Resources.logDirectory + Log.LOG_FILE_NAME;

	/**
	 * Constructor with {@link MainFrame} as parameter
	 *
	 * @param mainFrame
	 *            the parent frame
	 */
	public SettingsPanel(MainFrame mainFrame, Messages strings, Resources resources) {
		super(mainFrame);
		this.strings = strings;
		this.resources = resources;
	}

	@Override
	public boolean isAvailable() {
		return true;
	}

	@Override
	public void buildUI() {

		// Both contrast texts are built first because updateContrastButton, called later in this
		// method, puts one of them on the button.
		contrastOnText = strings.getString("ID_TXT_ON") + " "
				+ strings.getString("ID_TXT_CONTRASTMODE");
		contrastOffText = strings.getString("ID_TXT_OFF") + " "
				+ strings.getString("ID_TXT_CONTRASTMODE");

		this.mainPanel = new JPanel();
		// One column with three rows of equal height; the common, GUI and support sections are
		// added below in that order.
		this.mainPanel.setLayout(new GridLayout(3, 1));

		this.commonPanel = new JPanel();
		this.commonPanel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		autostartCheckBox = new JCheckBox();
		autostartCheckBox.setText(strings.getString("ID_TXT_CONFIG_STARTS_BC_ON_LOGIN"));
		autostartCheckBox.setToolTipText(autostartCheckBox.getText());
		autostartCheckBox.setMnemonic('B');

		this.commonPanel
				.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
						strings.getString("ID_TXT_CONFIG_COMMON_SETTINGS")));

		factoryLabel = new JLabel("<html>" + strings.getString("ID_TXT_RECOVER_TO_FACTORY_SETTINGS")
				+ "</html>");
		factoryButton = new JButton(strings.getString("ID_TXT_FACTORY_SETTINGS"));
		factoryLabel.setLabelFor(this.factoryButton);

		// The same constraints object is reused for every add. GridBagLayout copies the values
		// when a component is added, so later changes do not move components that are already
		// placed.
		constraints.weightx = 0.8;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = 0;
		commonPanel.add(autostartCheckBox, constraints);
		mainPanel.add(commonPanel);

		this.factoryLabel.setEnabled(false);
		this.factoryButton.setEnabled(false);

		this.guiPanel = new JPanel();
		this.guiPanel.setLayout(new GridBagLayout());
		GridBagConstraints guiConstraints = new GridBagConstraints();
		this.guiPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				strings.getString("ID_TXT_GUI_SETTINGS")));

		languageCombo = new JComboBox(LanguageModel.getInstance().getLanguages());
		// The stored language is preselected before addLanguageListener runs, so this initial
		// selection saves nothing and shows no restart message.
		languageCombo.setSelectedItem(LanguageModel.getInstance().getSelectedLanguage());
		languageLabel = new JLabel(strings.getString("ID_TXT_LANGUAGE"));
		languageLabel.setLabelFor(this.languageCombo);

		contrastLabel = new JLabel(strings.getString("ID_TXT_CONTRASTMODE_LABLE"));
		contrastButton = new JButton();
		contrastButton.addActionListener(this);
		contrastLabel.setLabelFor(this.contrastButton);
		contrastLabel.setEnabled(false);
		contrastButton.setEnabled(false);

		fontSizeCombo = new JComboBox(FontSizeModel.getInstance().getFontSizes());
		// Preselected before addFontSizeListener runs, so the initial value is not written back to
		// DisplaySettings.
		fontSizeCombo.setSelectedItem(FontSizeModel.getInstance().getSelectedFontSize());
		fontSizeLabel = new JLabel(strings.getString("ID_TXT_FONTSIZE"));
		fontSizeLabel.setLabelFor(this.fontSizeCombo);

		fontSizeCombo.setEnabled(true);

		guiConstraints.weightx = 0.8;
		guiConstraints.fill = GridBagConstraints.HORIZONTAL;
		guiConstraints.gridx = 0;
		// Labels go in column 0 and their controls in column 1; row 0 holds the language pair and
		// row 1 the font size pair.
		guiConstraints.gridy = 0;
		guiPanel.add(languageLabel, guiConstraints);
		guiConstraints.fill = GridBagConstraints.HORIZONTAL;
		guiConstraints.gridx = 1;
		guiConstraints.gridy = 0;
		guiPanel.add(languageCombo, guiConstraints);
		guiConstraints.fill = GridBagConstraints.HORIZONTAL;
		guiConstraints.gridx = 0;
		guiConstraints.gridy = 1;
		guiPanel.add(fontSizeLabel, guiConstraints);
		guiConstraints.fill = GridBagConstraints.HORIZONTAL;
		guiConstraints.gridx = 1;
		guiConstraints.gridy = 1;
		guiPanel.add(fontSizeCombo, guiConstraints);

		mainPanel.add(guiPanel);

		// helpSupportPanel
		this.supportPanel = new JPanel();
		this.supportPanel.setLayout(new GridBagLayout());
		GridBagConstraints supportConstraints = new GridBagConstraints();
		this.sendProtocolLabel = new JLabel(strings.getString("ID_TXT_SENDPROTO_LABEL"));
		sendProtocolButton = new JButton(strings.getString("ID_TXT_SENDPROTOCOL"));
		sendProtocolButton.setToolTipText(sendProtocolButton.getText());
		sendProtocolButton.setMnemonic('V');
		sendProtocolButton.setEnabled(true);
		sendProtocolButton.setActionCommand(this.sendProtocolCommand);
		sendProtocolButton.addActionListener(this);
		sendProtocolLabel.setLabelFor(sendProtocolButton);

		// These calls need the controls created above, and they must come after the initial
		// selections so that the listeners they attach only see changes made by the user.
		initAutostartCheckBox();
		updateContrastButton();
		addFontSizeListener();
		addLanguageListener();

		supportConstraints.weightx = 0.8;
		supportConstraints.gridx = 0;
		supportConstraints.gridy = 1;
		supportConstraints.fill = GridBagConstraints.HORIZONTAL;
		supportPanel.add(sendProtocolLabel, supportConstraints);
		supportConstraints.gridx = 1;
		supportConstraints.gridy = 1;
		supportConstraints.fill = GridBagConstraints.HORIZONTAL;
		supportPanel.add(sendProtocolButton, supportConstraints);
		supportPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				strings.getString("ID_TXT_HELPSUPPORT")));
		mainPanel.add(supportPanel);
		// Hands the assembled mainPanel to the base class as this page's content.
		this.setContent(mainPanel);
	}

	/**
	 * Releases the main panel of the {@link SettingsPanel}
	 */
	@Override
	public void disposePanel() {
		ComponentUtils.dispose(this.mainPanel);
	}

	private void addLanguageListener() {
		languageCombo.addItemListener(new LanguageListener(this));

	}

	private void addFontSizeListener() {
		fontSizeCombo.addItemListener(new FontSizeListener(this));
	}

	private void updateContrastButton() {
		// The button names the action a press would take: while contrast mode is on it shows the
		// off text, otherwise the on text.
		if (DisplaySettings.getInstance().isContrastMode()) {
			contrastButton.setText(this.contrastOffText);
		} else {
			contrastButton.setText(this.contrastOnText);
		}
	}

	private void initAutostartCheckBox() {
		// Each AdminClient query is guarded separately and the exception is logged. If reading the
		// current state fails, the box is shown unchecked; if the capability check fails, the box
		// is disabled.
		try {
			if (AdminClient.isBCAutostartEnabled()) {
				autostartCheckBox.setSelected(true);
			} else {
				autostartCheckBox.setSelected(false);
			}
		} catch (Exception e) {
			autostartCheckBox.setSelected(false);
			Log.error(e.getLocalizedMessage(), e);
		}

		try {
			if (AdminClient.canEnableBCAutostart()) {
				autostartCheckBox.setEnabled(true);
			} else {
				autostartCheckBox.setEnabled(false);
			}
		} catch (Exception e) {
			autostartCheckBox.setEnabled(false);
			Log.error(e.getLocalizedMessage(), e);
		}

		// Attached after setSelected above, so initialising the box does not write the autostart
		// setting back.
		autostartCheckBox.addItemListener(new AutostartListener(this));
	}

	private static void sendErrorReport() {
		Log.debug("Invoking sending Protokol");
		// A request is skipped entirely while an earlier dialog is still open.
		if (null == errorReportDialog) {
			File logFile = new File(logFilePath);
			// File.length() returns 0 for a missing file. If neither location holds a log, the
			// size check below passes and the dialog is still opened.
			if (!logFile.exists()) {
				logFile = new File(Resources.fallbackLogDirectory + Log.LOG_FILE_NAME);
			}

			// an oversized log is treated as manipulated and deleted instead of being sent
			if (logFile.length() > (250 * 21 * 1000)) {
				Log.debug("Will show message now");

				if (SwingUtilities.isEventDispatchThread()) {
					Log.debug("This thread is eventDispatched");
				}

				resources.showMessage(strings.getString("ID_TXT_ERROR_REPORT_MANIPULATED_MESSAGE"),
						3, strings.getString("ID_TXT_ERROR_REPORT_MANIPULATED_TITLE"));

				Log.debug("message was closed");

				// Deletes whichever file was measured, which may be the one in the fallback
				// directory.
				logFile.delete();
			} else {
				// Stored in the static field before it is shown, so a request arriving while it is
				// displayed finds the field non-null and returns.
				errorReportDialog = new ErrorReportDialog(null, null, strings, resources);
				errorReportDialog.setAlwaysOnTop(true);
				// Modality has to be set before the dialog is shown. setVisible(true) then blocks
				// until it closes, so the field is cleared only afterwards and the next request
				// can open a new dialog. The dialog makes itself modal before it shows itself, so
				// here it has been closed already, or it was never built and only its error
				// message was shown.
				if (errorReportDialog.isDisplayable()) {
					errorReportDialog.setModal(true);
					errorReportDialog.setVisible(true);
				}
				errorReportDialog = null;
			}
		}

	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// The null check covers events that carry no action command. The two branches are tested
		// independently: send-protocol is matched by its command, contrast by the event source.
		if (e.getActionCommand() != null && e.getActionCommand().equals(this.sendProtocolCommand)) {
			SettingsPanel.sendErrorReport();
		}

		/* if command on contrast button is represented do the following things */
		if (e.getSource().equals(this.contrastButton)) {
			Log.debug(" Contrast mode changed by press button");
			/* check the state and set the contrast mode */
			if (DisplaySettings.getInstance().isContrastMode()) {
				DisplaySettings.getInstance().setContrastMode(false);
				contrastButton.setText(contrastOnText);
			} else {
				DisplaySettings.getInstance().setContrastMode(true);
				contrastButton.setText(contrastOffText);
			}

			// The user is told a restart is needed, using the same message key the font size
			// listener shows.
			resources.showMessage(strings.getString("ID_TXT_RESTART_APP_NOTIFICATION_LOCAL"),
					JOptionPane.INFORMATION_MESSAGE, strings.getString("ID_TXT_OLSC"));
		}

	}

}
