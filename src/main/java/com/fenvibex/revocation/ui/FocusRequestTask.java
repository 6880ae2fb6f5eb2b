/*
 * Runs later on the event thread and asks the listener's owner window for initial focus, but only
 * while that window is visible.
 */
package com.fenvibex.revocation.ui;

class FocusRequestTask implements Runnable {
    final WindowShowingListener listener;

    FocusRequestTask(WindowShowingListener aListener) {
        listener = aListener;
    }

    public void run() {
        com.fenvibex.logging.Log.debug("to do request focus ...");
        if (listener.owner.isVisible()) {
            listener.owner.requestInitialFocus();
        }
    }
}
