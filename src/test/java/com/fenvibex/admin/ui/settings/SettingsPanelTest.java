/*
 * Exercises the settings panel with user.home pointed at a fresh temporary folder. Messages the
 * panel would show are recorded in a list instead. The tests cover the start-on-login check box,
 * the saving of language and font size, and the send-protocol button. Dialogs that would block the
 * test thread are dismissed by a helper thread that finds their Cancel button and presses it on
 * the event thread. Each test builds its own panels through panel(), and restore puts user.home
 * back and disposes the main frame.
 */
package com.fenvibex.admin.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;
import static org.junit.Assume.assumeTrue;

import com.fenvibex.admin.config.FontSize;
import com.fenvibex.admin.config.FontSizeModel;
import com.fenvibex.admin.config.Language;
import com.fenvibex.admin.config.LanguageModel;
import com.fenvibex.admin.config.PreferenceService;
import com.fenvibex.errorreport.ErrorReportDialog;
import com.fenvibex.logging.Log;
import com.fenvibex.res.Messages;
import com.fenvibex.res.Resources;
import com.fenvibex.res.config.DisplaySettings;
import com.fenvibex.revocation.ui.MainFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsPanelTest {

    /**
     * Each test gets a new empty folder, which JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final String userHome = System.getProperty("user.home");

    /**
     * One frame per test instance, disposed in restore.
     */
    private final MainFrame mainFrame = new MainFrame();

    private final Messages strings = Messages.getInstance();

    /** The messages the page shows, kept instead of shown. */
    private final List<String> shown = new ArrayList<String>();

    /**
     * Replaces showMessage so no message dialog opens and blocks the test. Each text is appended
     * to shown for the assertions.
     */
    private final Resources resources = new Resources() {
        @Override
        public void showMessage(String text, int type, String title) {
            shown.add(text);
        }
    };

    @Before
    public void pointHomeAtTempFolder() {
        System.setProperty("user.home", tmp.getRoot().getPath());
    }

    @After
    public void restore() {
        System.setProperty("user.home", userHome);
        mainFrame.disposeFrame();
    }

    /**
     * Each call builds a new panel from the current saved state, which lets a test check that a
     * setting survives into a fresh panel.
     */
    private SettingsPanel panel() {
        SettingsPanel panel = new SettingsPanel(mainFrame, strings, resources);
        panel.buildUI();
        return panel;
    }

    /**
     * Searches the component tree depth-first and returns the first button whose text matches
     * exactly, or null if there is none.
     */
    private static AbstractButton button(Container container, String text) {
        for (Component child : container.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            AbstractButton found = child instanceof Container ? button((Container) child, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void startOnLoginBoxWritesAndRemovesTheAutostartEntry() throws Exception {
        // The entry path below is built from the temporary home, so the test is skipped when
        // XDG_CONFIG_HOME is set.
        assumeTrue(System.getenv("XDG_CONFIG_HOME") == null);
        File entry = new File(tmp.getRoot(), ".config/autostart/fenvibex-eid-server.desktop");
        SettingsPanel panel = panel();
        assertTrue(panel.autostartCheckBox.isEnabled());
        assertFalse(panel.autostartCheckBox.isSelected());

        // The first click selects the box and must write the entry file.
        panel.autostartCheckBox.doClick();
        String text = new String(Files.readAllBytes(entry.toPath()), "UTF-8");
        assertTrue(text.contains("com.fenvibex.ecard.paos.server.PaosServer"));
        // A second, freshly built panel must read the written entry back as selected.
        assertTrue(panel().autostartCheckBox.isSelected());

        // Clicking again deselects the box and must delete the file.
        panel.autostartCheckBox.doClick();
        assertFalse(entry.exists());
    }

    @Test
    public void startOnLoginBoxIsDisabledWhereNoEntryCanBeMade() throws Exception {
        assumeTrue(System.getenv("XDG_CONFIG_HOME") == null);
        // newFile creates an ordinary file, so user.home now points at a file and no directory can
        // be created below it.
        System.setProperty("user.home", tmp.newFile().getPath());
        assertFalse(panel().autostartCheckBox.isEnabled());
    }

    @Test
    public void chosenLanguageAndFontSizeAreSaved() {
        // The current settings are kept so the finally block can restore them whatever the
        // assertions do.
        String language = PreferenceService.getInstance().getLanguage();
        int size = DisplaySettings.getInstance().getFontSize();
        Language[] languages = LanguageModel.getInstance().getLanguages();
        // Takes the first language unless it is the selected one, then the second, so the choice
        // always differs. This needs at least two languages, and the font sizes below are picked
        // the same way.
        Language otherLanguage = languages[0] == LanguageModel.getInstance().getSelectedLanguage() ? languages[1] : languages[0];
        FontSize[] sizes = FontSizeModel.getInstance().getFontSizes();
        FontSize otherSize = sizes[0] == FontSizeModel.getInstance().getSelectedFontSize() ? sizes[1] : sizes[0];
        try {
            SettingsPanel panel = panel();
            panel.languageCombo.setSelectedItem(otherLanguage);
            panel.fontSizeCombo.setSelectedItem(otherSize);
            // New instances are asked rather than the shared ones returned by getInstance.
            assertEquals(otherLanguage.getValue(), new PreferenceService().getLanguage());
            assertEquals(otherSize.getValue(), new DisplaySettings().getFontSize());
            // The two changes must lead to exactly two recorded messages.
            assertEquals(2, shown.size());
        } finally {
            PreferenceService.getInstance().setLanguage(language);
            DisplaySettings.getInstance().setFontSize(size);
        }
    }

    /** Presses Cancel from another thread once a window shows it, after justBefore has run. */
    private Thread cancelLater(Runnable justBefore) {
        // Busy-polls all windows until one that is showing contains a Cancel button. The test
        // timeouts bound this loop if no dialog ever appears.
        Thread presser = new Thread(() -> {
            AbstractButton cancel = null;
            while (cancel == null) {
                for (Window window : Window.getWindows()) {
                    if (cancel == null && window.isShowing()) {
                        cancel = button(window, strings.getString("ID_TXT_CANCEL"));
                    }
                }
            }
            try {
                // Waits 500 ms after the button is found, then runs justBefore. The click is
                // queued on the event thread, where Swing components are meant to be used.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // If interrupted, the thread ends without clicking.
                return;
            }
            justBefore.run();
            SwingUtilities.invokeLater(cancel::doClick);
        });
        presser.start();
        return presser;
    }

    @Test(timeout = 10000)
    public void cancelInTheModalProtocolDialogDeletesTheProtocol() throws Exception {
        File protocol = new File(Resources.logDirectory, Log.LOG_FILE_NAME);
        Log.info("a line for the protocol");
        AtomicBoolean clickReturned = new AtomicBoolean();
        AtomicBoolean blockedWhileOpen = new AtomicBoolean();
        // justBefore runs just before Cancel is pressed. It records true only if the click on the
        // send-protocol button has not yet returned, which holds only while a modal dialog holds
        // that click.
        Thread presser = cancelLater(() -> blockedWhileOpen.set(!clickReturned.get()));
        // a modal dialog keeps this click until it is closed
        button(panel(), strings.getString("ID_TXT_SENDPROTOCOL")).doClick();
        clickReturned.set(true);
        presser.join();
        // The click must still have been blocked when Cancel was about to be pressed.
        assertTrue(blockedWhileOpen.get());
        // Cancelling must delete the protocol file and show no message.
        assertFalse(protocol.exists());
        assertTrue(shown.isEmpty());
    }

    @Test(timeout = 10000)
    public void cancelTellsTheCallbackOnce() throws Exception {
        Log.info("a line for the protocol");
        AtomicInteger closed = new AtomicInteger();
        Thread presser = cancelLater(() -> { });
        // The callback counts how often the dialog reports that it closed. The thread started
        // above cancels it.
        new ErrorReportDialog(null, closed::incrementAndGet, strings, resources);
        presser.join();
        // Cancel must report the closing exactly once.
        assertEquals(1, closed.get());
    }

    @Test
    public void oversizedProtocolIsDeletedAsManipulated() throws Exception {
        File protocol = new File(Resources.logDirectory, Log.LOG_FILE_NAME);
        Log.info("a line for the protocol");
        try (RandomAccessFile file = new RandomAccessFile(protocol, "rw")) {
            // Grows the file to 5,250,001 bytes, one more than 250 × 21 × 1000, a length the page
            // must reject.
            file.setLength(250 * 21 * 1000 + 1);
        }
        button(panel(), strings.getString("ID_TXT_SENDPROTOCOL")).doClick();
        assertFalse(protocol.exists());
        // The first recorded message must be the one for a manipulated protocol.
        assertEquals(strings.getString("ID_TXT_ERROR_REPORT_MANIPULATED_MESSAGE"), shown.get(0));
    }

    @Test(timeout = 10000)
    public void missingProtocolIsReportedAndLeavesThePageUsable() {
        // Skipped when a protocol exists in the fallback directory, because the test needs no
        // protocol file in either place.
        assumeFalse(new File(Resources.fallbackLogDirectory, Log.LOG_FILE_NAME).exists());
        // The result of delete is ignored, since a file that is already missing serves the test
        // just as well.
        new File(Resources.logDirectory, Log.LOG_FILE_NAME).delete();
        button(panel(), strings.getString("ID_TXT_SENDPROTOCOL")).doClick();
        assertEquals(strings.getString("ID_TXT_ERROR_NO_DATA"), shown.get(0));
    }
}
