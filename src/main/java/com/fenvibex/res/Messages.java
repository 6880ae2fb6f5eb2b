package com.fenvibex.res;

import com.fenvibex.admin.config.PreferenceService;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Die Texte der Anwendung aus dem Buendel {@code com/fenvibex/res/messages} in der Sprache aus
 * {@link PreferenceService}, und der Kanal zum startenden Prozess (die Standardausgabe).
 */
public class Messages {

	public static final String BUNDLE = "com.fenvibex.res.messages";

	private static Messages instance = null;

	private ResourceBundle bundle = null;

	public static synchronized Messages getInstance() {
		if (instance == null) {
			instance = new Messages();
			instance.init();
		}
		return instance;
	}

	/**
	 * Laedt das Buendel fuer die eingestellte Sprache.
	 */
	public synchronized void init() {
		bundle = ResourceBundle.getBundle(BUNDLE, new Locale(PreferenceService.getInstance().getLanguage()),
				ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
	}

	/**
	 * Der Text zur Kennung; fehlt sie, die Kennung selbst.
	 */
	public synchronized String getString(String id) {
		try {
			return bundle.getString(id);
		} catch (MissingResourceException e) {
			return id;
		}
	}

	/**
	 * Schreibt das Kommando als eine Zeile an den startenden Prozess.
	 */
	public void send(String command) {
		System.out.println(command);
		System.out.flush();
	}
}
