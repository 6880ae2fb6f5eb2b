package com.fenvibex.admin;

import com.fenvibex.revocation.ui.MainFrame;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Base of a page of the settings window: the page builds its parts in {@link #buildUI()} and shows
 * them with {@link #setContent(JPanel)}.
 */
public abstract class AbstractSettingsPanel extends JPanel {

	/** The main frame the page belongs to. */
	protected final MainFrame mainFrame;

	public AbstractSettingsPanel(MainFrame mainFrame) {
		super(new BorderLayout());
		this.mainFrame = mainFrame;
	}

	/**
	 * @return whether the page can be shown
	 */
	public abstract boolean isAvailable();

	/**
	 * Builds the page's components.
	 */
	public abstract void buildUI();

	/**
	 * Releases the page's components.
	 */
	public abstract void disposePanel();

	/**
	 * Shows the given panel as the page, in place of any earlier one.
	 */
	public void setContent(JPanel content) {
		removeAll();
		add(content, BorderLayout.CENTER);
		revalidate();
		repaint();
	}
}
