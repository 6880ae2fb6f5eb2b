package com.fenvibex.gui.starter;

import com.fenvibex.logging.Log;
import com.fenvibex.task.StarterTask;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Start of the dialogs the signature kernel asks for: the first argument names the task (the part
 * of its class name after GuiStarterRun), every further argument is a KEY=value pair of the request.
 */
public class GuiStarter
{
    static final String TASK_PREFIX = "com.fenvibex.gui.starter.GuiStarterRun";

    static final String USAGE = "usage: GuiStarter <ShowCertificate|ShowDialogData|ShowOCSP|ShowTSP|SignRequest"
            + "|SignVerification|SignaturePropertiesWizard|StartECardUpdateClient> [KEY=value ...]";

    public static void main( String[] args )
    {
        if ( start( args ) == null )
            System.exit( 1 );
    }

    /**
     * Creates the named task with the request map and runs it; a missing or unknown name prints the
     * usage to standard error and gives null.
     */
    static StarterTask start( String[] args )
    {
        Class<?> taskClass = null;
        try
        {
            if ( args.length > 0 )
                taskClass = Class.forName( TASK_PREFIX + args[0] );
        }
        catch ( ClassNotFoundException e )
        {
            Log.error( "GuiStarter: unknown task ", args[0] );
        }
        if ( taskClass == null || !StarterTask.class.isAssignableFrom( taskClass ) )
        {
            System.err.println( USAGE );
            return null;
        }
        Map<String, String> request = new LinkedHashMap<String, String>();
        for ( int i = 1; i < args.length; i++ )
        {
            int eq = args[i].indexOf( '=' );
            if ( eq < 0 )
                request.put( args[i], "" );
            else
                request.put( args[i].substring( 0, eq ), args[i].substring( eq + 1 ) );
        }
        try
        {
            StarterTask task = (StarterTask) taskClass.getConstructor( Map.class ).newInstance( request );
            task.run();
            return task;
        }
        catch ( ReflectiveOperationException e )
        {
            Log.error( "GuiStarter: task could not be created", e );
            System.err.println( USAGE );
            return null;
        }
    }
}
