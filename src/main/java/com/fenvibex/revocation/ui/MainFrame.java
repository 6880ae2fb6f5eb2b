package com.fenvibex.revocation.ui;

import com.fenvibex.res.Messages;
import com.fenvibex.res.Resources;
import com.fenvibex.xml.source.XmlSource;

import javax.swing.JFrame;

/**
 * Diese Klasse stellt Funktionen bereit, die von mehreren Fenstern dieser Anwendung benoetigt werden.
 * 
 */
public class MainFrame {

    /**
     * Die Leser-Sitzung; wird bei Bedarf erzeugt.
     */
    private Messages readerSession = null;

    /**
     * Enthaelt die spezifischen Resourcen des Projektes.
     */
    private Resources resources = null;

    /**
     * Haupt-Fenster dieser Anwendung.
     */
    private JFrame frame = null;

    /**
     * Statustext dieser Anwendung.
     */
    private String statusText = null;

    /**
     * Konstruktor. Er beschafft die spezifischen Resourcen des Projektes und erzeugt das minimierte Haupt-Fenster
     * dieser Anwendung.
     * 
     */
    public MainFrame() {
        // resources is always null here, since field initialisers run before the constructor body.
        // A new Resources is therefore created once per MainFrame.
        if (null == resources) {
            resources = new Resources();
        }
        JFrame loFrame = new JFrame();
        loFrame.setIconImage(Resources.loadIcon("OLLogo_32x32.png").getImage());
        // Iconified so the main frame starts minimized; it serves as the parent for windows built
        // in createWindow.
        loFrame.setExtendedState(JFrame.ICONIFIED);
        setFrame(loFrame);
    }

    /**
     * Diese Methode setzt das Haupt-Fenster.
     * 
     * @param frame
     *            das Haupt-Fenster
     */
    public void setFrame(JFrame frame) {
        this.frame = frame;
    }

    /**
     * Diese Methode holt das Haupt-Fenster.
     * 
     * @return das Haupt-Fenster
     */
    public JFrame getFrame() {
        return frame;
    }

    /**
     * Diese Methode setzt das private Attribut statusText.
     * 
     * @param statusText
     *            Inhalt fuer statusText
     */
    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * Diese Methode holt das private Attribut statusText.
     * 
     * @return Inhalt von statusText
     */
    public String getStatusText() {
        return statusText;
    }

    public Resources getResources() {
        return resources;
    }

    /**
     * The session is created lazily and init() runs only once. The method is synchronized so
     * parallel callers share one session. After setReaderSession(null), the next call creates a
     * new one.
     */
    public synchronized Messages getReaderSession() {
        if (null == readerSession) {
            readerSession = Messages.getInstance();
            readerSession.init();
        }
        return readerSession;
    }

    public synchronized void setReaderSession(Messages toReaderSession) {
        this.readerSession = toReaderSession;
    }

    public synchronized void sendReaderCommand(String tsCommand) {
        // Uses the current session directly. Call getReaderSession or setReaderSession first;
        // otherwise readerSession is null and this throws NullPointerException.
        readerSession.send(tsCommand);
    }

    public AppWindow createWindow(String tsWindowKey, XmlSource toXmlSource) {
        return new AppWindow(tsWindowKey, toXmlSource, this, getFrame());
    }

    /**
     * Diese Methode schliesst das Haupt-Fenster, sofern vorhanden.
     * 
     */
    public void disposeFrame() {
        // getFrame may return null after setFrame(null).
        if (null != getFrame()) {
            (getFrame()).dispose();
        }
    }
}
