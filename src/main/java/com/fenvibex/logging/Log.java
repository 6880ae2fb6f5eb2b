/*
 * Appends timestamped, levelled lines to bc.log, reading the threshold from the property again on
 * every call, so a change takes effect at once. Every public method goes through write, which
 * drops messages below the threshold and tries the fallback folder only when the primary append
 * fails. Both folder strings from Resources end with a separator, which the plain concatenation in
 * append relies on.
 */
package com.fenvibex.logging;

import com.fenvibex.res.Resources;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Das Protokoll der Anwendung: jeder Aufruf haengt eine Zeile mit Zeit und Stufe an
 * {@code Resources.logDirectory + "bc.log"} an, ersatzweise im {@code Resources.fallbackLogDirectory}.
 * Die Stufe kommt aus der System-Property {@code fenvibex.log.level} (trace, debug, info, error, off;
 * Vorgabe info).
 */
public final class Log {

	public static final String LOG_FILE_NAME = "bc.log";

	/**
	 * Indexes match the level constants below; OFF at index 4 has no constant, so it only works as
	 * a threshold that no message reaches.
	 */
	private static final String[] LEVELS = { "TRACE", "DEBUG", "INFO", "ERROR", "OFF" };

	private static final int TRACE = 0, DEBUG = 1, INFO = 2, ERROR = 3;

	private Log() {
	}

	private static int level() {
		// Upper-casing makes the match case-insensitive; an unknown name such as "warn" falls back
		// to INFO.
		String name = System.getProperty("fenvibex.log.level", "info").toUpperCase();
		for (int i = 0; i < LEVELS.length; i++) {
			if (LEVELS[i].equals(name)) {
				return i;
			}
		}
		return INFO;
	}

	public static boolean isEnabled() {
		// False only for OFF, because 4 < 4 fails.
		return level() < LEVELS.length - 1;
	}

	public static boolean isDebugEnabled() {
		return level() <= DEBUG;
	}

	public static void trace(String message) {
		write(TRACE, message, null);
	}

	public static void traceEntry() {
		// Frame 0 is traceEntry itself, so index 1 is its caller.
		StackTraceElement caller = new Throwable().getStackTrace()[1];
		write(TRACE, "entry " + caller.getClassName() + "." + caller.getMethodName(), null);
	}

	public static void debug(String message) {
		write(DEBUG, message, null);
	}

	public static void debug(String message, String value) {
		write(DEBUG, message + value, null);
	}

	public static void debug(String message, int value) {
		write(DEBUG, message + value, null);
	}

	public static void log(String message) {
		write(DEBUG, message, null);
	}

	public static void info(String message) {
		write(INFO, message, null);
	}

	public static void info(String message, int value) {
		write(INFO, message + value, null);
	}

	public static void error(String message) {
		write(ERROR, message, null);
	}

	public static void error(String message, String value) {
		write(ERROR, message + value, null);
	}

	public static void error(String message, Throwable throwable) {
		write(ERROR, message, throwable);
	}

	public static void exception(String message, Throwable throwable) {
		write(ERROR, message, throwable);
	}

	private static synchronized void write(int messageLevel, String message, Throwable throwable) {
		// Example: with info (2), debug (1) returns here and error (3) is written; under OFF (4)
		// every level returns.
		if (messageLevel < level()) {
			return;
		}
		String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " "
				+ LEVELS[messageLevel] + " [" + Thread.currentThread().getName() + "] " + message;
		// If both appends fail, the message is lost without notice.
		if (!append(Resources.logDirectory, line, throwable)) {
			append(Resources.fallbackLogDirectory, line, throwable);
		}
	}

	private static boolean append(String directory, String line, Throwable throwable) {
		new File(directory).mkdirs();
		try (PrintWriter out = new PrintWriter(new FileWriter(directory + LOG_FILE_NAME, true))) {
			out.println(line);
			if (throwable != null) {
				throwable.printStackTrace(out);
			}
			// PrintWriter swallows write errors, so checkError is what turns a failed write into
			// false and triggers the fallback.
			return !out.checkError();
		} catch (IOException e) {
			return false;
		}
	}
}
