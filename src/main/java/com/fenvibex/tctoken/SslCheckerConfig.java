/*
 * Reads the SSL_CERT_CHECKER option of the TCTOKEN section through a KernelInterface job, once per
 * instance, and reports whether its value is "off", in any letter case. The job steps run in a
 * fixed order: SetJob, SetData for the section, SetData for the option name, DoJob, GetData, then
 * CloseJob. Any step that returns something other than 553648129 closes the job and returns that
 * code.
 */
package com.fenvibex.tctoken;

import com.fenvibex.converters.StringConverter;
import com.fenvibex.logging.Log;
import com.fenvibex.sdk.OLSC_Variant;
import com.fenvibex.semk.KernelInterface;

public class SslCheckerConfig {

    /**
     * Option text after conversion; null until a read succeeds.
     */
    private String sslCheckerValue = null;
    private boolean sslCheckOff = false;
    /**
     * Set after the first isSslCheckOff call, whether or not the read succeeded, so a failed read
     * is never retried.
     */
    private boolean valueLoaded = false;

    public SslCheckerConfig() {
    }

    /**
     * Returns 553648129 on success, or the first failing code from the kernel steps, and sets
     * sslCheckerValue only on success.
     */
    private int readSslCheckerOption() {
        int result = 553648129;
        KernelInterface kernel = new KernelInterface();
        OLSC_Variant job = new OLSC_Variant();
        int jobType = 8530;
        int nDataIdx;
        int dwReserved = 0;
        result = kernel.SetJob(jobType, dwReserved, job);
        if (553648129 != result) {
            kernel.CloseJob(job, dwReserved);
            Log.error("Error in SetJob SIQJOB_JOB_GETOPTION " + Integer.toHexString(result));
            return result;
        }
        nDataIdx = -2147477920;
        String section = "TCTOKEN";
        result = kernel.SetData(job, nDataIdx, section, dwReserved);
        if (553648129 != result) {
            kernel.CloseJob(job, dwReserved);
            Log.error("Error in SetData.SIQJOB_NP_DB_SECTION - TCTOKEN " + Integer.toHexString(result));
            return result;
        }
        nDataIdx = -2147477919;
        String optionName = "SSL_CERT_CHECKER";
        result = kernel.SetData(job, nDataIdx, optionName, 0);
        if (553648129 != result) {
            kernel.CloseJob(job, dwReserved);
            Log.error("Error in SetData.SIQJOB_NP_DB_OPTIONNAME - SSL_CERT_CHECKER " + Integer.toHexString(result));
            return result;
        }


        result = kernel.DoJob(job, 0);
        if (553648129 != result) {
            kernel.CloseJob(job, dwReserved);
            Log.error("Error in DoJob SIQJOB_JOB_GETOPTION " + Integer.toHexString(result));
            return result;
        }
        OLSC_Variant dbOptionvalue = new OLSC_Variant();
        nDataIdx = -2147477918;
        result = kernel.GetData(job, nDataIdx, dwReserved, dbOptionvalue);
        if (553648129 != result) {
            kernel.CloseJob(job, dwReserved);
            Log.error("Error in GetData/SIQJOB_NP_DB_OPTIONVALUE by SIQJOB_JOB_GETOPTION " + Integer.toHexString(result));
            return result;
        }
        kernel.CloseJob(job, dwReserved);
        // The raw bytes become a String in the platform default charset, then pass through
        // StringConverter.convert.
        sslCheckerValue = new String(dbOptionvalue.byteData);
        sslCheckerValue = new String(StringConverter.convert(sslCheckerValue));
        return result;
    }

    /**
     * On a failed read, sslCheckOff keeps its default of false. Only the exact text "off", with no
     * surrounding spaces and in any case, turns the check off.
     */
    protected boolean isSslCheckOff() {
        if (!this.valueLoaded) {
            if (553648129 != this.readSslCheckerOption()) {
                sslCheckOff = false;
            }
            if (null != sslCheckerValue && sslCheckerValue.equalsIgnoreCase("off"))
                sslCheckOff = true;
            this.valueLoaded = true;
        }
        return sslCheckOff;
    }

}
