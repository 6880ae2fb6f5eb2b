package com.fenvibex.admin.config;

import com.fenvibex.res.config.DisplaySettings;

/**
 * Die waehlbaren Schriftgroessen und die eingestellte.
 */
public class FontSizeModel {

	private static FontSizeModel instance = null;

	private final FontSize[] fontSizes = { new FontSize(10), new FontSize(DisplaySettings.DEFAULT_FONT_SIZE),
			new FontSize(14), new FontSize(16), new FontSize(18), new FontSize(20) };

	public static synchronized FontSizeModel getInstance() {
		if (instance == null) {
			instance = new FontSizeModel();
		}
		return instance;
	}

	public FontSize[] getFontSizes() {
		return fontSizes;
	}

	/**
	 * @return die Groesse aus {@link DisplaySettings}, eine aus {@link #getFontSizes()}; bei einer
	 *         anderen Groesse die Vorgabe
	 */
	public FontSize getSelectedFontSize() {
		int value = DisplaySettings.getInstance().getFontSize();
		for (FontSize fontSize : fontSizes) {
			if (fontSize.getValue() == value) {
				return fontSize;
			}
		}
		return fontSizes[1];
	}
}
