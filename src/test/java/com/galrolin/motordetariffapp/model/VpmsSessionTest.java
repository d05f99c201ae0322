/*
 * Loads the DSRE and DFMA models from .vpm files in the bucket folder into the VpmsSession
 * singleton, sets string attributes and checks computed results. A postcode yields a state code,
 * and coverage, sum insured and NCD yield a gross premium.
 */
package com.galrolin.motordetariffapp.model;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VpmsSessionTest {

    @Test
    public void sessionsLoadThePlaceholderModelsAndDsreAnswers() {
        VpmsSession vpmsSession = VpmsSession.getInstance();
        // The paths are relative to the working directory, and both sessions are initialized
        // before either getter is used.
        vpmsSession.initializeDsreSession(new File("stubs/firebase/bucket/DSRE_Motor_SIT.vpm"));
        vpmsSession.initializeDfmaSession(new File("stubs/firebase/bucket/DFMA_SIT.vpm"));

        // Postcode lookup runs on the DFMA session, the premium inputs go to the DSRE session.
        vpmsSession.getDfmaSession().setAttribute("A_Postcode", "50450");
        assertEquals("WPKL", vpmsSession.getDfmaSession().compute("P_GetState").getResult());
        vpmsSession.getDsreSession().setAttribute("A_Motor_Coverage", "CO");
        vpmsSession.getDsreSession().setAttribute("A_Motor_SumInsured", "50000");
        vpmsSession.getDsreSession().setAttribute("A_Motor_PolHolder_NCD", "25");
        assertEquals("97500", vpmsSession.getVPMSCalOutput("P_Motor_Total_GrossPremium"));
    }
}
