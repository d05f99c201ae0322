/*
 * Holds the inputs and results of one motor premium quote in a single shared object: getInstance
 * lazily creates the one instance, and every caller reads and writes the same fields. Nearly all
 * values are strings, including numbers, Y/N indicators and codes, each with a default given by
 * its initializer and, for most fields, again by resetValue. Additional-benefit codes, amounts and
 * limits live in three parallel lists, and the indexed benefit getters read those lists through
 * VpmsUtils.getAdditionalBenefitHelper on every call. Premium, tax, stamp duty and
 * underwriting-decision fields start empty and are filled through setters. resetValue and
 * resetAdditionalBenefit restore defaults to different depths, and isChangeVehicle compares the
 * current vehicle class with a separately stored previous one.
 */
package com.galrolin.motordetariffapp.model;

import com.galrolin.motordetariffapp.utils.MotorDriverUtils;
import com.galrolin.motordetariffapp.utils.VpmsUtils;

import java.util.ArrayList;

/**
 * The constructor is private and the only instance lives in INSTANCE, so state written by one
 * caller is visible to every other caller until it is overwritten or reset. Fields are grouped
 * under the block labels in the comments above them, and resetValue follows the same grouping.
 */
public class MotorPremium {

    /**
     * Lazily assigned by getInstance on the first call and never cleared in this class, so once
     * created the same object is returned for the rest of the process.
     */
    private static MotorPremium INSTANCE;

    /**
     * Private so that getInstance is the only way to obtain an object; the field initializers
     * below supply its starting state.
     */
    private MotorPremium() {}

    /**
     * synchronized makes the null check and the assignment one step, so two threads making the
     * first call at once cannot each create an instance. Later calls return the stored object
     * without touching its fields, so a caller that wants defaults must call resetValue itself.
     */
    public static synchronized MotorPremium getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MotorPremium();
        }
        return INSTANCE;
    }

    /*
     * Reset value for MotorPremium object
     */
    public void resetValue(){

        //FO Data
        mFOMotorVer ="";
        // resetValue gives most fields the same values their initializers give, but not all of
        // them. The agent code, type, sub type, group and commission, the transaction date, the
        // coverage period start and end, ConTak, the product type, mPreviousVechicleClass and the
        // benefit fields at indices 6 to 10 all keep whatever they held. mValidation goes back to
        // true here.
        mValidation=true;

        //FI
        mFIMotorSrc = "DFMA";

        //A01
        mAPolicyNo           ="";
        // The A01 identifiers have getters but no setters, so these fixed values are what every
        // caller reads, and a reset writes back the same strings the initializers use.
        mAQuotationNo        ="DFMA";
        mARiskNo             ="0001";
        mAPolicyRefNo        ="";

        //A02
        mAMotorChannel       = "0";
        // Channel is a numeric string and the FACRI, COIN and scheme indicators are Y/N letters.
        // None of the fields reset in this block has a setter, so these lines only rewrite the
        // initial values.
        mAMotorFACRIIND      = "N";
        mAMotorCOININD       = "N";
        // Total loss ratio and the manual review indicator start and reset empty rather than "N"
        // or "0", unlike the indicators next to them.
        mAMotorTotalLossRatio = "";
        mAMotorManualReviewIND= "";
        mAMotorSchemeIND     = "N";
        mAMotorShortProRate  = "P";
        mAMotorPML           = "";

        //A03
        mAInsuredStaff      = "";
        // The staff indicator is a Y/N letter, while ID type and race are three-digit code
        // strings. ID type and customer type have setters, so these lines undo any value a caller
        // chose for them.
        mAInsuredStaffIND   = "N";
        mAInsuredEmail      = "";
        mAInsuredIDType     = "001";
        mAInsuredCustomerType= "P";
        mAInsuredNewIC      = "";
        mAInsuredOldIC      ="";
        mAInsuredBusRegNo   = "";
        mAInsuredPassport   = "";
        mAInsuredDOB        = "";
        // After a reset the insured gender is empty, while the field initializer sets
        // MotorDriverUtils.GENDER.MALE, so a fresh instance and a reset instance report different
        // genders until setmAInsuredGender is called.
        mAInsuredGender     = "";
        mAInsuredRace       = "001";
        mAInsuredDriveExp   = "0";
        mAInsuredOccupation = "";
        // In the same way the insured marital status resets to empty, whereas its initializer uses
        // MotorDriverUtils.MARITAL_STATUS.SINGLE.
        mAInsuredMaritalStatus="";
        mAInsuredBlacklist  = "N";

        //A04
        mFIDSATimestamp      = "";
        mAMotorEndorsementEffectiveDate = "";

        // Each of the two discount slots holds a code and a percentage as strings, all reset to
        // "0". This class has no setters for them.
        mAMotorDiscountCode1  = "0";
        mAMotorDiscountPercentage1 = "0";
        mAMotorDiscountCode2  = "0";
        mAMotorDiscountPercentage2 = "0";

        // The policyholder NCD goes back to "0" and its effective date to the same fixed dotted
        // date string as the initializer, discarding anything set through setmAMotorPolHolderNCD
        // or setmAMotorNCDEffectiveDate.
        mAMotorPolHolderNCD  = "0";
        mAMotorNCDEffectiveDate ="14.11.2017";
        mAMotorNumClaimsPast3years ="0";


        // Lapsed days, the conviction count and the claim counts are numeric strings reset to "0".
        // The insured license type goes back to "F", the same default as driver slot 0.
        mAMotorLapsedDays = "0";
        mAMotorConvicted = "0";
        mAMotorInsuredLicenseType ="F";
        mAMotorAllClaimsPast3years ="0";
        mAMotorWSClaimsPast3years  ="0";


        //A05
        mAMotorVehicleRegNo  = "";
        // The chassis number resets to a fixed non-empty string, not to empty, and it has no
        // setter.
        mAMotorChassisNo     ="Chasis001";
        mAMotorBlacklistedVehicle="N";
        mAMotorVehicleRegStatus ="1";
        // Sum insured is cleared here and can be set again through setmAMotorSumInsured. Market
        // value, both hire purchase fields and rider type are cleared as well, and the agreed
        // value flag returns to "N".
        mAMotorSumInsured="";
        mAMotorVehicleMarketValue  = "";
        mAMotorVehicleAgreedValue  = "N";
        mAMotorHirePurchase  = "";
        mAMotorHirePurchase2 = "";
        mAMotorRiderType   = "";

        //A06
        mAMotorVehicleClass  = "PC";
        // Because the vehicle class has just returned to "PC", isPrivateCar is true after a reset.
        // mPreviousVechicleClass is not cleared, so if it held "MC", isChangeVehicle reports a
        // change straight after the reset.
        mAMotorUsage         = "MX";
        mAMotorChangeofVehicleUse = "N";
        mAMotorCoverage      = "CO";


        // Body, NVIC code and NVIC rating are cleared together; the code and the rating have
        // setters, while the body has only a getter.
        mAMotorBody =""; //Motor Body (Class)
        mAMotorNVICCode =""; // NVIC Code
        mAMotorNVICRating =""; //Price Rating

        // Make, model, seat and engine capacity and year of manufacture are all cleared, while
        // carriage type returns to "C".
        mAMotorMake          = "";
        mAMotorModel         = "";
        mAMotorSeatCapacity  = "";
        mAMotorEngineCapacity= "";
        mAMotorCarriageType   = "C";
        mAMotorYearofManufacture="";

        //A07
        mAMotorOvernightParking0="G12";
        // Only the first overnight parking slot has a default code, and the second is emptied.
        // Neither slot has a setter.
        mAMotorOvernightParking1="";
        mAMotorPostcode      = "";
        mAMotorStateGrp      = "";
        mAMotorArea          = "";
        // State resets to "10" and latitude and longitude to "0" rather than empty. Region goes
        // back to "W", while postcode, state group and area are cleared and must be set again.
        mAMotorState         = "10";
        mAMotorLatitude      = "0";
        mAMotorLongitude     = "0";
        mAMotorRegion        = "W";

        //A08
        mAMotorSafetyFeatures0 = "S7";
        mAMotorSafetyFeatures1 = "";

        //A09
        mAMotorAntiTheft0      = "T13";
        // As with safety features, only the first anti-theft slot keeps a code after a reset, and
        // slots 1 to 3 are emptied.
        mAMotorAntiTheft1      = "";
        mAMotorAntiTheft2      = "";
        mAMotorAntiTheft3      = "";

        //A10
        mAMotorAdditionalBenefitsCode0 = "";
        // Only benefit indices 0 to 5 are cleared here, although fields exist up to index 10. For
        // codes, amounts and limits this makes no difference to callers, since their getters
        // overwrite the field from the lists on every call.
        mAMotorAdditionalBenefitsCode1 = "";
        mAMotorAdditionalBenefitsCode2 = "";
        mAMotorAdditionalBenefitsCode3 = "";
        mAMotorAdditionalBenefitsCode4 = "";
        mAMotorAdditionalBenefitsCode5 = "";
        mAMotorAdditionalBenefitsAmount0 = "";
        mAMotorAdditionalBenefitsAmount1 = "";
        mAMotorAdditionalBenefitsAmount2 = "";
        mAMotorAdditionalBenefitsAmount3 = "";
        mAMotorAdditionalBenefitsAmount4 = "";
        mAMotorAdditionalBenefitsAmount5 = "";
        mAMotorAdditionalBenefitsLimit0 = "";
        mAMotorAdditionalBenefitsLimit1 = "";
        mAMotorAdditionalBenefitsLimit2 = "";
        mAMotorAdditionalBenefitsLimit3 = "";
        mAMotorAdditionalBenefitsLimit4 = "";
        mAMotorAdditionalBenefitsLimit5 = "";
        // The start and end getters return the stored field, and nothing in this class assigns
        // these fields except the initializers and these lines, so they read as empty strings.
        mAMotorAdditionalBenefitsStart0 ="";
        mAMotorAdditionalBenefitsStart1 ="";
        mAMotorAdditionalBenefitsStart2 ="";
        mAMotorAdditionalBenefitsStart3 ="";
        mAMotorAdditionalBenefitsStart4 ="";
        mAMotorAdditionalBenefitsStart5 ="";
        mAMotorAdditionalBenefitsEnd0 ="";
        mAMotorAdditionalBenefitsEnd1 ="";
        mAMotorAdditionalBenefitsEnd2 = "";
        mAMotorAdditionalBenefitsEnd3 = "";
        mAMotorAdditionalBenefitsEnd4 = "";
        mAMotorAdditionalBenefitsEnd5 = "";
        mAMotorAdditionalBenefitsInclusion = "";

        // The first underwriting question slot gets code "P02" with answer "N", and the second
        // question and its answer are emptied. Each question pairs with the answer at the same
        // index.
        mAMotorUWQuestions0 = "P02";
        mAMotorUWQuestions1 ="";
        mAMotorUWAnswers0 ="N";
        mAMotorUWAnswers1 ="";
        mAMotorExcess = "";
        // Voluntary excess returns to "0" with type "M02", and the plain excess is cleared.
        mAMotorVoluntaryExcess = "0";
        mAMotorVoluntaryExcessType = "M02";

        //For Driver A11
        mADriverDOB0 = "";
        // Driver slots 1 to 3 are cleared completely. Slot 0 keeps defaults for claim history,
        // convictions, license type, gender and marital status below, but its DOB, driving years
        // and race are still emptied.
        mADriverDOB1 = "";
        mADriverDOB2 = "";
        mADriverDOB3 = "";
        mADriverDrivingYears0 ="";
        mADriverDrivingYears1 ="";
        mADriverDrivingYears2 ="";
        mADriverDrivingYears3 ="";
        mADriverClaimHistory0 ="0";
        mADriverClaimHistory1 ="";
        mADriverClaimHistory2 ="";
        mADriverClaimHistory3 ="";
        mADriverMajorConvictions0 = "0";
        mADriverMajorConvictions1 ="";
        mADriverMajorConvictions2 ="";
        mADriverMajorConvictions3 ="";
        mADriverLicenseType0 ="F";
        mADriverLicenseType1 ="";
        mADriverLicenseType2 ="";
        mADriverLicenseType3 ="";
        // Driver 0 gender and marital status come from MotorDriverUtils constants, just as the
        // field initializers do, so unlike the insured fields they match between a fresh and a
        // reset instance.
        mADriverGender0       =MotorDriverUtils.GENDER.MALE;
        mADriverGender1       ="";
        mADriverGender2       ="";
        mADriverGender3       ="";
        mADriverMaritalStatus0 = MotorDriverUtils.MARITAL_STATUS.SINGLE;
        mADriverMaritalStatus1 ="";
        mADriverMaritalStatus2 ="";
        mADriverMaritalStatus3 ="";
        mADriverRace0          ="";
        mADriverRace1          ="";
        mADriverRace2          ="";
        mADriverRace3          ="";

        // Case summary, late payment and payment frequency are cleared. None of them has a setter,
        // so within this class they only ever read as empty strings.
        mAMotorTargetPremium       = "";
        mAMotorAnnualPremiumUW       = "";
        mADriverGalrolinProducts      = "";
        mADriverFirstMotorPolicyInceptionDate="";
        mAMotorLatePayment ="";
        mAMotorPaymentFrequency ="";

        // FG05
        mAMotorTransactionType = "Q";
        // FG05 defaults: transaction type "Q", first risk indicator "Y", driver plate value "0",
        // the other indicators "N", and loading percentage, plate indicator and rated driver ID
        // empty.
        mAMotorMultiRiskIND = "N";
        mAMotorTransferOwnerIND = "N";
        mAMotorModifiedEngine = "N";
        mAMotorLoadingPercentage = "";
        mAMotorDriverPlateIND = "";
        mAMotorDriverPlateValue = "0";
        mAMotorFirstRiskIND = "Y";
        mAMotorRatedDriverID = "";

        //FG06
        mAMotorAPBNCD = "";

        // HPFV Indicator
        mAMotorHPFVIND = "N";
        //hot model
        mAMotorHotModelIND = "N"; //default
        //pick up trucks
        mAMotorPickUpIND = "N";//default
        //sports car
        mAMotorSportsCarIND = "";
        //renewal letter IND
        mAMotorRenewLetterIND = "";
        //agent GST IND
        mAMotorAgentGSTIND = "N";//default

        //Campaign
        /// campaign start date/////
        mAMotorCampaignSDate = "";
        //campaign end date///
        mAMotorCampaignEDate = "";
        //campaign code
        mAMotorCampainCode = "";
        //campaign percentage
        mAMotorCampainPerc = "";
        //campaign sum insuranse min
        mAMotorCampainAmt = "";
        //campaign last year calc ind
        mAMotorLastYrCalcIND = "";
        //campaign last year load percentage
        mAMotorLastYrLoadPerc = "";

        //DDM Reserved
        mAMotorDDMReserved0 = "";
        // Together with the slot above, reserved slots 0 to 19 are all emptied; they have getters
        // only.
        mAMotorDDMReserved1 = "";
        mAMotorDDMReserved2 = "";
        mAMotorDDMReserved3 = "";
        mAMotorDDMReserved4 = "";
        mAMotorDDMReserved5 = "";
        mAMotorDDMReserved6 = "";
        mAMotorDDMReserved7 = "";
        mAMotorDDMReserved8 = "";
        mAMotorDDMReserved9 = "";
        mAMotorDDMReserved10 = "";
        mAMotorDDMReserved11 = "";
        mAMotorDDMReserved12 = "";
        mAMotorDDMReserved13 = "";
        mAMotorDDMReserved14 = "";
        mAMotorDDMReserved15 = "";
        mAMotorDDMReserved16 = "";
        mAMotorDDMReserved17 = "";
        mAMotorDDMReserved18 = "";
        mAMotorDDMReserved19 = "";

        //Windscreen Sum Insured
        mWindscreenSumInsured = "";
        // Resets the windscreen selection flag together with the windscreen sum insured.
        // resetAdditionalBenefit clears only the flag and leaves the sum in place.
        mWindscreenSumInsuredSelected = false;

        //Premium Calculation Fields
        mPMotorBasicPrem="";
        // Calculated premium results are cleared so that the getters do not return figures from an
        // earlier calculation.
        mPMotorLoadingAmount="";
        mPMotorNCDAmount="";
        mPMotorTotalGrossPremium="";
        mPMotorDirectDiscountAmount="";
        mPMotorTotalGST="";
        mPMotorStampDuty="";
        // The commission-payable field returns to a formatted text value with a prefix and two
        // spaces, not to an empty string like the other premium fields, so code reading it must
        // expect text.
        mPMotorPremPayab_Comm ="RM  0.00";
        mPMotorTotalSST ="";

        // The per-benefit premium code and amounts are cleared alongside the premium totals.
        mAdditionalBenefitPremCode ="";
        mAdditionalBenefitPremTotalAmt ="";
        mAdditionalBenefitPremEachAmt ="";

        //Select Addtional Bens
        mAdditionalBenefitWindScreen = "";
        // The selected-benefit strings are cleared here; resetAdditionalBenefit leaves them
        // untouched.
        mAdditionalBenefitLSP = "";
        mAdditionalBenefitLLOP = "";
        mAdditionalBenefitCLOU10x100 = "";
        mAdditionalBenefitCART14x100 = "";
        mAdditionalBenefitAllDriver = "";


        //UW Decision
        mPMotorUWDecision  = "";
        // Underwriting decision and reason are emptied, so an empty decision means none has been
        // set since the last reset.
        mPMotorUWReason = "";

        // The three benefit lists are replaced with new empty lists rather than cleared. A caller
        // still holding a list from an earlier getAdditionalBenefitListCode, Amt or Limit call
        // keeps the old contents, and adding to that old list no longer affects the benefit
        // getters, so fetch the lists again after a reset.
        additionalBenefitListCode = new ArrayList<>();
        additionalBenefitListAmt = new ArrayList<>();
        additionalBenefitListLimit = new ArrayList<>();

    }

    // Underwriting
    //FO Data
    private String mFOMotorVer = "";
    /**
     * A boolean rather than a string. It starts true and changes only through setmValidation.
     */
    private boolean mValidation = true;

    //FI
    private String mFIMotorSrc ="DFMA";

    //A01
    private String mAPolicyNo           ="";
    /**
     * The quotation number starts as the same text as mFIMotorSrc, and the risk number as a
     * four-digit string. Neither has a setter.
     */
    private String mAQuotationNo        ="DFMA";
    private String mARiskNo             ="0001";
    private String mAPolicyRefNo        ="";

    //A02
    private String mAMotorAgentCode     = "";
    /**
     * Agent type and sub type are set by callers. They and the agent code are left untouched by
     * resetValue, so they persist across resets of the shared instance.
     */
    private String mAMotorAgentType     = "";
    private String mAMotorAgentSubType  = "";
    /**
     * Agent group has a fixed default and no setter, and resetValue does not touch it.
     */
    private String mAMotorAgentGroup    = "Franchise";
    /**
     * Commission is a numeric string with default "10". It has a setter and is not reset by
     * resetValue, so a changed commission survives a reset.
     */
    private String  mAMotorCommission    ="10";
    private String mAMotorChannel       = "0";
    private String mAMotorFACRIIND ="N";
    private String mAMotorCOININD="N";
    private String mAMotorTotalLossRatio="";
    private String mAMotorManualReviewIND="";
    private String mAMotorSchemeIND     = "N";
    private String mAMotorShortProRate  = "P";
    private String mAMotorPML           = "";

    //A03
    private String mAInsuredStaff      = "";
    private String mAInsuredStaffIND   = "N";
    private String mAInsuredEmail      = "";
    private String mAInsuredIDType     = "001";
    private String mAInsuredCustomerType= "P";
    private String mAInsuredNewIC      ="";
    /**
     * Old IC, business registration number and passport have getters only, and within this class
     * they are only ever assigned empty strings.
     */
    private String mAInsuredOldIC      ="";
    private String mAInsuredBusRegNo   = "";
    private String mAInsuredPassport   = "";
    private String mAInsuredDOB        = "";
    private String mAInsuredGender     = MotorDriverUtils.GENDER.MALE;
    /**
     * Race has no setter, so it stays at this code default. Drive experience is a numeric string
     * defaulting to "0".
     */
    private String mAInsuredRace       = "001";
    private String mAInsuredDriveExp   = "0";
    private String mAInsuredOccupation = "";
    private String mAInsuredMaritalStatus=MotorDriverUtils.MARITAL_STATUS.SINGLE;
    private String mAInsuredBlacklist  = "N";

    //A04
    private String mAMotorTransactionDate = "";
    /**
     * The DSA timestamp and the endorsement effective date start empty, have no setters and are
     * cleared by resetValue, while the transaction date declared just above is left as set.
     */
    private String mFIDSATimestamp      = "";
    private String mAMotorEndorsementEffectiveDate = "";
    /**
     * Coverage period start and end are set by callers and are not cleared by resetValue. Both are
     * plain strings, and no format is checked here.
     */
    private String mAMotorCoveragePeriodStart = "";
    private String mAMotorCoveragePeriodEnd   = "";

    /**
     * ConTak defaults to "C", has a setter and is also left out of resetValue.
     */
    private String mAMotorConTak        ="C";

    private String mAMotorDiscountCode1  = "0";
    private String mAMotorDiscountPercentage1 = "0";
    private String mAMotorDiscountCode2  = "0";
    private String mAMotorDiscountPercentage2 = "0";

    /**
     * Policyholder NCD is held as a string defaulting to "0" and can be changed through its
     * setter.
     */
    private String mAMotorPolHolderNCD  = "0";


    /**
     * NCD effective date, a fixed dotted date string by default rather than empty. Its setter
     * stores any string without parsing it.
     */
    private String mAMotorNCDEffectiveDate ="14.11.2017";
    private String mAMotorNumClaimsPast3years ="0";
    private String mAMotorLapsedDays = "0";
    private String mAMotorConvicted = "0";

    private String mAMotorInsuredLicenseType ="F";
    private String mAMotorAllClaimsPast3years ="0";
    private String mAMotorWSClaimsPast3years  ="0";

    //A05
    private String mAMotorProductType="CVPRVP";

    /**
     * Registration number, blacklisted flag and registration status have getters only.
     * Registration number starts empty, the blacklisted flag "N" and the status "1".
     */
    private String mAMotorVehicleRegNo  = "";
    private String mAMotorChassisNo     = "Chasis001";
    private String mAMotorBlacklistedVehicle="N";
    private String mAMotorVehicleRegStatus ="1";

    /**
     * Sum insured starts empty and has a setter; the market value beside it has none.
     */
    private String mAMotorSumInsured="";
    private String mAMotorVehicleMarketValue  = "";
    private String mAMotorVehicleAgreedValue  = "N";
    private String mAMotorHirePurchase  = "";
    private String mAMotorHirePurchase2 = "";
    private String mAMotorRiderType  = "";

    //A06
    private String mAMotorVehicleClass  = "PC";
    /**
     * Usage and change of use have getters only. Coverage can be changed through
     * setmAMotorCoverage and returns to "CO" on reset.
     */
    private String mAMotorUsage         = "MX";
    private String mAMotorChangeofVehicleUse = "N";
    private String mAMotorCoverage      = "CO";

    /**
     * Body has a getter only and so stays empty. NVIC code and rating can be changed through their
     * setters.
     */
    private String mAMotorBody=""; //Motor Body (Class)
    private String mAMotorNVICCode=""; // NVIC Code
    private String mAMotorNVICRating=""; //Price Rating
    //Vehicle Manufacturer , car Model...
    private String mAMotorMake          = "";
    /**
     * Make and model have setters and are both cleared by resetValue.
     */
    private String mAMotorModel         = "";
    private String mAMotorSeatCapacity  = "";
    private String mAMotorEngineCapacity= "";
    private String mAMotorCarriageType   = "C";


    /**
     * Year of manufacture is stored as a string, and nothing here checks that it is numeric.
     */
    private String mAMotorYearofManufacture="";

    //A07
    private String mAMotorOvernightParking0="G12";
    private String mAMotorOvernightParking1="";
    private String mAMotorPostcode      = "";
    private String mAMotorStateGrp      = "";
    private String mAMotorArea          = "";
    /**
     * State code string defaulting to "10". It has no setter, unlike postcode, state group, area
     * and region.
     */
    private String mAMotorState         = "10";
    private String mAMotorLatitude      = "0";
    private String mAMotorLongitude     = "0";
    private String mAMotorRegion        = "W";

    //A08
    private String mAMotorSafetyFeatures0 = "S7";
    private String mAMotorSafetyFeatures1 = "";

    //A09
    private String mAMotorAntiTheft0      = "T13";
    private String mAMotorAntiTheft1      = "";
    private String mAMotorAntiTheft2      = "";
    private String mAMotorAntiTheft3      = "";

    //Addtional Benefits
    public ArrayList<String> additionalBenefitListCode = new ArrayList<>();
    /**
     * These lists are public and are also returned directly by their getters, so any caller can
     * add entries. The index-based benefit getters read them at call time, so code, amount and
     * limit at the same index describe one benefit only if the lists are filled in step.
     */
    public ArrayList<String> additionalBenefitListAmt = new ArrayList<>();
    public ArrayList<String> additionalBenefitListLimit = new ArrayList<>();


    /**
     * These code fields, like the amount and limit fields below, hold the last value read: each
     * getter overwrites its field from the matching list before returning it.
     */
    private String mAMotorAdditionalBenefitsCode0 = "";
    private String mAMotorAdditionalBenefitsCode1 = "";
    private String mAMotorAdditionalBenefitsCode2 = "";
    private String mAMotorAdditionalBenefitsCode3 = "";
    private String mAMotorAdditionalBenefitsCode4 = "";
    private String mAMotorAdditionalBenefitsCode5 = "";
    private String mAMotorAdditionalBenefitsCode6 = "";
    private String mAMotorAdditionalBenefitsCode7 = "";
    private String mAMotorAdditionalBenefitsCode8 = "";
    private String mAMotorAdditionalBenefitsCode9 = "";
    private String mAMotorAdditionalBenefitsCode10 = "";

    private String mAMotorAdditionalBenefitsAmount0 = "";
    private String mAMotorAdditionalBenefitsAmount1 = "";
    private String mAMotorAdditionalBenefitsAmount2 = "";
    private String mAMotorAdditionalBenefitsAmount3 = "";
    private String mAMotorAdditionalBenefitsAmount4 = "";
    private String mAMotorAdditionalBenefitsAmount5 = "";
    private String mAMotorAdditionalBenefitsAmount6 = "";
    private String mAMotorAdditionalBenefitsAmount7 = "";
    private String mAMotorAdditionalBenefitsAmount8 = "";
    private String mAMotorAdditionalBenefitsAmount9 = "";
    private String mAMotorAdditionalBenefitsAmount10 = "";
    private String mAMotorAdditionalBenefitsLimit0 = "";
    private String mAMotorAdditionalBenefitsLimit1 = "";
    private String mAMotorAdditionalBenefitsLimit2 = "";
    private String mAMotorAdditionalBenefitsLimit3 = "";
    private String mAMotorAdditionalBenefitsLimit4 = "";
    private String mAMotorAdditionalBenefitsLimit5 = "";
    private String mAMotorAdditionalBenefitsLimit6 = "";
    private String mAMotorAdditionalBenefitsLimit7 = "";
    private String mAMotorAdditionalBenefitsLimit8 = "";
    private String mAMotorAdditionalBenefitsLimit9 = "";
    private String mAMotorAdditionalBenefitsLimit10 = "";

    /**
     * Start and end values for indices 0 to 10 have getters but no setters, and indices 6 to 10
     * are also outside resetValue.
     */
    private String mAMotorAdditionalBenefitsStart0 ="";
    private String mAMotorAdditionalBenefitsStart1 ="";
    private String mAMotorAdditionalBenefitsStart2 ="";
    private String mAMotorAdditionalBenefitsStart3 ="";
    private String mAMotorAdditionalBenefitsStart4 ="";
    private String mAMotorAdditionalBenefitsStart5 ="";
    private String mAMotorAdditionalBenefitsStart6 = "";
    private String mAMotorAdditionalBenefitsStart7 = "";
    private String mAMotorAdditionalBenefitsStart8 = "";
    private String mAMotorAdditionalBenefitsStart9 = "";
    private String mAMotorAdditionalBenefitsStart10 = "";
    private String mAMotorAdditionalBenefitsEnd0 ="";
    private String mAMotorAdditionalBenefitsEnd1 ="";
    private String mAMotorAdditionalBenefitsEnd2 = "";
    private String mAMotorAdditionalBenefitsEnd3 = "";
    private String mAMotorAdditionalBenefitsEnd4 = "";
    private String mAMotorAdditionalBenefitsEnd5 = "";
    private String mAMotorAdditionalBenefitsEnd6 = "";
    private String mAMotorAdditionalBenefitsEnd7 = "";
    private String mAMotorAdditionalBenefitsEnd8 = "";
    private String mAMotorAdditionalBenefitsEnd9 = "";
    private String mAMotorAdditionalBenefitsEnd10 = "";
    private String mAMotorAdditionalBenefitsInclusion = "";

    private String mAMotorUWQuestions0 = "P02";
    private String mAMotorUWQuestions1 ="";
    private String mAMotorUWAnswers0 ="N";
    private String mAMotorUWAnswers1 ="";

    private String mAMotorExcess    = "";
    private String mAMotorVoluntaryExcess = "0";
    private String mAMotorVoluntaryExcessType = "M02";

    //For Driver A11
    private String mADriverDOB0 = "";
    /**
     * Four driver slots, 0 to 3, with one field per attribute per slot. Only slot 0 has setters,
     * and only for DOB, gender and marital status.
     */
    private String mADriverDOB1 = "";
    private String mADriverDOB2 = "";
    private String mADriverDOB3 = "";

    /**
     * Driving years, claim history and major convictions are numeric strings. Slot 0 defaults
     * claims and convictions to "0", while the other slots start empty.
     */
    private String mADriverDrivingYears0 ="";
    private String mADriverDrivingYears1 ="";
    private String mADriverDrivingYears2 ="";
    private String mADriverDrivingYears3 ="";
    private String mADriverClaimHistory0 ="0";
    private String mADriverClaimHistory1 ="";
    private String mADriverClaimHistory2 ="";
    private String mADriverClaimHistory3 ="";
    private String mADriverMajorConvictions0 = "0";
    private String mADriverMajorConvictions1 ="";
    private String mADriverMajorConvictions2 ="";
    private String mADriverMajorConvictions3 ="";
    /**
     * License type uses letter codes, and slot 0 defaults to "F", the same as the insured license
     * type.
     */
    private String mADriverLicenseType0 ="F";
    private String mADriverLicenseType1 ="";
    private String mADriverLicenseType2 ="";
    private String mADriverLicenseType3 ="";
    private String mADriverGender0       =MotorDriverUtils.GENDER.MALE;
    private String mADriverGender1       ="";
    private String mADriverGender2       ="";
    private String mADriverGender3       ="";
    private String mADriverMaritalStatus0 = MotorDriverUtils.MARITAL_STATUS.SINGLE;
    private String mADriverMaritalStatus1 ="";
    private String mADriverMaritalStatus2 ="";
    private String mADriverMaritalStatus3 ="";
    /**
     * Driver race starts empty in every slot, unlike insured race, which has a code default.
     */
    private String mADriverRace0          ="";
    private String mADriverRace1          ="";
    private String mADriverRace2          ="";
    private String mADriverRace3          ="";


    // Case Summary
    private String mAMotorTargetPremium       = "";
    private String mAMotorAnnualPremiumUW       = "";
    private String mADriverGalrolinProducts      = "";
    private String mADriverFirstMotorPolicyInceptionDate="";


    private String mAMotorLatePayment ="";
    private String mAMotorPaymentFrequency ="";

    // FG05
    private String mAMotorTransactionType = "Q";
    /**
     * Transaction type defaults to "Q". It and the indicators below have getters only, so callers
     * read these defaults.
     */
    private String mAMotorMultiRiskIND = "N";
    private String mAMotorTransferOwnerIND = "N";
    private String mAMotorModifiedEngine = "N";
    private String mAMotorLoadingPercentage = "";
    private String mAMotorDriverPlateIND = "";
    private String mAMotorDriverPlateValue = "0";
    /**
     * The first risk indicator is the only FG05 indicator whose default is "Y".
     */
    private String mAMotorFirstRiskIND = "Y";
    private String mAMotorRatedDriverID = "";
    //FG06
    private String mAMotorAPBNCD = "";
    // HPFV Indicator
    private String mAMotorHPFVIND = "N";
    //hot model
    private String mAMotorHotModelIND = "N"; //default
    //pick up trucks
    private String mAMotorPickUpIND = "N";//default
    //sports car
    private String mAMotorSportsCarIND = "";
    //renewal letter IND
    private String mAMotorRenewLetterIND = "";
    //agent GST IND
    private String mAMotorAgentGSTIND = "N";//default

    //Campaign
    /// campaign start date/////
    private String mAMotorCampaignSDate = "";
    //campaign end date///
    private String mAMotorCampaignEDate = "";
    //campaign code
    private String mAMotorCampainCode = "";
    //campaign percentage
    private String mAMotorCampainPerc = "";
    //campaign sum insuranse min
    private String mAMotorCampainAmt = "";
    //campaign last year calc ind
    private String mAMotorLastYrCalcIND = "";
    //campaign last year load percentage
    private String mAMotorLastYrLoadPerc = "";

    //DDM Reserved
    private String mAMotorDDMReserved0 = "";
    private String mAMotorDDMReserved1 = "";
    private String mAMotorDDMReserved2 = "";
    private String mAMotorDDMReserved3 = "";
    private String mAMotorDDMReserved4 = "";
    private String mAMotorDDMReserved5 = "";
    private String mAMotorDDMReserved6 = "";
    private String mAMotorDDMReserved7 = "";
    private String mAMotorDDMReserved8 = "";
    private String mAMotorDDMReserved9 = "";
    private String mAMotorDDMReserved10 = "";
    private String mAMotorDDMReserved11 = "";
    private String mAMotorDDMReserved12 = "";
    private String mAMotorDDMReserved13 = "";
    private String mAMotorDDMReserved14 = "";
    private String mAMotorDDMReserved15 = "";
    private String mAMotorDDMReserved16 = "";
    private String mAMotorDDMReserved17 = "";
    private String mAMotorDDMReserved18 = "";
    private String mAMotorDDMReserved19 = "";

    //Windscreen Sum Insured
    private String mWindscreenSumInsured = "";
    /**
     * Windscreen selection flag, a boolean kept apart from the windscreen benefit string. It is
     * set through setmWindscreenSumInsuredSelected and cleared by both reset methods.
     */
    private boolean mWindscreenSumInsuredSelected = false;

    //Premium Calculation Fields
    private String mPMotorBasicPrem="";
    private String mPMotorLoadingAmount="";
    private String mPMotorNCDAmount="";
    private String mPMotorTotalGrossPremium="";
    private String mPMotorDirectDiscountAmount="";
    private String mPMotorTotalGST="";
    private String mPMotorStampDuty="";
    private String mPMotorPremPayab_Comm = "RM  0.00";
    private String mPMotorTotalSST = "";

    /**
     * Per-benefit premium total, single amount and code are three separate strings, and nothing
     * here keeps them consistent with the benefit lists.
     */
    private String mAdditionalBenefitPremTotalAmt ="";
    private String mAdditionalBenefitPremEachAmt ="";
    private String mAdditionalBenefitPremCode ="";

    //Select Addtional Bens
    private String mAdditionalBenefitWindScreen = "";
    /**
     * Each selected additional benefit has its own string, independent of the benefit lists and of
     * mWindscreenSumInsuredSelected.
     */
    private String mAdditionalBenefitLSP = "";
    private String mAdditionalBenefitLLOP = "";
    private String mAdditionalBenefitCLOU10x100 = "";
    private String mAdditionalBenefitCART14x100 = "";
    private String mAdditionalBenefitAllDriver = "";

    //UW Decision
    private String mPMotorUWDecision  = "";
    private String mPMotorUWReason = "";

    /**
     * Previous vehicle class read by isChangeVehicle, where empty means no previous class is
     * known. Neither reset method touches it.
     */
    private String mPreviousVechicleClass = "";

    // Getters and Setter

    //FO Data
    public String getmPreviousVechicleClass() {
        return mPreviousVechicleClass;
    }

    /**
     * Storing "" switches isChangeVehicle off, while storing null makes isChangeVehicle throw
     * NullPointerException.
     */
    public void setmPreviousVechicleClass(String mPreviousVechicleClass) {
        this.mPreviousVechicleClass = mPreviousVechicleClass;
    }

    public boolean ismValidation() {
        return mValidation;
    }

    /**
     * The only way to change the validation flag; resetValue sets it back to true.
     */
    public void setmValidation(boolean mValidation) {
        this.mValidation = mValidation;
    }

    /**
     * No setter exists, so this returns the empty string set by the initializer or by resetValue.
     */
    public String getmFOMotorVer() {
        return mFOMotorVer;
    }

    public String getmFIMotorSrc() {
        return mFIMotorSrc;
    }

    public String getmAPolicyNo() {
        return mAPolicyNo;
    }

    public String getmAQuotationNo() {
        return mAQuotationNo;
    }

    public String getmARiskNo() {
        return mARiskNo;
    }

    public String getmAPolicyRefNo() {
        return mAPolicyRefNo;
    }

    public String getmAMotorAgentCode() {
        return mAMotorAgentCode;
    }

    /**
     * Agent code survives resetValue, so set it again whenever a different agent should apply.
     */
    public void setmAMotorAgentCode(String mAMotorAgentCode) {
        this.mAMotorAgentCode = mAMotorAgentCode;
    }

    public String getmAMotorAgentType() {
        return mAMotorAgentType;
    }

    public void setmAMotorAgentType(String mAMotorAgentType) {
        this.mAMotorAgentType = mAMotorAgentType;
    }

    public String getmAMotorAgentSubType() {
        return mAMotorAgentSubType;
    }

    public void setmAMotorAgentSubType(String mAMotorAgentSubType) {
        this.mAMotorAgentSubType = mAMotorAgentSubType;
    }

    public String getmAMotorAgentGroup() {
        return mAMotorAgentGroup;
    }

    public String getmAMotorCommission() {
        return mAMotorCommission;
    }

    /**
     * Commission is stored as given, without parsing, and resetValue leaves it as set.
     */
    public void setmAMotorCommission(String mAMotorCommission) {
        this.mAMotorCommission = mAMotorCommission;
    }

    public String getmAMotorChannel() {
        return mAMotorChannel;
    }

    public String getmAMotorFACRIIND() {
        return mAMotorFACRIIND;
    }

    public String getmAMotorCOININD() {
        return mAMotorCOININD;
    }

    public String getmAMotorTotalLossRatio() {
        return mAMotorTotalLossRatio;
    }

    public String getmAMotorManualReviewIND() {
        return mAMotorManualReviewIND;
    }

    public String getmAMotorSchemeIND() {
        return mAMotorSchemeIND;
    }

    public String getmAMotorShortProRate() {
        return mAMotorShortProRate;
    }

    public String getmAMotorPML() {
        return mAMotorPML;
    }

    public String getmAInsuredStaff() {
        return mAInsuredStaff;
    }

    public String getmAInsuredStaffIND() {
        return mAInsuredStaffIND;
    }

    public String getmAInsuredEmail() {
        return mAInsuredEmail;
    }

    public String getmAInsuredIDType() {
        return mAInsuredIDType;
    }

    /**
     * Overrides the "001" default until the next resetValue.
     */
    public void setmAInsuredIDType(String mAInsuredIDType) {
        this.mAInsuredIDType = mAInsuredIDType;
    }

    public String getmAInsuredCustomerType() {
        return mAInsuredCustomerType;
    }

    /**
     * Overrides the "P" default until the next resetValue.
     */
    public void setmAInsuredCustomerType(String mAInsuredCustomerType) {
        this.mAInsuredCustomerType = mAInsuredCustomerType;
    }

    public String getmAInsuredNewIC() {
        return mAInsuredNewIC;
    }

    public void setmAInsuredNewIC(String mAInsuredNewIC) {
        this.mAInsuredNewIC = mAInsuredNewIC;
    }

    public String getmAInsuredOldIC() {
        return mAInsuredOldIC;
    }

    public String getmAInsuredBusRegNo() {
        return mAInsuredBusRegNo;
    }

    public String getmAInsuredPassport() {
        return mAInsuredPassport;
    }

    public String getmAInsuredDOB() {
        return mAInsuredDOB;
    }

    /**
     * The DOB is stored as given, with no format check here, and resetValue empties it.
     */
    public void setmAInsuredDOB(String mAInsuredDOB) {
        this.mAInsuredDOB = mAInsuredDOB;
    }

    public String getmAInsuredGender() {
        return mAInsuredGender;
    }

    /**
     * Needs calling again after every resetValue, which empties the insured gender.
     */
    public void setmAInsuredGender(String mAInsuredGender) {
        this.mAInsuredGender = mAInsuredGender;
    }

    public String getmAInsuredRace() {
        return mAInsuredRace;
    }

    public String getmAInsuredDriveExp() {
        return mAInsuredDriveExp;
    }

    public String getmAInsuredOccupation() {
        return mAInsuredOccupation;
    }

    public void setmAInsuredOccupation(String mAInsuredOccupation) {
        this.mAInsuredOccupation = mAInsuredOccupation;
    }

    public String getmAInsuredMaritalStatus() {
        return mAInsuredMaritalStatus;
    }

    public void setmAInsuredMaritalStatus(String mAInsuredMaritalStatus) {
        this.mAInsuredMaritalStatus = mAInsuredMaritalStatus;
    }

    public String getmAInsuredBlacklist() {
        return mAInsuredBlacklist;
    }

    public String getmAMotorTransactionDate() {
        return mAMotorTransactionDate;
    }

    /**
     * resetValue does not touch the transaction date, so a value set here stays until it is
     * replaced.
     */
    public void setmAMotorTransactionDate(String mAMotorTransactionDate) {
        this.mAMotorTransactionDate = mAMotorTransactionDate;
    }

    public String getmFIDSATimestamp() {
        return mFIDSATimestamp;
    }

    public String getmAMotorEndorsementEffectiveDate() {
        return mAMotorEndorsementEffectiveDate;
    }

    public String getmAMotorCoveragePeriodStart() {
        return mAMotorCoveragePeriodStart;
    }

    /**
     * Coverage start and end are kept through resets, so set both again when they should change.
     */
    public void setmAMotorCoveragePeriodStart(String mAMotorCoveragePeriodStart) {
        this.mAMotorCoveragePeriodStart = mAMotorCoveragePeriodStart;
    }

    public String getmAMotorCoveragePeriodEnd() {
        return mAMotorCoveragePeriodEnd;
    }

    public void setmAMotorCoveragePeriodEnd(String mAMotorCoveragePeriodEnd) {
        this.mAMotorCoveragePeriodEnd = mAMotorCoveragePeriodEnd;
    }

    public String getmAMotorConTak() {
        return mAMotorConTak;
    }

    public void setmAMotorConTak(String mAMotorConTak) {
        this.mAMotorConTak = mAMotorConTak;
    }

    public String getmAMotorDiscountCode1() {
        return mAMotorDiscountCode1;
    }

    public String getmAMotorDiscountPercentage1() {
        return mAMotorDiscountPercentage1;
    }

    public String getmAMotorDiscountCode2() {
        return mAMotorDiscountCode2;
    }

    public String getmAMotorDiscountPercentage2() {
        return mAMotorDiscountPercentage2;
    }

    public String getmAMotorPolHolderNCD() {
        return mAMotorPolHolderNCD;
    }

    /**
     * Overrides the "0" NCD default until the next resetValue.
     */
    public void setmAMotorPolHolderNCD(String mAMotorPolHolderNCD) {
        this.mAMotorPolHolderNCD = mAMotorPolHolderNCD;
    }

    public String getmAMotorNCDEffectiveDate() {
        return mAMotorNCDEffectiveDate;
    }

    public void setmAMotorNCDEffectiveDate(String mAMotorNCDEffectiveDate) {
        this.mAMotorNCDEffectiveDate = mAMotorNCDEffectiveDate;
    }

    public String getmAMotorNumClaimsPast3years() {
        return mAMotorNumClaimsPast3years;
    }

    public String getmAMotorLapsedDays() {
        return mAMotorLapsedDays;
    }

    public String getmAMotorConvicted() {
        return mAMotorConvicted;
    }

    public String getmAMotorInsuredLicenseType() {
        return mAMotorInsuredLicenseType;
    }

    public String getmAMotorAllClaimsPast3years() {
        return mAMotorAllClaimsPast3years;
    }

    public String getmAMotorWSClaimsPast3years() {
        return mAMotorWSClaimsPast3years;
    }

    public String getmAMotorProductType() {
        return mAMotorProductType;
    }

    /**
     * Product type defaults to a fixed code and survives resetValue, so a value set here persists
     * until it is replaced.
     */
    public void setmAMotorProductType(String mAMotorProductType) {
        this.mAMotorProductType = mAMotorProductType;
    }

    public String getmAMotorVehicleRegNo() {
        return mAMotorVehicleRegNo;
    }

    public String getmAMotorChassisNo() {
        return mAMotorChassisNo;
    }

    public String getmAMotorBlacklistedVehicle() {
        return mAMotorBlacklistedVehicle;
    }

    public String getmAMotorVehicleRegStatus() {
        return mAMotorVehicleRegStatus;
    }

    public String getmAMotorSumInsured() {
        return mAMotorSumInsured;
    }

    public void setmAMotorSumInsured(String mAMotorSumInsured) {
        this.mAMotorSumInsured = mAMotorSumInsured;
    }
    public String getmAMotorVehicleMarketValue() {
        return mAMotorVehicleMarketValue;
    }

    public String getmAMotorVehicleAgreedValue() {
        return mAMotorVehicleAgreedValue;
    }

    public String getmAMotorHirePurchase() {
        return mAMotorHirePurchase;
    }

    public String getmAMotorHirePurchase2() {
        return mAMotorHirePurchase2;
    }

    public String getmAMotorRiderType() {
        return mAMotorRiderType;
    }

    /**
     * Drives isPrivateCar, isMotorCycle, isCommercialVehicle and isChangeVehicle. Passing null
     * makes the three class checks throw NullPointerException, since they call equals on the
     * stored value, and makes isChangeVehicle report a change whenever a previous class is stored.
     */
    public void setmAMotorVehicleClass(String mAMotorVehicleClass) {
        this.mAMotorVehicleClass = mAMotorVehicleClass;
    }

    public String getmAMotorVehicleClass() {
        return mAMotorVehicleClass;
    }

    public String getmAMotorUsage() {
        return mAMotorUsage;
    }

    public String getmAMotorChangeofVehicleUse() {
        return mAMotorChangeofVehicleUse;
    }

    public String getmAMotorCoverage() {
        return mAMotorCoverage;
    }

    /**
     * Replaces the "CO" default, which resetValue restores.
     */
    public void setmAMotorCoverage(String mAMotorCoverage) {
        this.mAMotorCoverage = mAMotorCoverage;
    }

    public String getmAMotorBody() {
        return mAMotorBody;
    }

    public String getmAMotorNVICCode() {
        return mAMotorNVICCode;
    }

    /**
     * NVIC code and rating each have their own setter and are both cleared by resetValue.
     */
    public void setmAMotorNVICCode(String mAMotorNVICCode) {
        this.mAMotorNVICCode = mAMotorNVICCode;
    }

    public String getmAMotorNVICRating() {
        return mAMotorNVICRating;
    }

    public void setmAMotorNVICRating(String mAMotorNVICRating) {
        this.mAMotorNVICRating = mAMotorNVICRating;
    }

    public String getmAMotorMake() {
        return mAMotorMake;
    }
    public void setmAMotorMake(String mAMotorMake) {
        this.mAMotorMake = mAMotorMake;
    }
    public String getmAMotorModel() {
        return mAMotorModel;
    }

    public void setmAMotorModel(String mAMotorModel) {
        this.mAMotorModel = mAMotorModel;
    }

    public String getmAMotorSeatCapacity() {
        return mAMotorSeatCapacity;
    }

    public String getmAMotorEngineCapacity() {
        return mAMotorEngineCapacity;
    }

    public void setmAMotorEngineCapacity(String mAMotorEngineCapacity) {
        this.mAMotorEngineCapacity = mAMotorEngineCapacity;
    }

    public String getmAMotorCarriageType() {
        return mAMotorCarriageType;
    }

    public String getmAMotorYearofManufacture() {
        return mAMotorYearofManufacture;
    }

    public void setmAMotorYearofManufacture(String mAMotorYearofManufacture) {
        this.mAMotorYearofManufacture = mAMotorYearofManufacture;
    }

    public String getmAMotorOvernightParking0() {
        return mAMotorOvernightParking0;
    }

    public String getmAMotorOvernightParking1() {
        return mAMotorOvernightParking1;
    }

    public String getmAMotorPostcode() {
        return mAMotorPostcode;
    }

    /**
     * Postcode, state group, area and region have setters. resetValue empties the first three and
     * sets region back to "W".
     */
    public void setmAMotorPostcode(String mAMotorPostcode) {
        this.mAMotorPostcode = mAMotorPostcode;
    }

    public String getmAMotorStateGrp() {
        return mAMotorStateGrp;
    }

    public void setmAMotorStateGrp(String mAMotorStateGrp) {
        this.mAMotorStateGrp = mAMotorStateGrp;
    }

    public String getmAMotorArea() {
        return mAMotorArea;
    }

    public void setmAMotorArea(String mAMotorArea) {
        this.mAMotorArea = mAMotorArea;
    }

    public String getmAMotorState() {
        return mAMotorState;
    }

    public String getmAMotorLatitude() {
        return mAMotorLatitude;
    }

    public String getmAMotorLongitude() {
        return mAMotorLongitude;
    }

    public String getmAMotorRegion() {
        return mAMotorRegion;
    }

    public void setmAMotorRegion(String mAMotorRegion) {
        this.mAMotorRegion = mAMotorRegion;
    }

    public String getmAMotorSafetyFeatures0() {
        return mAMotorSafetyFeatures0;
    }

    public String getmAMotorSafetyFeatures1() {
        return mAMotorSafetyFeatures1;
    }

    public String getmAMotorAntiTheft0() {
        return mAMotorAntiTheft0;
    }

    // Additional benefit code, amount and limit getters take the entry at their index from the selected benefit lists
    public String getmAMotorAdditionalBenefitsCode0() {
        // Because the field is assigned on each call, what the getter returns depends only on the
        // list contents at that moment, and clearing this field in resetValue has no effect on
        // later reads.
        mAMotorAdditionalBenefitsCode0 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListCode(),0);
        return mAMotorAdditionalBenefitsCode0;
    }
    public String getmAMotorAdditionalBenefitsCode1() {
        mAMotorAdditionalBenefitsCode1 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListCode(),1);
        return mAMotorAdditionalBenefitsCode1;
    }
    public String getmAMotorAdditionalBenefitsCode2() {
        mAMotorAdditionalBenefitsCode2 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListCode(),2);
        return mAMotorAdditionalBenefitsCode2;
    }
    public String getmAMotorAdditionalBenefitsCode3() {
        mAMotorAdditionalBenefitsCode3 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListCode(),3);
        return mAMotorAdditionalBenefitsCode3;
    }
    public String getmAMotorAdditionalBenefitsCode4() {
        mAMotorAdditionalBenefitsCode4 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListCode(),4);
        return mAMotorAdditionalBenefitsCode4;
    }
    public String getmAMotorAdditionalBenefitsCode5() {
        mAMotorAdditionalBenefitsCode5 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListCode(),5);
        return mAMotorAdditionalBenefitsCode5;
    }
    public String getmAMotorAdditionalBenefitsCode6() {
        mAMotorAdditionalBenefitsCode6 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListCode(),6);
        return mAMotorAdditionalBenefitsCode6;
    }
    public String getmAMotorAdditionalBenefitsCode7() {
        mAMotorAdditionalBenefitsCode7 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListCode(),7);
        return mAMotorAdditionalBenefitsCode7;
    }
    public String getmAMotorAdditionalBenefitsCode8() {
        mAMotorAdditionalBenefitsCode8 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListCode(),8);
        return mAMotorAdditionalBenefitsCode8;
    }
    public String getmAMotorAdditionalBenefitsCode9() {
        mAMotorAdditionalBenefitsCode9 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListCode(),9);
        return mAMotorAdditionalBenefitsCode9;
    }
    public String getmAMotorAdditionalBenefitsCode10() {
        mAMotorAdditionalBenefitsCode10 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListCode(),10);
        return mAMotorAdditionalBenefitsCode10;
    }
    public String getmAMotorAdditionalBenefitsAmount0() {
        // The same index is used into the code, amount and limit lists, so entry i of each is read
        // together; keeping the three lists aligned is up to whoever fills them.
        mAMotorAdditionalBenefitsAmount0 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListAmt(),0);
        return mAMotorAdditionalBenefitsAmount0;
    }
    public String getmAMotorAdditionalBenefitsAmount1() {
        mAMotorAdditionalBenefitsAmount1 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListAmt(),1);
        return mAMotorAdditionalBenefitsAmount1;
    }
    public String getmAMotorAdditionalBenefitsAmount2() {
        mAMotorAdditionalBenefitsAmount2 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListAmt(),2);
        return mAMotorAdditionalBenefitsAmount2;
    }
    public String getmAMotorAdditionalBenefitsAmount3() {
        mAMotorAdditionalBenefitsAmount3 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListAmt(),3);
        return mAMotorAdditionalBenefitsAmount3;
    }
    public String getmAMotorAdditionalBenefitsAmount4() {
        mAMotorAdditionalBenefitsAmount4 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListAmt(),4);
        return mAMotorAdditionalBenefitsAmount4;
    }
    public String getmAMotorAdditionalBenefitsAmount5() {
        mAMotorAdditionalBenefitsAmount5 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListAmt(),5);
        return mAMotorAdditionalBenefitsAmount5;
    }
    public String getmAMotorAdditionalBenefitsAmount6() {
        mAMotorAdditionalBenefitsAmount6 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListAmt(),6);
        return mAMotorAdditionalBenefitsAmount6;
    }
    public String getmAMotorAdditionalBenefitsAmount7() {
        mAMotorAdditionalBenefitsAmount7 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListAmt(),7);
        return mAMotorAdditionalBenefitsAmount7;
    }
    public String getmAMotorAdditionalBenefitsAmount8() {
        mAMotorAdditionalBenefitsAmount8 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListAmt(),8);
        return mAMotorAdditionalBenefitsAmount8;
    }
    public String getmAMotorAdditionalBenefitsAmount9() {
        mAMotorAdditionalBenefitsAmount9 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListAmt(),9);
        return mAMotorAdditionalBenefitsAmount9;
    }
    public String getmAMotorAdditionalBenefitsAmount10() {
        mAMotorAdditionalBenefitsAmount10 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListAmt(),10);
        return mAMotorAdditionalBenefitsAmount10;
    }
    public String getmAMotorAdditionalBenefitsLimit0() {
        // Limits follow the same pattern, reading the live limit list at the getter's fixed index
        // on every call.
        mAMotorAdditionalBenefitsLimit0 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListLimit(),0);
        return mAMotorAdditionalBenefitsLimit0;
    }
    public String getmAMotorAdditionalBenefitsLimit1() {
        mAMotorAdditionalBenefitsLimit1 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListLimit(),1);
        return mAMotorAdditionalBenefitsLimit1;
    }
    public String getmAMotorAdditionalBenefitsLimit2() {
        mAMotorAdditionalBenefitsLimit2 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListLimit(),2);
        return mAMotorAdditionalBenefitsLimit2;
    }
    public String getmAMotorAdditionalBenefitsLimit3() {
        mAMotorAdditionalBenefitsLimit3 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListLimit(),3);
        return mAMotorAdditionalBenefitsLimit3;
    }
    public String getmAMotorAdditionalBenefitsLimit4() {
        mAMotorAdditionalBenefitsLimit4 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListLimit(),4);
        return mAMotorAdditionalBenefitsLimit4;
    }
    public String getmAMotorAdditionalBenefitsLimit5() {
        mAMotorAdditionalBenefitsLimit5 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListLimit(),5);
        return mAMotorAdditionalBenefitsLimit5;
    }
    public String getmAMotorAdditionalBenefitsLimit6() {
        mAMotorAdditionalBenefitsLimit6 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListLimit(),6);
        return mAMotorAdditionalBenefitsLimit6;
    }
    public String getmAMotorAdditionalBenefitsLimit7() {
        mAMotorAdditionalBenefitsLimit7 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListLimit(),7);
        return mAMotorAdditionalBenefitsLimit7;
    }
    public String getmAMotorAdditionalBenefitsLimit8() {
        mAMotorAdditionalBenefitsLimit8 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListLimit(),8);
        return mAMotorAdditionalBenefitsLimit8;
    }
    public String getmAMotorAdditionalBenefitsLimit9() {
        mAMotorAdditionalBenefitsLimit9 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListLimit(),9);
        return mAMotorAdditionalBenefitsLimit9;
    }
    public String getmAMotorAdditionalBenefitsLimit10() {
        mAMotorAdditionalBenefitsLimit10 = VpmsUtils.getAdditionalBenefitHelper(getAdditionalBenefitListLimit(),10);
        return mAMotorAdditionalBenefitsLimit10;
    }

    public String getmAMotorAntiTheft1() {
        return mAMotorAntiTheft1;
    }

    public String getmAMotorAntiTheft2() {
        return mAMotorAntiTheft2;
    }

    public String getmAMotorAntiTheft3() {
        return mAMotorAntiTheft3;
    }

    public String getmAMotorAdditionalBenefitsStart0() {
        return mAMotorAdditionalBenefitsStart0;
    }

    public String getmAMotorAdditionalBenefitsStart1() {
        return mAMotorAdditionalBenefitsStart1;
    }

    public String getmAMotorAdditionalBenefitsStart2() {
        return mAMotorAdditionalBenefitsStart2;
    }

    public String getmAMotorAdditionalBenefitsStart3() {
        return mAMotorAdditionalBenefitsStart3;
    }

    public String getmAMotorAdditionalBenefitsStart4() {
        return mAMotorAdditionalBenefitsStart4;
    }

    public String getmAMotorAdditionalBenefitsStart5() {
        return mAMotorAdditionalBenefitsStart5;
    }

    public String getmAMotorAdditionalBenefitsStart6() {
        return mAMotorAdditionalBenefitsStart6;
    }

    public String getmAMotorAdditionalBenefitsStart7() {
        return mAMotorAdditionalBenefitsStart7;
    }

    public String getmAMotorAdditionalBenefitsStart8() {
        return mAMotorAdditionalBenefitsStart8;
    }

    public String getmAMotorAdditionalBenefitsStart9() {
        return mAMotorAdditionalBenefitsStart9;
    }

    public String getmAMotorAdditionalBenefitsStart10() {
        return mAMotorAdditionalBenefitsStart10;
    }

    public String getmAMotorAdditionalBenefitsEnd0() {
        return mAMotorAdditionalBenefitsEnd0;
    }

    public String getmAMotorAdditionalBenefitsEnd1() {
        return mAMotorAdditionalBenefitsEnd1;
    }

    public String getmAMotorAdditionalBenefitsEnd2() {
        return mAMotorAdditionalBenefitsEnd2;
    }

    public String getmAMotorAdditionalBenefitsEnd3() {
        return mAMotorAdditionalBenefitsEnd3;
    }

    public String getmAMotorAdditionalBenefitsEnd4() {
        return mAMotorAdditionalBenefitsEnd4;
    }

    public String getmAMotorAdditionalBenefitsEnd5() {
        return mAMotorAdditionalBenefitsEnd5;
    }

    public String getmAMotorAdditionalBenefitsEnd6() {
        return mAMotorAdditionalBenefitsEnd6;
    }

    public String getmAMotorAdditionalBenefitsEnd7() {
        return mAMotorAdditionalBenefitsEnd7;
    }

    public String getmAMotorAdditionalBenefitsEnd8() {
        return mAMotorAdditionalBenefitsEnd8;
    }

    public String getmAMotorAdditionalBenefitsEnd9() {
        return mAMotorAdditionalBenefitsEnd9;
    }

    public String getmAMotorAdditionalBenefitsEnd10() {
        return mAMotorAdditionalBenefitsEnd10;
    }

    public String getmAMotorAdditionalBenefitsInclusion() {
        return mAMotorAdditionalBenefitsInclusion;
    }

    public String getmAMotorUWQuestions0() {
        return mAMotorUWQuestions0;
    }

    public String getmAMotorUWQuestions1() {
        return mAMotorUWQuestions1;
    }

    public String getmAMotorUWAnswers0() {
        return mAMotorUWAnswers0;
    }

    public String getmAMotorUWAnswers1() {
        return mAMotorUWAnswers1;
    }

    public String getmAMotorExcess() {
        return mAMotorExcess;
    }

    public String getmAMotorVoluntaryExcess() {
        return mAMotorVoluntaryExcess;
    }

    public String getmAMotorVoluntaryExcessType() {
        return mAMotorVoluntaryExcessType;
    }

    public String getmADriverDOB0() {
        return mADriverDOB0;
    }

    /**
     * Stored as given. resetValue empties it along with every other driver DOB.
     */
    public void setmADriverDOB0(String mADriverDOB0) {
        this.mADriverDOB0 = mADriverDOB0;
    }

    public String getmADriverDOB1() {
        return mADriverDOB1;
    }

    public String getmADriverDOB2() {
        return mADriverDOB2;
    }

    public String getmADriverDOB3() {
        return mADriverDOB3;
    }

    public String getmADriverDrivingYears0() {
        return mADriverDrivingYears0;
    }

    public String getmADriverDrivingYears1() {
        return mADriverDrivingYears1;
    }

    public String getmADriverDrivingYears2() {
        return mADriverDrivingYears2;
    }

    public String getmADriverDrivingYears3() {
        return mADriverDrivingYears3;
    }

    public String getmADriverClaimHistory0() {
        return mADriverClaimHistory0;
    }

    public String getmADriverClaimHistory1() {
        return mADriverClaimHistory1;
    }

    public String getmADriverClaimHistory2() {
        return mADriverClaimHistory2;
    }

    public String getmADriverClaimHistory3() {
        return mADriverClaimHistory3;
    }

    public String getmADriverMajorConvictions0() {
        return mADriverMajorConvictions0;
    }

    public String getmADriverMajorConvictions1() {
        return mADriverMajorConvictions1;
    }

    public String getmADriverMajorConvictions2() {
        return mADriverMajorConvictions2;
    }

    public String getmADriverMajorConvictions3() {
        return mADriverMajorConvictions3;
    }

    public String getmADriverLicenseType0() {
        return mADriverLicenseType0;
    }

    public String getmADriverLicenseType1() {
        return mADriverLicenseType1;
    }

    public String getmADriverLicenseType2() {
        return mADriverLicenseType2;
    }

    public String getmADriverLicenseType3() {
        return mADriverLicenseType3;
    }

    public String getmADriverGender0() {
        return mADriverGender0;
    }

    /**
     * Replaces the MotorDriverUtils.GENDER.MALE default, and resetValue restores that default
     * rather than emptying the field.
     */
    public void setmADriverGender0(String mADriverGender0) {
        this.mADriverGender0 = mADriverGender0;
    }

    public String getmADriverGender1() {
        return mADriverGender1;
    }

    public String getmADriverGender2() {
        return mADriverGender2;
    }

    public String getmADriverGender3() {
        return mADriverGender3;
    }

    public String getmADriverMaritalStatus0() {
        return mADriverMaritalStatus0;
    }

    /**
     * Replaces the MotorDriverUtils.MARITAL_STATUS.SINGLE default, which resetValue restores.
     */
    public void setmADriverMaritalStatus0(String mADriverMaritalStatus0) {
        this.mADriverMaritalStatus0 = mADriverMaritalStatus0;
    }

    public String getmADriverMaritalStatus1() {
        return mADriverMaritalStatus1;
    }

    public String getmADriverMaritalStatus2() {
        return mADriverMaritalStatus2;
    }

    public String getmADriverMaritalStatus3() {
        return mADriverMaritalStatus3;
    }

    public String getmADriverRace0() {
        return mADriverRace0;
    }

    public String getmADriverRace1() {
        return mADriverRace1;
    }

    public String getmADriverRace2() {
        return mADriverRace2;
    }

    public String getmADriverRace3() {
        return mADriverRace3;
    }

    public String getmAMotorTargetPremium() {
        return mAMotorTargetPremium;
    }

    public String getmAMotorAnnualPremiumUW() {
        return mAMotorAnnualPremiumUW;
    }

    public String getmADriverGalrolinProducts() {
        return mADriverGalrolinProducts;
    }

    public String getmADriverFirstMotorPolicyInceptionDate() {
        return mADriverFirstMotorPolicyInceptionDate;
    }

    public String getmAMotorLatePayment() {
        return mAMotorLatePayment;
    }

    public String getmAMotorPaymentFrequency() {
        return mAMotorPaymentFrequency;
    }

    public String getmAMotorTransactionType() {
        return mAMotorTransactionType;
    }

    public String getmAMotorMultiRiskIND() {
        return mAMotorMultiRiskIND;
    }

    public String getmAMotorTransferOwnerIND() {
        return mAMotorTransferOwnerIND;
    }

    public String getmAMotorModifiedEngine() {
        return mAMotorModifiedEngine;
    }

    public String getmAMotorLoadingPercentage() {
        return mAMotorLoadingPercentage;
    }

    public String getmAMotorDriverPlateIND() {
        return mAMotorDriverPlateIND;
    }

    public String getmAMotorDriverPlateValue() {
        return mAMotorDriverPlateValue;
    }

    public String getmAMotorFirstRiskIND() {
        return mAMotorFirstRiskIND;
    }

    public String getmAMotorRatedDriverID() {
        return mAMotorRatedDriverID;
    }

    public String getmAMotorAPBNCD() {
        return mAMotorAPBNCD;
    }

    public String getmAMotorHPFVIND() {
        return mAMotorHPFVIND;
    }

    /**
     * Overrides the "N" default, and resetValue puts "N" back.
     */
    public void setmAMotorHPFVIND(String mAMotorHPFVIND) {
        this.mAMotorHPFVIND = mAMotorHPFVIND;
    }

    public String getmAMotorHotModelIND() {
        return mAMotorHotModelIND;
    }

    public void setmAMotorHotModelIND(String mAMotorHotModelIND) {
        this.mAMotorHotModelIND = mAMotorHotModelIND;
    }

    public String getmAMotorPickUpIND() {
        return mAMotorPickUpIND;
    }

    public void setmAMotorPickUpIND(String mAMotorPickUpIND) {
        this.mAMotorPickUpIND = mAMotorPickUpIND;
    }

    public String getmAMotorSportsCarIND() {
        return mAMotorSportsCarIND;
    }

    /**
     * The sports car indicator starts empty rather than "N", and a value set here lasts until
     * resetValue empties it.
     */
    public void setmAMotorSportsCarIND(String mAMotorSportsCarIND) {
        this.mAMotorSportsCarIND = mAMotorSportsCarIND;
    }

    public String getmAMotorRenewLetterIND() {
        return mAMotorRenewLetterIND;
    }

    public String getmAMotorAgentGSTIND() {
        return mAMotorAgentGSTIND;
    }

    /**
     * The agent GST indicator returns to "N" on reset, even though the other agent fields are
     * kept.
     */
    public void setmAMotorAgentGSTIND(String mAMotorAgentGSTIND) {
        this.mAMotorAgentGSTIND = mAMotorAgentGSTIND;
    }

    /**
     * Campaign fields have getters only and hold empty strings, both initially and after
     * resetValue.
     */
    public String getmAMotorCampaignSDate() {
        return mAMotorCampaignSDate;
    }

    public String getmAMotorCampaignEDate() {
        return mAMotorCampaignEDate;
    }

    public String getmAMotorCampainCode() {
        return mAMotorCampainCode;
    }

    public String getmAMotorCampainPerc() {
        return mAMotorCampainPerc;
    }

    public String getmAMotorCampainAmt() {
        return mAMotorCampainAmt;
    }

    public String getmAMotorLastYrCalcIND() {
        return mAMotorLastYrCalcIND;
    }

    public String getmAMotorLastYrLoadPerc() {
        return mAMotorLastYrLoadPerc;
    }

    public String getmAMotorDDMReserved0() {
        return mAMotorDDMReserved0;
    }

    public String getmAMotorDDMReserved1() {
        return mAMotorDDMReserved1;
    }

    public String getmAMotorDDMReserved2() {
        return mAMotorDDMReserved2;
    }

    public String getmAMotorDDMReserved3() {
        return mAMotorDDMReserved3;
    }

    public String getmAMotorDDMReserved4() {
        return mAMotorDDMReserved4;
    }

    public String getmAMotorDDMReserved5() {
        return mAMotorDDMReserved5;
    }

    public String getmAMotorDDMReserved6() {
        return mAMotorDDMReserved6;
    }

    public String getmAMotorDDMReserved7() {
        return mAMotorDDMReserved7;
    }

    public String getmAMotorDDMReserved8() {
        return mAMotorDDMReserved8;
    }

    public String getmAMotorDDMReserved9() {
        return mAMotorDDMReserved9;
    }

    public String getmAMotorDDMReserved10() {
        return mAMotorDDMReserved10;
    }

    public String getmAMotorDDMReserved11() {
        return mAMotorDDMReserved11;
    }

    public String getmAMotorDDMReserved12() {
        return mAMotorDDMReserved12;
    }

    public String getmAMotorDDMReserved13() {
        return mAMotorDDMReserved13;
    }

    public String getmAMotorDDMReserved14() {
        return mAMotorDDMReserved14;
    }

    public String getmAMotorDDMReserved15() {
        return mAMotorDDMReserved15;
    }

    public String getmAMotorDDMReserved16() {
        return mAMotorDDMReserved16;
    }

    public String getmAMotorDDMReserved17() {
        return mAMotorDDMReserved17;
    }

    public String getmAMotorDDMReserved18() {
        return mAMotorDDMReserved18;
    }

    public String getmAMotorDDMReserved19() {
        return mAMotorDDMReserved19;
    }

    public String getmWindscreenSumInsured() {
        return mWindscreenSumInsured;
    }

    /**
     * The windscreen sum insured is cleared by resetValue but not by resetAdditionalBenefit.
     */
    public void setmWindscreenSumInsured(String mWindscreenSumInsured) {
        this.mWindscreenSumInsured = mWindscreenSumInsured;
    }

    public boolean ismWindscreenSumInsuredSelected() {
        return mWindscreenSumInsuredSelected;
    }

    /**
     * Both reset methods set this flag back to false.
     */
    public void setmWindscreenSumInsuredSelected(boolean mWindscreenSumInsuredSelected) {
        this.mWindscreenSumInsuredSelected = mWindscreenSumInsuredSelected;
    }

    /**
     * Returns the live list, not a copy, so entries added through it change what
     * getmAMotorAdditionalBenefitsCode0 to 10 return. After resetValue the field points to a new
     * list, so a reference taken before the reset no longer feeds the getters.
     */
    public ArrayList <String> getAdditionalBenefitListCode(){
        return additionalBenefitListCode;

    }

    /**
     * Live amount list; entry i is read by the amount getter with the same index.
     */
    public  ArrayList <String> getAdditionalBenefitListAmt(){
        return additionalBenefitListAmt;
    }

    /**
     * Live limit list read by the limit getters. resetAdditionalBenefit clears it in place, so
     * references held before that call stay connected.
     */
    public  ArrayList <String> getAdditionalBenefitListLimit(){
        return additionalBenefitListLimit;
    }


    public String getmPMotorBasicPrem() {
        return mPMotorBasicPrem;
    }

    /**
     * Premium results are stored exactly as given, with no formatting or arithmetic in the
     * setters, and resetValue clears them.
     */
    public void setmPMotorBasicPrem(String mPMotorBasicPrem) {
        this.mPMotorBasicPrem = mPMotorBasicPrem;
    }

    public String getmPMotorLoadingAmount() {
        return mPMotorLoadingAmount;
    }

    public void setmPMotorLoadingAmount(String mPMotorLoadingAmount) {
        this.mPMotorLoadingAmount = mPMotorLoadingAmount;
    }

    public String getmPMotorNCDAmount() {
        return mPMotorNCDAmount;
    }

    public void setmPMotorNCDAmount(String mPMotorNCDAmount) {
        this.mPMotorNCDAmount = mPMotorNCDAmount;
    }

    public String getmPMotorTotalGrossPremium() {
        return mPMotorTotalGrossPremium;
    }

    public void setmPMotorTotalGrossPremium(String mPMotorTotalGrossPremium) {
        this.mPMotorTotalGrossPremium = mPMotorTotalGrossPremium;
    }

    public String getmPMotorDirectDiscountAmount() {
        return mPMotorDirectDiscountAmount;
    }

    public void setmPMotorDirectDiscountAmount(String mPMotorDirectDiscountAmount) {
        this.mPMotorDirectDiscountAmount = mPMotorDirectDiscountAmount;
    }

    public String getmPMotorTotalGST() {
        return mPMotorTotalGST;
    }

    public void setmPMotorTotalGST(String mPMotorTotalGST) {
        this.mPMotorTotalGST = mPMotorTotalGST;
    }

    public String getmPMotorTotalSST() {
        return mPMotorTotalSST;
    }

    /**
     * The SST and GST totals are separate fields; both start empty and are cleared by resetValue.
     */
    public void setmPMotorTotalSST(String mPMotorTotalSST) {
        this.mPMotorTotalSST = mPMotorTotalSST;
    }

    public String getmPMotorStampDuty() {
        return mPMotorStampDuty;
    }

    public void setmPMotorStampDuty(String mPMotorStampDuty) {
        this.mPMotorStampDuty = mPMotorStampDuty;
    }

    public String getmPMotorPremPayab_Comm() {
        return mPMotorPremPayab_Comm;
    }

    /**
     * Replaces the preformatted commission text, and resetValue restores the original text rather
     * than emptying it.
     */
    public void setmPMotorPremPayab_Comm(String mPMotorPremPayab_Comm) {
        this.mPMotorPremPayab_Comm = mPMotorPremPayab_Comm;
    }

    public String getmAdditionalBenefitPremTotalAmt() {
        return mAdditionalBenefitPremTotalAmt;
    }

    public void setmAdditionalBenefitPremTotalAmt(String mAdditionalBenefitPremTotalAmt) {
        this.mAdditionalBenefitPremTotalAmt = mAdditionalBenefitPremTotalAmt;
    }

    public String getmAdditionalBenefitPremEachAmt() {
        return mAdditionalBenefitPremEachAmt;
    }

    public void setmAdditionalBenefitPremEachAmt(String mAdditionalBenefitPremEachAmt) {
        this.mAdditionalBenefitPremEachAmt = mAdditionalBenefitPremEachAmt;
    }

    public String getmAdditionalBenefitPremCode() {
        return mAdditionalBenefitPremCode;
    }

    public void setmAdditionalBenefitPremCode(String mAdditionalBenefitPremCode) {
        this.mAdditionalBenefitPremCode = mAdditionalBenefitPremCode;
    }

    public String getmAdditionalBenefitWindScreen() {
        return mAdditionalBenefitWindScreen;
    }

    /**
     * The selected windscreen benefit is a string, independent of the windscreen boolean flag;
     * resetValue clears it and resetAdditionalBenefit does not.
     */
    public void setmAdditionalBenefitWindScreen(String mAdditionalBenefitWindScreen) {
        this.mAdditionalBenefitWindScreen = mAdditionalBenefitWindScreen;
    }

    public String getmAdditionalBenefitLSP() {
        return mAdditionalBenefitLSP;
    }

    public void setmAdditionalBenefitLSP(String mAdditionalBenefitLSP) {
        this.mAdditionalBenefitLSP = mAdditionalBenefitLSP;
    }

    public String getmAdditionalBenefitLLOP() {
        return mAdditionalBenefitLLOP;
    }

    public void setmAdditionalBenefitLLOP(String mAdditionalBenefitLLOP) {
        this.mAdditionalBenefitLLOP = mAdditionalBenefitLLOP;
    }

    public String getmAdditionalBenefitCLOU10x100() {
        return mAdditionalBenefitCLOU10x100;
    }

    public void setmAdditionalBenefitCLOU10x100(String mAdditionalBenefitCLOU10x100) {
        this.mAdditionalBenefitCLOU10x100 = mAdditionalBenefitCLOU10x100;
    }

    public String getmAdditionalBenefitCART14x100() {
        return mAdditionalBenefitCART14x100;
    }

    public void setmAdditionalBenefitCART14x100(String mAdditionalBenefitCART14x100) {
        this.mAdditionalBenefitCART14x100 = mAdditionalBenefitCART14x100;
    }

    public String getmAdditionalBenefitAllDriver() {
        return mAdditionalBenefitAllDriver;
    }

    public void setmAdditionalBenefitAllDriver(String mAdditionalBenefitAllDriver) {
        this.mAdditionalBenefitAllDriver = mAdditionalBenefitAllDriver;
    }

    public String getmPMotorUWDecision() {
        return mPMotorUWDecision;
    }

    /**
     * Decision and reason are set separately, so setting one does not clear the other.
     */
    public void setmPMotorUWDecision(String mPMotorUWDecision) {
        this.mPMotorUWDecision = mPMotorUWDecision;
    }

    public String getmPMotorUWReason() {
        return mPMotorUWReason;
    }

    public void setmPMotorUWReason(String mPMotorUWReason) {
        this.mPMotorUWReason = mPMotorUWReason;
    }

    /**
     * True only when the vehicle class equals "PC" exactly. The comparison is case-sensitive, so
     * "pc" gives false, and a null class throws NullPointerException.
     */
    public boolean isPrivateCar() {
        return getmAMotorVehicleClass().equals("PC");
    }

    /**
     * Same exact, case-sensitive comparison, against "MC".
     */
    public boolean isMotorCycle() {
        return getmAMotorVehicleClass().equals("MC");
    }

    /**
     * Compares against "GC". At most one of the three class checks can be true, and a class
     * matching none of the codes makes all three false.
     */
    public boolean isCommercialVehicle() {
        return getmAMotorVehicleClass().equals("GC");
    }

    /**
     * Reports a change only when a previous class is stored and differs from the current one. For
     * example, previous "PC" with current "MC" gives true, and previous "PC" with current "PC"
     * gives false.
     */
    public boolean isChangeVehicle(){
        // An empty previous class leaves nothing to compare against, so no change is reported
        // whatever the current class is.
        if (mPreviousVechicleClass.equals("")){
            return false;
        }
        return !mPreviousVechicleClass.equals(getmAMotorVehicleClass());
    }

    public void setmAMotorSeatCapacity(String mAMotorSeatCapacity) {
        this.mAMotorSeatCapacity = mAMotorSeatCapacity;
    }

    public void setmAMotorRiderType(String mAMotorRiderType) {
        this.mAMotorRiderType = mAMotorRiderType;
    }

    public void setmAMotorCarriageType(String mAMotorCarriageType) {
        this.mAMotorCarriageType = mAMotorCarriageType;
    }

    public void setmAMotorNumClaimsPast3years(String mAMotorNumClaimsPast3years) {
        this.mAMotorNumClaimsPast3years = mAMotorNumClaimsPast3years;
    }

    /**
     * Clears the three benefit lists in place, so references callers already hold see empty lists,
     * and clears the windscreen flag. Unlike resetValue, it leaves mWindscreenSumInsured, the
     * selected-benefit strings and every other field as they are.
     */
    public void resetAdditionalBenefit(){
        additionalBenefitListCode.clear();
        additionalBenefitListAmt.clear();
        additionalBenefitListLimit.clear();
        mWindscreenSumInsuredSelected = false;
    }

}
