/*
 * Runs a forced update of CsiqUpdateClient against an UpdateServer that serves two module files.
 * Afterwards only good.bin may be present under modules in the home directory, with its bytes
 * unchanged, and exactly one dialog must have appeared. A Swing timer disposes each showing dialog
 * every 100 ms and records its title, so no dialog stays open while run executes. finally stops
 * the timer and server, restores update.url and deletes every file involved.
 */
package com.fenvibex.updateclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenvibex.admin.config.PreferenceService;
import com.fenvibex.res.Resources;
import com.fenvibex.stubs.UpdateServer;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.Timer;

import org.junit.Test;

public class CsiqUpdateClientTest {

	@Test
	public void forceUpdateInstallsTheGoodModuleAndFailsTheOther() throws Exception {
		File dir = Files.createTempDirectory("modules").toFile();
		File good = new File(dir, "good.bin");
		File bad = new File(dir, "bad.bin");
		Files.write(good.toPath(), "good module".getBytes());
		Files.write(bad.toPath(), "bad module".getBytes());
		UpdateServer server = new UpdateServer(new String[] { "0", "stubs/keys/signer.p12", "stubs/keys/other.p12",
				good + ",ID_TXT_UPDATE_MODULE_SIGNATURE,critical", bad + ",ID_TXT_UPDATE_MODULE_HELP,other" });
		PreferenceService preferences = PreferenceService.getInstance();
		String oldUrl = preferences.getProperty("update.url");
		List<String> warnings = new ArrayList<String>();
		// A Swing Timer fires on the event thread, where the dialogs live. The list is read only
		// after run and dispose have returned.
		Timer closer = new Timer(100, e -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					warnings.add(((JDialog) window).getTitle());
					window.dispose();
				}
			}
		});
		closer.start();
		File installed = new File(Resources.homeDirectory, "modules/good.bin");
		File rejected = new File(Resources.homeDirectory, "modules/bad.bin");
		try {
			// The server was started on port 0; getPort gives the port it actually bound.
			preferences.setProperty("update.url", "http://127.0.0.1:" + server.getPort() + "/updates");
			CsiqUpdateClient client = new CsiqUpdateClient();
			client.setForceUpdate(true);
			client.run();
			client.dispose();

			assertArrayEquals("good module".getBytes(), Files.readAllBytes(installed.toPath()));
			assertFalse(rejected.exists());
			assertEquals(1, warnings.size());
		} finally {
			closer.stop();
			server.stop();
			// An absent URL is stored back as an empty string.
			preferences.setProperty("update.url", oldUrl == null ? "" : oldUrl);
			installed.delete();
			good.delete();
			bad.delete();
			dir.delete();
		}
	}
}
