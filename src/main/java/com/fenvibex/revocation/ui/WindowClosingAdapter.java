/*
 * Turns the window system's close request into a call to the owning AppWindow's close method,
 * after logging the event at debug level.
 */
package com.fenvibex.revocation.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowClosingAdapter extends WindowAdapter {
    final AppWindow owner;

    WindowClosingAdapter(AppWindow anOwner) {
        super();
        owner = anOwner;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        com.fenvibex.logging.Log.debug("window closing ...");
        owner.close();
    }
}
