/*
 * Business type codes: P for an individual, C for a company.
 */
package com.galrolin.motordetariffapp.utils;

public class MotorBusinessUtils {

    public static class BUSINESSTYPE
    {
        public static final String INDIVIDUAL = "P";
        public static final String COMPANY = "C";
    }
}
