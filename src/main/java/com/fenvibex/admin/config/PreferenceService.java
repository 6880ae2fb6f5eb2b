/*
 * Keeps the user's settings as one Properties set. The set is loaded from preferences.properties
 * in Resources.homeDirectory when the single instance is first made, and setProperty writes it
 * back whole on every change. Language is a stored property with "en" as its default; other names
 * are read as raw text or as booleans. The static load and store helpers do the file work and log
 * failures instead of throwing, so callers never see an I/O error.
 */
package com.fenvibex.admin.config;

import com.fenvibex.res.Resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Die Einstellungen des Benutzers, gehalten in {@code preferences.properties} im Ordner der Anwendung
 * und bei jeder Aenderung geschrieben.
 */
public class PreferenceService {

	public static final String PROPERTY_OVERRIDE_USERNAME = "OVERRIDE_USERNAME";

	public static final String PROPERTY_LANGUAGE = "language";

	private static PreferenceService instance = null;

	private final File file = new File(Resources.homeDirectory, "preferences.properties");

	/**
	 * Must stay below file: field initializers run in text order, so file is already set when load
	 * reads it.
	 */
	private final Properties properties = load(file);

	public static synchronized PreferenceService getInstance() {
		if (instance == null) {
			instance = new PreferenceService();
		}
		return instance;
	}

	public String getLanguage() {
		return properties.getProperty(PROPERTY_LANGUAGE, "en");
	}

	public void setLanguage(String language) {
		setProperty(PROPERTY_LANGUAGE, language);
	}

	public String getProperty(String name) {
		return properties.getProperty(name);
	}

	public boolean getPropertyBool(String name) {
		// A missing name gives false, as does any text other than "true" in any letter case.
		return Boolean.parseBoolean(properties.getProperty(name));
	}

	public synchronized void setProperty(String name, String value) {
		properties.setProperty(name, value);
		store(file, properties);
	}

	/**
	 * Liest eine Properties-Datei; fehlt sie, bleibt die Menge leer.
	 */
	public static Properties load(File source) {
		Properties loaded = new Properties();
		if (source.isFile()) {
			try (InputStream in = new FileInputStream(source)) {
				loaded.load(in);
			} catch (IOException e) {
				com.fenvibex.logging.Log.error("cannot read " + source, e);
			}
		}
		return loaded;
	}

	/**
	 * Schreibt eine Properties-Datei und legt ihren Ordner an.
	 */
	public static void store(File target, Properties values) {
		target.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(target)) {
			values.store(out, null);
		} catch (IOException e) {
			com.fenvibex.logging.Log.error("cannot write " + target, e);
		}
	}
}
