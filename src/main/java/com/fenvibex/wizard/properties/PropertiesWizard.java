/*
 * Builds one CardLayout card per request entry and lets the user move between them. Back and Next
 * step the page index, and showPage recomputes which of the two is enabled. keys and fields are
 * filled in the same loop, so index i names the card, the property and its text field alike.
 * finish walks them in that order and then closes. Cancel and the window's close box only dispose.
 */
package com.fenvibex.wizard.properties;

import com.fenvibex.common.BaseDialog;
import com.fenvibex.res.Messages;
import com.fenvibex.res.Resources;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Fuehrt Seite fuer Seite durch die Eigenschaften der Anfrage (Bezeichnung und aenderbarer Wert) mit
 * Zurueck, Weiter, Fertig und Abbrechen. Fertig schickt jede Eigenschaft als Zeile KEY=value an den
 * startenden Prozess; Abbrechen schickt nichts.
 */
public class PropertiesWizard extends BaseDialog {

	private final Messages messages = Messages.getInstance();

	/**
	 * Parallel to fields: entry i of each belongs to the page whose card name is
	 * String.valueOf(i).
	 */
	private final List<String> keys = new ArrayList<String>();

	private final List<JTextField> fields = new ArrayList<JTextField>();

	private final CardLayout pages = new CardLayout();

	private final JPanel pagePanel = new JPanel(pages);

	private final JButton back = button("ID_TXT_BACK");

	private final JButton next = button("ID_TXT_NEXT");

	/**
	 * Index of the page on view, read by the Back and Next listeners at click time.
	 */
	private int page = 0;

	public PropertiesWizard(Map request) {
		super(null);
		setTitle(messages.getString("ID_TXT_SIGNATURE_PROPERTIES"));
		// The map's iteration order fixes both the page order and the order in which finish sends
		// the lines.
		for (Iterator it = request.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// String.valueOf turns a null value into the text "null" in the field.
			JTextField field = new JTextField(String.valueOf(entry.getValue()));
			field.setFont(Resources.getInstance().getFont());
			JLabel label = new JLabel(String.valueOf(entry.getKey()));
			label.setFont(Resources.getInstance().getFont());
			// Two rows, label above field, with 6 pixels between them.
			JPanel panel = new JPanel(new GridLayout(2, 1, 0, 6));
			panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
			panel.add(label);
			panel.add(field);
			// Placing the panel at NORTH keeps it at its preferred height instead of stretching it
			// over the card.
			JPanel top = new JPanel(new BorderLayout());
			top.add(panel, BorderLayout.NORTH);
			// The card name is taken from keys.size() before the key is added, so the first entry
			// is card "0", the second "1", and so on.
			pagePanel.add(top, String.valueOf(keys.size()));
			keys.add(String.valueOf(entry.getKey()));
			fields.add(field);
		}
		back.addActionListener(e -> showPage(page - 1));
		next.addActionListener(e -> showPage(page + 1));
		JButton finish = button("ID_TXT_FINISH");
		finish.addActionListener(e -> finish());
		JButton cancel = button("ID_TXT_CANCEL");
		cancel.addActionListener(e -> close());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(back);
		buttons.add(next);
		buttons.add(finish);
		buttons.add(cancel);
		getContentPane().add(pagePanel, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// With an empty request no card named "0" exists, so nothing is shown, and Back and Next
		// are both disabled because 0 < -1 is false.
		showPage(0);
		positionDialog(new Dimension(480, 200));
		setVisible(true);
	}

	private JButton button(String id) {
		return new JButton(messages.getString(id));
	}

	private void showPage(int index) {
		page = index;
		pages.show(pagePanel, String.valueOf(index));
		back.setEnabled(index > 0);
		// With 3 keys, page 0 enables only Next, page 1 enables both, and page 2 enables only
		// Back.
		next.setEnabled(index < keys.size() - 1);
	}

	private void finish() {
		for (int i = 0; i < keys.size(); i++) {
			// Sends the current field text as it stands. For example, key "reason" with text "x"
			// sends "reason=x", and an '=' inside the text is not escaped.
			messages.send(keys.get(i) + "=" + fields.get(i).getText());
		}
		close();
	}

	@Override
	public void close() {
		dispose();
	}
}
