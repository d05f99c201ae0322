/*
 * Three-digit code strings for marital status and gender. Note that FEMALE is 001 and MALE is 002.
 */
package com.galrolin.motordetariffapp.utils;

public class MotorDriverUtils {

    public static class MARITAL_STATUS
    {
        public static final String SINGLE = "001";
        public static final String MARRIED = "002";
        public static final String OTHERS = "099";
    }

    public static class GENDER
    {
        public static final String MALE = "002";
        public static final String FEMALE = "001";
    }
}
