/*
 * Runs an update in three stages: loadList fetches a properties list and hands its entries, in a
 * fixed order, to UpdateParser; run then installs modules directly or through a window; install
 * downloads, checks and copies each one. install can run on a worker thread, so progress bars and
 * labels are changed only through SwingUtilities.invokeLater. The flag finished is written and
 * read on the event thread.
 */
package com.fenvibex.updateclient;

import com.fenvibex.admin.config.PreferenceService;
import com.fenvibex.logging.Log;
import com.fenvibex.res.Resources;
import com.fenvibex.sdk.OLSC_Variant;
import com.fenvibex.updateclient.processing.HashReceiver;
import com.fenvibex.updateclient.support.CertificateChainVerifier;
import com.fenvibex.updateclient.support.SignatureVerifier;
import com.fenvibex.updateclient.support.UiMessages;
import com.fenvibex.updateclient.support.UpdateConstants;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Asks the update server at the update.url preference for its list, lets the user choose the
 * modules (or takes them all with force update, the critical ones of a silent list) and installs
 * each one whose signature holds as {@code <home>/modules/<fileName>}.
 */
public class CsiqUpdateClient implements UpdateConstants
{
	/**
	 * The success code that parser and verifier results are compared with.
	 */
	private static final int OK = 553648129;

	private boolean forceUpdate = false;

	/**
	 * Null until showWindow has run; dispose then does nothing.
	 */
	private volatile JFrame frame = null;

	/** Set on the event thread once the chosen modules are updated. */
	private boolean finished = false;

	public CsiqUpdateClient()
	{
	}

	/**
	 * @param forceUpdate
	 *            true updates every module without asking
	 */
	public void setForceUpdate(boolean forceUpdate)
	{
		this.forceUpdate = forceUpdate;
	}

	/**
	 * Reads the list and updates; with the window, run returns once it is shown.
	 */
	public void run()
	{
		UpdateParser parser = loadList();
		if (parser == null)
		{
			return;
		}
		Vector<UpdateModule> modules = parser.getUpdateModules();
		// An empty list only shows the no-updates message and ends.
		if (modules.isEmpty())
		{
			Resources.getInstance().showMessage(UiMessages.getText("ID_TXT_UPDATE_MSG_NONE"), 1,
					UiMessages.getText("ID_TXT_UPDATE_TITLE"));
		}
		else if (forceUpdate || parser.isSilent())
		{
			for (UpdateModule module : modules)
			{
				// Force update installs every module, while a silent list without force installs
				// only the critical ones; this path shows no window and runs on the caller's
				// thread.
				if (forceUpdate || module.isCritical())
				{
					install(module);
				}
			}
		}
		else
		{
			// The window is built on the event thread, so run returns before the user has chosen
			// anything.
			SwingUtilities.invokeLater(() -> showWindow(modules));
		}
	}

	/**
	 * Closes the window.
	 */
	public void dispose()
	{
		SwingUtilities.invokeLater(() -> {
			if (frame != null)
			{
				frame.dispose();
			}
		});
	}

	/**
	 * The parsed list of the update server; null after an error was shown.
	 */
	private UpdateParser loadList()
	{
		String url = PreferenceService.getInstance().getProperty("update.url");
		// A missing or blank preference is reported and ends the update.
		if (url == null || url.trim().isEmpty())
		{
			UiMessages.showError("ID_TXT_UPDATE_ERR_NO_URL", "ID_TXT_UPDATE_TITLE");
			return null;
		}
		Properties list = new Properties();
		// Any failure to connect or to read the properties is logged and shown as a server error.
		try (InputStream in = new URL(url.trim()).openStream())
		{
			list.load(in);
		}
		catch (Exception e)
		{
			Log.error("cannot read the update list from " + url, e);
			UiMessages.showError("ID_TXT_UPDATE_ERR_SERVER", "ID_TXT_UPDATE_TITLE");
			return null;
		}
		// update_info2 before update_info10: shorter names first
		Map<String, String> params = new TreeMap<String, String>(
				Comparator.comparing(String::length).thenComparing(Comparator.naturalOrder()));
		// Copying into the TreeMap fixes the order the parser sees, which Properties alone does
		// not give.
		for (String name : list.stringPropertyNames())
		{
			params.put(name, list.getProperty(name));
		}
		UpdateParser parser = new UpdateParser();
		int rv;
		try
		{
			rv = parser.parseUpdates(params);
		}
		catch (Exception e)
		{
			Log.error("invalid update list", e);
			// An exception is mapped to a code other than OK, so both failures end in the same
			// list error.
			rv = -520028164;
		}
		if (OK != rv)
		{
			UiMessages.showError("ID_TXT_UPDATE_ERR_LIST", "ID_TXT_UPDATE_TITLE");
			return null;
		}
		return parser;
	}

	/**
	 * Downloads, detaches and verifies the module's p7m and installs its content only when the
	 * signature and the signer's certificate hold; otherwise marks it failed and warns.
	 */
	boolean install(UpdateModule module)
	{
		boolean installed = false;
		File work = null;
		try
		{
			work = Files.createTempDirectory("update").toFile();
			// Only the last path element of the file name is used: "lib/a.jar" becomes "a.jar",
			// and both the work files and the target stay in their folders.
			String name = new File(module.getFileName()).getName();
			File p7m = new File(work, name + ".p7m");
			File content = new File(work, name);
			File signature = new File(work, name + ".sig");
			download(module, p7m);
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(p7m.toPath()));
			HashReceiver receiver = new HashReceiver();
			OLSC_Variant certificate = new OLSC_Variant();
			SignatureVerifier verifier = new SignatureVerifier();
			// verifyFile runs only if detaching succeeded, and it takes the hash the receiver
			// holds after detachSignature, not the digest computed above.
			if (OK == verifier.detachSignature(p7m.getPath(), hash, receiver, content.getPath(), signature.getPath())
					&& OK == verifier.verifyFile(receiver.getHash(), content.getPath(), signature.getPath(), certificate))
			{
				CertificateChainVerifier.verifyCertificate(certificate);
				File target = new File(Resources.homeDirectory, "modules" + fileSeparator + name);
				target.getParentFile().mkdirs();
				// REPLACE_EXISTING lets a new module overwrite an installed file of the same name.
				Files.copy(content.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
				installed = true;
			}
		}
		catch (Exception e)
		{
			Log.error("update of " + module.getFileName() + " failed", e);
		}
		finally
		{
			if (work != null)
			{
				// Entries go first because File.delete removes only empty folders.
				for (File file : work.listFiles())
				{
					file.delete();
				}
				work.delete();
			}
		}
		// Reached after an exception as well, so every call leaves the module INSTALLED or FAILED
		// and warns on failure.
		module.setStatus(installed ? "INSTALLED" : "FAILED");
		JProgressBar bar = module.getProgressBar();
		if (bar != null)
		{
			String status = UiMessages.getText(installed ? "ID_TXT_UPDATE_STATUS_INSTALLED" : "ID_TXT_UPDATE_STATUS_FAILED");
			SwingUtilities.invokeLater(() -> bar.setString(status));
		}
		if (!installed)
		{
			UiMessages.showWarning(UiMessages.getText("ID_TXT_UPDATE_MSG_FAILED") + " " + module.getModuleName());
		}
		return installed;
	}

	private void download(UpdateModule module, File file) throws Exception
	{
		URLConnection connection = new URL(module.getUrl()).openConnection();
		// This is -1 when the server sends no length; the bar then jumps to 100 only after the
		// loop.
		long length = connection.getContentLengthLong();
		JProgressBar bar = module.getProgressBar();
		try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file))
		{
			byte[] buffer = new byte[8192];
			long done = 0;
			int n;
			while ((n = in.read(buffer)) > 0)
			{
				out.write(buffer, 0, n);
				done += n;
				if (bar != null && length > 0)
				{
					// Example: 4096 of 16384 bytes gives 25; the product is a long, so large files
					// don't overflow int.
					int percent = (int) (done * 100 / length);
					SwingUtilities.invokeLater(() -> bar.setValue(percent));
				}
			}
		}
		if (bar != null)
		{
			SwingUtilities.invokeLater(() -> bar.setValue(100));
		}
	}

	/**
	 * The window: a row per module with name, versions, critical flag, check box and progress bar.
	 */
	private void showWindow(Vector<UpdateModule> modules)
	{
		frame = new JFrame(UiMessages.getText("ID_TXT_UPDATE_TITLE"));
		JPanel table = new JPanel(new GridBagLayout());
		table.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(3, 6, 3, 6);
		c.anchor = GridBagConstraints.WEST;
		String[] columns = { "ID_TXT_UPDATE_COL_MODULE", "ID_TXT_UPDATE_COL_INSTALLED", "ID_TXT_UPDATE_COL_NEW",
				"ID_TXT_UPDATE_COL_CRITICAL", "ID_TXT_UPDATE_COL_SELECT", "ID_TXT_UPDATE_COL_PROGRESS" };
		for (c.gridx = 0; c.gridx < columns.length; c.gridx++)
		{
			table.add(new JLabel(UiMessages.getText(columns[c.gridx])), c);
		}
		List<JCheckBox> boxes = new ArrayList<JCheckBox>();
		for (UpdateModule module : modules)
		{
			// Positions count from 0 in list order; the grid row is one higher because of the
			// header row.
			module.setPosition(boxes.size());
			c.gridy = boxes.size() + 1;
			c.gridx = 0;
			table.add(new JLabel(module.getModuleName()), c);
			c.gridx++;
			table.add(new JLabel(module.getInstalledVersion()), c);
			c.gridx++;
			table.add(new JLabel(module.getNewVersion()), c);
			c.gridx++;
			table.add(new JLabel(UiMessages.getText(module.isCritical() ? "ID_TXT_UPDATE_YES" : "ID_TXT_UPDATE_NO")), c);
			JCheckBox box = new JCheckBox();
			// critical modules are chosen and stay chosen
			box.setSelected(module.isCritical());
			box.setEnabled(!module.isCritical());
			// The starting status matches the box, so a module the user leaves alone is installed
			// exactly when it is critical.
			module.setStatus(module.isCritical() ? "SELECTED" : "DESELECTED");
			box.addItemListener(e -> module.setStatus(box.isSelected() ? "SELECTED" : "DESELECTED"));
			boxes.add(box);
			c.gridx++;
			table.add(box, c);
			JProgressBar bar = new JProgressBar(0, 100);
			bar.setStringPainted(true);
			bar.setString("");
			module.setProgressBar(bar);
			c.gridx++;
			table.add(bar, c);
		}
		JButton update = new JButton(UiMessages.getText("ID_TXT_UPDATECLIENT_SELECTIONPANEL_BTN"));
		JButton cancel = new JButton(UiMessages.getText("ID_TXT_UPDATE_BTN_CANCEL"));
		update.addActionListener(e -> {
			// Button and boxes are disabled first so no status changes while the worker reads
			// them.
			update.setEnabled(false);
			for (JCheckBox box : boxes)
			{
				box.setEnabled(false);
			}
			// Installing on a separate thread keeps the window painting progress; finished and the
			// Close text are set back on the event thread.
			new Thread(() -> {
				for (UpdateModule module : modules)
				{
					if ("SELECTED".equals(module.getStatus()))
					{
						install(module);
					}
				}
				SwingUtilities.invokeLater(() -> {
					finished = true;
					cancel.setText(UiMessages.getText("ID_TXT_UPDATE_BTN_CLOSE"));
				});
			}).start();
		});
		cancel.addActionListener(e -> cancel());
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent e)
			{
				// Closing the frame goes through the same confirmation as the cancel button.
				cancel.doClick();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(update);
		buttons.add(cancel);
		frame.getContentPane().add(table, BorderLayout.CENTER);
		frame.getContentPane().add(buttons, BorderLayout.SOUTH);
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}

	/**
	 * Closes the window; before the update is done only after the user agrees.
	 */
	private void cancel()
	{
		// Before finished is set, closing needs the user's yes; after that, the window closes at
		// once.
		if (finished || JOptionPane.YES_OPTION == UiMessages.showAbortMessage())
		{
			frame.dispose();
		}
	}
}
