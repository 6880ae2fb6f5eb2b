/*
 * Creates a TspDisplay for the request map on a new thread, so run() returns at once. stop()
 * closes the display if it has been created by then.
 */
package com.fenvibex.gui.starter;

import com.fenvibex.display.tsp.TspDisplay;
import com.fenvibex.logging.Log;
import com.fenvibex.task.StarterTask;

import java.util.Map;

public class GuiStarterRunShowTSP implements StarterTask
{
    Map mapRequestMsg = null;

    TspDisplay m_showTSP = null;

    class RunInThread extends Thread
    {
        @Override
        public void run()
        {
            Log.debug("GuiStarterRunShowTSP: going to execute ShowTSP.ShowTSP ..." );
            m_showTSP = new TspDisplay( mapRequestMsg );
        }
    }        

    public GuiStarterRunShowTSP( Map _mapRequestMsg )
    {
        Log.debug("GuiStarterRunShowTSP: constructor ..." );
        GuiStarterRunShowTSP.this.mapRequestMsg = _mapRequestMsg;
    }    

    public void run()
    {
        // Each call starts another thread, and the field then holds the display that was created
        // last.
        new RunInThread().start();
    }    

    public void stop()
    {
        if ( m_showTSP != null )
            m_showTSP.close();
    }
}
