/*
 * Per-product codes grouped under the same three product names. PRODUCT holds the display names,
 * TYPE_INSURANCE and TYPE_TAKAFUL hold the product type codes, CLASS holds the vehicle class
 * codes, and CCTYPE holds T and C. VpmsUtils.getProductType and getVehicleClass return these same
 * values from the display names and fall back to the commercial permit code.
 */
package com.galrolin.motordetariffapp.utils;

public class MotorProductTypeUtils {

    public static class PRODUCT
    {
        public static final String PRIVATE_CAR = "Private Car";
        public static final String MOTORCYCLE = "Motorcycle";
        public static final String COMMERCIAL_VEHICLE_PERMIT_C = "Commercial Permit C";
    }



    public static class TYPE_INSURANCE
    {
        public static final String PRIVATE_CAR = "CVPRVP";
        public static final String MOTORCYCLE = "CVCRVC";
        public static final String COMMERCIAL_VEHICLE_PERMIT_C = "CVGRVG";
    }



    /**
     * Each takaful code differs from its insurance code only in the first letter: T here, C there.
     */
    public static class TYPE_TAKAFUL
    {
        public static final String PRIVATE_CAR = "TVPRVP";
        public static final String MOTORCYCLE = "TVCRVC";
        public static final String COMMERCIAL_VEHICLE_PERMIT_C = "TVGRVG";
    }



    public static class CLASS
    {
        public static final String PRIVATE_CAR = "PC";
        public static final String MOTORCYCLE = "MC";
        public static final String COMMERCIAL_VEHICLE_PERMIT_C = "GC";
    }



    public static class CCTYPE
    {
        public static final String TONAGE = "T";
        public static final String CC = "C";
    }
}
