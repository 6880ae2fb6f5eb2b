/*
 * Builds an OcspDisplay for the request map on a thread started by run(), which returns
 * immediately. stop() closes the display once the thread has assigned it.
 */
package com.fenvibex.gui.starter;

import com.fenvibex.display.ocsp.OcspDisplay;
import com.fenvibex.logging.Log;
import com.fenvibex.task.StarterTask;

import java.util.Map;

public class GuiStarterRunShowOCSP implements StarterTask
{
    Map mapRequestMsg = null;
    OcspDisplay m_showOCSP = null;

    public GuiStarterRunShowOCSP( Map _mapRequestMsg )
    {
        Log.debug("GuiStarterRunShowOCSP: constructor ...");
        GuiStarterRunShowOCSP.this.mapRequestMsg = _mapRequestMsg;
        
        Log.info("GuiStarterRunShowOCSP: constructor end" );
    }

    public void stop()
    {
        if ( m_showOCSP != null )
        {
            m_showOCSP.close();
        }
    }

    public void run()
    {
        // The class is declared locally, so each run() call starts a fresh thread and a fresh
        // display, and the field keeps the last one.
        class RunInThread extends Thread
        {
            @Override
            public void run()
            {
                Log.debug("GuiStarterRunShowOCSP: thread runs ..." );
                m_showOCSP = new OcspDisplay( mapRequestMsg );
            }
        }        
        
        new RunInThread().start();
    }
}
