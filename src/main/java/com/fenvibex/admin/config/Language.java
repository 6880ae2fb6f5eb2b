package com.fenvibex.admin.config;

/**
 * Eine waehlbare Sprache: ihr Kuerzel (gespeichert) und ihr Name (angezeigt).
 */
public class Language {

	private final String value;

	private final String name;

	public Language(String value, String name) {
		this.value = value;
		this.name = name;
	}

	/**
	 * @return das Kuerzel, wie es {@link PreferenceService} speichert
	 */
	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return name;
	}
}
