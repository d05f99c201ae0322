/*
 * Rider type codes: 0 for a single rider, 2 for all riders.
 */
package com.galrolin.motordetariffapp.utils;

public class MotorRiderTypeUtils {

    public static class TYPE
    {
        public static final String SINGLE_RIDER = "0";
        public static final String ALL_RIDERS = "2";
    }
}
