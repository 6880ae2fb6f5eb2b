package com.fenvibex.errorreport.protocol;

import com.fenvibex.admin.config.PreferenceService;
import com.fenvibex.logging.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends a protocol to the support server named by the {@code protocol.url} preference.
 */
public final class ProtocolSender
{

    /** Preference key of the support server's address. */
    public static final String PROPERTY_PROTOCOL_URL = "protocol.url";

    private static final int TIMEOUT_MILLIS = 15000;

    private ProtocolSender()
    {
    }

    /**
     * Posts the text, UTF-8 encoded.
     * 
     * @return true only when the server answers with a 2xx code; false when the address is not set
     *         or the server can't be reached
     */
    public static boolean send(String text)
    {
        String address = PreferenceService.getInstance().getProperty(PROPERTY_PROTOCOL_URL);
        if (address == null || address.trim().isEmpty())
        {
            Log.error("protocol not sent: " + PROPERTY_PROTOCOL_URL + " is not set");
            return false;
        }
        HttpURLConnection connection = null;
        try
        {
            byte[] body = text.getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(address.trim()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(body.length);
            connection.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream())
            {
                out.write(body);
            }
            int code = connection.getResponseCode();
            Log.info("protocol sent, answer ", code);
            return code >= 200 && code < 300;
        }
        catch (IOException e)
        {
            Log.error("protocol not sent to " + address, e);
            return false;
        }
        finally
        {
            if (connection != null)
            {
                connection.disconnect();
            }
        }
    }
}
