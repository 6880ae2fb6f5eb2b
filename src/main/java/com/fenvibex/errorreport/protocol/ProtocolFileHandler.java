package com.fenvibex.errorreport.protocol;

import com.fenvibex.admin.config.PreferenceService;
import com.fenvibex.logging.Log;
import com.fenvibex.res.Resources;

import java.io.File;
import java.security.SecureRandom;

/**
 * The protocol file ({@code bc.log}) and what the error report says about it: its support number
 * and the contact e-mail address.
 */
public class ProtocolFileHandler
{

    /** Preference key of the contact e-mail address. */
    public static final String PROPERTY_CONTACT_EMAIL = "contact.email";

    private static ProtocolFileHandler instance = null;

    /** The current protocol's number; a new one is drawn after the protocol is discarded. */
    private String supportNumber = null;

    public static synchronized ProtocolFileHandler getInstance()
    {
        if (instance == null)
        {
            instance = new ProtocolFileHandler();
        }
        return instance;
    }

    /**
     * The protocol file: {@code bc.log} in the log folder, else the one in the fallback folder, as
     * {@code Log} writes it.
     */
    static File getProtocolFile()
    {
        File file = new File(Resources.logDirectory + Log.LOG_FILE_NAME);
        if (!file.exists())
        {
            file = new File(Resources.fallbackLogDirectory + Log.LOG_FILE_NAME);
        }
        return file;
    }

    /**
     * @return the support number of the current protocol, eight digits
     */
    public synchronized String getSupportNumber()
    {
        if (supportNumber == null)
        {
            supportNumber = String.valueOf(10000000 + new SecureRandom().nextInt(90000000));
        }
        return supportNumber;
    }

    /**
     * @return the {@code contact.email} preference, null when not set
     */
    public String getContactEmail()
    {
        return PreferenceService.getInstance().getProperty(PROPERTY_CONTACT_EMAIL);
    }

    /**
     * Deletes the protocol file; the next protocol gets a new support number.
     */
    public synchronized void discardProtocol()
    {
        File file = getProtocolFile();
        if (file.exists() && !file.delete())
        {
            Log.error("cannot delete " + file);
        }
        supportNumber = null;
    }
}
