package com.fenvibex.revocation.ui;

import com.fenvibex.logging.Log;
import com.fenvibex.res.Messages;
import com.fenvibex.res.Resources;
import com.fenvibex.res.RevokedCertificate;
import com.fenvibex.view.table.details.DetailTableModel;
import com.fenvibex.xml.source.XmlSource;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;

/**
 * The CRL viewer window. Tab 0 lists the CRLs named by the CRL list and shows the fields of the
 * chosen one; tab 1 lists the chosen CRL's revoked certificates with the details of an entry.
 */
public class AppWindow extends JFrame {

	private String windowKey = null;
	private XmlSource source = null;
	private MainFrame mainFrame = null;
	private Messages messages = null;
	private Resources resources = null;
	private JTabbedPane tabbedPane = null;
	private JLabel filesLabel = null;
	private JList<String> crlList = null;
	private CrlInfoPanel crlInfoPanel = null;
	private CrlPanel crlPanel = null;
	private boolean crlTabActive = false;
	/** The CRL file chosen in tab 0; read by the worker of loadCrlList. */
	private volatile File chosenCrl = null;

	/**
	 * windowKey is the message id of the title; the CRL list is the CRL elements of source.
	 */
	public AppWindow(String windowKey, XmlSource source, MainFrame mainFrame, JFrame parent) {
		super();
		this.windowKey = windowKey;
		this.source = source;
		this.mainFrame = mainFrame;
		this.messages = mainFrame.getReaderSession();
		this.resources = mainFrame.getResources();
		setTitle(messages.getString(windowKey));
		setIconImage(parent.getIconImage());
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		crlList = new JList<String>(source.getTexts("CRL"));
		crlList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		crlList.setFont(resources.getFont());
		crlList.addListSelectionListener(this::crlChosen);
		JScrollPane listPane = new JScrollPane(crlList);
		listPane.setPreferredSize(new Dimension(470, 80));
		filesLabel = new JLabel(messages.getString("ID_TXT_CRL_FILES"));
		filesLabel.setBorder(new EmptyBorder(4, 3, 2, 3));
		JPanel filesPanel = new JPanel(new BorderLayout());
		filesPanel.add(filesLabel, BorderLayout.NORTH);
		filesPanel.add(listPane, BorderLayout.CENTER);
		crlInfoPanel = new CrlInfoPanel(messages, resources);
		JPanel infoTab = new JPanel(new BorderLayout());
		infoTab.add(filesPanel, BorderLayout.NORTH);
		infoTab.add(crlInfoPanel, BorderLayout.CENTER);

		crlPanel = new CrlPanel(messages, resources);
		tabbedPane = new JTabbedPane();
		tabbedPane.addTab(messages.getString("ID_TXT_CRL_INFO"), infoTab);
		tabbedPane.addTab(messages.getString("ID_TXT_CRL_LIST"), crlPanel);
		tabbedPane.addChangeListener(new TabChangeListener(this));
		getContentPane().add(tabbedPane, BorderLayout.CENTER);

		addWindowListener(new WindowClosingAdapter(this));
		addHierarchyListener(new WindowShowingListener(this));
		if (crlList.getModel().getSize() > 0) {
			crlList.setSelectedIndex(0);
		}
		pack();
		// room for the description below the field table
		setSize(getWidth(), getHeight() + 80);
		setLocationRelativeTo(null);
	}

	/**
	 * Starts the viewer; args[0] is the CRL list file.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: AppWindow <CRL list file>");
			System.exit(2);
		}
		XmlSource source = new XmlSource(args[0]);
		SwingUtilities.invokeAndWait(() -> new MainFrame().createWindow("ID_TXT_CRL_VIEWER", source).setVisible(true));
	}

	/**
	 * Shows the fields of the CRL chosen in the list.
	 */
	private void crlChosen(ListSelectionEvent e) {
		if (e.getValueIsAdjusting()) {
			return;
		}
		String path = crlList.getSelectedValue();
		chosenCrl = path == null ? null : source.resolve(path);
		X509CRL crl = chosenCrl == null ? null : readCrl(chosenCrl);
		Vector rows = new Vector();
		if (crl != null) {
			Set<? extends X509CRLEntry> entries = crl.getRevokedCertificates();
			rows.add(row("ID_TXT_ISSUER", crl.getIssuerX500Principal().getName()));
			rows.add(row("ID_TXT_VERSION", String.valueOf(crl.getVersion())));
			rows.add(row("ID_TXT_THIS_UPDATE", RevokedCertificate.formatDate(crl.getThisUpdate())));
			if (crl.getNextUpdate() != null) {
				rows.add(row("ID_TXT_NEXT_UPDATE", RevokedCertificate.formatDate(crl.getNextUpdate())));
			}
			rows.add(row("ID_TXT_SIGNATURE_ALGORITHM", crl.getSigAlgName()));
			rows.add(row("ID_TXT_NUMBER_OF_ENTRIES", String.valueOf(entries == null ? 0 : entries.size())));
		} else if (chosenCrl != null) {
			rows.add(row("ID_TXT_ERROR", messages.getString("ID_TXT_CRL_READ_ERROR") + " " + chosenCrl));
		}
		crlInfoPanel.setDetails(rows);
	}

	/**
	 * The CRL in the file (DER or PEM); null, logged, when it can't be read.
	 */
	private X509CRL readCrl(File file) {
		try (InputStream in = new FileInputStream(file)) {
			return (X509CRL) CertificateFactory.getInstance("X.509").generateCRL(in);
		} catch (Exception e) {
			Log.error("can't read CRL " + file, e);
			return null;
		}
	}

	private Vector row(String fieldId, String value) {
		return DetailTableModel.row(messages.getString(fieldId), value);
	}

	/**
	 * Reads the chosen CRL's revoked certificates on a worker thread into tab 1, ordered by serial
	 * number. The window stays disabled until the worker has ended.
	 */
	public void loadCrlList() {
		final File file = chosenCrl;
		setEnabled(false);
		Thread worker = new Thread(() -> {
			Vector rows = new Vector();
			X509CRL crl = file == null ? null : readCrl(file);
			if (crl != null && crl.getRevokedCertificates() != null) {
				List<X509CRLEntry> entries = new ArrayList<X509CRLEntry>(crl.getRevokedCertificates());
				entries.sort(Comparator.comparing(X509CRLEntry::getSerialNumber));
				for (X509CRLEntry entry : entries) {
					RevokedCertificate revoked = new RevokedCertificate(entry, messages);
					Vector row = new Vector();
					row.add(revoked.getSerialNumber());
					row.add(revoked.getRevocationDate());
					row.add(revoked.getDetails());
					rows.add(row);
				}
			}
			try {
				SwingUtilities.invokeAndWait(() -> {
					if (rows.isEmpty()) {
						crlPanel.clearDetails();
					}
					crlPanel.setEntries(rows);
				});
			} catch (InterruptedException | InvocationTargetException e) {
				Log.error("can't show CRL entries", e);
			}
			SwingUtilities.invokeLater(new WindowRefreshTask(this, this));
		}, "crl-loader");
		worker.start();
		new ThreadWaiter(this, this, worker).start();
	}

	public void setCrlTabActive(boolean active) {
		this.crlTabActive = active;
	}

	/**
	 * Reads the texts again and repaints the window.
	 */
	public void refresh() {
		setTitle(messages.getString(windowKey));
		filesLabel.setText(messages.getString("ID_TXT_CRL_FILES"));
		tabbedPane.setTitleAt(0, messages.getString("ID_TXT_CRL_INFO"));
		tabbedPane.setTitleAt(1, messages.getString("ID_TXT_CRL_LIST"));
		crlInfoPanel.refreshTexts();
		crlPanel.refreshTexts();
		validate();
		repaint();
	}

	/**
	 * Focuses the revoked certificates on tab 1, else the CRL list.
	 */
	public void requestInitialFocus() {
		if (crlTabActive) {
			crlPanel.focusTable(true);
		} else {
			crlList.requestFocusInWindow();
		}
	}

	/**
	 * Disposes this window and the main frame, which ends the viewer.
	 */
	public void close() {
		dispose();
		mainFrame.disposeFrame();
	}
}
