/*
 * Reads one kernel option as a job: open it, set the name parts TCTOKEN and MAX_SIZE, run it,
 * fetch the value, then close it. The parsed number is kept in maxSize, and getMaxSize returns 0
 * until a read has succeeded.
 */
package com.fenvibex.tctoken;

import com.fenvibex.converters.StringConverter;
import com.fenvibex.logging.Log;
import com.fenvibex.sdk.OLSC_Variant;
import com.fenvibex.semk.KernelInterface;

/**
 * The largest TC token the kernel accepts: option TCTOKEN/MAX_SIZE of the kernel's option database.
 */
public class MaxSizeConfig {

    private int maxSize = 0;

    protected int readMaxSize() {
        KernelInterface kernel = new KernelInterface();
        OLSC_Variant job = new OLSC_Variant();
        // Each later step runs only while the previous one returned 553648129, the value
        // CsiqUpdateClient names OK; the first other code skips the rest and is returned.
        int result = kernel.SetJob(8530, 0, job);
        if (553648129 == result) {
            result = kernel.SetData(job, -2147477920, "TCTOKEN", 0);
        }
        if (553648129 == result) {
            result = kernel.SetData(job, -2147477919, "MAX_SIZE", 0);
        }
        if (553648129 == result) {
            result = kernel.DoJob(job, 0);
        }
        OLSC_Variant dbOptionvalue = new OLSC_Variant();
        if (553648129 == result) {
            result = kernel.GetData(job, -2147477918, 0, dbOptionvalue);
        }
        // Closed on every path, failed steps included, before the result is checked.
        kernel.CloseJob(job, 0);
        if (553648129 != result) {
            Log.info("No option TCTOKEN/MAX_SIZE " + Integer.toHexString(result));
            return result;
        }
        String value = new String(StringConverter.convert(new String(dbOptionvalue.byteData))).trim();
        try {
            maxSize = Integer.parseInt(value);
        }
        catch (NumberFormatException e) {
            Log.error("TCTOKEN/MAX_SIZE is no number ", value);
            // A value that is not a number leaves maxSize unchanged.
            return -520028164;
        }
        return result;
    }

    protected int getMaxSize() {
        return maxSize;
    }
}
