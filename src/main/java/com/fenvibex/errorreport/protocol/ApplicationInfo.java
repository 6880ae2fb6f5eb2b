package com.fenvibex.errorreport.protocol;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;

/**
 * The parts of the error report read from this machine: the protocol file and the system
 * information.
 */
public class ApplicationInfo
{

    private static ApplicationInfo instance = null;

    public static synchronized ApplicationInfo getInstance()
    {
        if (instance == null)
        {
            instance = new ApplicationInfo();
        }
        return instance;
    }

    /**
     * @return the text of the protocol file, {@code "N/A"} when there is none or it can't be read
     */
    public String getApplicationInfo()
    {
        File file = ProtocolFileHandler.getProtocolFile();
        if (!file.isFile())
        {
            return "N/A";
        }
        try
        {
            // The log is written in the platform charset, so it is read in it.
            return new String(Files.readAllBytes(file.toPath()));
        }
        catch (IOException e)
        {
            return "N/A";
        }
    }

    /**
     * @return operating system, Java and locale, a line each
     */
    public String getSystemInfo()
    {
        return "Operating system: " + System.getProperty("os.name") + " " + System.getProperty("os.version") + " ("
                + System.getProperty("os.arch") + ")\n" + "Java: " + System.getProperty("java.version") + " ("
                + System.getProperty("java.vendor") + ")\n" + "Locale: " + Locale.getDefault() + "\n";
    }
}
