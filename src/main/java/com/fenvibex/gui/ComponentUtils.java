package com.fenvibex.gui;

import java.awt.Component;
import java.awt.Container;

/**
 * Helpers for Swing component trees.
 */
public final class ComponentUtils {

	private ComponentUtils() {
	}

	/**
	 * Empties the component tree below the given container, innermost first; null does nothing.
	 */
	public static void dispose(Container container) {
		if (container == null) {
			return;
		}
		for (Component child : container.getComponents()) {
			if (child instanceof Container) {
				dispose((Container) child);
			}
		}
		container.removeAll();
	}
}
