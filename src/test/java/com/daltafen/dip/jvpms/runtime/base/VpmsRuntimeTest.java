/*
 * Uses VpmsRuntime's static calls: creating a session from the DFMA model, setting and reading an
 * option, and reading the version.
 */
package com.daltafen.dip.jvpms.runtime.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VpmsRuntimeTest {

	@Test
	public void runtimeCreatesSessionsAndKeepsOptions() throws Exception {
		IVpmsSession session = VpmsRuntime.createSession("stubs/firebase/bucket/DFMA_SIT.vpm");
		session.setAttribute("A_Postcode", "88000");
		assertEquals("E", session.compute("P_GetRegion").getResult());
		session.close();

		VpmsRuntime.setOption("DEBUG", "ct");
		// An option set under a name is read back with a $ in front of that name.
		assertEquals("ct", VpmsRuntime.getOption("$DEBUG"));
		assertEquals("jvpmsnio stand-in runtime 1.0", VpmsRuntime.getVersion());
	}
}
