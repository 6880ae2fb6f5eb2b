package com.fenvibex.converters;

/**
 * Turns a text the kernel hands over into bytes.
 */
public class StringConverter {

    /**
     * The text as bytes, without the NUL characters a kernel string may carry.
     */
    public static byte[] convert(final String text) {
        return text.replace("\0", "").getBytes();
    }
}
