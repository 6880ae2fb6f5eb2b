/*
 * Opens a PropertiesWizard for the request map on a new thread, so run() returns immediately.
 * stop() closes the wizard once it exists.
 */
package com.fenvibex.gui.starter;

import com.fenvibex.cls.ClassLoaderProxy;
import com.fenvibex.logging.Log;
import com.fenvibex.task.StarterTask;
import com.fenvibex.wizard.properties.PropertiesWizard;

import java.util.Map;

public class GuiStarterRunSignaturePropertiesWizard implements StarterTask
{
	Map m_mapRequestMsg = null;

	PropertiesWizard m_propertiesWizard = null;

	class RunInThread extends Thread
	{
		@Override
        public void run()
		{
			Log.debug("GuiStarterRunSignaturePropertiesWizard: run() ...");
	    
            // ClassLoaderProxy.setupCL() runs on the worker thread itself, before the wizard is
            // constructed there.
            ClassLoaderProxy.setupCL();
            
	        m_propertiesWizard = new PropertiesWizard(m_mapRequestMsg);
		}
	}
		
    public GuiStarterRunSignaturePropertiesWizard( Map _mapRequestMsg )
    {
        m_mapRequestMsg = _mapRequestMsg;
    }    

    public void run()
    {
        new RunInThread().start();
    }    

    public void stop()
    {
    	if ( m_propertiesWizard != null )
        {
            m_propertiesWizard.close();
        }
    }
	
}
