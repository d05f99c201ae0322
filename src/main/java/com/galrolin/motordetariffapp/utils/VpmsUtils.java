package com.galrolin.motordetariffapp.utils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class VpmsUtils {
    private final static String LOG_TAG = "VPMS Session";



    /**
     * create String type of additional Benefit value
     * @param additionalBenefit
     * @param indexInArray
     * @return String type, if empty, return empty string
     */
    public static String getAdditionalBenefitHelper(ArrayList<String> additionalBenefit,int indexInArray){
        // Returns "" when the index is past the end, so callers never get an IndexOutOfBounds
        // here. A negative index still throws.
        String additionalBenefitResult="";

        if (additionalBenefit.isEmpty()){
            return additionalBenefitResult;
        }
        if (additionalBenefit.size() <=indexInArray){
            return additionalBenefitResult;
        }
        additionalBenefitResult = additionalBenefit.get(indexInArray);


        return additionalBenefitResult;
    }


    /**
     * convert args from VPMS by using "|". e.g: "3000|4000|8000|15000|19000"
     * @param vpmsValue
     * @return Full amount
     */
    public static String getSumVPMSPipeValue(String vpmsValue){
        //example input : "value|value|value"

        String [] premiumResultP = vpmsValue.split("\\|");
        // VPMS amounts appear to be in hundredths, because convertVPMStoMYRFormat divides by 100.
        // For example, "3000|4000" sums to "7000.0".
        double [] premiumDouble = new double[premiumResultP.length];

        double sum=0.0;

        // An empty input splits to [""], which is reported as "0" rather than as a parse failure.
        // A non-numeric part throws NumberFormatException.
        if (premiumResultP[0].equals("")){
            return "0";
        }
        for (int i = 0; i < premiumResultP.length; i++) {
            premiumDouble[i] = Double.parseDouble(premiumResultP[i].trim());
        }

        for (double x :premiumDouble){
            sum = x+sum;
        }

        return String.valueOf(sum);
    }
    

    /**
     * split vehicle code from VPMS into separate user friendly readable
     * e.g: URR - PROTON / Persona(1.3/1.6)
     * @param vpmsValue
     * @return ArrayList<String>
     */
    public static ArrayList<String> getListOfVehicleModel(String vpmsValue){
        //example input : "value|value|value"

        String [] vpmsArray = vpmsValue.split("\\|");

        ArrayList<String> vehicleModels = new ArrayList<String>();
        // The blank first entry fills index 0, so for example "urr|abc" becomes ["", "URR",
        // "ABC"].
        vehicleModels.add("");

        for (String vehicleCode :vpmsArray){
            vehicleModels.add(vehicleCode.toUpperCase());
        }

        return vehicleModels;
    }

    /**
     * split additional benefit code from VPMS separated by user friendly readable
     * @param vpmsValue
     * @return ArrayList<String>
     */
    public static ArrayList<String> getListOfEmbeddedAdditionalBenefits(String vpmsValue){
        //example input : "value|value|value"

        String [] vpmsArray = vpmsValue.split("\\|");

        ArrayList<String> additionalBenefitCodes = new ArrayList<String>();
        // The blank first entry keeps positions lined up with getListOfVehicleModel's output.
        additionalBenefitCodes.add("");

        for (String additionalCode :vpmsArray){
            additionalBenefitCodes.add(additionalCode.toUpperCase());
        }

        return additionalBenefitCodes;
    }


    public static String getVPMSPipeValue(String vpmsValue,int position){
        //example input : "value|value|value"

        String [] premiumResultP = vpmsValue.split("\\|");
        double [] premiumDouble = new double[premiumResultP.length];

        // This is the same empty-input rule as the sum. Every part is parsed, so one bad part
        // fails the whole call even if position points elsewhere.
        if (premiumResultP[0].equals("")){
            return "0";
        }
        for (int i = 0; i < premiumResultP.length; i++) {
            premiumDouble[i] = Double.parseDouble(premiumResultP[i].trim());
        }

        // A position outside the parsed parts throws ArrayIndexOutOfBoundsException.
        return String.valueOf(premiumDouble[position]);
    }

    public static String convertVPMStoMYRFormat(String vpmsValue){

        
         // The value is in hundredths, so "123456" becomes "RM  1,234.56". The output has two
         // spaces after RM.
         Double input = Double.parseDouble(vpmsValue.trim())/100;
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return "RM  "+df.format(input);
    }


    public static String getSSTValue(String vpmsValue){
        // The tax is a fixed 6% of the raw VPMS amount, still in hundredths. For example, "10000"
        // gives "600.0".
        double sst=0.06;
        /*cal basis Premuim amt * SST % */
        double sstValueCal = Double.parseDouble(vpmsValue.trim())*sst;

        return Double.toString(sstValueCal);
    }

    public static String getTotalPayablePremiumWithSST(String firstValue,String secondValue,String sstValue){

        // All three inputs are in hundredths. For example, "10000", "2000" and "720" give 127.2,
        // shown as "RM  127.20".
        Double totalValue = Double.parseDouble(firstValue.trim())/100 + Double.parseDouble(secondValue.trim())/100 + Double.parseDouble(sstValue.trim())/100;
        // The value is rounded to four places first, the most the 6% SST of hundredths gives, and
        // then to two, which removes binary double error before the cents are rounded.
        double roundOff = (double) Math.round(totalValue * 10000) / 10000;
        double actualRoundedOff = (double) Math.round(roundOff * 100) / 100;
        DecimalFormat df = new DecimalFormat("#,##0.00");

        return "RM  "+df.format(actualRoundedOff);
    }


    public static String getNCD(String input){
        // Keeps the text before the first "%", so "25%" becomes "25". Input with no "%" is
        // returned whole.
        return input.split("%")[0];
    }

    /**
     * return the last space-separated part of the spinner value,
     * which holds the vehicle model code
     *
     * @param input
     * @return vehicle model code
     */
    public static String getVehicleModelCode(String input){

        // Splits on single spaces, so "PROTON PERSONA URR" gives "URR". A trailing space leaves
        // the last part empty.
        String[] words = input.split(" ");

        return words[words.length - 1];
    }

    public static ArrayList<String> getVehicleModelArray(String input){

        String[] vehicleArray = input.split(" ");

        ArrayList<String> vehicleArrayList = new ArrayList<String>();

        for (String vehicle :vehicleArray){
            vehicleArrayList.add(vehicle.toUpperCase());
        }
        return vehicleArrayList;
    }


    public static String getProductType(String input,String contak){

        // Only the exact string "1" (CONTAK.INSURANCE) selects the CV prefix.
        if(contak.equals(MotorInsuranceUtils.CONTAK.INSURANCE)){
            switch (input) {
                case "Private Car":
                    return "CVPRVP";
                case "Motorcycle":
                    return "CVCRVC";
                default:
                    // Any unmatched product text, including a typo, is treated as the commercial
                    // permit product.
                    return "CVGRVG";
            }
        }else{

            switch (input) {
                case "Private Car":
                    return "TVPRVP";
                case "Motorcycle":
                    return "TVCRVC";
                default:
                    return "TVGRVG";
            }
        }
    }



    /**
     *    PC - return Private Car
     *    MC - return Motorcycle
     *    GC - return Commercial Permit C as default
     *
     * @param input
     * @return
     */
    public static String getVehicleClass(String input){

        switch (input) {
            case "Private Car":
                return "PC";
            case "Motorcycle":
                return "MC";
            default:
                // Unmatched text falls to "GC", just as getProductType falls to the commercial
                // product.
                return "GC";
        }


    }


    /**
     *    CO - return Comprehensive
     *    TP - return Third Party as default
     *    TF - return Third Party and theft
     * @param input
     * @return
     */
    public static String getCoverageCode(String input){

        switch (input) {
            case "Comprehensive":
                return "CO";
            case "Third Party and Theft":
                return "TF";
            default:
                // Any text that is not an exact match falls back to third party.
                return "TP";
        }


    }

    /**
     * return the last space-separated part of the spinner value,
     * which holds the occupation code
     *
     * @param input
     * @return occupation code
     */
    public static String getOccupationCode(String input){

        // Uses the same last-word rule as getVehicleModelCode, so the occupation code must be the
        // final space-separated word.
        String[] words = input.split(" ");
        return words[words.length - 1];
    }

}
