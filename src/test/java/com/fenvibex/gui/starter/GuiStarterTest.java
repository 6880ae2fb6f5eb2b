/*
 * Drives GuiStarter.start with a task name and KEY=value arguments, then inspects the Swing
 * windows the task opens. Before each test, standard output and error both go into one buffer, so
 * the usage text and the answers a task prints (ANSWER=SIGN, wizard properties) can be asserted.
 * After each test the streams are restored and every window is disposed on the event thread. The
 * helpers find a showing frame or dialog by its translated title, gather its visible text, and
 * press buttons by their translated label.
 */
package com.fenvibex.gui.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvibex.res.Messages;
import com.fenvibex.task.StarterTask;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GuiStarterTest {

    /**
     * Relative to the working directory; holds the certificate, OCSP response and time-stamp files
     * the tests open.
     */
    static final String DATA = "src/test/resources/com/fenvibex/gui/starter/";

    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout, stderr;

    @Before
    public void captureOutput() {
        stdout = System.out;
        stderr = System.err;
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(out, true));
    }

    @After
    public void restore() throws Exception {
        System.setOut(stdout);
        System.setErr(stderr);
        // Waiting until all windows are disposed keeps window() in the next test from finding a
        // leftover frame or dialog of this one.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) w.dispose();
        });
    }

    /**
     * Polls up to 200 times at 50 ms, about ten seconds, because a task may show its window after
     * start returns. The title is a message id passed through Messages; a missing id comes back as
     * itself, so a literal title such as Notice also matches.
     */
    static Window window(String title) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                String t = w instanceof JFrame ? ((JFrame) w).getTitle() : w instanceof JDialog ? ((JDialog) w).getTitle() : null;
                if (w.isShowing() && Messages.getInstance().getString(title).equals(t)) return w;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no window " + title);
    }

    /**
     * Walks the whole component tree depth first. A table row is written as its first two columns
     * joined by '|', which is why the assertions look for "|value" or "KEY|value".
     */
    static String text(Container c) {
        StringBuilder s = new StringBuilder();
        for (Component k : c.getComponents()) {
            if (k instanceof JLabel) s.append(((JLabel) k).getText()).append('\n');
            if (k instanceof JTextComponent) s.append(((JTextComponent) k).getText()).append('\n');
            if (k instanceof JTable) {
                JTable t = (JTable) k;
                for (int r = 0; r < t.getRowCount(); r++) s.append(t.getValueAt(r, 0)).append('|').append(t.getValueAt(r, 1)).append('\n');
            }
            if (k instanceof Container) s.append(text((Container) k));
        }
        return s.toString();
    }

    /**
     * Presses every button in the tree whose text matches. invokeAndWait returns only after
     * doClick has run, so the click's effects are visible when click returns.
     */
    static void click(Container c, String id) throws Exception {
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton && Messages.getInstance().getString(id).equals(((AbstractButton) k).getText()))
                SwingUtilities.invokeAndWait(((AbstractButton) k)::doClick);
            else if (k instanceof Container) click((Container) k, id);
        }
    }

    /**
     * Requires start to return a task, then returns the text of the window with the given title.
     */
    static String shows(String title, String... args) throws Exception {
        assertTrue(GuiStarter.start(args) != null);
        return text(window(title));
    }

    /** A missing or unreadable file gives the error message and no window. */
    void errorFor(String... args) throws Exception {
        // args[1] is the whole KEY=path argument, and the error window must quote it including the
        // key.
        GuiStarter.start(args);
        Window error = window("ID_TXT_ERROR");
        assertTrue(text(error).contains(args[1]));
        SwingUtilities.invokeAndWait(error::dispose);
        // The pause gives a task time to open its main frame after the error; afterwards no frame
        // may be showing.
        Thread.sleep(300);
        for (Window w : Window.getWindows()) assertFalse(w instanceof JFrame && w.isShowing());
    }

    @Test
    public void unknownOrMissingTaskNameGivesTheUsage() {
        // Both an unknown name and an empty argument list return null and print the usage. The
        // buffer starts with it because nothing else was printed before.
        assertNull(GuiStarter.start(new String[] { "Nothing" }));
        assertNull(GuiStarter.start(new String[0]));
        assertTrue(out.toString().startsWith("usage: GuiStarter"));
    }

    @Test
    public void certificateShowsItsFieldsAndStopCloses() throws Exception {
        StarterTask task = GuiStarter.start(new String[] { "ShowCertificate", "CERTIFICATE=" + DATA + "signer.der" });
        Window w = window("ID_TXT_CERTIFICATE");
        String text = text(w);
        // Passing the text as the assertion message shows the whole window content when a field is
        // missing.
        assertTrue(text, text.contains("|1A2B3C") && text.contains("|EC (256 Bit)") && text.contains("|digitalSignature, nonRepudiation"));
        while (((GuiStarterRunShowCertificate) task).m_showCertInfo == null) Thread.sleep(20);
        // The loop above waits until the task has set m_showCertInfo, so stop acts on a window
        // that exists; afterwards the window must no longer be displayable.
        task.stop();
        assertFalse(w.isDisplayable());
    }

    @Test
    public void updateClientStopBeforeItsClientExistsDoesNothing() {
        // stop on a task that never ran, with no parameters, must return without throwing.
        new GuiStarterRunStartECardUpdateClient(new HashMap<String, String>()).stop();
    }

    @Test
    public void ocspShowsTheRevokedSingleResponse() throws Exception {
        String text = shows("ID_TXT_OCSP_RESPONSE", "ShowOCSP", "OCSP_RESPONSE=" + DATA + "ocsp.der");
        assertTrue(text, text.contains("|successful") && text.contains("|CN=Test Signer,O=Example") && text.contains("|1A2B3C")
                && text.contains("|" + Messages.getInstance().getString("ID_TXT_REVOKED") + ", ") && text.contains("keyCompromise"));
    }

    @Test
    public void timeStampResponseShowsItsTokenInfo() throws Exception {
        String text = shows("ID_TXT_TIMESTAMP", "ShowTSP", "TIMESTAMP=" + DATA + "timestamp.tsr");
        assertTrue(text, text.contains("|8\n") && text.contains("|1.2.3.4.1") && text.contains("|SHA256")
                && text.contains("|5891B5B522D5DF08") && text.contains("|CN=Test Signer,O=Example"));
    }

    @Test
    public void verificationShowsTheResultAndTheOtherEntries() throws Exception {
        // RESULT=invalid selects the headline text and is not shown as a row. Every other entry
        // appears as a KEY|value row.
        String text = shows("ID_TXT_VERIFICATION_RESULT", "SignVerification", "RESULT=invalid", "SIGNER=CN=Anna");
        assertTrue(text, text.startsWith(Messages.getInstance().getString("ID_TXT_SIGNATURE_INVALID")) && text.contains("SIGNER|CN=Anna"));
        assertFalse(text.contains("RESULT"));
    }

    @Test
    public void signRequestSendsTheAnswerAndCloses() throws Exception {
        GuiStarter.start(new String[] { "SignRequest", "DOCUMENT=a.pdf" });
        Window w = window("ID_TXT_SIGN_REQUEST");
        assertTrue(text(w).contains("DOCUMENT|a.pdf"));
        click(w, "ID_TXT_SIGN");
        // Pressing Sign prints exactly one line, and the window is gone afterwards.
        assertEquals("ANSWER=SIGN", out.toString().trim());
        assertFalse(w.isDisplayable());
    }

    @Test
    public void dialogDataShowsTitleAndTextUntilOk() throws Exception {
        GuiStarter.start(new String[] { "ShowDialogData", "TITLE=Notice", "TEXT=Insert the card." });
        Window w = window("Notice");
        assertTrue(text(w).contains("Insert the card."));
        click(w, "ID_TXT_OK");
        assertFalse(w.isDisplayable());
    }

    @Test
    public void wizardFinishSendsEveryProperty() throws Exception {
        GuiStarter.start(new String[] { "SignaturePropertiesWizard", "FORMAT=PAdES", "REASON=Approval" });
        Window w = window("ID_TXT_SIGNATURE_PROPERTIES");
        click(w, "ID_TXT_NEXT");
        click(w, "ID_TXT_FINISH");
        // The properties are printed in argument order, one per line. Carriage returns are removed
        // so the comparison also holds where lines end in \r\n.
        assertEquals("FORMAT=PAdES\nREASON=Approval", out.toString().trim().replace("\r", ""));
    }

    @Test
    public void wizardCancelSendsNothing() throws Exception {
        GuiStarter.start(new String[] { "SignaturePropertiesWizard", "FORMAT=PAdES" });
        Window w = window("ID_TXT_SIGNATURE_PROPERTIES");
        click(w, "ID_TXT_CANCEL");
        assertFalse(w.isDisplayable());
        // Compared untrimmed, since cancel must print nothing at all, not even a line break.
        assertEquals("", out.toString());
    }

    @Test
    public void missingFileGivesTheErrorMessage() throws Exception {
        errorFor("ShowCertificate", "CERTIFICATE=" + DATA + "none.der");
    }

    @Test
    public void fileThatIsNoTimeStampGivesTheErrorMessage() throws Exception {
        // signer.der holds a certificate, not a time-stamp response, so reading it as a time stamp
        // fails.
        errorFor("ShowTSP", "TIMESTAMP=" + DATA + "signer.der");
    }
}
