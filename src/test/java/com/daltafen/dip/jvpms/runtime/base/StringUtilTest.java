/*
 * Checks replaceAll across adjacent matches and with an empty search string; the timeout turns a
 * hang into a failure.
 */
package com.daltafen.dip.jvpms.runtime.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilTest {

	@Test(timeout = 5000)
	public void replacesEveryOccurrenceAndNothingForAnEmptySearch() {
		assertEquals("a-b--c", StringUtil.replaceAll("a, b, , c", ", ", "-"));
		assertEquals("abc", StringUtil.replaceAll("abc", "", "x"));
	}
}
