/*
 * Drives sessions made by VpmsJniSessionFactory from the DSRE model file. It covers computation,
 * handling of missing inputs, choices, state and clones, load failures and a long multi-byte
 * value.
 */
package com.daltafen.dip.jvpms.runtime.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class VpmsJniSessionFactoryTest {

	private static final String DSRE = "stubs/firebase/bucket/DSRE_Motor_SIT.vpm";

	@Test
	public void sessionComputesChoosesStoresRestoresClonesAndCloses() throws Exception {
		IVpmsBaseSession session = new VpmsJniSessionFactory().create(DSRE);
		session.setAttribute("A_Motor_Coverage", "CO");
		session.setAttribute("A_Motor_SumInsured", "50000");
		// Indexed names fill one array attribute; getChoice later lists its entries in index
		// order.
		session.setAttribute("A_Motor_AdditionalBenefits_Code[0]", "B025");
		session.setAttribute("A_Motor_AdditionalBenefits_Code[1]", "B072");

		assertEquals("50000", session.compute("A_Motor_SumInsured").getResult());
		assertEquals("130000", session.computeUsingDefaults("P_Motor_BasicPrem_Aft_Comm").getResult());
		// Plain compute does not fill in missing inputs: it returns code -1 and names the
		// attribute it lacked in refField.
		VpmsComputeResult missing = session.compute("P_Motor_Discount_Amount");
		assertEquals(-1, missing.getReturnCode());
		assertEquals("A_Motor_Discount_Percentage1", missing.getRefField());
		assertEquals("0|0", session.computeUsingDefaults("P_Motor_Discount_Amount").getResult());
		// The default taken by the preceding computeUsingDefaults stays set in the session.
		assertEquals("0", session.compute("A_Motor_Discount_Percentage1").getResult());
		// For an unknown field, refField carries the field's own name.
		assertEquals("P_Motor_NoSuchField", session.computeUsingDefaults("P_Motor_NoSuchField").getRefField());
		assertTrue(session.available(DSRE, "A_Motor_Loading_Percentage"));
		assertFalse(session.available(DSRE, "P_Motor_NoSuchField"));

		List<VpmsChoiceElement> codes = session.getChoice("P_Motor_AdditionalBenefits_Code").getElements();
		assertEquals(2, codes.size());
		assertEquals("B072", codes.get(1).getValue());

		// The snapshot and the clone are both taken at sum insured 50000. The clone keeps that
		// value after the original changes, and setState brings the original back to it.
		byte[] state = session.getState();
		IVpmsBaseSession clone = session.cloneSession();
		session.setAttribute("A_Motor_SumInsured", "60000");
		assertEquals("50000", clone.compute("A_Motor_SumInsured").getResult());
		clone.close();
		session.setState(state);
		assertEquals("50000", session.compute("A_Motor_SumInsured").getResult());
		session.close();
		// Once closed, the session reports its ID as 0.
		assertEquals("0", session.getVpmsSessionID());
	}

	@Test(expected = VpmsLoadFailedException.class)
	public void missingModelFileFailsToLoad() throws Exception {
		new VpmsJniSessionFactory().create("stubs/firebase/bucket/NoSuchModel.vpm");
	}

	@Test(expected = VpmsLoadFailedException.class)
	public void unreadableModelFileFailsToLoad() throws Exception {
		new VpmsJniSessionFactory().create("stubs/firebase/bucket");
	}

	@Test
	public void multiByteCharacterMeetingTheBufferEndIsSentWhole() throws Exception {
		IVpmsBaseSession session = new VpmsJniSessionFactory().create(DSRE);
		String filler = new String(new char[255]).replace('\0', 'a');
		session.setAttribute("A_Insured_Email", filler.replace('a', 'z'));
		// In UTF-8, é takes two bytes and starts right after 255 one-byte characters; the value
		// must come back whole.
		session.setAttribute("A_Motor_Model", filler + "ébc");
		assertEquals(filler + "ébc", session.compute("A_Motor_Model").getResult());
		session.close();
	}
}
