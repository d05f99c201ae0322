/*
 * Runs sessions over TCP against a VpmsServer started in this JVM on a free port. It checks
 * computation, reporting of missing inputs, choices, state restore, clones that outlive their
 * original, Java serialisation, an engine error on a choice and a load failure.
 */
package com.daltafen.dip.jvpms.runtime.base;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.vpms.VpmsServer;

public class VpmsTcpSessionFactoryTest {

	/**
	 * Shared by all tests and created once the server has its port.
	 */
	private static VpmsTcpSessionFactory factory;

	@BeforeClass
	public static void startServer() throws Exception {
		factory = new VpmsTcpSessionFactory("127.0.0.1", VpmsServer.start(0));
	}

	@Test
	public void computesAModelServedOverTcp() throws Exception {
		IVpmsBaseSession session = factory.create(new File("stubs/firebase/bucket/DSRE_Motor_SIT.vpm").getAbsolutePath());
		session.setAttribute("A_Motor_SumInsured", "600000");
		session.setAttribute("A_Motor_Coverage", "CO");
		session.setAttribute("A_Motor_VehicleClass", "MC");
		assertEquals("780000", session.compute("P_Motor_BasicPrem_Aft_Comm").getResult());
		// Plain compute names the missing attribute in refField, and computeUsingDefaults then
		// yields 0.
		assertEquals("A_Motor_Loading_Percentage", session.compute("P_Motor_NCD_Amount").getRefField());
		assertEquals("0", session.computeUsingDefaults("P_Motor_NCD_Amount").getResult());
		assertEquals("Refer to an underwriter", session.getChoice("P_Motor_UW_Reasons").getElements().get(1).getValue());
		// State is saved under CO coverage. After TF changes the premium, setState brings CO's
		// result back, and a clone made afterwards keeps it even once the original is closed.
		byte[] state = session.getState();
		session.setAttribute("A_Motor_Coverage", "TF");
		assertEquals("570000", session.compute("P_Motor_BasicPrem_Aft_Comm").getResult());
		session.setState(state);
		IVpmsBaseSession clone = session.cloneSession();
		session.close();
		assertEquals("780000", clone.compute("P_Motor_BasicPrem_Aft_Comm").getResult());
		clone.close();
	}

	@Test
	public void serializedSessionComesBackWithItsState() throws Exception {
		IVpmsBaseSession session = factory.create(new File("stubs/firebase/bucket/DSRE_Motor_SIT.vpm").getAbsolutePath());
		session.setAttribute("A_Motor_SumInsured", "50000");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The serialised form carries the attribute values, so the copy read back after the
		// original is closed still computes them.
		new ObjectOutputStream(bytes).writeObject(session);
		session.close();
		IVpmsBaseSession restored = (IVpmsBaseSession) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("50000", restored.compute("A_Motor_SumInsured").getResult());
		restored.close();
	}

	/**
	 * The timeout turns a read that never finishes into a failure; the error is expected as return
	 * code 2 with the engine's message.
	 */
	@Test(timeout = 20000)
	public void failingChoiceEndsWithTheErrorAsOverJni() throws Exception {
		IVpmsBaseSession session = factory.create(new File("stubs/firebase/bucket/DFMA_SIT.vpm").getAbsolutePath());
		session.setAttribute("A_NVIC_Code", "ZZZ999");
		VpmsChoiceResult choice = session.getChoice("P_GetMake");
		assertEquals(2, choice.getReturnCode());
		assertEquals("no rule of P_GetMake holds", choice.getMessage());
		session.close();
	}

	/**
	 * A missing model fails to load over TCP with the same exception as through JNI.
	 */
	@Test(expected = VpmsLoadFailedException.class)
	public void unknownModelFailsToLoad() throws Exception {
		factory.create(new File("stubs/firebase/bucket/NoSuchModel.vpm").getAbsolutePath());
	}
}
