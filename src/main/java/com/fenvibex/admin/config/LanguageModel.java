package com.fenvibex.admin.config;

/**
 * Die waehlbaren Sprachen und die eingestellte.
 */
public class LanguageModel {

	private static LanguageModel instance = null;

	private final Language[] languages = { new Language("en", "English"), new Language("de", "Deutsch") };

	public static synchronized LanguageModel getInstance() {
		if (instance == null) {
			instance = new LanguageModel();
		}
		return instance;
	}

	public Language[] getLanguages() {
		return languages;
	}

	/**
	 * @return die Sprache aus {@link PreferenceService}, eine aus {@link #getLanguages()}; bei
	 *         unbekanntem Kuerzel die erste
	 */
	public Language getSelectedLanguage() {
		String value = PreferenceService.getInstance().getLanguage();
		for (Language language : languages) {
			if (language.getValue().equals(value)) {
				return language;
			}
		}
		return languages[0];
	}
}
