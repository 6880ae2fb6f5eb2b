package com.fenvibex.res.controls;

import com.fenvibex.res.Messages;

/**
 * Name und Version der Software, wie sie im Protokoll stehen.
 */
public class SoftwareInfo {

	/** Die Version des Programms (die des Artefakts in pom.xml). */
	public static final String VERSION = "1.0";

	private static SoftwareInfo instance = null;

	public static synchronized SoftwareInfo getInstance() {
		if (instance == null) {
			instance = new SoftwareInfo();
		}
		return instance;
	}

	/**
	 * @return Programmtitel und Version
	 */
	public String getName() {
		return Messages.getInstance().getString("ID_TXT_OLSC") + " " + VERSION;
	}
}
