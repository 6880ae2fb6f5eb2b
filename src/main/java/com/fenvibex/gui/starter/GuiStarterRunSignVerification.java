/*
 * Shows a VerificationResult for the request map, built on a thread that run() starts and does not
 * wait for. stop() closes the result once the thread has stored it.
 */
package com.fenvibex.gui.starter;

import com.fenvibex.gui.dialogs.verification.VerificationResult;
import com.fenvibex.logging.Log;
import com.fenvibex.task.StarterTask;

import java.util.Map;

public class GuiStarterRunSignVerification implements StarterTask
{
	Map mapRequestMsg = null;

	VerificationResult m_verifyResult = null;
	
    class RunInThread extends Thread
    {
        @Override
        public void run()
        {
            Log.debug("GuiStarterRunSignVerification: going to execute ShowSignatureVerification.ShowSignatureVerification ..." );
            m_verifyResult = new VerificationResult( mapRequestMsg );
        }
    }        

    public GuiStarterRunSignVerification( Map _mapRequestMsg )
    {
        Log.debug("ctor ..." );
        GuiStarterRunSignVerification.this.mapRequestMsg = _mapRequestMsg;
    }    

    public void run()
    {
        new RunInThread().start();
    }    

    public void stop()
    {
        // A stop that arrives while the result is still being constructed finds null and closes
        // nothing.
        if ( m_verifyResult != null )
            m_verifyResult.close();
    }
}
