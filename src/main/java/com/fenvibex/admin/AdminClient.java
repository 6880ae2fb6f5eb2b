package com.fenvibex.admin;

import com.fenvibex.admin.ui.settings.SettingsPanel;
import com.fenvibex.logging.Log;
import com.fenvibex.res.Messages;
import com.fenvibex.revocation.ui.MainFrame;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The settings program, and the login autostart of the local eID server as an XDG autostart entry
 * ({@code $XDG_CONFIG_HOME/autostart}, default {@code ~/.config/autostart}).
 */
public class AdminClient {

	/** The start of the local eID server, which the autostart entry runs. */
	static final String SERVER_START = "com.fenvibex.ecard.paos.server.PaosServer";

	static final String AUTOSTART_FILE = "fenvibex-eid-server.desktop";

	/**
	 * Starts the settings window: the settings page in the main frame's window.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				MainFrame mainFrame = new MainFrame();
				Messages strings = mainFrame.getReaderSession();
				final SettingsPanel settingsPanel = new SettingsPanel(mainFrame, strings, mainFrame.getResources());
				settingsPanel.buildUI();

				JFrame frame = mainFrame.getFrame();
				frame.setTitle(strings.getString("ID_TXT_OLSC") + " - " + strings.getString("ID_TXT_SETTINGS"));
				frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				frame.addWindowListener(new WindowAdapter() {
					@Override
					public void windowClosed(WindowEvent e) {
						settingsPanel.disposePanel();
					}
				});
				frame.getContentPane().add(settingsPanel);
				frame.pack();
				frame.setLocationRelativeTo(null);
				frame.setExtendedState(JFrame.NORMAL);
				frame.setVisible(true);
			}
		});
	}

	/**
	 * The autostart folder, read anew on each call.
	 */
	static File getAutostartDirectory() {
		String config = System.getenv("XDG_CONFIG_HOME");
		File base = config == null || config.isEmpty() ? new File(System.getProperty("user.home"), ".config")
				: new File(config);
		return new File(base, "autostart");
	}

	/**
	 * @return whether the autostart entry exists
	 */
	public static boolean isBCAutostartEnabled() {
		return new File(getAutostartDirectory(), AUTOSTART_FILE).isFile();
	}

	/**
	 * @return whether the autostart folder exists or can be made, and is writable
	 */
	public static boolean canEnableBCAutostart() {
		File folder = getAutostartDirectory();
		while (!folder.exists()) {
			folder = folder.getAbsoluteFile().getParentFile();
			if (folder == null) {
				return false;
			}
		}
		return folder.isDirectory() && folder.canWrite();
	}

	/**
	 * Writes the autostart entry, running the eID server with the current class path, or removes it.
	 */
	public static void setBCAutostart(boolean enabled) {
		File file = new File(getAutostartDirectory(), AUTOSTART_FILE);
		if (!enabled) {
			if (file.exists() && !file.delete()) {
				Log.error("cannot delete " + file);
			}
			return;
		}
		StringBuilder classPath = new StringBuilder();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			if (classPath.length() > 0) {
				classPath.append(File.pathSeparator);
			}
			classPath.append(new File(entry).getAbsolutePath());
		}
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		String entry = "[Desktop Entry]\n" + "Type=Application\n" + "Name=eID server\n" + "Exec=\"" + java + "\" -cp \""
				+ classPath + "\" " + SERVER_START + "\n" + "Terminal=false\n" + "X-GNOME-Autostart-enabled=true\n";
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), entry.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			Log.error("cannot write " + file, e);
		}
	}
}
