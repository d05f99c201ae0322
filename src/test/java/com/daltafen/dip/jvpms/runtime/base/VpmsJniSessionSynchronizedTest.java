/*
 * Checks that, with jvpms.synch.session set to true, createSession hands out a
 * VpmsJniSessionSynchronized that computes like any other session.
 */
package com.daltafen.dip.jvpms.runtime.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** Runs in a JVM of its own (surefire's reuseForks=false), so the factory reads this setting. */
public class VpmsJniSessionSynchronizedTest {

	/**
	 * BeforeClass sets the property ahead of the first factory created in this JVM.
	 */
	@BeforeClass
	public static void synchronizedSessions() {
		System.setProperty("jvpms.synch.session", "true");
	}

	@Test
	public void factoryHandsOutSynchronizedSessions() throws Exception {
		IVpmsSession session = new VpmsJniSessionFactory().createSession("stubs/firebase/bucket/DSRE_Motor_SIT.vpm");
		assertTrue(session instanceof VpmsJniSessionSynchronized);
		session.setAttribute("A_Motor_SumInsured", "50000");
		assertEquals("40000", session.compute("P_Motor_BasicPrem_Aft_Comm").getResult());
		session.close();
	}
}
