/*
 * Holds the additional benefit codes and their display texts, and maps spinner positions to codes
 * for the CRSC, CLOU and CART groups. descMap gives the description for any code in CODE.
 * listCrsc, listClou and listCart give each group's codes in the same order that the matching
 * getXCodeFromSpinner switch uses. So for a valid position p, listCart().get(p) equals
 * getCartCodeFromSpinner(p). Every collection is built once, when the class loads, and then
 * shared.
 */
package com.galrolin.motordetariffapp.utils;

import java.util.ArrayList;
import java.util.HashMap;

public class MotorAdditionalBenefitUtils {

    /**
     * Returns the shared map itself, not a copy. Callers must treat it as read-only, because a put
     * or remove would be seen by every other caller.
     */
    public static HashMap<String,String> descMap() {
        return CONST_DESC_MAP;
    }
    /**
     * An anonymous HashMap subclass filled by an instance initializer. It has 25 entries, one per
     * CODE constant, and no two codes are equal, so no put overwrites another. B057 and B57A both
     * map to "Special Perils", so a description alone does not identify one code.
     */
    private static final HashMap<String,String> CONST_DESC_MAP = new HashMap<String,String>() {

        {
            put(CODE.LLOP_B100, DESC.LLOP_B100);
            put(CODE.LSP_C57A, DESC.LSP_C57A);
            put(CODE.WS_B089, DESC.WS_B089);
            put(CODE.SP_B057, DESC.SP_B057);
            put(CODE.LLTP_B072, DESC.LLTP_B072);
            put(CODE.SRCC_B025, DESC.SRCC_B025);
            put(CODE.CRSC_1000_D01A, DESC.CRSC_1000_D01A);
            put(CODE.CRSC_1500_D01B, DESC.CRSC_1500_D01B);
            put(CODE.CRSC_2500_D01C, DESC.CRSC_2500_D01C);
            put(CODE.CLOU_10_50_P10A, DESC.CLOU_10_50_P10A);
            put(CODE.CLOU_10_100_P10B, DESC.CLOU_10_100_P10B);
            put(CODE.CLOU_10_150_P10C, DESC.CLOU_10_150_P10C);
            put(CODE.CLOU_10_200_P10D, DESC.CLOU_10_200_P10D);
            put(CODE.PRSEAT_B19A, DESC.PRSEAT_B19A);
            put(CODE.SP_B57A_MC, DESC.SP_B57A_MC);
            put(CODE.CART_7_100_C07A, DESC.CART_7_100_C07A);
            put(CODE.CART_7_200_C07B, DESC.CART_7_200_C07B);
            put(CODE.CART_7_300_C07C, DESC.CART_7_300_C07C);
            put(CODE.CART_14_100_C14A, DESC.CART_14_100_C14A);
            put(CODE.CART_14_200_C14B, DESC.CART_14_200_C14B);
            put(CODE.CART_14_300_C14C, DESC.CART_14_300_C14C);
            put(CODE.CART_21_100_C21A, DESC.CART_21_100_C21A);
            put(CODE.CART_21_200_C21B, DESC.CART_21_200_C21B);
            put(CODE.CART_21_300_C21C, DESC.CART_21_300_C21C);
            put(CODE.ALL_DRIVER, DESC.ALL_DRIVER);
        }
    };

    
    /**
     * Like the other list getters, this returns the shared list, so callers must not modify it.
     */
    public static ArrayList<String> listCrsc() {
        return CONS_LIST_CRSC;
    }
    /**
     * Each add sits in its own initializer block. The blocks run in textual order, which keeps the
     * list in spinner order: position 0 is D01A.
     */
    private static final ArrayList<String> CONS_LIST_CRSC =new ArrayList<String>(){
        {add("D01A");}
        {add("D01B");}
        {add("D01C");}
    };
    
    public static ArrayList<String> listClou() {
        return CONS_LIST_CLOU;
    }
    private static final ArrayList<String> CONS_LIST_CLOU =new ArrayList<String>(){
        {add("P10A");}
        {add("P10B");}
        {add("P10C");}
        {add("P10D");}
    };

    
    public static ArrayList<String> listCart() {
        return CONS_LIST_CART;
    }
    private static final ArrayList<String> CONS_LIST_CART =new ArrayList<String>(){
        {add("C07A");}
        {add("C07B");}
        {add("C07C");}
        {add("C14A");}
        {add("C14B");}
        {add("C14C");}
        {add("C21A");}
        {add("C21B");}
        {add("C21C");}
    };

    
    /**
     * Positions 0 to 2 give the 7-day codes, 3 to 5 the 14-day codes and 6 to 8 the 21-day codes,
     * with amounts 100, 200 and 300 within each group. For example, position 4 gives C14B (14 days
     * X 200). Any other position, such as -1 or 9, falls back to C07A, the same as position 0, so
     * the empty initial value is never returned.
     */
    public static String getCartCodeFromSpinner(int position) {
        String returnData = "";
        switch (position)
        {
            case 0:
                returnData = CODE.CART_7_100_C07A;
                break;
            case 1:
                returnData = CODE.CART_7_200_C07B;
                break;
            case 2:
                returnData = CODE.CART_7_300_C07C;
                break;
            case 3:
                returnData = CODE.CART_14_100_C14A;
                break;
            case 4:
                returnData = CODE.CART_14_200_C14B;
                break;
            case 5:
                returnData = CODE.CART_14_300_C14C;
                break;
            case 6:
                returnData = CODE.CART_21_100_C21A;
                break;
            case 7:
                returnData = CODE.CART_21_200_C21B;
                break;
            case 8:
                returnData = CODE.CART_21_300_C21C;
                break;
            default:
                returnData = CODE.CART_7_100_C07A;
        }

        return returnData;
    }



    /**
     * Positions 0 to 3 give P10A to P10D, which are 10 days at 50, 100, 150 and 200. Any
     * out-of-range position returns P10A.
     */
    public static String getClouCodeFromSpinner(int position) {
        String returnData = "";
        switch (position)
        {
            case 0:
                returnData = CODE.CLOU_10_50_P10A;
                break;
            case 1:
                returnData = CODE.CLOU_10_100_P10B;
                break;
            case 2:
                returnData = CODE.CLOU_10_150_P10C;
                break;
            case 3:
                returnData = CODE.CLOU_10_200_P10D;
                break;
            default:
                returnData = CODE.CLOU_10_50_P10A;
        }

        return returnData;
    }




    /**
     * Positions 0 to 2 give D01A, D01B and D01C, which the descriptions show as RM1000, RM1500 and
     * RM2500. Any other position returns D01A.
     */
    public static String getCrscCodeFromSpinner(int position) {
        String returnData = "";
        switch (position)
        {
            case 0:
                returnData = CODE.CRSC_1000_D01A;
                break;
            case 1:
                returnData = CODE.CRSC_1500_D01B;
                break;
            case 2:
                returnData = CODE.CRSC_2500_D01C;
                break;
            default:
                returnData = CODE.CRSC_1000_D01A;
        }

        return returnData;
    }

    /**
     * Each field name ends with its code value, for example CRSC_1000_D01A holds "D01A". The
     * exception is ALL_DRIVER, whose name does not contain its code.
     */
    public static class CODE
    {
        public static final String LLOP_B100 = "B100";
        public static final String LSP_C57A = "C57A";
        public static final String WS_B089 = "B089";
        public static final String SP_B057 = "B057";
        public static final String LLTP_B072 = "B072";
        public static final String SRCC_B025 = "B025";
        public static final String CRSC_1000_D01A = "D01A";
        public static final String CRSC_1500_D01B = "D01B";
        public static final String CRSC_2500_D01C = "D01C";
        public static final String CLOU_10_50_P10A = "P10A";
        public static final String CLOU_10_100_P10B = "P10B";
        public static final String CLOU_10_150_P10C = "P10C";
        public static final String CLOU_10_200_P10D = "P10D";
        public static final String PRSEAT_B19A = "B19A";
        public static final String SP_B57A_MC = "B57A";
        public static final String CART_7_100_C07A = "C07A";
        public static final String CART_7_200_C07B = "C07B";
        public static final String CART_7_300_C07C = "C07C";
        public static final String CART_14_100_C14A = "C14A";
        public static final String CART_14_200_C14B = "C14B";
        public static final String CART_14_300_C14C = "C14C";
        public static final String CART_21_100_C21A = "C21A";
        public static final String CART_21_200_C21B = "C21B";
        public static final String CART_21_300_C21C = "C21C";
        public static final String ALL_DRIVER = "B203";
    }

    /**
     * The field names match CODE one for one, which is how CONST_DESC_MAP pairs each code with its
     * text.
     */
    public static class DESC
    {
        public static final String LLOP_B100 = "Legal Liability of Passenger";
        public static final String LSP_C57A = "Limited Special Perils";
        public static final String WS_B089 = "Windscreen";
        public static final String SP_B057 = "Special Perils";
        public static final String LLTP_B072 = "Legal Liability to Passenger";
        public static final String SRCC_B025 = "Strike, Riot and Civil Commotion";
        public static final String CRSC_1000_D01A = "Car Re-Spray Cover (RM1000)";
        public static final String CRSC_1500_D01B = "Car Re-Spray Cover (RM1500)";
        public static final String CRSC_2500_D01C = "Car Re-Spray Cover (RM2500)";
        public static final String CLOU_10_50_P10A = "Compensation for Loss Of Use (10 days X 50)";
        public static final String CLOU_10_100_P10B = "Compensation for Loss Of Use (10 days X 100)";
        public static final String CLOU_10_150_P10C = "Compensation for Loss Of Use (10 days X 150)";
        public static final String CLOU_10_200_P10D = "Compensation for Loss Of Use (10 days X 200)";
        public static final String PRSEAT_B19A = "Passenger Risk (s/car) (number of seat)";
        public static final String SP_B57A_MC = "Special Perils";
        public static final String CART_7_100_C07A = "Compensation for Assessed Repair Time (7 days X 100)";
        public static final String CART_7_200_C07B = "Compensation for Assessed Repair Time (7 days X 200)";
        public static final String CART_7_300_C07C = "Compensation for Assessed Repair Time (7 days X 300)";
        public static final String CART_14_100_C14A = "Compensation for Assessed Repair Time (14 days X 100)";
        public static final String CART_14_200_C14B = "Compensation for Assessed Repair Time (14 days X 200)";
        public static final String CART_14_300_C14C = "Compensation for Assessed Repair Time (14 days X 300)";
        public static final String CART_21_100_C21A = "Compensation for Assessed Repair Time (21 days X 100)";
        public static final String CART_21_200_C21B = "Compensation for Assessed Repair Time (21 days X 200)";
        public static final String CART_21_300_C21C = "Compensation for Assessed Repair Time (21 days X 300)";
        public static final String ALL_DRIVER = "All Driver";
    }
}
