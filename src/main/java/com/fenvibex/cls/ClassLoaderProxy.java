package com.fenvibex.cls;

/**
 * Macht den Klassenlader des Programms zum Kontext-Klassenlader des laufenden Threads.
 */
public class ClassLoaderProxy {

	public static void setupCL() {
		Thread.currentThread().setContextClassLoader(ClassLoaderProxy.class.getClassLoader());
	}
}
