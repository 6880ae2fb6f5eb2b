/*
 * Builds a DefinitionFrame from the request map on a separate thread started by run(). stop()
 * closes that frame once it exists.
 */
package com.fenvibex.gui.starter;

import com.fenvibex.gui.dialogs.request.DefinitionFrame;
import com.fenvibex.task.StarterTask;

import java.util.Map;

public class GuiStarterRunSignRequest implements StarterTask
{
    Map mapRequestMsg = null;

    DefinitionFrame m_definitionFrame = null;

    class RunInThread extends Thread
    {
        @Override
        public void run()
        {
            m_definitionFrame = new DefinitionFrame( mapRequestMsg );
        }
    }        

    public GuiStarterRunSignRequest( Map _mapRequestMsg )
    {
        GuiStarterRunSignRequest.this.mapRequestMsg = _mapRequestMsg;
    }    

    public void run()
    {
        new RunInThread().start();
    }    

    public void stop()
    {
        // The field is null until the thread's constructor call returns, so a stop before then
        // closes nothing.
        if ( m_definitionFrame != null )
            m_definitionFrame.close();  
    }

}
