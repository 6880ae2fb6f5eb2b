/*
 * Creates and runs a CsiqUpdateClient on a background thread, so run() returns at once. Failures
 * while creating or running the client are logged and end the thread, and nothing is rethrown to
 * the caller. stop() disposes the client if the thread created it.
 */
package com.fenvibex.gui.starter;

import com.fenvibex.admin.config.PreferenceService;
import com.fenvibex.logging.Log;
import com.fenvibex.task.StarterTask;
import com.fenvibex.updateclient.CsiqUpdateClient;

import java.util.Map;

public class GuiStarterRunStartECardUpdateClient implements StarterTask {

   Map mapRequestMsg = null;
   
   CsiqUpdateClient m_updateClient = null;
   
   public GuiStarterRunStartECardUpdateClient( Map _mapRequestMsg ) {
       Log.info("GuiStarterRunStartECardUpdateClient: constructor ");
	   this.mapRequestMsg = _mapRequestMsg;
   }

   public void stop()
   {
      Log.debug("processing...");
      // Null until the thread has created the client, or when that failed; then nothing is closed.
      if ( m_updateClient != null )
         m_updateClient.dispose();
   }
   
   @Override
   public void run()
   {
       class RunInThread extends Thread {
    	   @Override
    	   public void run(){
    		   Log.info("GuiStarterRunStartECardUpdateClient: RunInThread.run(), try to create m_updateClient ");
    		   try { m_updateClient = new CsiqUpdateClient( ); }
    		   catch ( Exception eInitialization ) {
    			   Log.error("Exception while creating the update client: ", eInitialization );
    			   // Without a client there is nothing to configure or run.
    			   return;
    		   }

    		   Log.info("GuiStarterRunStartECardUpdateClient: Update-versuch Username=" + PreferenceService.getInstance().getPropertyBool(PreferenceService.PROPERTY_OVERRIDE_USERNAME));
    		   // The PROPERTY_OVERRIDE_USERNAME preference, read as a boolean, sets force-update.
    		   // It is set before run() so that this run uses it.
    		   m_updateClient.setForceUpdate( PreferenceService.getInstance().getPropertyBool(PreferenceService.PROPERTY_OVERRIDE_USERNAME) );
    		   
    		   try {
    			   // m_updateClient stays set after run() ends or fails, so a later stop() still
    			   // disposes it.
    			   m_updateClient.run();
    		   } catch ( Exception eRun ) {
    			   Log.error("Exception while running the update client: ", eRun );
    		   }
    	   }
       }
	   
       Log.info("GuiStarterRunStartECardUpdateClient: run(), going to call new RunInThread().start() ");
       new RunInThread().start();
   }

}
