/*
 * Underwriting decisions in two spellings, paired by field name: SHORT three-letter codes and LONG
 * words, so ACC matches ACCEPT, REF matches REFER and DEC matches DECLINE.
 */
package com.galrolin.motordetariffapp.utils;

public class MotorUnderWritingUtils {

    public static class SHORT
    {
        public static final String ACC = "ACC";
        public static final String REF = "REF";
        public static final String DEC = "DEC";
    }

    public static class LONG
    {
        public static final String ACC = "ACCEPT";
        public static final String REF = "REFER";
        public static final String DEC = "DECLINE";
    }
}
