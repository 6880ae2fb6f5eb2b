package com.fenvibex.dialog.frame;

import com.fenvibex.res.Messages;
import com.fenvibex.res.Resources;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Ein Fenster mit dem Titel TITLE, der Meldung TEXT und einem OK-Knopf. Bis zum ersten Fokus haelt es
 * sich im Vordergrund (startPending); mit KEEP_ON_TOP=true stellt es auch das Fenster, das ihm den
 * Fokus nimmt, nach vorn.
 */
public class DialogData extends JFrame {

	/** Wahr bis zum ersten Fokus des Fensters. */
	boolean startPending = true;

	/** Der Wert von KEEP_ON_TOP. */
	boolean keepOnTop = false;

	public DialogData(Map request) {
		super(value(request, "TITLE"));
		keepOnTop = Boolean.parseBoolean(value(request, "KEEP_ON_TOP"));

		JTextArea text = new JTextArea(value(request, "TEXT"), 4, 36);
		text.setFont(Resources.getInstance().getFont());
		text.setEditable(false);
		text.setOpaque(false);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		text.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));

		JButton ok = new JButton(Messages.getInstance().getString("ID_TXT_OK"));
		ok.addActionListener(e -> close());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
		buttons.add(ok);

		getContentPane().add(text, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(ok);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowFocusListener(new FrameFocusListener(this));
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}

	private static String value(Map request, String key) {
		Object value = request.get(key);
		return value == null ? "" : value.toString();
	}

	/**
	 * Ordnet den Inhalt neu an und zeichnet ihn neu.
	 */
	public void refresh() {
		validate();
		repaint();
	}

	public void close() {
		dispose();
	}
}
