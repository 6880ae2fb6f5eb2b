package com.fenvibex.revocation.ui;

/**
 * Diese Klasse ruft beim Ausfuehren die Aktualisierung eines Fensters auf.
 * 
 */
public class WindowRefreshTask implements Runnable {
    final AppWindow window;
    private AppWindow owner;

    public WindowRefreshTask(AppWindow anAppWindow, AppWindow anOwner) {
        window = anAppWindow;
        owner = anOwner;
    }

    /**
     * @see java.lang.Runnable#run()
     */
    public void run() {
        // Only the first constructor argument is refreshed, on whichever thread runs this task.
        window.refresh();
    }
}
