/*
 * Codes that tell insurance apart from takaful. VpmsUtils.getProductType treats any CONTAK value
 * other than INSURANCE as takaful.
 */
package com.galrolin.motordetariffapp.utils;

public class MotorInsuranceUtils {

    public static class CONTAK
    {
        public static final String INSURANCE = "1";
        public static final String TAKAFUL = "2";
    }

    public static class ENTITY
    {
        public static final String INSURANCE = "I";
        public static final String TAKAFUL = "T";
    }
}
