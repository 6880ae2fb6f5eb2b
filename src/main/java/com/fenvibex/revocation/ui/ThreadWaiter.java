package com.fenvibex.revocation.ui;

/**
 * Diese Klasse wartet im Hintergrund auf das Ende eines Threads und gibt danach ein Fenster wieder frei
 * (setEnabled(true)).
 * 
 */
public class ThreadWaiter extends Thread {
    /**
     * Konstruktor.
     * 
     * @param owner
     *            Das zugehoerige Fenster
     * @param aComponentToEnable
     *            Die GUI Komponente, welche "enabled" werden muss
     * @param anThreadToMonitor
     *            Der Thread, auf den wir zu warten haben
     */
    public ThreadWaiter(AppWindow owner, AppWindow aComponentToEnable, Thread anThreadToMonitor) {
        super();
        this.owner = owner;
        monitoredThread = anThreadToMonitor;
        controlToEnable = aComponentToEnable;
    }

    /**
     * Diese Methode prueft alle 200 ms, ob der ueberwachte Thread noch laeuft, und gibt danach die Komponente frei.
     */
    @Override
    public void run() {
        // Polls every 200 ms until the monitored thread has ended. An interrupt is logged and
        // passed on to the monitored thread, but the wait continues.
        while (monitoredThread.isAlive()) {
            try {
                sleep(200);
            }
            catch (InterruptedException ie) {
                com.fenvibex.logging.Log.error(ie.toString(), ie);
                monitoredThread.interrupt();
            }
        }
        // Reached only after the monitored thread has finished; this runs on the waiter thread
        // itself.
        controlToEnable.setEnabled(true);
        // -- Der monitoredThread ist zu Ende gelaufen, die
        // -- Verriegelung der aufrufenden GUI-Komponente duerfen wir jetzt loesen ...
    }

    /**
     * Der Thread, auf den wir zu warten haben.
     */
    private Thread monitoredThread = null;

    /**
     * Die (Benutzer-)Oberflaeche, fuer deren Steuerelement die Freigabe zu erwirken ist.
     */
    private AppWindow controlToEnable = null;

    final AppWindow owner;
}
