/*
 * Stand-in for the native signature kernel (a host program that is not rebuilt here). It keeps the
 * job calls the program makes: a job is created with SetJob, given its parameters with SetData,
 * run with DoJob, read with GetData and ended with CloseJob. The codes are the kernel's: 553648129
 * success, -520028164 rejected input, -517935104 a failed step, -520028161 not implemented.
 */
package com.fenvibex.semk;

import com.fenvibex.admin.config.PreferenceService;
import com.fenvibex.res.Resources;
import com.fenvibex.sdk.OLSC_Variant;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class KernelInterface {

	public static final int OK = 553648129;
	public static final int REJECTED = -520028164;
	public static final int FAILED = -517935104;
	public static final int NOT_IMPLEMENTED = -520028161;

	/** Reads one option of the kernel's option database. */
	public static final int JOB_GET_OPTION = 8530;
	public static final int DB_SECTION = -2147477920;
	public static final int DB_OPTION_NAME = -2147477919;
	public static final int DB_OPTION_VALUE = -2147477918;

	/** One job: its type, the parameters set and the results it produced. */
	protected static class Job {
		final int type;
		final Map<Integer, Object> input = new HashMap<Integer, Object>();
		final Map<Integer, Object> output = new HashMap<Integer, Object>();

		Job(int type) {
			this.type = type;
		}
	}

	private static final Map<Long, Job> jobs = new ConcurrentHashMap<Long, Job>();

	private static final AtomicLong handles = new AtomicLong();

	public int SetJob(int jobType, int reserved, OLSC_Variant job) {
		long handle = handles.incrementAndGet();
		jobs.put(handle, new Job(jobType));
		job.setValue(handle);
		return OK;
	}

	public int SetData(OLSC_Variant job, int index, OLSC_Variant value, int reserved) {
		return set(job, index, value.byteData != null ? value.byteData : Long.valueOf(value.longValue));
	}

	public int SetData(OLSC_Variant job, int index, int value, int reserved) {
		return set(job, index, Long.valueOf(value));
	}

	public int SetData(OLSC_Variant job, int index, String value, int reserved) {
		return set(job, index, value.getBytes(StandardCharsets.UTF_8));
	}

	public int DoJob(OLSC_Variant job, int flags) {
		Job entry = jobs.get(job.longValue);
		if (entry == null) {
			return REJECTED;
		}
		switch (entry.type) {
		case JOB_GET_OPTION:
			return getOption(entry);
		default:
			return NOT_IMPLEMENTED;
		}
	}

	public int GetData(OLSC_Variant job, int index, int reserved, OLSC_Variant value) {
		Job entry = jobs.get(job.longValue);
		Object result = entry == null ? null : entry.output.get(index);
		if (result == null) {
			return REJECTED;
		}
		if (result instanceof byte[]) {
			value.setValue((byte[]) result);
		} else {
			value.setValue(((Number) result).longValue());
		}
		return OK;
	}

	public int CloseJob(OLSC_Variant job, int reserved) {
		jobs.remove(job.longValue);
		return OK;
	}

	private int set(OLSC_Variant job, int index, Object value) {
		Job entry = jobs.get(job.longValue);
		if (entry == null) {
			return REJECTED;
		}
		entry.input.put(index, value);
		return OK;
	}

	/** The value of SECTION.OPTION in kernel.properties of the program's folder. */
	private int getOption(Job job) {
		byte[] section = (byte[]) job.input.get(DB_SECTION);
		byte[] name = (byte[]) job.input.get(DB_OPTION_NAME);
		if (section == null || name == null) {
			return REJECTED;
		}
		Properties options = PreferenceService.load(new File(Resources.homeDirectory, "kernel.properties"));
		String value = options.getProperty(new String(section, StandardCharsets.UTF_8) + "." + new String(name, StandardCharsets.UTF_8));
		if (value == null) {
			return FAILED;
		}
		job.output.put(DB_OPTION_VALUE, value.getBytes(StandardCharsets.UTF_8));
		return OK;
	}
}
