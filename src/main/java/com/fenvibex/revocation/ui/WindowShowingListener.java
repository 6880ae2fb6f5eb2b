/*
 * Watches hierarchy changes of an AppWindow. Whenever its showing state flips either way, it
 * queues a FocusRequestTask on the event thread, which requests focus only if the window is then
 * visible.
 */
package com.fenvibex.revocation.ui;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.SwingUtilities;

class WindowShowingListener implements HierarchyListener {
    final AppWindow owner;

    WindowShowingListener(AppWindow anOwner) {
        super();
        owner = anOwner;
    }

    public void hierarchyChanged(HierarchyEvent e) {
        if (0 != (e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED)) {
            com.fenvibex.logging.Log.debug("HierarchyEvent.SHOWING_CHANGED ...");
            SwingUtilities.invokeLater(new FocusRequestTask(this));
        }
    }
}
