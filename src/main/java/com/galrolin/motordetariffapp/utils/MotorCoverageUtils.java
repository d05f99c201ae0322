/*
 * Pairs each coverage code with its display name. VpmsUtils.getCoverageCode maps these same names
 * to the codes and returns TP for any unmatched name.
 */
package com.galrolin.motordetariffapp.utils;

public class MotorCoverageUtils {

    public static class CODE
    {
        public static final String THIRD_PARTY = "TP";
        public static final String THIRD_PARTY_AND_THEFT = "TF";
        public static final String COMPREHENSIVE = "CO";
    }

    public static class COVERAGE
    {
        public static final String THIRD_PARTY = "Third Party";
        public static final String THIRD_PARTY_AND_THEFT = "Third Party and Theft";
        public static final String COMPREHENSIVE = "Comprehensive";
    }
}
