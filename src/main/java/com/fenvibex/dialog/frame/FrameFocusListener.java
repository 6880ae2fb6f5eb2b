/*
 * Keeps a dialog frame in front while its start is pending, and refreshes the shared DialogData
 * once focus settles. On focus gain, the window losing focus is sent back unless it is a
 * ProgressWindow. Then, for a JFrame source, a pending start raises the frame always-on-top once
 * and clears owner.startPending, and later gains call owner.refresh(). On focus loss during a
 * pending start the frame is pulled back to front; with no pending start and no opposite window it
 * refreshes. owner.keepOnTop makes the window that takes focus always-on-top.
 */
package com.fenvibex.dialog.frame;

import com.fenvibex.logging.Log;
import com.fenvibex.res.controls.ProgressWindow;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JFrame;

class FrameFocusListener implements WindowFocusListener 
{
    /**
     * Shared state: startPending is read here and cleared on the first focus gain, and keepOnTop
     * is only read.
     */
    final DialogData owner;

    FrameFocusListener( DialogData _owner)
    {
        owner = _owner;
    }

    public void windowGainedFocus( WindowEvent e )
    {
        boolean bOppositeIsProgress = false;
        if ( Log.isEnabled() )
            Log.info("focusGained "+ e.getComponent() );
        Window oOppo = e.getOppositeWindow();

        // Null when focus came from another application or from no window at all.
        if ( oOppo != null )
        {
            Log.info("OppositeWindow "+ oOppo.getClass().getSimpleName() );
            if ( oOppo instanceof ProgressWindow )
            {
                Log.info("OppositeWindow is Progress-bar");
                bOppositeIsProgress = true;
            }
            else
            {
                bOppositeIsProgress = false;
                Log.info("OppositeWindow to back");
                // Always-on-top is dropped first so that toBack can lower the window below normal
                // windows.
                oOppo.setAlwaysOnTop( false );
                oOppo.toBack();
            }
        }
        else
            Log.info("OppositeWindow is null!");

        // A progress window keeps its place, so the frame is neither raised nor refreshed.
        if ( ! bOppositeIsProgress )
        {
            Log.info("check to front ....");
            Object source = e.getSource();
            if ( source instanceof JFrame )
            {
                if ( true == owner.startPending )
                {
                    Log.info(" has focus >"+ ((JFrame)source).hasFocus() +"<, make toFront()... ");
                    ((JFrame)source).setAlwaysOnTop( true );
                    ((JFrame)source).toFront();
                    Log.info("sets by start --> false ...");
                    owner.startPending = false;
                    // Here startPending has just been cleared. An invisible opposite window
                    // triggers a refresh, a visible JFrame makes this frame drop always-on-top
                    // again, and any other visible window leaves it on top.
                    if ( null != oOppo )
                    {
                        if ( false == oOppo.isVisible() )
                        {
                            Log.info(" going to refresh by focus... ");
                            owner.refresh();
                        }
                        else
                        {
                            if ( oOppo instanceof JFrame )
                            {
                                ((JFrame)source).setAlwaysOnTop( false );
                            }
                        }
                    }
                    else
                    {
                        Log.info(" going to refresh by focus... ");
                        owner.refresh();
                    }
                }
                else
                {
                    Log.info(" going to refresh by focus, by start --> false... ");
                    owner.refresh();
                }
            }
        }
    }

    public void windowLostFocus( WindowEvent e )
    {
        Log.info("focusLost "+ e.getComponent() );
        Object source = e.getSource();
        Window oOppo = e.getOppositeWindow();
        if ( oOppo != null )
        {
            Log.info("OppositeWindow "+ oOppo.getClass().getSimpleName() );
            if ( oOppo instanceof ProgressWindow )
            {
                Log.info("OppositeWindow is Progress-bar");
            }
            else
            {
                Log.info("OppositeWindow ...");
                // Only during a pending start does the frame pull itself back to front, so the
                // window taking focus cannot cover it.
                if ( ( source instanceof JFrame ) && ( true == owner.startPending ) )
                {
                    Log.info("OppositeWindow to back");
                    oOppo.setAlwaysOnTop( false );

                    Log.info("make toFront() ");
                    ((JFrame)source).toFront();
                }
            }
        }
        else
        {
            Log.info("OppositeWindow is null!");
            if ( source instanceof JFrame )
            {
                if ( true == owner.startPending )
                {
                    Log.info("make toFront() ");
                    ((JFrame)source).toFront();
                }
                else
                {
                    Log.info(" going to refresh ... ");
                    owner.refresh();
                }
            }
        }
        // This runs after both branches, so with keepOnTop set even a ProgressWindow that takes
        // focus is made always-on-top.
        if ( ( true == owner.keepOnTop ) && ( null != oOppo ) )
        {
            oOppo.setAlwaysOnTop( true );
        }
    }
}
