/*
 * Opens a CertificateInfo display for the request map on a new thread, so run() returns at once.
 * The display object is kept so that stop() can close it, and stop() finds null until the thread's
 * constructor call has returned.
 */
package com.fenvibex.gui.starter;

import com.fenvibex.display.certificate.CertificateInfo;
import com.fenvibex.logging.Log;
import com.fenvibex.task.StarterTask;

import java.util.Map;

public class GuiStarterRunShowCertificate implements StarterTask
{
	Map mapRequestMsg = null;
	CertificateInfo m_showCertInfo = null;

    class RunInThread extends Thread
    {
        @Override
        public void run()
        {
            Log.info("GuiStarterRunShowCertificate: going to execute ShowCertificate.ShowCertificate ..." );
            m_showCertInfo = new CertificateInfo( mapRequestMsg );
        }
    }

    public GuiStarterRunShowCertificate( Map _mapRequestMsg )
    {
        Log.info("GuiStarterRunShowCertificate: constructor ..." );
        GuiStarterRunShowCertificate.this.mapRequestMsg = _mapRequestMsg;
    }    

    public void run()
    {
        new RunInThread().start();
    }    

    public void stop()
    {
        // Nothing is closed while the display is still being built.
        if ( m_showCertInfo != null )
            m_showCertInfo.close();
    }
	
}
