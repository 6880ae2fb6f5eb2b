package com.fenvibex.revocation.ui;

import java.awt.event.FocusEvent;

import javax.swing.JFormattedTextField;

/**
 * Diese Klasse stellt ein formatiertes Texteingabe-Feld fuer ganze Zahlen dar.
 * 
 */
public class IntegerField extends JFormattedTextField {
    /**
     * Konstruktor; der Anfangswert ist 0.
     */
    protected IntegerField() {
        super();
        // Starting at 0 means getValue returns an Integer from the first use.
        setValue(new Integer(0));
    }

    /**
     * Diese Methode verarbeitet Fokus-Ereignisse. Beim Erhalt des Fokus wird ein Wert, der keine ganze Zahl ist, auf 0
     * gesetzt und der gesamte Text markiert.
     * 
     * @param toEvent
     *            Das aktuelle Fokus-Ereignis
     */
    @Override
    protected void processFocusEvent(FocusEvent toEvent) {
        super.processFocusEvent(toEvent);
        if (toEvent.getID() == FocusEvent.FOCUS_GAINED) {
            JFormattedTextField lwSource = (JFormattedTextField) toEvent.getSource();
            Object lwValue = lwSource.getValue();
            if (lwValue instanceof Integer) {
                // Setting the same Integer again reformats the text from the committed value,
                // which drops uncommitted edits.
                lwSource.setValue(lwValue);
            }
            else {
                // Any other value, including null, becomes 0.
                lwSource.setValue(new Integer(0));
            }
            // Selecting all lets the next keystroke replace the whole number.
            lwSource.selectAll();
        }
    }
}
