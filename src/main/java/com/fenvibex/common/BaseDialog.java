package com.fenvibex.common;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Grundlage der Dialoge: ein Dialog zu einem Besitzer-Fenster, der sich selbst schliesst und zentriert.
 */
public abstract class BaseDialog extends JDialog {

	public BaseDialog(JFrame owner) {
		super(owner);
	}

	/**
	 * Schliesst den Dialog.
	 */
	public abstract void close();

	/**
	 * Gibt dem Dialog die Groesse und zentriert ihn auf dem Bildschirm.
	 */
	public void positionDialog(Dimension size) {
		setSize(size);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation(Math.max(0, (screen.width - size.width) / 2), Math.max(0, (screen.height - size.height) / 2));
	}
}
