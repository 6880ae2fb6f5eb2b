/*
 * Stands in for the signature kernel's part (a native host that is not rebuilt here): the kernel
 * calls the private callbacks of CsiqTCToken through JNI; this example calls them by reflection the
 * same way and prints what they hand back.
 *
 * Arguments: tctoken <url> | refresh <url> <subject url> | saml <url>
 */
package com.fenvibex.stubs.kernel;

import com.fenvibex.sdk.common.CsiqCollectionHolder;
import com.fenvibex.sdk.common.CsiqIntHolder;
import com.fenvibex.sdk.common.CsiqStringHolder;
import com.fenvibex.tctoken.CsiqTCToken;

import java.lang.reflect.Method;

public class KernelCallbackExample {

	public static void main(String[] args) throws Exception {
		CsiqTCToken callbacks = new CsiqTCToken();
		CsiqIntHolder rv = new CsiqIntHolder();
		CsiqStringHolder text = new CsiqStringHolder();
		CsiqCollectionHolder certs = new CsiqCollectionHolder();
		Object result;
		if (args[0].equals("tctoken")) {
			result = call(callbacks, "getTCToken", args[1], rv, text, certs);
		} else if (args[0].equals("refresh")) {
			result = call(callbacks, "getRefreshUrl", args[1], args[2], rv, text, certs);
		} else {
			result = call(callbacks, "doSAMLGet", args[1], rv, text, certs);
		}
		System.out.println("result " + result);
		System.out.println("rv " + rv.getData());
		System.out.println(args[0].equals("tctoken") ? "token" : args[0].equals("refresh") ? "refresh address" : "body");
		System.out.println(text.getData());
		System.out.println("certificates " + (certs.getCollection() == null ? 0 : certs.getCollection().length));
	}

	/** Calls the private callback of that name, as JNI does. */
	private static Object call(CsiqTCToken callbacks, String name, Object... args) throws Exception {
		for (Method method : CsiqTCToken.class.getDeclaredMethods()) {
			if (method.getName().equals(name)) {
				method.setAccessible(true);
				return method.invoke(callbacks, args);
			}
		}
		throw new NoSuchMethodException(name);
	}
}
