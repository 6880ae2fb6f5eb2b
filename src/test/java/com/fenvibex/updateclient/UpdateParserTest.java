/*
 * Feeds UpdateParser.parseUpdates the parameter map the update server sends. The map holds
 * updates_count plus update_info1 to update_infoN, each the Base64 of a semicolon-separated list.
 * The list has six fields, and its first field decides whether the module is critical. Results are
 * compared with the kernel's success and rejected-input codes.
 */
package com.fenvibex.updateclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class UpdateParserTest {

	private static final int OK = 553648129;
	private static final int REJECTED = -520028164;

	private static Map<String, String> list(String count, String... infos) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("updates_count", count);
		for (int i = 0; i < infos.length; i++) {
			params.put("update_info" + (i + 1), Base64.getEncoder().encodeToString(infos[i].getBytes()));
		}
		return params;
	}

	@Test
	public void countDifferentFromTheModulesIsRejected() {
		// The count says 2 but only one module is given, so the list is rejected.
		assertEquals(REJECTED, new UpdateParser().parseUpdates(list("2", "true;u;f;1;2;ID")));
	}

	@Test
	public void countThatIsNoNumberIsRejected() {
		assertEquals(REJECTED, new UpdateParser().parseUpdates(list("one", "true;u;f;1;2;ID")));
	}

	@Test
	public void fewerThanSixFieldsAreRejected() {
		// Five fields instead of six are rejected.
		assertEquals(REJECTED, new UpdateParser().parseUpdates(list("1", "true;u;f;1;2")));
	}

	@Test
	public void onlyTrueMarksAModuleCritical() {
		UpdateParser parser = new UpdateParser();
		assertEquals(OK, parser.parseUpdates(list("2", "TRUE;u;f;1;2;ID", "yes;u;f;1;2;ID")));
		// The order of getUpdateModules is not assumed, so the first module is located by its info
		// key. Upper-case TRUE counts as critical while yes does not, so the word true is compared
		// without regard to case.
		boolean first = parser.getUpdateModules().get(0).getInfoKey().equals("update_info1");
		assertTrue(parser.getUpdateModules().get(first ? 0 : 1).isCritical());
		assertFalse(parser.getUpdateModules().get(first ? 1 : 0).isCritical());
	}
}
