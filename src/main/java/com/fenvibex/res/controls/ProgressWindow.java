package com.fenvibex.res.controls;

import javax.swing.JWindow;

/**
 * Das Fenster eines Fortschrittsbalkens; die Fokus-Listener lassen es bei der Reihenfolge der Fenster aus.
 */
public class ProgressWindow extends JWindow {
}
