package com.fenvibex.revocation.ui;

import com.fenvibex.xml.source.XmlSource;

import javax.swing.JFrame;

/**
 * PLACEHOLDER until the CRL viewer issue: the members that MainFrame and the listeners call.
 */
public class AppWindow extends JFrame {

	public AppWindow(String windowKey, XmlSource source, MainFrame mainFrame, JFrame parent) {
	}

	public void refresh() {
	}

	public void close() {
	}

	public void requestInitialFocus() {
	}

	public void setCrlTabActive(boolean active) {
	}

	public void loadCrlList() {
	}
}
