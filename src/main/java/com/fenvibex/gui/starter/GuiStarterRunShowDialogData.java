/*
 * Creates a DialogData from the request map on its own thread, so run() returns before the dialog
 * exists. The object is kept only so that stop() can close it.
 */
package com.fenvibex.gui.starter;

import com.fenvibex.dialog.frame.DialogData;
import com.fenvibex.logging.Log;
import com.fenvibex.task.StarterTask;

import java.util.Map;

public class GuiStarterRunShowDialogData implements StarterTask
{
	Map mapRequestMsg = null;

	DialogData m_showDialogData = null;

    class RunInThread extends Thread
    {
        @Override
        public void run()
        {
            Log.debug("GuiStarterRunShowDialogData: going to execute ShowDialog.ShowDialog ..." );
            m_showDialogData = new DialogData( mapRequestMsg );
        }

    }

    public GuiStarterRunShowDialogData( Map _mapRequestMsg )
    {
        Log.debug("GuiStarterRunShowDialogData: constructor ..." );
        GuiStarterRunShowDialogData.this.mapRequestMsg = _mapRequestMsg;
    }    

    public void run()
    {
        new RunInThread().start();
    }    

    public void stop()
    {
        // If stop() comes before the constructor has returned, the field is still null and nothing
        // is closed.
        if ( m_showDialogData != null )
            m_showDialogData.close();
    }
	
}
