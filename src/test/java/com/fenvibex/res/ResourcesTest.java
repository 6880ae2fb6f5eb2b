/*
 * Checks that persisted settings reach Messages, Log and DisplaySettings. The stored language
 * decides the bundle once init runs, and a system property switches debug logging on and off.
 * Display settings are read back by a fresh instance. Each test restores what it changes, so other
 * tests keep English texts, normal logging and the original display settings.
 */
package com.fenvibex.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvibex.admin.config.PreferenceService;
import com.fenvibex.logging.Log;
import com.fenvibex.res.config.DisplaySettings;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ResourcesTest {

    @Test
    public void savedLanguageIsTheBundleReadAfterInit() {
        Messages messages = Messages.getInstance();
        try {
            PreferenceService.getInstance().setLanguage("de");
            // init must follow setLanguage: the bundle is chosen when init runs, not on each
            // getString.
            messages.init();
            assertEquals("Abbrechen", messages.getString("ID_TXT_CANCEL"));
            PreferenceService.getInstance().setLanguage("en");
            messages.init();
            assertEquals("Cancel", messages.getString("ID_TXT_CANCEL"));
        } finally {
            PreferenceService.getInstance().setLanguage("en");
            messages.init();
        }
    }

    @Test
    public void missingIdComesBackAsItself() {
        assertEquals("ID_TXT_NOT_THERE", Messages.getInstance().getString("ID_TXT_NOT_THERE"));
    }

    @Test
    public void debugLinesFollowTheLevel() throws Exception {
        File log = new File(Resources.logDirectory, "bc.log");
        // nanoTime makes this run's lines distinct from anything earlier runs left in the shared
        // log file.
        String marker = "marker-" + System.nanoTime();
        // Logged before the property is set, when debug is off, so this line must not reach the
        // file.
        Log.debug(marker + "-hidden");
        System.setProperty("fenvibex.log.level", "debug");
        try {
            assertTrue(Log.isDebugEnabled());
            Log.debug(marker + "-shown");
        } finally {
            System.clearProperty("fenvibex.log.level");
        }
        // Clearing the property turns debug off again, which shows the level is read on each check
        // rather than fixed once.
        assertFalse(Log.isDebugEnabled());
        String text = new String(Files.readAllBytes(log.toPath()), "UTF-8");
        assertFalse(text.contains(marker + "-hidden"));
        assertTrue(text.contains("DEBUG") && text.contains(marker + "-shown"));
    }

    @Test
    public void displaySettingsSurviveANewInstance() {
        DisplaySettings settings = DisplaySettings.getInstance();
        int size = settings.getFontSize();
        boolean contrast = settings.isContrastMode();
        try {
            settings.setFontSize(size + 4);
            settings.setContrastMode(!contrast);
            // A new instance rather than getInstance, so the values can only come from storage and
            // not from the singleton's fields.
            DisplaySettings reread = new DisplaySettings();
            assertEquals(size + 4, reread.getFontSize());
            assertEquals(!contrast, reread.isContrastMode());
        } finally {
            settings.setFontSize(size);
            settings.setContrastMode(contrast);
        }
    }
}
