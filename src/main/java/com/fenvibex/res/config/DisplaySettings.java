/*
 * Holds the display settings as one Properties object loaded once from display.properties in the
 * home folder. Getters parse it on every call, and every setter writes the whole set back to the
 * file.
 */
package com.fenvibex.res.config;

import com.fenvibex.admin.config.PreferenceService;
import com.fenvibex.res.Resources;

import java.io.File;
import java.util.Properties;

/**
 * Die Anzeige-Einstellungen (Schriftgroesse, Kontrastmodus), gehalten in {@code display.properties}.
 */
public class DisplaySettings {

	public static final int DEFAULT_FONT_SIZE = 12;

	private static DisplaySettings instance = null;

	private final File file = new File(Resources.homeDirectory, "display.properties");

	private final Properties properties = PreferenceService.load(file);

	public static synchronized DisplaySettings getInstance() {
		if (instance == null) {
			instance = new DisplaySettings();
		}
		return instance;
	}

	public boolean isContrastMode() {
		// False for a missing key or for any value other than "true" in any letter case.
		return Boolean.parseBoolean(properties.getProperty("contrastMode"));
	}

	public void setContrastMode(boolean contrastMode) {
		set("contrastMode", String.valueOf(contrastMode));
	}

	public int getFontSize() {
		try {
			// A missing key yields the default 12, and a value such as "large" does too, through
			// the catch.
			return Integer.parseInt(properties.getProperty("fontSize", String.valueOf(DEFAULT_FONT_SIZE)));
		} catch (NumberFormatException e) {
			return DEFAULT_FONT_SIZE;
		}
	}

	public void setFontSize(int fontSize) {
		set("fontSize", String.valueOf(fontSize));
	}

	/**
	 * Synchronized so one change and its store are not interleaved with another setter's.
	 */
	private synchronized void set(String name, String value) {
		properties.setProperty(name, value);
		PreferenceService.store(file, properties);
	}
}
