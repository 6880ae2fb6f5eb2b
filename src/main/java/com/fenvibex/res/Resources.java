package com.fenvibex.res;

import com.fenvibex.res.config.DisplaySettings;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Die gemeinsamen Resourcen aller Fenster: Ordner, Symbole, Texte, Meldungen, Schrift und Farben.
 */
public class Resources {

	/** Der Ordner im Klassenpfad, unter dem die Symbole liegen. */
	public static final String RESOURCE_ROOT = "/com/fenvibex/res/";

	/** Der Ordner der Anwendung: System-Property fenvibex.home, sonst ~/.fenvibex. */
	public static final String homeDirectory = System.getProperty("fenvibex.home",
			System.getProperty("user.home") + File.separator + ".fenvibex");

	public static String logDirectory = homeDirectory + File.separator + "log" + File.separator;

	public static String fallbackLogDirectory = System.getProperty("java.io.tmpdir").replaceFirst("[\\\\/]*$", File.separator);

	private static Resources instance = null;

	public Resources() {
	}

	public static synchronized Resources getInstance() {
		if (instance == null) {
			instance = new Resources();
		}
		return instance;
	}

	/**
	 * Laedt das Symbol mit dem gegebenen Namen unter {@link #RESOURCE_ROOT}; null, wenn es fehlt.
	 */
	public static ImageIcon loadIcon(String name) {
		URL url = Resources.class.getResource(RESOURCE_ROOT + name);
		return url == null ? null : new ImageIcon(url);
	}

	public Messages getMessages() {
		return Messages.getInstance();
	}

	/**
	 * Zeigt eine Meldung; type 1 Information, 2 Warnung, 3 Fehler.
	 */
	public void showMessage(String text, int type, String title) {
		int messageType = type == 3 ? JOptionPane.ERROR_MESSAGE
				: type == 2 ? JOptionPane.WARNING_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
		JOptionPane.showMessageDialog(null, text, title, messageType);
	}

	/**
	 * Fragt mit Ja und Nein; gibt die Antwort als JOptionPane-Wert zurueck.
	 */
	public int showConfirmDialog(String text, String title) {
		return JOptionPane.showConfirmDialog(null, text, title, JOptionPane.YES_NO_OPTION);
	}

	public Font getFont() {
		return new Font(Font.DIALOG, Font.PLAIN, DisplaySettings.getInstance().getFontSize());
	}

	public Color getBackgroundColor() {
		if (DisplaySettings.getInstance().isContrastMode()) {
			return Color.BLACK;
		}
		Color color = UIManager.getColor("Table.background");
		return color == null ? Color.WHITE : color;
	}
}
