/*
 * Holds one selectable font size in points; toString gives its label, so a value of 14 reads "14
 * pt".
 */
package com.fenvibex.admin.config;

/**
 * Eine waehlbare Schriftgroesse in Punkt.
 */
public class FontSize {

	private final int value;

	public FontSize(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	@Override
	public String toString() {
		return value + " pt";
	}
}
