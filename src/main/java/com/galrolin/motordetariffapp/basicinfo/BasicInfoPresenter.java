/*
 * Drives the basic-information screen of a motor premium quote. It turns the screen's clicks and
 * selections into values on the MotorPremium model, toggles which fields the view shows, and runs
 * the premium calculation on two rating sessions held by VpmsSession. A calculation runs from
 * btnCalculateClicked through a vehicle lookup by NVIC code and input validation to
 * setInputToDsreSession. That method first resolves area, state and region from the postcode on
 * the DFMA session, then copies the model onto the DSRE session, and setOutputToMotorPremium reads
 * the priced results back into the model and the view. Two error flags carry the outcome of the
 * latest compute from the private readers to the methods that test them, so each test must follow
 * the read it depends on.
 */
package com.galrolin.motordetariffapp.basicinfo;

import android.net.Uri;
import android.util.Log;

import com.daltafen.dip.jvpms.runtime.base.IVpmsBaseSession;
import com.daltafen.dip.jvpms.runtime.base.VpmsComputeResult;
import com.galrolin.motordetariffapp.model.FirebaseUseCases;
import com.galrolin.motordetariffapp.model.MotorPremium;
import com.galrolin.motordetariffapp.model.MotorVersion;
import com.galrolin.motordetariffapp.model.VpmsSession;
import com.galrolin.motordetariffapp.utils.VpmsUtils;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Implements the presenter side of BasicInfoContractMVP. It keeps no Android context of its own
 * and reaches the screen only through the view interface, so every visible change, including error
 * dialogs raised deep inside a lookup, is a call on the view field. Its state is the model, the
 * two cached engine sessions, the looked-up values waiting to be copied into the model, and the
 * two error flags that link a compute to the check that follows it.
 */
public class BasicInfoPresenter implements BasicInfoContractMVP.Presenter {

    /**
     * Set once in the constructor and never null-checked. Validation, lookups and the calculation
     * all report through it, so an error found anywhere in a calculation surfaces as a dialog or
     * field error here rather than as a return value.
     */
    private BasicInfoContractMVP.View view;

    /**
     * The quote being built. Every save method writes into it and setInputToDsreSession reads it
     * field by field, so a value reaches the pricing engine only if it is stored here before a
     * calculation starts; a value typed on screen but not saved is not priced.
     */
    private MotorPremium motorPremium;
    /**
     * Used by init to request the rating model version and by getVpmFromFireBase to start
     * downloading both model files; nothing in this class reads a result back from it.
     */
    private FirebaseUseCases firebaseUseCases;
    /**
     * Owns the two engine sessions. The presenter caches them in dsreSession and dfmaSession and
     * asks this object again when a cached one is null; setInputToDsreSession also takes the DFMA
     * session from it directly for the benefit package lookup.
     */
    private VpmsSession vpmsSession;

    /**
     * Session that prices the quote. Filled by init, or by setInputToDsreSession when still null.
     * The private DSRE readers use it with no null check of their own; getDSALog tests both
     * sessions before reading.
     */
    private IVpmsBaseSession dsreSession;
    /**
     * Session used for lookups: area, state and region from a postcode, and vehicle details from
     * an NVIC code. Cached in init, or fetched lazily by the two setInputToDfma methods when null.
     */
    private IVpmsBaseSession dfmaSession;

    // values read from the DFMA session
    private String areaType;
    private String state;
    private String region;

    /**
     * These vehicle details are looked up by NVIC code in setInputToDfmaSessionVechicleType and
     * copied into the model by saveMotorPremiumVehicleType. Each holds the string form of a
     * compute result and keeps its last value between calls; before any lookup they are null.
     */
    private String highPerformance;
    private String hotmodel;
    private String pickupmodel;
    private String sportcar;
    private String nvicRate;
    private String vehicleMake;
    private String vehicleModel;

    /**
     * Benefit code that radioBtnBusinessCompanyClicked adds and radioBtnBusinessIndiClicked
     * removes, in step across the code, amount and limit lists of the model.
     */
    private final String codeAddDriver_B203 = "B203";
    /**
     * True when the latest DSRE read failed. Every read through the two private DSRE readers
     * overwrites it, success or not, so it describes only the most recent key; a test placed after
     * another read sees that later read's outcome instead.
     */
    private boolean vpmsErrorDsre = false;
    /**
     * True when the latest DFMA read failed or the on-screen postcode failed validation.
     * setInputToDsreSession and setOutputToMotorPremium both stop while it is set, and the only
     * line that clears it is the success branch of getVPMSCalOutputDfma.
     */
    private boolean vpmsErrorDfma = false;


    /**
     * Package-private, so only code in this package can create it. It only stores the
     * collaborators; the sessions are not fetched and the view is not touched until init runs.
     */
    BasicInfoPresenter(BasicInfoContractMVP.View view, MotorPremium motorPremium, FirebaseUseCases firebaseUseCases, VpmsSession vpmsSession) {
        this.view = view;
        this.motorPremium = motorPremium;
        this.firebaseUseCases = firebaseUseCases;
        this.vpmsSession = vpmsSession;
    }






    /**
     * Writes into the endDate passed in and returns that same object: one year after startDate,
     * then one day earlier. A start of 15 March 2023 gives 15 March 2024 after the year is added
     * and 14 March 2024 after the day is taken off.
     */
    @Override
    public Calendar calculatePolicyEndDate(Calendar startDate, Calendar endDate){
        // endDate first takes startDate's instant, so its earlier contents are discarded and
        // startDate itself is left unchanged by the additions below.
        endDate.setTime(startDate.getTime());
        endDate.add(Calendar.YEAR, 1);

        // Calendar.MONTH is zero-based, so February reads as 1; the +1 lets the test below compare
        // against 2.
        int startMonth = startDate.get(Calendar.MONTH)+1;
        int startDay = startDate.get(Calendar.DAY_OF_MONTH);
        // A 29 February start is the exception. Adding a year to 29 February 2024 gives 28
        // February 2025, because the calendar pins the day to the last valid one when the target
        // year has no 29th; the zero-day add leaves that date as it is instead of moving it to 27
        // February.
        if((startMonth==2)&&(startDay==29)) {
            endDate.add(Calendar.DATE, 0);
        }else{
            // Every other start ends the day before its anniversary, for example 1 January 2024
            // ends on 31 December 2024, and 1 March 2024 ends on 28 February 2025.
            endDate.add(Calendar.DATE, -1);
        }
        return endDate;
    }


    /**
     * Builds a text dump of the DSRE session as two records, each a caret-separated list of field
     * names followed by the matching values. The first record covers the A_ and FI_ inputs, the
     * second the FO_, P_ and M_ outputs. The result reads header one ending in ';', values one
     * ending in ';', header two ending in '^;', then values two, so each value lines up with its
     * header name by position.
     */
    @Override
    public String getDSALog() {

        // Both value parts start as "no internet" and stay so when either session is missing, so
        // the headers are returned in every case, even when no value could be read.
        String logDSA="no internet";
        String logFO="no internet";
        // Each getVPMSCalForDSADsre call computes one key on the DSRE session. A failing key puts
        // the engine's error message in that slot instead of a value, and an empty result stays
        // empty, giving two carets in a row.
        if(dsreSession!=null &&dfmaSession!=null){
            // The order of keys here matches the first header string in the return statement slot
            // for slot; adding, removing or moving a key means editing both, or every later value
            // shifts under the wrong name.
            logDSA = getVPMSCalForDSADsre("FI_Motor_Src") +"^" +
                    getVPMSCalForDSADsre("A_Policy_No") +"^" +
                    getVPMSCalForDSADsre("A_Quotation_No") +"^" +
                    getVPMSCalForDSADsre("A_Risk_No") +"^" +
                    getVPMSCalForDSADsre("A_Policy_Ref_No") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Agent_Code") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Agent_Type") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Agent_SubType") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Agent_Group") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Commission") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Channel") +"^" +
                    getVPMSCalForDSADsre("A_Motor_FAC_RI_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_CO_IN_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_TotalLossRatio") +"^" +
                    getVPMSCalForDSADsre("A_Motor_ManualReview_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Scheme_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Short_ProRate") +"^" +
                    getVPMSCalForDSADsre("A_Motor_PML") +"^" +
                    getVPMSCalForDSADsre("A_Insured_Staff") +"^" +
                    getVPMSCalForDSADsre("A_Insured_Staff_IND") +"^" +
                    getVPMSCalForDSADsre("A_Insured_Email") +"^" +
                    getVPMSCalForDSADsre("A_Insured_IDType") +"^" +
                    getVPMSCalForDSADsre("A_Insured_CustomerType") +"^" +
                    getVPMSCalForDSADsre("A_Insured_NewIC") +"^" +
                    getVPMSCalForDSADsre("A_Insured_OldIC") +"^" +
                    getVPMSCalForDSADsre("A_Insured_BusRegNo") +"^" +
                    getVPMSCalForDSADsre("A_Insured_Passport") +"^" +
                    getVPMSCalForDSADsre("A_Insured_DOB") +"^" +
                    getVPMSCalForDSADsre("A_Insured_Gender") +"^" +
                    getVPMSCalForDSADsre("A_Insured_Race") +"^" +
                    getVPMSCalForDSADsre("A_Insured_DriveExp") +"^" +
                    getVPMSCalForDSADsre("A_Insured_Occupation") +"^" +
                    getVPMSCalForDSADsre("A_Insured_MaritalStatus") +"^" +
                    getVPMSCalForDSADsre("A_Insured_Blacklist") +"^" +
                    getVPMSCalForDSADsre("A_Motor_TransactionDate") +"^" +
                    getVPMSCalForDSADsre("FI_DSA_Timestamp") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Endorsement_Effective_Date") +"^" +
                    getVPMSCalForDSADsre("A_Motor_CoveragePeriod_Start") +"^" +
                    getVPMSCalForDSADsre("A_Motor_CoveragePeriod_End") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Con_Tak") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Discount_Code1") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Discount_Percentage1") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Discount_Code2") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Discount_Percentage2") +"^" +
                    getVPMSCalForDSADsre("A_Motor_PolHolder_NCD") +"^" +
                    getVPMSCalForDSADsre("A_Motor_NCD_EffectiveDate") +"^" +
                    getVPMSCalForDSADsre("A_Motor_NumClaimsPast3years") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Lapsed_Days") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Convicted") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Insured_LicenseType") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AllClaimsPast3years") +"^" +
                    getVPMSCalForDSADsre("A_Motor_WSClaimsPast3years") +"^" +
                    getVPMSCalForDSADsre("A_Motor_ProductType") +"^" +
                    getVPMSCalForDSADsre("A_Motor_VehicleRegNo") +"^" +
                    getVPMSCalForDSADsre("A_Motor_ChassisNo") +"^" +
                    getVPMSCalForDSADsre("A_Motor_BlacklistedVehicle") +"^" +
                    getVPMSCalForDSADsre("A_Motor_VehicleRegStatus") +"^" +
                    getVPMSCalForDSADsre("A_Motor_SumInsured") +"^" +
                    getVPMSCalForDSADsre("A_Motor_VehicleMarketValue") +"^" +
                    getVPMSCalForDSADsre("A_Motor_VehicleAgreedValue") +"^" +
                    getVPMSCalForDSADsre("A_Motor_HirePurchase") +"^" +
                    getVPMSCalForDSADsre("A_Motor_HirePurchase2") +"^" +
                    getVPMSCalForDSADsre("A_Motor_RiderType") +"^" +
                    getVPMSCalForDSADsre("A_Motor_VehicleClass") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Usage") +"^" +
                    getVPMSCalForDSADsre("A_Motor_ChangeofVehicleUse") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Coverage") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Body") +"^" +
                    getVPMSCalForDSADsre("A_Motor_NVIC_Code") +"^" +
                    getVPMSCalForDSADsre("A_Motor_NVIC_Rating") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Make") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Model") +"^" +
                    getVPMSCalForDSADsre("A_Motor_SeatCapacity") +"^" +
                    getVPMSCalForDSADsre("A_Motor_EngineCapacity") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Carriage_Type") +"^" +
                    getVPMSCalForDSADsre("A_Motor_YearofManufacture") +"^" +
                    getVPMSCalForDSADsre("A_Motor_OvernightParking[0]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_OvernightParking[1]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Postcode") +"^" +
                    getVPMSCalForDSADsre("A_Motor_State_Grp") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Area") +"^" +
                    getVPMSCalForDSADsre("A_Motor_State") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Latitude") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Longitude") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Region") +"^" +
                    getVPMSCalForDSADsre("A_Motor_SafetyFeatures[0]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_SafetyFeatures[1]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AntiTheft[0]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AntiTheft[1]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AntiTheft[2]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AntiTheft[3]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Code[0]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Code[1]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Code[2]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Code[3]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Code[4]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Code[5]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Amount[0]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Amount[1]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Amount[2]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Amount[3]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Amount[4]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Amount[5]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Limit[0]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Limit[1]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Limit[2]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Limit[3]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Limit[4]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Limit[5]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Start[0]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Start[1]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Start[2]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Start[3]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Start[4]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Start[5]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_End[0]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_End[1]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_End[2]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_End[3]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_End[4]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_End[5]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AdditionalBenefits_Inclusion") +"^" +
                    getVPMSCalForDSADsre("A_Motor_UW_Questions[0]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_UW_Questions[1]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_UW_Answers[0]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_UW_Answers[1]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Excess") +"^" +
                    getVPMSCalForDSADsre("A_Motor_VoluntaryExcess") +"^" +
                    getVPMSCalForDSADsre("A_Motor_VoluntaryExcess_Type") +"^" +
                    getVPMSCalForDSADsre("A_Driver_DOB[0]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_DOB[1]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_DOB[2]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_DOB[3]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_DrivingYears[0]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_DrivingYears[1]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_DrivingYears[2]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_DrivingYears[3]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_ClaimHistory[0]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_ClaimHistory[1]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_ClaimHistory[2]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_ClaimHistory[3]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_MajorConvictions[0]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_MajorConvictions[1]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_MajorConvictions[2]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_MajorConvictions[3]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_LicenseType[0]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_LicenseType[1]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_LicenseType[2]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_LicenseType[3]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_Gender[0]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_Gender[1]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_Gender[2]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_Gender[3]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_MaritalStatus[0]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_MaritalStatus[1]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_MaritalStatus[2]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_MaritalStatus[3]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_Race[0]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_Race[1]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_Race[2]") +"^" +
                    getVPMSCalForDSADsre("A_Driver_Race[3]") +"^" +
                    getVPMSCalForDSADsre("A_Motor_TargetPremium") + "^" +
                    getVPMSCalForDSADsre("A_Motor_AnnualPremium_UW") +"^" +
                    getVPMSCalForDSADsre("A_Driver_GalrolinProducts") +"^" +
                    getVPMSCalForDSADsre("A_Driver_FirstMotorPolicy_InceptionDate") +"^" +
                    getVPMSCalForDSADsre("A_Motor_LatePayment") +"^" +
                    getVPMSCalForDSADsre("A_Motor_PaymentFrequency") +"^" +
                    getVPMSCalForDSADsre("A_Motor_TransactionType") +"^" +
                    getVPMSCalForDSADsre("A_Motor_MultiRisk_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_TransferOwner_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_ModifiedEngine") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Loading_Percentage") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DriverPlate_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DriverPlate_Value") +"^" +
                    getVPMSCalForDSADsre("A_Motor_FirstRisk_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_RatedDriverID") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AP_BNCD") +"^" +
                    getVPMSCalForDSADsre("A_Motor_HPFV_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_HotModel_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_PickUp_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_SportsCar_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_RenewLetter_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_AgentGST_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_CampaignSDate") +"^" +
                    getVPMSCalForDSADsre("A_Motor_CampaignEDate") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Campain_Code") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Campain_Perc") +"^" +
                    getVPMSCalForDSADsre("A_Motor_Campain_Amt") +"^" +
                    getVPMSCalForDSADsre("A_Motor_LastYrCalc_IND") +"^" +
                    getVPMSCalForDSADsre("A_Motor_LastYrLoadPerc") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved0") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved1") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved2") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved3") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved4") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved5") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved6") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved7") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved8") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved9") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved10") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved11") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved12") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved13") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved14") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved15") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved16") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved17") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved18") +"^" +
                    getVPMSCalForDSADsre("A_Motor_DDM_Reserved19") +";";


            // The first value comes from the model rather than the session, filling the
            // FO_Motor_Ver slot that opens the second header. As in the first record, every read
            // overwrites vpmsErrorDsre, so after this method the flag reflects only the last key
            // read, P_Motor_BasicPrem_Aft_DCC.
            logFO = motorPremium.getmFOMotorVer() +"^" +
                        getVPMSCalForDSADsre("FO_DSA_Ref_No") +"^" +
                        getVPMSCalForDSADsre("FO_DSA_Timestamp") +"^" +
                        getVPMSCalForDSADsre("P_Policy_No") +"^" +
                        getVPMSCalForDSADsre("P_Quotation_No") +"^" +
                        getVPMSCalForDSADsre("P_Risk_No")+"^" +
                        getVPMSCalForDSADsre("P_Policy_Ref_No") +"^" +
                        getVPMSCalForDSADsre("M_Agent_Type") +"^" +
                        getVPMSCalForDSADsre("M_Agent_SubType") +"^" +
                        getVPMSCalForDSADsre("M_Agent_Group") +"^" +
                        getVPMSCalForDSADsre("M_Insured_Staff_IND") +"^" +
                        getVPMSCalForDSADsre("M_Insured_Blacklist") +"^" +
                        getVPMSCalForDSADsre("M_BlacklistedVehicle") +"^" +
                        getVPMSCalForDSADsre("M_Driver_GalrolinProducts") +"^" +
                        getVPMSCalForDSADsre("M_Driver_FirstPolicy_InceptionDate") +"^" +
                        getVPMSCalForDSADsre("M_LatePayment") +"^" +
                        getVPMSCalForDSADsre("M_PaymentFrequency") +"^" +
                        getVPMSCalForDSADsre("P_Motor_TreatmentCode") +"^" +
                        getVPMSCalForDSADsre("P_Motor_RatedDriver_ID") +"^" +
                        getVPMSCalForDSADsre("M_AdditionalBenefits_Inclusion") +"^" +
                        getVPMSCalForDSADsre("P_Motor_AdditionalBenefits_Premium") +"^" +
                        getVPMSCalForDSADsre("P_Motor_AdditionalBenefits_SI") +"^" +
                        getVPMSCalForDSADsre("P_Motor_AdditionalBenefits_Code") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Excess") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Voluntary_Excess") +"^" +
                        getVPMSCalForDSADsre("P_Motor_AllRiderPremium") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Loading") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Loading_Amount") +"^" +
                        getVPMSCalForDSADsre("P_Motor_NCD_Amount") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Discount_Type") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Discount_Amount") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Discount_Perc") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Total_GrossPremium") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Total_Net") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Total_GST") +"^" +
                        getVPMSCalForDSADsre("P_Motor_PremiumClass_Codes") +"^" +
                        getVPMSCalForDSADsre("P_Motor_ShortPeriod_Prorate") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GrossPremium") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GrossPremium_Posted") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DirectDiscount_Rate") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DirectDiscount_Amount") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DirectDiscount_Amount_Posted") +"^" +
                        getVPMSCalForDSADsre("P_Motor_StampDuty") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_Percentage") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_on_Premium") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_on_Premium_Posted") +"^" +
                        getVPMSCalForDSADsre("P_Motor_ServiceTax") +"^" +
                        getVPMSCalForDSADsre("P_Motor_ServiceTax_Posted") +"^" +
                        getVPMSCalForDSADsre("P_Motor_TransferFee") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_on_Transfer_Fee") +"^" +
                        getVPMSCalForDSADsre("P_Motor_BankCharges_AdminFee") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_on_Bank_Charges") +"^" +
                        getVPMSCalForDSADsre("P_Motor_IGSF_Levy") +"^" +
                        getVPMSCalForDSADsre("P_Motor_AgentCommission_Percentage") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Agent_Commission") +"^" +
                        getVPMSCalForDSADsre("P_Motor_NetPremium") +"^" +
                        getVPMSCalForDSADsre("P_Motor_NetPremium_Posted") +"^" +
                        getVPMSCalForDSADsre("P_Motor_InwardFees_Percentage") +"^" +
                        getVPMSCalForDSADsre("P_Motor_InwardFees_Amount") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_on_Inward_Amount") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_on_Commission_Amount") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_on_CoInsurance_Amount") +"^" +
                        getVPMSCalForDSADsre("P_Motor_CampaignFixedAmt") +"^" +
                        getVPMSCalForDSADsre("P_Motor_CampaignPerc") +"^" +
                        getVPMSCalForDSADsre("P_Motor_BasicPrem_Tech") +"^" +
                        getVPMSCalForDSADsre("P_Motor_BasicPrem_Comm") +"^" +
                        getVPMSCalForDSADsre("P_Motor_BasicPrem_Aft_Comm") +"^" +
                        getVPMSCalForDSADsre("P_Motor_BasicPrem_AddB_Comm") +"^" +
                        getVPMSCalForDSADsre("P_Motor_BasicPrem_AddB_Tech") +"^" +
                        getVPMSCalForDSADsre("P_Motor_PremPayab_Channel") +"^" +
                        getVPMSCalForDSADsre("P_Motor_PremPayab_Comm") +"^" +
                        getVPMSCalForDSADsre("P_Motor_NetPrem_Channel") +"^" +
                        getVPMSCalForDSADsre("P_Motor_NetPrem_Comm") +"^" +
                        getVPMSCalForDSADsre("M_BlacklistedVehicle_Tariff") +"^" +
                        getVPMSCalForDSADsre("M_LatePayment_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_TreatmentCode_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_RatedDriver_ID_Tariff") +"^" +
                        getVPMSCalForDSADsre("M_AdditionalBenefits_Inclusion_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_AdditionalBenefits_Premium_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_AdditionalBenefits_SI_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_AdditionalBenefits_Code_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Excess_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Voluntary_Excess_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_AllRiderPremium_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Loading_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Loading_Amount_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_NCD_Amount_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Discount_Type_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Discount_Amount_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Discount_Perc_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Total_GrossPremium_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Total_Net_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Total_GST_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_PremiumClass_Codes_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_ShortPeriod_Prorate_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GrossPremium_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GrossPremium_Posted_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DirectDiscount_Rate_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DirectDiscount_Amount_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DirectDiscount_Amount_Posted_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_StampDuty_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_Percentage_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_on_Premium_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_on_Premium_Posted_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_ServiceTax_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_ServiceTax_Posted_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_TransferFee_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_on_Transfer_Fee_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_BankCharges_AdminFee_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_on_Bank_Charges_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_IGSF_Levy_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_AgentCommission_Percentage_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Agent_Commission_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_NetPremium_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_NetPremium_Posted_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_InwardFees_Percentage_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_InwardFees_Amount_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_on_Inward_Amount_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_on_Commission_Amount_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_GST_on_CoInsurance_Amount_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_BasicPrem_Tech_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_BasicPrem_Comm_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_BasicPrem_Aft_Comm_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_BasicPrem_AddB_Comm_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_BasicPrem_AddB_Tech_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_PremPayab_Channel_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_PremPayab_Comm_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_NetPrem_Channel_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_NetPrem_Comm_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_UW_Decision") +"^" +
                        getVPMSCalForDSADsre("P_Motor_UW_Decision_Code") +"^" +
                        getVPMSCalForDSADsre("P_Motor_UW_Reasons") +"^" +
                        getVPMSCalForDSADsre("P_Motor_MinPremium") +"^" +
                        getVPMSCalForDSADsre("P_Motor_LY_RatedID") +"^" +
                        getVPMSCalForDSADsre("M_Motor_State_Grp") +"^" +
                        getVPMSCalForDSADsre("M_Motor_Area") +"^" +
                        getVPMSCalForDSADsre("P_Motor_HPFV_IND") +"^" +
                        getVPMSCalForDSADsre("P_Motor_HotModel_IND") +"^" +
                        getVPMSCalForDSADsre("P_Motor_PickUp_IND") +"^" +
                        getVPMSCalForDSADsre("P_Motor_RenewLetter_IND") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FourW_IND") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Campain_Code") +"^" +
                        getVPMSCalForDSADsre("P_Motor_CampaignSDate") +"^" +
                        getVPMSCalForDSADsre("P_Motor_CampaignEDate") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Calc_IND") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Reserved") +"^" +
                        getVPMSCalForDSADsre("P_Motor_Reserved") +"^" +
                        getVPMSCalForDSADsre("P_Motor_MinPremium_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_UW_Decision_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_UW_Decision_Code_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_UW_Reasons_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_LY_RatedID_Tariff") +"^" +
                        getVPMSCalForDSADsre("M_Motor_State_Grp_Tariff") +"^" +
                        getVPMSCalForDSADsre("M_Motor_Area_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_HPFV_IND_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_HotModel_IND_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_PickUp_IND_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_RenewLetter_IND_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FourW_IND_Tariff") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved0") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved1") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved2") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved3") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved4") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved5") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved6") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved7") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved8") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved9") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved10") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved11") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved12") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved13") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved14") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved15") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved16") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved17") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved18") +"^" +
                        getVPMSCalForDSADsre("P_Motor_FE_Reserved19") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved0") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved1") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved2") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved3") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved4") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved5") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved6") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved7") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved8") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved9") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved10") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved11") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved12") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved13") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved14") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved15") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved16") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved17") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved18") +"^" +
                        getVPMSCalForDSADsre("P_Motor_DDM_Reserved19") +"^" +
                        getVPMSCalForDSADsre("P_Motor_VPMSVer") +"^" +
                        getVPMSCalForDSADsre("P_Motor_BasicPrem_Aft_DCC");

        }

        // Header strings are literal and must track the key lists above. Traced with one field per
        // record the layout is "F1;" + "v1;" + "G1^;" + "w1", where F1 and G1 are header names and
        // v1 and w1 their values.
        return "FI_Motor_Src^A_Policy_No^A_Quotation_No^A_Risk_No^A_Policy_Ref_No^A_Motor_Agent_Code^A_Motor_Agent_Type^A_Motor_Agent_SubType^A_Motor_Agent_Group^A_Motor_Commission^A_Motor_Channel^A_Motor_FAC_RI_IND^A_Motor_CO_IN_IND^A_Motor_TotalLossRatio^A_Motor_ManualReview_IND^A_Motor_Scheme_IND^A_Motor_Short_ProRate^A_Motor_PML^A_Insured_Staff^A_Insured_Staff_IND^A_Insured_Email^A_Insured_IDType^A_Insured_CustomerType^A_Insured_NewIC^A_Insured_OldIC^A_Insured_BusRegNo^A_Insured_Passport^A_Insured_DOB^A_Insured_Gender^A_Insured_Race^A_Insured_DriveExp^A_Insured_Occupation^A_Insured_MaritalStatus^A_Insured_Blacklist^A_Motor_TransactionDate^FI_DSA_Timestamp^A_Motor_Endorsement_Effective_Date^A_Motor_CoveragePeriod_Start^A_Motor_CoveragePeriod_End^A_Motor_Con_Tak^A_Motor_Discount_Code1^A_Motor_Discount_Percentage1^A_Motor_Discount_Code2^A_Motor_Discount_Percentage2^A_Motor_PolHolder_NCD^A_Motor_NCD_EffectiveDate^A_Motor_NumClaimsPast3years^A_Motor_Lapsed_Days^A_Motor_Convicted^A_Motor_Insured_LicenseType^A_Motor_AllClaimsPast3years^A_Motor_WSClaimsPast3years^A_Motor_ProductType^A_Motor_VehicleRegNo^A_Motor_ChassisNo^A_Motor_BlacklistedVehicle^A_Motor_VehicleRegStatus^A_Motor_SumInsured^A_Motor_VehicleMarketValue^A_Motor_VehicleAgreedValue^A_Motor_HirePurchase^A_Motor_HirePurchase2^A_Motor_RiderType^A_Motor_VehicleClass^A_Motor_Usage^A_Motor_ChangeofVehicleUse^A_Motor_Coverage^A_Motor_Body^A_Motor_NVIC_Code^A_Motor_NVIC_Rating^A_Motor_Make^A_Motor_Model^A_Motor_SeatCapacity^A_Motor_EngineCapacity^A_Motor_Carriage_Type^A_Motor_YearofManufacture^A_Motor_OvernightParking[0]^A_Motor_OvernightParking[1]^A_Motor_Postcode^A_Motor_State_Grp^A_Motor_Area^A_Motor_State^A_Motor_Latitude^A_Motor_Longitude^A_Motor_Region^A_Motor_SafetyFeatures[0]^A_Motor_SafetyFeatures[1]^A_Motor_AntiTheft[0]^A_Motor_AntiTheft[1]^A_Motor_AntiTheft[2]^A_Motor_AntiTheft[3]^A_Motor_AdditionalBenefits_Code[0]^A_Motor_AdditionalBenefits_Code[1]^A_Motor_AdditionalBenefits_Code[2]^A_Motor_AdditionalBenefits_Code[3]^A_Motor_AdditionalBenefits_Code[4]^A_Motor_AdditionalBenefits_Code[5]^A_Motor_AdditionalBenefits_Amount[0]^A_Motor_AdditionalBenefits_Amount[1]^A_Motor_AdditionalBenefits_Amount[2]^A_Motor_AdditionalBenefits_Amount[3]^A_Motor_AdditionalBenefits_Amount[4]^A_Motor_AdditionalBenefits_Amount[5]^A_Motor_AdditionalBenefits_Limit[0]^A_Motor_AdditionalBenefits_Limit[1]^A_Motor_AdditionalBenefits_Limit[2]^A_Motor_AdditionalBenefits_Limit[3]^A_Motor_AdditionalBenefits_Limit[4]^A_Motor_AdditionalBenefits_Limit[5]^A_Motor_AdditionalBenefits_Start[0]^A_Motor_AdditionalBenefits_Start[1]^A_Motor_AdditionalBenefits_Start[2]^A_Motor_AdditionalBenefits_Start[3]^A_Motor_AdditionalBenefits_Start[4]^A_Motor_AdditionalBenefits_Start[5]^A_Motor_AdditionalBenefits_End[0]^A_Motor_AdditionalBenefits_End[1]^A_Motor_AdditionalBenefits_End[2]^A_Motor_AdditionalBenefits_End[3]^A_Motor_AdditionalBenefits_End[4]^A_Motor_AdditionalBenefits_End[5]^A_Motor_AdditionalBenefits_Inclusion^A_Motor_UW_Questions[0]^A_Motor_UW_Questions[1]^A_Motor_UW_Answers[0]^A_Motor_UW_Answers[1]^A_Motor_Excess^A_Motor_VoluntaryExcess^A_Motor_VoluntaryExcess_Type^A_Driver_DOB[0]^A_Driver_DOB[1]^A_Driver_DOB[2]^A_Driver_DOB[3]^A_Driver_DrivingYears[0]^A_Driver_DrivingYears[1]^A_Driver_DrivingYears[2]^A_Driver_DrivingYears[3]^A_Driver_ClaimHistory[0]^A_Driver_ClaimHistory[1]^A_Driver_ClaimHistory[2]^A_Driver_ClaimHistory[3]^A_Driver_MajorConvictions[0]^A_Driver_MajorConvictions[1]^A_Driver_MajorConvictions[2]^A_Driver_MajorConvictions[3]^A_Driver_LicenseType[0]^A_Driver_LicenseType[1]^A_Driver_LicenseType[2]^A_Driver_LicenseType[3]^A_Driver_Gender[0]^A_Driver_Gender[1]^A_Driver_Gender[2]^A_Driver_Gender[3]^A_Driver_MaritalStatus[0]^A_Driver_MaritalStatus[1]^A_Driver_MaritalStatus[2]^A_Driver_MaritalStatus[3]^A_Driver_Race[0]^A_Driver_Race[1]^A_Driver_Race[2]^A_Driver_Race[3]^A_Motor_TargetPremium^A_Motor_AnnualPremium_UW^A_Driver_GalrolinProducts^A_Driver_FirstMotorPolicy_InceptionDate^A_Motor_LatePayment^A_Motor_PaymentFrequency^A_Motor_TransactionType^A_Motor_MultiRisk_IND^A_Motor_TransferOwner_IND^A_Motor_ModifiedEngine^A_Motor_Loading_Percentage^A_Motor_DriverPlate_IND^A_Motor_DriverPlate_Value^A_Motor_FirstRisk_IND^A_Motor_RatedDriverID^A_Motor_AP_BNCD^A_Motor_HPFV_IND^A_Motor_HotModel_IND^A_Motor_PickUp_IND^A_Motor_SportsCar_IND^A_Motor_RenewLetter_IND^A_Motor_AgentGST_IND^A_Motor_CampaignSDate^A_Motor_CampaignEDate^A_Motor_Campain_Code^A_Motor_Campain_Perc^A_Motor_Campain_Amt^A_Motor_LastYrCalc_IND^A_Motor_LastYrLoadPerc^A_Motor_DDM_Reserved0^A_Motor_DDM_Reserved1^A_Motor_DDM_Reserved2^A_Motor_DDM_Reserved3^A_Motor_DDM_Reserved4^A_Motor_DDM_Reserved5^A_Motor_DDM_Reserved6^A_Motor_DDM_Reserved7^A_Motor_DDM_Reserved8^A_Motor_DDM_Reserved9^A_Motor_DDM_Reserved10^A_Motor_DDM_Reserved11^A_Motor_DDM_Reserved12^A_Motor_DDM_Reserved13^A_Motor_DDM_Reserved14^A_Motor_DDM_Reserved15^A_Motor_DDM_Reserved16^A_Motor_DDM_Reserved17^A_Motor_DDM_Reserved18^A_Motor_DDM_Reserved19;"
                + logDSA + "FO_Motor_Ver^FO_DSA_Ref_No^FO_DSA_Timestamp^P_Policy_No^P_Quotation_No^P_Risk_No^P_Policy_Ref_No^M_Agent_Type^M_Agent_SubType^M_Agent_Group^M_Insured_Staff_IND^M_Insured_Blacklist^M_BlacklistedVehicle^M_Driver_GalrolinProducts^M_Driver_FirstPolicy_InceptionDate^M_LatePayment^M_PaymentFrequency^P_Motor_TreatmentCode^P_Motor_RatedDriver_ID^M_AdditionalBenefits_Inclusion^P_Motor_AdditionalBenefits_Premium^P_Motor_AdditionalBenefits_SI^P_Motor_AdditionalBenefits_Code^P_Motor_Excess^P_Motor_Voluntary_Excess^P_Motor_AllRiderPremium^P_Motor_Loading^P_Motor_Loading_Amount^P_Motor_NCD_Amount^P_Motor_Discount_Type^P_Motor_Discount_Amount^P_Motor_Discount_Perc^P_Motor_Total_GrossPremium^P_Motor_Total_Net^P_Motor_Total_GST^P_Motor_PremiumClass_Codes^P_Motor_ShortPeriod_Prorate^P_Motor_GrossPremium^P_Motor_GrossPremium_Posted^P_Motor_DirectDiscount_Rate^P_Motor_DirectDiscount_Amount^P_Motor_DirectDiscount_Amount_Posted^P_Motor_StampDuty^P_Motor_GST_Percentage^P_Motor_GST_on_Premium^P_Motor_GST_on_Premium_Posted^P_Motor_ServiceTax^P_Motor_ServiceTax_Posted^P_Motor_TransferFee^P_Motor_GST_on_Transfer_Fee^P_Motor_BankCharges_AdminFee^P_Motor_GST_on_Bank_Charges^P_Motor_IGSF_Levy^P_Motor_AgentCommission_Percentage^P_Motor_Agent_Commission^P_Motor_NetPremium^P_Motor_NetPremium_Posted^P_Motor_InwardFees_Percentage^P_Motor_InwardFees_Amount^P_Motor_GST_on_Inward_Amount^P_Motor_GST_on_Commission_Amount^P_Motor_GST_on_CoInsurance_Amount^P_Motor_CampaignFixedAmt^P_Motor_CampaignPerc^P_Motor_BasicPrem_Tech^P_Motor_BasicPrem_Comm^P_Motor_BasicPrem_Aft_Comm^P_Motor_BasicPrem_AddB_Comm^P_Motor_BasicPrem_AddB_Tech^P_Motor_PremPayab_Channel^P_Motor_PremPayab_Comm^P_Motor_NetPrem_Channel^P_Motor_NetPrem_Comm^M_BlacklistedVehicle_Tariff^M_LatePayment_Tariff^P_Motor_TreatmentCode_Tariff^P_Motor_RatedDriver_ID_Tariff^M_AdditionalBenefits_Inclusion_Tariff^P_Motor_AdditionalBenefits_Premium_Tariff^P_Motor_AdditionalBenefits_SI_Tariff^P_Motor_AdditionalBenefits_Code_Tariff^P_Motor_Excess_Tariff^P_Motor_Voluntary_Excess_Tariff^P_Motor_AllRiderPremium_Tariff^P_Motor_Loading_Tariff^P_Motor_Loading_Amount_Tariff^P_Motor_NCD_Amount_Tariff^P_Motor_Discount_Type_Tariff^P_Motor_Discount_Amount_Tariff^P_Motor_Discount_Perc_Tariff^P_Motor_Total_GrossPremium_Tariff^P_Motor_Total_Net_Tariff^P_Motor_Total_GST_Tariff^P_Motor_PremiumClass_Codes_Tariff^P_Motor_ShortPeriod_Prorate_Tariff^P_Motor_GrossPremium_Tariff^P_Motor_GrossPremium_Posted_Tariff^P_Motor_DirectDiscount_Rate_Tariff^P_Motor_DirectDiscount_Amount_Tariff^P_Motor_DirectDiscount_Amount_Posted_Tariff^P_Motor_StampDuty_Tariff^P_Motor_GST_Percentage_Tariff^P_Motor_GST_on_Premium_Tariff^P_Motor_GST_on_Premium_Posted_Tariff^P_Motor_ServiceTax_Tariff^P_Motor_ServiceTax_Posted_Tariff^P_Motor_TransferFee_Tariff^P_Motor_GST_on_Transfer_Fee_Tariff^P_Motor_BankCharges_AdminFee_Tariff^P_Motor_GST_on_Bank_Charges_Tariff^P_Motor_IGSF_Levy_Tariff^P_Motor_AgentCommission_Percentage_Tariff^P_Motor_Agent_Commission_Tariff^P_Motor_NetPremium_Tariff^P_Motor_NetPremium_Posted_Tariff^P_Motor_InwardFees_Percentage_Tariff^P_Motor_InwardFees_Amount_Tariff^P_Motor_GST_on_Inward_Amount_Tariff^P_Motor_GST_on_Commission_Amount_Tariff^P_Motor_GST_on_CoInsurance_Amount_Tariff^P_Motor_BasicPrem_Tech_Tariff^P_Motor_BasicPrem_Comm_Tariff^P_Motor_BasicPrem_Aft_Comm_Tariff^P_Motor_BasicPrem_AddB_Comm_Tariff^P_Motor_BasicPrem_AddB_Tech_Tariff^P_Motor_PremPayab_Channel_Tariff^P_Motor_PremPayab_Comm_Tariff^P_Motor_NetPrem_Channel_Tariff^P_Motor_NetPrem_Comm_Tariff^P_Motor_UW_Decision^P_Motor_UW_Decision_Code^P_Motor_UW_Reasons^P_Motor_MinPremium^P_Motor_LY_RatedID^M_Motor_State_Grp^M_Motor_Area^P_Motor_HPFV_IND^P_Motor_HotModel_IND^P_Motor_PickUp_IND^P_Motor_RenewLetter_IND^P_Motor_FourW_IND^P_Motor_Campain_Code^P_Motor_CampaignSDate^P_Motor_CampaignEDate^P_Motor_Calc_IND^P_Motor_Reserved^P_Motor_Reserved^P_Motor_MinPremium_Tariff^P_Motor_UW_Decision_Tariff^P_Motor_UW_Decision_Code_Tariff^P_Motor_UW_Reasons_Tariff^P_Motor_LY_RatedID_Tariff^M_Motor_State_Grp_Tariff^M_Motor_Area_Tariff^P_Motor_HPFV_IND_Tariff^P_Motor_HotModel_IND_Tariff^P_Motor_PickUp_IND_Tariff^P_Motor_RenewLetter_IND_Tariff^P_Motor_FourW_IND_Tariff^P_Motor_FE_Reserved0^P_Motor_FE_Reserved1^P_Motor_FE_Reserved2^P_Motor_FE_Reserved3^P_Motor_FE_Reserved4^P_Motor_FE_Reserved5^P_Motor_FE_Reserved6^P_Motor_FE_Reserved7^P_Motor_FE_Reserved8^P_Motor_FE_Reserved9^P_Motor_FE_Reserved10^P_Motor_FE_Reserved11^P_Motor_FE_Reserved12^P_Motor_FE_Reserved13^P_Motor_FE_Reserved14^P_Motor_FE_Reserved15^P_Motor_FE_Reserved16^P_Motor_FE_Reserved17^P_Motor_FE_Reserved18^P_Motor_FE_Reserved19^P_Motor_DDM_Reserved0^P_Motor_DDM_Reserved1^P_Motor_DDM_Reserved2^P_Motor_DDM_Reserved3^P_Motor_DDM_Reserved4^P_Motor_DDM_Reserved5^P_Motor_DDM_Reserved6^P_Motor_DDM_Reserved7^P_Motor_DDM_Reserved8^P_Motor_DDM_Reserved9^P_Motor_DDM_Reserved10^P_Motor_DDM_Reserved11^P_Motor_DDM_Reserved12^P_Motor_DDM_Reserved13^P_Motor_DDM_Reserved14^P_Motor_DDM_Reserved15^P_Motor_DDM_Reserved16^P_Motor_DDM_Reserved17^P_Motor_DDM_Reserved18^P_Motor_DDM_Reserved19^P_Motor_VPMSVer^P_Motor_BasicPrem_Aft_DCC^;"
                +logFO;
    }

    /**
     * Returns the single occupation field, which holds either the individual occupation or the
     * nature-of-business code, whichever of the two selections was saved last.
     */
    @Override
    public String getInsuredOccupationCode() {
        return motorPremium.getmAInsuredOccupation();
    }

    /**
     * Exact, case-sensitive match on vehicle class "MC"; the same test decides whether the rider
     * radio is shown and whether validateInput asks for a rider type.
     */
    @Override
    public boolean isMotorCycle() {
        return motorPremium.getmAMotorVehicleClass().equals("MC");
    }


    /**
     * Checks length only, not the characters. "" sets the empty error, "5000" or "504500" set the
     * invalid error, and "50450" passes with no view call. The else-if means at most one error is
     * set per call, and the caller decides what to do with a false result.
     */
    @Override
    public boolean validationEditTextPostcode(String postcode) {
        boolean valid = true;

        if (postcode.isEmpty()) {
            view.setErrorPostcodeIsEmpty();
            valid = false;
        } else if (postcode.length() != 5) {
            view.setErrorPostcodeValid();
            valid = false;
        }

        return valid;
    }

    /**
     * Shows an alert only when dob is empty; the date's format is not checked. btnCalculateClicked
     * passes the on-screen text here, while validateInput has separately checked the model's DOB.
     */
    @Override
    public boolean validationEditTextDob(String dob) {
        if (dob.isEmpty()) {
            view.showCalculateErrorAlertDialog("Please enter Date of Birth");
            return false;
        }
        return true;
    }



    /**
     * Updates only the on-screen text. The model's DOB is written by saveMotorPremiumDob, which is
     * not called here, so the chosen date is priced only if that save happens too.
     */
    @Override
    public void onDateSetDob(String dob) {
        view.updateEditTextDob(dob);
    }

    /**
     * Customer type "P" shows the individual fields; any other value, not only "C", shows the
     * company field instead.
     */
    @Override
    public void initBusinessDetailsField() {
        if (motorPremium.getmAInsuredCustomerType().equals("P")) {
            hideCompanyField();
            showIndividualField();
        } else {
            hideIndividualField();
            showCompanyField();
        }
    }

    /**
     * Only vehicle class "MC" shows the rider-type radio group; every other class hides it, and
     * the rider type already stored in the model is left unchanged.
     */
    @Override
    public void initRideType() {
        String vehicleClass = motorPremium.getmAMotorVehicleClass();

        switch (vehicleClass) {
            case "MC":
                view.showRadioRiderType();
                break;

            default:
                view.hideRadioRiderType();
                break;
        }
    }


    /**
     * Maps the selected label to a product type, using the agent entity stored as Con_Tak, and to
     * a vehicle class. Both are stored first because the class-dependent steps below read the
     * class back from the model.
     */
    @Override
    public void spinnerProductTypeOnItemSelect(String item) {
        saveMotorPremiumProductType(
                VpmsUtils.getProductType(item, motorPremium.getmAMotorConTak()),
                VpmsUtils.getVehicleClass(item)
        );

        //hide and reset UI after user change options --- not general
        motorPremium.setmAMotorNVICCode("");
        // The NVIC code cleared just above and this rating belong to the previous product. With
        // the code empty, validateInput reports "Please select vehicle model" until a new one is
        // picked, and the vehicle lookup runs on an empty code.
        motorPremium.setmAMotorNVICRating("");
        // Both occupation spinners are hidden after a product change, whatever the customer type;
        // the stored occupation code is kept.
        view.hideSpinnerNatureOfBusiness();
        view.hideSpinnerOccIndi();

        //refresh spinnerRiderType only ----- very specific
        String vehicleClass = motorPremium.getmAMotorVehicleClass();

        switch (vehicleClass) {
            case "MC":
                view.showRadioRiderType();
                break;

            default:
                view.hideRadioRiderType();
                break;
        }

        // Carriage type follows the class: "GC" stores "T", every other class stores "C". It is
        // overwritten on each product selection, so an earlier value never survives a change of
        // product.
        switch (vehicleClass) {
            case "GC":
                motorPremium.setmAMotorCarriageType("T");
                break;

            default:
                motorPremium.setmAMotorCarriageType("C");
                break;
        }



    }


    /**
     * Stores the coverage code VpmsUtils maps from the label; nothing on screen changes.
     */
    @Override
    public void spinnerCoverageOnItemSelect(String item) {
        saveMotorPremiumCoverage(VpmsUtils.getCoverageCode(item));
    }

    @Override
    public void spinnerOccIndiOnItemSelect(String item) {
        saveMotorPremiumOccupationIndividual(VpmsUtils.getOccupationCode(item));
    }

    /**
     * Uses the same label-to-code mapping and writes the same model field as
     * spinnerOccIndiOnItemSelect, so the two selections overwrite each other and the latest wins.
     */
    @Override
    public void spinnerOccBusiOnItemSelect(String item) {
        saveMotorPremiumNatureOfBusiness(VpmsUtils.getOccupationCode(item));

    }


    /**
     * Asks the view for its date picker dialog and shows it; the presenter keeps no reference to
     * the dialog.
     */
    @Override
    public void editTextDobClicked() {
        view.datePickerDialogDob().show();
    }



    /**
     * Switches the form to an individual customer and drops B203, if present, from all three
     * benefit lists at the same index. For codes [A, B203, C], index 1 is removed from the code,
     * amount and limit lists alike. This holds for any vehicle class, unlike the company branch,
     * which adds B203 only for "PC".
     */
    @Override
    public void radioBtnBusinessIndiClicked() {
        hideCompanyField();
        showIndividualField();
        saveMotorPremiumBusinessType("P");

        if (motorPremium.getAdditionalBenefitListCode().contains(codeAddDriver_B203)) {
            // remove is called with an int, so List.remove(int) drops the entry at that position
            // in each list rather than searching for an equal value; the three lists must stay in
            // step for the amount and limit removed to belong to B203.
            int positionB203 = motorPremium.getAdditionalBenefitListCode().indexOf(codeAddDriver_B203);
            motorPremium.getAdditionalBenefitListCode().remove(positionB203);
            motorPremium.getAdditionalBenefitListAmt().remove(positionB203);
            motorPremium.getAdditionalBenefitListLimit().remove(positionB203);
        }
    }

    /**
     * Switches the form to a company customer. For vehicle class "PC" only, B203 is appended with
     * amount "0" and limit "0" at the end of the three lists, keeping them in step; the contains
     * check stops a second click from adding a duplicate.
     */
    @Override
    public void radioBtnBusinessCompanyClicked() {
        hideIndividualField();
        showCompanyField();
        saveMotorPremiumBusinessType("C");

        if (motorPremium.getmAMotorVehicleClass().equals("PC") && !motorPremium.getAdditionalBenefitListCode().contains(codeAddDriver_B203)) {
            motorPremium.getAdditionalBenefitListCode().add(codeAddDriver_B203);
            motorPremium.getAdditionalBenefitListAmt().add("0");
            motorPremium.getAdditionalBenefitListLimit().add("0");
        }
    }

    /**
     * Hides the four individual-only inputs; their values stored in the model are left as they are
     * and are still sent to the engine.
     */
    @Override
    public void hideIndividualField() {
        view.hideEditTextDob();
        view.hideRadioGroupGender();
        view.hideRadioGroupMarital();
        view.hideSpinnerOccIndi();
    }

    /**
     * The nature-of-business spinner is the only company-only input.
     */
    @Override
    public void hideCompanyField() {
        view.hideSpinnerNatureOfBusiness();
    }

    @Override
    public void showIndividualField() {
        view.showEditTextDob();
        view.showRadioGroupGender();
        view.showRadioGroupMarital();
        view.showSpinnerOccIndi();
    }

    @Override
    public void showCompanyField() {
        view.showSpinnerNatureOfBusiness();
    }

    /**
     * Rider type "2" for all riders and "0" for a single rider, stored in the model and later sent
     * to the DSRE session as A_Motor_RiderType.
     */
    @Override
    public void radioBtnAllRiderClicked() {
        saveMotorPremiumRiderType("2");
    }

    @Override
    public void radioBtnSingleRiderClicked() {
        saveMotorPremiumRiderType("0");
    }

    /**
     * Gender codes are "002" for male and "001" for female; saveMotorPremiumGender writes the code
     * to both the insured and driver 0.
     */
    @Override
    public void radioBtnGenderMaleClicked() {
        saveMotorPremiumGender("002");
    }

    @Override
    public void radioBtnGenderFemaleClicked() {
        saveMotorPremiumGender("001");
    }

    /**
     * Marital codes are "001" single, "002" married and "099" others; each is written to both the
     * insured and driver 0.
     */
    @Override
    public void radioBtnMaritalSingleClicked() {
        saveMotorPremiumMarital("001");
    }

    @Override
    public void radioBtnMaritalMarriedClicked() {
        saveMotorPremiumMarital("002");
    }

    @Override
    public void radioBtnMaritalOthersClicked() {
        saveMotorPremiumMarital("099");
    }

    /**
     * Navigation only; nothing is saved or validated before leaving this screen.
     */
    @Override
    public void btnMoreInfoClicked() {
        view.navigateToMoreInfoActivity();
    }

    /**
     * As with more info, the view handles the move and the model is left as it is.
     */
    @Override
    public void btnSummaryInfoClicked() {
        view.navigateToSummaryInfoActivity();
    }

    /**
     * Runs one calculation in a fixed order: look up vehicle details from the NVIC code, validate
     * the model, check the on-screen DOB for individual customers, set inputs on the DSRE session,
     * then read results back. The vehicle lookup comes first because it overwrites make, model,
     * rating and indicator fields that the inputs then copy.
     */
    @Override
    public void btnCalculateClicked() {
        // Debug traces under tag "motorprem"; they do not affect the result.
        Log.d("motorprem", "class: " + motorPremium.getmAMotorVehicleClass());
        Log.d("motorprem", "dob: " + motorPremium.getmAInsuredDOB());
        Log.d("motorprem", "gender: " + motorPremium.getmAInsuredGender());
        Log.d("motorprem", "change: " + motorPremium.isChangeVehicle());



        // Runs before validation, so even a form that fails validateInput triggers a DFMA lookup
        // with whatever NVIC code is stored, which may be empty after a product change.
        saveMotorPremiumVehicleType();

        // validateInput has already shown its own dialog when it returns a message, so this branch
        // just stops without further output.
        String message = validateInput();
        if(!message.equals("")){
            return;
        }

        // Any customer type other than "P" skips the DOB check and goes straight to the
        // calculation.
        if (motorPremium.getmAInsuredCustomerType().equals("P")) {
            // view.getDob() is the screen text, while validateInput checked the model's DOB, so
            // both must be non-empty for an individual quote to be priced.
            if (validationEditTextDob(view.getDob())) {
                // DOB is only required for individual customers
                setInputToDsreSession();
                // Output reads depend on the attributes set by the line above, so this order
                // matters. If the postcode lookup inside that call failed, this call returns at
                // once on the same flag.
                setOutputToMotorPremium();
            }
        } else {
            // setOutputToMotorPremium stops on its own if the postcode lookup inside
            // setInputToDsreSession failed, since that void method gives the caller no result to
            // test.
            setInputToDsreSession();
            setOutputToMotorPremium();
        }

    }

    /**
     * Builds a mailto: URI with no recipient. appendQueryParameter encodes the subject and the
     * full getDSALog text, so carets, semicolons and spaces survive as query values. Building the
     * body computes every logged key on the DSRE session again and leaves vpmsErrorDsre set by the
     * last of them.
     */
    @Override
    public void btnEmailClicked() {
        Uri gmailUri = Uri.parse("mailto:").buildUpon()
                .appendQueryParameter(
                        "subject",
                        "DSA Log - Android - " + MotorVersion.getVpmVersion()
                ).appendQueryParameter(
                        "body",
                        getDSALog()).build();

        view.openEmail(gmailUri);
    }

    /**
     * Only asks for confirmation; btnResetOkClicked does the reset.
     */
    @Override
    public void btnResetClicked() {
        view.showResetAlertDialog();
    }

    /**
     * Clears the model before the UI so no earlier input survives. It then shows the individual
     * fields and hides both groups straight after, leaving every individual and company field
     * hidden and the payable text at "RM 0.00". The cached sessions, looked-up fields and error
     * flags are not touched.
     */
    @Override
    public void btnResetOkClicked() {
        motorPremium.resetValue(); // reset motorPremium value, so that it won't take previous input
        view.resetUI(); // UI reset only
        view.showEditTextDob();
        view.showRadioGroupGender();
        view.showRadioGroupMarital();
        view.showSpinnerOccIndi();
        view.updateTxtViewPayableValue("RM 0.00");
        hideIndividualField();
        hideCompanyField();
    }

    /**
     * Confirmation only; btnLogoutAlertOkClicked does the work.
     */
    @Override
    public void btnLogoutClicked() {
        view.showLogoutAlertDialog();
    }

    /**
     * Saves preferences through the view before navigating, and resets the model last, so the next
     * login starts from a cleared quote.
     */
    @Override
    public void btnLogoutAlertOkClicked() {
        view.savePreference();
        view.navigateToLoginActivity();
        motorPremium.resetValue();
    }

    /**
     * Sets up the screen and caches both sessions. initBusinessDetailsField shows one group by
     * customer type and initRideType sets the rider radio; then both groups are hidden, so the
     * screen opens with individual and company fields hidden whatever the customer type.
     */
    @Override
    public void init() {
        // view.init is called before any show or hide call on the view in this method.
        view.init();

        // Requests the model version through FirebaseUseCases; no result is read back here.
        firebaseUseCases.getVpmVersion();
        initBusinessDetailsField();
        initRideType();
        hideIndividualField();
        hideCompanyField();

        // If either session is null at this point, the setInput methods fetch it again when needed
        // and getDSALog falls back to "no internet".
        dsreSession = vpmsSession.getDsreSession();
        dfmaSession = vpmsSession.getDfmaSession();

    }



    /**
     * Shows the update dialog and starts both downloads, DSRE first. It does not wait for them or
     * load the files into the sessions; initializeVpms is the method that does that.
     */
    @Override
    public void getVpmFromFireBase(File localFileDSRE, File localFileDFMA) {
        view.showCheckUpdateDialog();
        firebaseUseCases.downloadVpmFromFirebaseDSRE(localFileDSRE);
        firebaseUseCases.downloadVpmFromFirebaseDFMA(localFileDFMA);

    }


    /**
     * Loads both sessions from the given files inside VpmsSession, DSRE first. The cached
     * dsreSession and dfmaSession fields are not updated here; they are fetched again only by init
     * or when still null.
     */
    @Override
    public void initializeVpms(File dsreFile, File dfmaFile) {
        vpmsSession.initializeDsreSession(dsreFile);
        vpmsSession.initializeDfmaSession(dfmaFile);

    }



    /**
     * Prepares the DSRE session for pricing in three stages: resolve area, state and region from
     * the postcode on the DFMA session, fetch the benefit package codes for the vehicle and agent,
     * then copy every model field to DSRE. It computes nothing on DSRE itself;
     * setOutputToMotorPremium does that.
     */
    @Override
    public void setInputToDsreSession() {
        // Fetched here when init left it null.
        if(dsreSession==null)
            dsreSession = vpmsSession.getDsreSession();



        //USE DFMA
        saveMotorPremiumStateArea();  // VPMS DFMA!!!
        // A postcode that fails validation or the area lookup has had its error shown; the
        // calculation stops here.
        if (vpmsErrorDfma)
            return;




        // These four values select the benefit package below; they come from the model as last
        // saved, with make already overwritten by the NVIC lookup.
        String vehicleClass = motorPremium.getmAMotorVehicleClass();
        String agentSubType = motorPremium.getmAMotorAgentSubType();
        String make = motorPremium.getmAMotorMake();

        String customerType = motorPremium.getmAInsuredCustomerType();


        //using dfma for getaddent
        vpmsSession.getDfmaSession().setAttribute("A_Motor_VehicleClass", vehicleClass);
        // The DFMA session is taken from vpmsSession here rather than from the cached field. All
        // four attributes are set before P_GetAddBenPackage is computed so the package reflects
        // the current class, agent, make and customer type.
        vpmsSession.getDfmaSession().setAttribute("A_Motor_Agent_SubType", agentSubType);
        vpmsSession.getDfmaSession().setAttribute("A_Motor_Make", make);
        vpmsSession.getDfmaSession().setAttribute("A_Insured_CustomerType", customerType);


        // Console traces of the lookup inputs; they do not affect the result.
        System.out.println("A_Motor_VehicleClass");
        System.out.println(vehicleClass);
        System.out.println("A_Motor_Agent_SubType");
        System.out.println(agentSubType);
        System.out.println("A_Motor_Make");
        System.out.println(make);

        //using DFMA for GetAddBenifit
        String benefitPackage = String.valueOf( vpmsSession.getDfmaSession().computeUsingDefaults("P_GetAddBenPackage"));
        // The package text is split on '|'. "D005 | D006" gives "D005 " and " D006", which become
        // "D005" and "D006" once spaces are removed below. String.split drops trailing empty
        // pieces, so "D005|" yields only "D005".
        String[] packageEntries = benefitPackage.split("\\|");

        for(String entry:packageEntries){
            // Blank entries and "NOLIST" go to the else branch; every other entry is treated as a
            // benefit code.
            if(!entry.trim().isEmpty() && !entry.equals("NOLIST")) {

                // Codes are appended with spaces removed, once: a later calculation does not add a
                // code already in the list again.
                String code = entry.replace(" ","");
                if (!motorPremium.getAdditionalBenefitListCode().contains(code))
                    motorPremium.getAdditionalBenefitListCode().add(code);
            }else {
                // A blank entry or "NOLIST" removes this fixed set of codes from the code list;
                // remove of an absent code changes nothing. Because it runs per entry,
                // "D005||D006" adds D005, removes it again at the empty middle entry, then adds
                // D006.
                motorPremium.getAdditionalBenefitListCode().remove("D005");
                motorPremium.getAdditionalBenefitListCode().remove("D006");
                motorPremium.getAdditionalBenefitListCode().remove("D007");
                motorPremium.getAdditionalBenefitListCode().remove("D008");
                motorPremium.getAdditionalBenefitListCode().remove("D08A");
                motorPremium.getAdditionalBenefitListCode().remove("D08B");
                motorPremium.getAdditionalBenefitListCode().remove("D009");
                motorPremium.getAdditionalBenefitListCode().remove("D010");
                motorPremium.getAdditionalBenefitListCode().remove("D011");
                motorPremium.getAdditionalBenefitListCode().remove("D012");
                motorPremium.getAdditionalBenefitListCode().remove("D013");
                motorPremium.getAdditionalBenefitListCode().remove("D014");

            }
        }
        // Console traces of the resulting code list.
        System.out.println("additional benefits");
        System.out.println("add motor credit score");

        System.out.println(motorPremium.getAdditionalBenefitListCode());


        //DSRE Input Setting
        dsreSession.setAttribute("A_Motor_Credit_Score", "0");
        // Credit score and this claims field are sent as the fixed text "0" rather than read from
        // the model.
        dsreSession.setAttribute("A_Motor_ETQClmPas3y", "0");
        // From here each model getter is copied to the DSRE attribute of the same name. The engine
        // reads these when setOutputToMotorPremium computes its keys, so a field left out here is
        // priced with whatever value the session already holds.
        dsreSession.setAttribute("FI_Motor_Src",motorPremium.getmFIMotorSrc());
        dsreSession.setAttribute("A_Policy_No",motorPremium.getmAPolicyNo());
        dsreSession.setAttribute("A_Quotation_No",motorPremium.getmAQuotationNo());
        dsreSession.setAttribute("A_Risk_No",motorPremium.getmARiskNo());
        dsreSession.setAttribute("A_Policy_Ref_No",motorPremium.getmAPolicyRefNo());
        dsreSession.setAttribute("A_Motor_Agent_Code",motorPremium.getmAMotorAgentCode());
        dsreSession.setAttribute("A_Motor_Agent_Type",motorPremium.getmAMotorAgentType());
        // DSRE receives agent subtype "2" whatever the model holds, while the DFMA session above
        // received the model's own value.
        dsreSession.setAttribute("A_Motor_Agent_SubType","2");
        dsreSession.setAttribute("A_Motor_Agent_Group",motorPremium.getmAMotorAgentGroup());
        dsreSession.setAttribute("A_Motor_Commission",motorPremium.getmAMotorCommission());
        dsreSession.setAttribute("A_Motor_Channel",motorPremium.getmAMotorChannel());
        dsreSession.setAttribute("A_Motor_FAC_RI_IND",motorPremium.getmAMotorFACRIIND());
        dsreSession.setAttribute("A_Motor_CO_IN_IND",motorPremium.getmAMotorCOININD());
        dsreSession.setAttribute("A_Motor_TotalLossRatio",motorPremium.getmAMotorTotalLossRatio());
        dsreSession.setAttribute("A_Motor_ManualReview_IND",motorPremium.getmAMotorManualReviewIND());
        dsreSession.setAttribute("A_Motor_Scheme_IND",motorPremium.getmAMotorSchemeIND());
        dsreSession.setAttribute("A_Motor_Short_ProRate",motorPremium.getmAMotorShortProRate());
        dsreSession.setAttribute("A_Motor_PML",motorPremium.getmAMotorPML());
        dsreSession.setAttribute("A_Insured_Staff",motorPremium.getmAInsuredStaff());
        dsreSession.setAttribute("A_Insured_Staff_IND",motorPremium.getmAInsuredStaffIND());
        dsreSession.setAttribute("A_Insured_Email",motorPremium.getmAInsuredEmail());
        dsreSession.setAttribute("A_Insured_IDType",motorPremium.getmAInsuredIDType());
        dsreSession.setAttribute("A_Insured_CustomerType",motorPremium.getmAInsuredCustomerType());
        dsreSession.setAttribute("A_Insured_NewIC",motorPremium.getmAInsuredNewIC());
        dsreSession.setAttribute("A_Insured_OldIC",motorPremium.getmAInsuredOldIC());
        dsreSession.setAttribute("A_Insured_BusRegNo",motorPremium.getmAInsuredBusRegNo());
        dsreSession.setAttribute("A_Insured_Passport",motorPremium.getmAInsuredPassport());
        // For company customers the DOB sent is whatever the model holds, since
        // btnCalculateClicked checks the DOB only for type "P".
        dsreSession.setAttribute("A_Insured_DOB",motorPremium.getmAInsuredDOB());
        dsreSession.setAttribute("A_Insured_Gender",motorPremium.getmAInsuredGender());
        dsreSession.setAttribute("A_Insured_Race",motorPremium.getmAInsuredRace());
        dsreSession.setAttribute("A_Insured_DriveExp",motorPremium.getmAInsuredDriveExp());
        dsreSession.setAttribute("A_Insured_Occupation",motorPremium.getmAInsuredOccupation());
        dsreSession.setAttribute("A_Insured_MaritalStatus",motorPremium.getmAInsuredMaritalStatus());
        dsreSession.setAttribute("A_Insured_Blacklist",motorPremium.getmAInsuredBlacklist());
        dsreSession.setAttribute("A_Motor_TransactionDate",motorPremium.getmAMotorTransactionDate());
        dsreSession.setAttribute("FI_DSA_Timestamp",motorPremium.getmFIDSATimestamp());
        dsreSession.setAttribute("A_Motor_Endorsement_Effective_Date",motorPremium.getmAMotorEndorsementEffectiveDate());
        dsreSession.setAttribute("A_Motor_CoveragePeriod_Start",motorPremium.getmAMotorCoveragePeriodStart());
        dsreSession.setAttribute("A_Motor_CoveragePeriod_End",motorPremium.getmAMotorCoveragePeriodEnd());
        dsreSession.setAttribute("A_Motor_Con_Tak",motorPremium.getmAMotorConTak());
        dsreSession.setAttribute("A_Motor_Discount_Code1",motorPremium.getmAMotorDiscountCode1());
        dsreSession.setAttribute("A_Motor_Discount_Percentage1",motorPremium.getmAMotorDiscountPercentage1());
        dsreSession.setAttribute("A_Motor_Discount_Code2",motorPremium.getmAMotorDiscountCode2());
        dsreSession.setAttribute("A_Motor_Discount_Percentage2",motorPremium.getmAMotorDiscountPercentage2());
        dsreSession.setAttribute("A_Motor_PolHolder_NCD",motorPremium.getmAMotorPolHolderNCD());
        dsreSession.setAttribute("A_Motor_NCD_EffectiveDate",motorPremium.getmAMotorNCDEffectiveDate());
        dsreSession.setAttribute("A_Motor_NumClaimsPast3years",motorPremium.getmAMotorNumClaimsPast3years());
        dsreSession.setAttribute("A_Motor_Lapsed_Days",motorPremium.getmAMotorLapsedDays());
        dsreSession.setAttribute("A_Motor_Convicted",motorPremium.getmAMotorConvicted());
        dsreSession.setAttribute("A_Motor_Insured_LicenseType",motorPremium.getmAMotorInsuredLicenseType());
        dsreSession.setAttribute("A_Motor_AllClaimsPast3years",motorPremium.getmAMotorAllClaimsPast3years());
        dsreSession.setAttribute("A_Motor_WSClaimsPast3years",motorPremium.getmAMotorWSClaimsPast3years());
        dsreSession.setAttribute("A_Motor_ProductType",motorPremium.getmAMotorProductType());
        dsreSession.setAttribute("A_Motor_VehicleRegNo",motorPremium.getmAMotorVehicleRegNo());
        dsreSession.setAttribute("A_Motor_ChassisNo",motorPremium.getmAMotorChassisNo());
        dsreSession.setAttribute("A_Motor_BlacklistedVehicle",motorPremium.getmAMotorBlacklistedVehicle());
        dsreSession.setAttribute("A_Motor_VehicleRegStatus",motorPremium.getmAMotorVehicleRegStatus());
        dsreSession.setAttribute("A_Motor_SumInsured",motorPremium.getmAMotorSumInsured());
        dsreSession.setAttribute("A_Motor_VehicleMarketValue",motorPremium.getmAMotorVehicleMarketValue());
        dsreSession.setAttribute("A_Motor_VehicleAgreedValue",motorPremium.getmAMotorVehicleAgreedValue());
        dsreSession.setAttribute("A_Motor_HirePurchase",motorPremium.getmAMotorHirePurchase());
        dsreSession.setAttribute("A_Motor_HirePurchase2",motorPremium.getmAMotorHirePurchase2());
        dsreSession.setAttribute("A_Motor_RiderType",motorPremium.getmAMotorRiderType());
        dsreSession.setAttribute("A_Motor_VehicleClass",motorPremium.getmAMotorVehicleClass());
        dsreSession.setAttribute("A_Motor_Usage",motorPremium.getmAMotorUsage());
        dsreSession.setAttribute("A_Motor_ChangeofVehicleUse",motorPremium.getmAMotorChangeofVehicleUse());
        dsreSession.setAttribute("A_Motor_Coverage",motorPremium.getmAMotorCoverage());
        dsreSession.setAttribute("A_Motor_Body",motorPremium.getmAMotorBody());
        dsreSession.setAttribute("A_Motor_NVIC_Code",motorPremium.getmAMotorNVICCode());
        dsreSession.setAttribute("A_Motor_NVIC_Rating",motorPremium.getmAMotorNVICRating());
        dsreSession.setAttribute("A_Motor_Make",motorPremium.getmAMotorMake());
        dsreSession.setAttribute("A_Motor_Model",motorPremium.getmAMotorModel());
        dsreSession.setAttribute("A_Motor_SeatCapacity",motorPremium.getmAMotorSeatCapacity());
        dsreSession.setAttribute("A_Motor_EngineCapacity",motorPremium.getmAMotorEngineCapacity());
        dsreSession.setAttribute("A_Motor_Carriage_Type",motorPremium.getmAMotorCarriageType());
        dsreSession.setAttribute("A_Motor_YearofManufacture",motorPremium.getmAMotorYearofManufacture());
        dsreSession.setAttribute("A_Motor_OvernightParking[0]",motorPremium.getmAMotorOvernightParking0());
        dsreSession.setAttribute("A_Motor_OvernightParking[1]",motorPremium.getmAMotorOvernightParking1());
        // Postcode, state group, area and region were refreshed from the DFMA lookup at the start
        // of this method by saveMotorPremiumStateArea.
        dsreSession.setAttribute("A_Motor_Postcode",motorPremium.getmAMotorPostcode());
        dsreSession.setAttribute("A_Motor_State_Grp",motorPremium.getmAMotorStateGrp());
        dsreSession.setAttribute("A_Motor_Area",motorPremium.getmAMotorArea());
        dsreSession.setAttribute("A_Motor_State",motorPremium.getmAMotorState());
        dsreSession.setAttribute("A_Motor_Latitude",motorPremium.getmAMotorLatitude());
        dsreSession.setAttribute("A_Motor_Longitude",motorPremium.getmAMotorLongitude());
        dsreSession.setAttribute("A_Motor_Region",motorPremium.getmAMotorRegion());
        dsreSession.setAttribute("A_Motor_SafetyFeatures[0]",motorPremium.getmAMotorSafetyFeatures0());
        dsreSession.setAttribute("A_Motor_SafetyFeatures[1]",motorPremium.getmAMotorSafetyFeatures1());
        dsreSession.setAttribute("A_Motor_AntiTheft[0]",motorPremium.getmAMotorAntiTheft0());
        dsreSession.setAttribute("A_Motor_AntiTheft[1]",motorPremium.getmAMotorAntiTheft1());
        dsreSession.setAttribute("A_Motor_AntiTheft[2]",motorPremium.getmAMotorAntiTheft2());
        dsreSession.setAttribute("A_Motor_AntiTheft[3]",motorPremium.getmAMotorAntiTheft3());
        // Benefit slots run from index 0 to 10 for code, amount, limit, start and end, each read
        // from its own numbered model getter.
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Code[0]",motorPremium.getmAMotorAdditionalBenefitsCode0());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Code[1]",motorPremium.getmAMotorAdditionalBenefitsCode1());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Code[2]",motorPremium.getmAMotorAdditionalBenefitsCode2());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Code[3]",motorPremium.getmAMotorAdditionalBenefitsCode3());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Code[4]",motorPremium.getmAMotorAdditionalBenefitsCode4());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Code[5]",motorPremium.getmAMotorAdditionalBenefitsCode5());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Code[6]",motorPremium.getmAMotorAdditionalBenefitsCode6());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Code[7]",motorPremium.getmAMotorAdditionalBenefitsCode7());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Code[8]",motorPremium.getmAMotorAdditionalBenefitsCode8());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Code[9]",motorPremium.getmAMotorAdditionalBenefitsCode9());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Code[10]",motorPremium.getmAMotorAdditionalBenefitsCode10());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Amount[0]",motorPremium.getmAMotorAdditionalBenefitsAmount0());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Amount[1]",motorPremium.getmAMotorAdditionalBenefitsAmount1());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Amount[2]",motorPremium.getmAMotorAdditionalBenefitsAmount2());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Amount[3]",motorPremium.getmAMotorAdditionalBenefitsAmount3());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Amount[4]",motorPremium.getmAMotorAdditionalBenefitsAmount4());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Amount[5]",motorPremium.getmAMotorAdditionalBenefitsAmount5());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Amount[6]",motorPremium.getmAMotorAdditionalBenefitsAmount6());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Amount[7]",motorPremium.getmAMotorAdditionalBenefitsAmount7());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Amount[8]",motorPremium.getmAMotorAdditionalBenefitsAmount8());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Amount[9]",motorPremium.getmAMotorAdditionalBenefitsAmount9());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Amount[10]",motorPremium.getmAMotorAdditionalBenefitsAmount10());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Limit[0]",motorPremium.getmAMotorAdditionalBenefitsLimit0());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Limit[1]",motorPremium.getmAMotorAdditionalBenefitsLimit1());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Limit[2]",motorPremium.getmAMotorAdditionalBenefitsLimit2());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Limit[3]",motorPremium.getmAMotorAdditionalBenefitsLimit3());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Limit[4]",motorPremium.getmAMotorAdditionalBenefitsLimit4());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Limit[5]",motorPremium.getmAMotorAdditionalBenefitsLimit5());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Limit[6]",motorPremium.getmAMotorAdditionalBenefitsLimit6());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Limit[7]",motorPremium.getmAMotorAdditionalBenefitsLimit7());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Limit[8]",motorPremium.getmAMotorAdditionalBenefitsLimit8());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Limit[9]",motorPremium.getmAMotorAdditionalBenefitsLimit9());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Limit[10]",motorPremium.getmAMotorAdditionalBenefitsLimit10());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Start[0]",motorPremium.getmAMotorAdditionalBenefitsStart0());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Start[1]",motorPremium.getmAMotorAdditionalBenefitsStart1());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Start[2]",motorPremium.getmAMotorAdditionalBenefitsStart2());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Start[3]",motorPremium.getmAMotorAdditionalBenefitsStart3());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Start[4]",motorPremium.getmAMotorAdditionalBenefitsStart4());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Start[5]",motorPremium.getmAMotorAdditionalBenefitsStart5());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Start[6]",motorPremium.getmAMotorAdditionalBenefitsStart6());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Start[7]",motorPremium.getmAMotorAdditionalBenefitsStart7());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Start[8]",motorPremium.getmAMotorAdditionalBenefitsStart8());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Start[9]",motorPremium.getmAMotorAdditionalBenefitsStart9());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Start[10]",motorPremium.getmAMotorAdditionalBenefitsStart10());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_End[0]",motorPremium.getmAMotorAdditionalBenefitsEnd0());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_End[1]",motorPremium.getmAMotorAdditionalBenefitsEnd1());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_End[2]",motorPremium.getmAMotorAdditionalBenefitsEnd2());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_End[3]",motorPremium.getmAMotorAdditionalBenefitsEnd3());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_End[4]",motorPremium.getmAMotorAdditionalBenefitsEnd4());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_End[5]",motorPremium.getmAMotorAdditionalBenefitsEnd5());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_End[6]",motorPremium.getmAMotorAdditionalBenefitsEnd6());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_End[7]",motorPremium.getmAMotorAdditionalBenefitsEnd7());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_End[8]",motorPremium.getmAMotorAdditionalBenefitsEnd8());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_End[9]",motorPremium.getmAMotorAdditionalBenefitsEnd9());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_End[10]",motorPremium.getmAMotorAdditionalBenefitsEnd10());
        dsreSession.setAttribute("A_Motor_AdditionalBenefits_Inclusion",motorPremium.getmAMotorAdditionalBenefitsInclusion());
        dsreSession.setAttribute("A_Motor_UW_Questions[0]",motorPremium.getmAMotorUWQuestions0());
        dsreSession.setAttribute("A_Motor_UW_Questions[1]",motorPremium.getmAMotorUWQuestions1());
        dsreSession.setAttribute("A_Motor_UW_Answers[0]",motorPremium.getmAMotorUWAnswers0());
        dsreSession.setAttribute("A_Motor_UW_Answers[1]",motorPremium.getmAMotorUWAnswers1());
        dsreSession.setAttribute("A_Motor_Excess",motorPremium.getmAMotorExcess());

        dsreSession.setAttribute("A_Motor_VoluntaryExcess",motorPremium.getmAMotorVoluntaryExcess());
        dsreSession.setAttribute("A_Motor_VoluntaryExcess_Type",motorPremium.getmAMotorVoluntaryExcessType());


        // Driver 0's DOB, gender and marital status match the insured's, since the save methods
        // write both.
        dsreSession.setAttribute("A_Driver_DOB[0]",motorPremium.getmADriverDOB0());
        dsreSession.setAttribute("A_Driver_DOB[1]",motorPremium.getmADriverDOB1());
        dsreSession.setAttribute("A_Driver_DOB[2]",motorPremium.getmADriverDOB2());
        dsreSession.setAttribute("A_Driver_DOB[3]",motorPremium.getmADriverDOB3());
        dsreSession.setAttribute("A_Driver_DrivingYears[0]",motorPremium.getmADriverDrivingYears0());
        dsreSession.setAttribute("A_Driver_DrivingYears[1]",motorPremium.getmADriverDrivingYears1());
        dsreSession.setAttribute("A_Driver_DrivingYears[2]",motorPremium.getmADriverDrivingYears2());
        dsreSession.setAttribute("A_Driver_DrivingYears[3]",motorPremium.getmADriverDrivingYears3());
        dsreSession.setAttribute("A_Driver_ClaimHistory[0]",motorPremium.getmADriverClaimHistory0());
        dsreSession.setAttribute("A_Driver_ClaimHistory[1]",motorPremium.getmADriverClaimHistory1());
        dsreSession.setAttribute("A_Driver_ClaimHistory[2]",motorPremium.getmADriverClaimHistory2());
        dsreSession.setAttribute("A_Driver_ClaimHistory[3]",motorPremium.getmADriverClaimHistory3());
        dsreSession.setAttribute("A_Driver_MajorConvictions[0]",motorPremium.getmADriverMajorConvictions0());
        dsreSession.setAttribute("A_Driver_MajorConvictions[1]",motorPremium.getmADriverMajorConvictions1());
        dsreSession.setAttribute("A_Driver_MajorConvictions[2]",motorPremium.getmADriverMajorConvictions2());
        dsreSession.setAttribute("A_Driver_MajorConvictions[3]",motorPremium.getmADriverMajorConvictions3());
        dsreSession.setAttribute("A_Driver_LicenseType[0]",motorPremium.getmADriverLicenseType0());
        dsreSession.setAttribute("A_Driver_LicenseType[1]",motorPremium.getmADriverLicenseType1());
        dsreSession.setAttribute("A_Driver_LicenseType[2]",motorPremium.getmADriverLicenseType2());
        dsreSession.setAttribute("A_Driver_LicenseType[3]",motorPremium.getmADriverLicenseType3());
        dsreSession.setAttribute("A_Driver_Gender[0]",motorPremium.getmADriverGender0());
        dsreSession.setAttribute("A_Driver_Gender[1]",motorPremium.getmADriverGender1());
        dsreSession.setAttribute("A_Driver_Gender[2]",motorPremium.getmADriverGender2());
        dsreSession.setAttribute("A_Driver_Gender[3]",motorPremium.getmADriverGender3());
        dsreSession.setAttribute("A_Driver_MaritalStatus[0]",motorPremium.getmADriverMaritalStatus0());
        dsreSession.setAttribute("A_Driver_MaritalStatus[1]",motorPremium.getmADriverMaritalStatus1());
        dsreSession.setAttribute("A_Driver_MaritalStatus[2]",motorPremium.getmADriverMaritalStatus2());
        dsreSession.setAttribute("A_Driver_MaritalStatus[3]",motorPremium.getmADriverMaritalStatus3());
        dsreSession.setAttribute("A_Driver_Race[0]",motorPremium.getmADriverRace0());
        dsreSession.setAttribute("A_Driver_Race[1]",motorPremium.getmADriverRace1());
        dsreSession.setAttribute("A_Driver_Race[2]",motorPremium.getmADriverRace2());
        dsreSession.setAttribute("A_Driver_Race[3]",motorPremium.getmADriverRace3());
        dsreSession.setAttribute("A_Motor_TargetPremium",motorPremium.getmAMotorTargetPremium());
        dsreSession.setAttribute("A_Motor_AnnualPremium_UW",motorPremium.getmAMotorAnnualPremiumUW());
        dsreSession.setAttribute("A_Driver_GalrolinProducts",motorPremium.getmADriverGalrolinProducts());
        dsreSession.setAttribute("A_Driver_FirstMotorPolicy_InceptionDate",motorPremium.getmADriverFirstMotorPolicyInceptionDate());
        dsreSession.setAttribute("A_Motor_LatePayment",motorPremium.getmAMotorLatePayment());
        dsreSession.setAttribute("A_Motor_PaymentFrequency",motorPremium.getmAMotorPaymentFrequency());
        dsreSession.setAttribute("A_Motor_TransactionType",motorPremium.getmAMotorTransactionType());
        dsreSession.setAttribute("A_Motor_MultiRisk_IND",motorPremium.getmAMotorMultiRiskIND());
        dsreSession.setAttribute("A_Motor_TransferOwner_IND",motorPremium.getmAMotorTransferOwnerIND());
        dsreSession.setAttribute("A_Motor_ModifiedEngine",motorPremium.getmAMotorModifiedEngine());
        dsreSession.setAttribute("A_Motor_Loading_Percentage",motorPremium.getmAMotorLoadingPercentage());
        dsreSession.setAttribute("A_Motor_DriverPlate_IND",motorPremium.getmAMotorDriverPlateIND());
        dsreSession.setAttribute("A_Motor_DriverPlate_Value",motorPremium.getmAMotorDriverPlateValue());
        dsreSession.setAttribute("A_Motor_FirstRisk_IND",motorPremium.getmAMotorFirstRiskIND());
        dsreSession.setAttribute("A_Motor_RatedDriverID",motorPremium.getmAMotorRatedDriverID());
        dsreSession.setAttribute("A_Motor_AP_BNCD",motorPremium.getmAMotorAPBNCD());
        // These indicators, with make, model and NVIC rating, were filled from the NVIC lookup at
        // the start of btnCalculateClicked.
        dsreSession.setAttribute("A_Motor_HPFV_IND",motorPremium.getmAMotorHPFVIND());
        dsreSession.setAttribute("A_Motor_HotModel_IND",motorPremium.getmAMotorHotModelIND());
        dsreSession.setAttribute("A_Motor_PickUp_IND",motorPremium.getmAMotorPickUpIND());
        dsreSession.setAttribute("A_Motor_SportsCar_IND",motorPremium.getmAMotorSportsCarIND());
        dsreSession.setAttribute("A_Motor_RenewLetter_IND",motorPremium.getmAMotorRenewLetterIND());
        dsreSession.setAttribute("A_Motor_AgentGST_IND",motorPremium.getmAMotorAgentGSTIND());
        dsreSession.setAttribute("A_Motor_CampaignSDate",motorPremium.getmAMotorCampaignSDate());
        dsreSession.setAttribute("A_Motor_CampaignEDate",motorPremium.getmAMotorCampaignEDate());
        dsreSession.setAttribute("A_Motor_Campain_Code",motorPremium.getmAMotorCampainCode());
        dsreSession.setAttribute("A_Motor_Campain_Perc",motorPremium.getmAMotorCampainPerc());
        dsreSession.setAttribute("A_Motor_Campain_Amt",motorPremium.getmAMotorCampainAmt());
        dsreSession.setAttribute("A_Motor_LastYrCalc_IND",motorPremium.getmAMotorLastYrCalcIND());
        dsreSession.setAttribute("A_Motor_LastYrLoadPerc",motorPremium.getmAMotorLastYrLoadPerc());
        // Reserved fields are passed through as stored.
        dsreSession.setAttribute("A_Motor_DDM_Reserved0",motorPremium.getmAMotorDDMReserved0());
        dsreSession.setAttribute("A_Motor_DDM_Reserved1",motorPremium.getmAMotorDDMReserved1());
        dsreSession.setAttribute("A_Motor_DDM_Reserved2",motorPremium.getmAMotorDDMReserved2());
        dsreSession.setAttribute("A_Motor_DDM_Reserved3",motorPremium.getmAMotorDDMReserved3());
        dsreSession.setAttribute("A_Motor_DDM_Reserved4",motorPremium.getmAMotorDDMReserved4());
        dsreSession.setAttribute("A_Motor_DDM_Reserved5",motorPremium.getmAMotorDDMReserved5());
        dsreSession.setAttribute("A_Motor_DDM_Reserved6",motorPremium.getmAMotorDDMReserved6());
        dsreSession.setAttribute("A_Motor_DDM_Reserved7",motorPremium.getmAMotorDDMReserved7());
        dsreSession.setAttribute("A_Motor_DDM_Reserved8",motorPremium.getmAMotorDDMReserved8());
        dsreSession.setAttribute("A_Motor_DDM_Reserved9",motorPremium.getmAMotorDDMReserved9());
        dsreSession.setAttribute("A_Motor_DDM_Reserved10",motorPremium.getmAMotorDDMReserved10());
        dsreSession.setAttribute("A_Motor_DDM_Reserved11",motorPremium.getmAMotorDDMReserved11());
        dsreSession.setAttribute("A_Motor_DDM_Reserved12",motorPremium.getmAMotorDDMReserved12());
        dsreSession.setAttribute("A_Motor_DDM_Reserved13",motorPremium.getmAMotorDDMReserved13());
        dsreSession.setAttribute("A_Motor_DDM_Reserved14",motorPremium.getmAMotorDDMReserved14());
        dsreSession.setAttribute("A_Motor_DDM_Reserved15",motorPremium.getmAMotorDDMReserved15());
        dsreSession.setAttribute("A_Motor_DDM_Reserved16",motorPremium.getmAMotorDDMReserved16());
        dsreSession.setAttribute("A_Motor_DDM_Reserved17",motorPremium.getmAMotorDDMReserved17());
        dsreSession.setAttribute("A_Motor_DDM_Reserved18",motorPremium.getmAMotorDDMReserved18());
        dsreSession.setAttribute("A_Motor_DDM_Reserved19",motorPremium.getmAMotorDDMReserved19());

    }

    /**
     * Resolves area, state and region for the stored postcode on the DFMA session and keeps them
     * in the presenter's fields; saveMotorPremiumStateArea copies them to the model. The attribute
     * is set from the model's postcode, while the validation below reads the view's postcode text.
     */
    @Override
    public void setInputToDfmaSessionArea() {
        // Fetched here when still null.
        if(dfmaSession==null)
            dfmaSession = vpmsSession.getDfmaSession();

        // The attribute is set before validation, so a rejected postcode is still left on the
        // session.
        dfmaSession.setAttribute("A_Postcode", motorPremium.getmAMotorPostcode());

        // An empty postcode or one that is not exactly five characters stops here, marked as a
        // failed lookup. areaType, state and region keep whatever they held from an earlier call.
        if(!validationEditTextPostcode(view.getPostcode())) {
            // Set so that setInputToDsreSession and setOutputToMotorPremium both stop; a later
            // successful DFMA read is what clears it.
            vpmsErrorDfma = true;
            return;
        }

        String errorArea = "";
        // The loop stops at the first key that fails, so vpmsErrorDfma holds the outcome of all
        // three. errorArea is the same fixed text whichever key ran last.
        for (String key : new String[] {"P_GetArea", "P_GetState", "P_GetRegion"}) {
            // The returned text is discarded; only the flag set by getVPMSCalOutputDfma is used.
            getVPMSCalOutputDfma(key);
            errorArea = "Invalid Postcode";
            if (vpmsErrorDfma)
                break;
        }
        // Marks the postcode field and shows "Invalid Postcode"; areaType, state and region keep
        // their earlier values.
        if(vpmsErrorDfma) {
            view.setErrorPostcodeValid();
            view.showCalculateErrorAlertDialog(errorArea);
            return;
        }


        // Each key is computed again for its value after the loop found no error; the stored text
        // is the string form of each result.
        areaType = String.valueOf( dfmaSession.computeUsingDefaults("P_GetArea"));
        state = String.valueOf( dfmaSession.computeUsingDefaults("P_GetState"));
        region = String.valueOf( dfmaSession.computeUsingDefaults("P_GetRegion"));

    }

    /**
     * Looks up vehicle details by the model's NVIC code and keeps them in the presenter's fields
     * for saveMotorPremiumVehicleType. No error flag is read, so a failing key leaves the string
     * form of that failed result in its field, which is then copied to the model.
     */
    @Override
    public void setInputToDfmaSessionVechicleType() {
        if(dfmaSession==null)
            dfmaSession = vpmsSession.getDfmaSession();

        dfmaSession.setAttribute("A_NVIC_Code",motorPremium.getmAMotorNVICCode());

        // The seven keys all use A_NVIC_Code as input; an empty code, as left after a product
        // change, is still sent.
        highPerformance = String.valueOf( dfmaSession.computeUsingDefaults("P_GetHPFVIND"));
        hotmodel = String.valueOf( dfmaSession.computeUsingDefaults("P_GetHotModelIND"));
        pickupmodel = String.valueOf( dfmaSession.computeUsingDefaults("P_GetPickUpIND"));
        sportcar = String.valueOf( dfmaSession.computeUsingDefaults("P_GetSportCarIND"));
        nvicRate = String.valueOf( dfmaSession.computeUsingDefaults("P_GetNVICRating"));
        vehicleMake = String.valueOf( dfmaSession.computeUsingDefaults("P_GetMake"));
        vehicleModel = String.valueOf( dfmaSession.computeUsingDefaults("P_GetModel"));

        // Debug traces under tag "fail"; they do not affect the lookup.
        Log.d("fail", motorPremium.getmAMotorNVICCode()+ "adsmotorPremium.getmAMotorNVICCode()");
        Log.d("fail", highPerformance+ "highPerformance");
        Log.d("fail", hotmodel+ "hotmodel");
        Log.d("fail", pickupmodel+ "pickupmodel");
        Log.d("fail", sportcar+ "sportcar");
        Log.d("fail", nvicRate+ "highPerformance");
        Log.d("fail", vehicleMake+ "vehicleMake");
        Log.d("fail", vehicleModel+ "vehicleModel");

    }



    /**
     * Reads the priced results from the DSRE session, formats them, stores them on the model and
     * shows the payable amount. A fixed list of keys is checked first, so a failing one is
     * reported before any value is parsed as a number.
     */
    @Override
    public void setOutputToMotorPremium() {
        // A postcode whose area lookup failed has stopped the calculation before the engine ran.
        if (vpmsErrorDfma)
            return;
        String errorMessage = "";
        // The loop stops at the first output key that fails, and errorMessage names that key. The
        // error is shown before the reads below, which parse their values as numbers.
        for (String key : new String[] {"P_Motor_BasicPrem_Aft_Comm","P_Motor_Discount_Amount","P_Motor_Loading_Amount","P_Motor_NCD_Amount","P_Motor_Total_GrossPremium","P_Motor_AdditionalBenefits_Premium","P_Motor_DirectDiscount_Amount","P_Motor_Total_GST","P_Motor_StampDuty","P_Motor_PremPayab_Comm","P_Motor_UW_Decision"}) {
            // getVPMSCalOutputDsre sets the flag; the returned text is kept only to build the
            // message.
            String result = getVPMSCalOutputDsre(key);
            // A failure on P_Motor_StampDuty with message M gives a quoted M, then the key, three
            // newlines and "Please check on input ". The text is rebuilt on every pass, so only
            // the text of the key that broke the loop is shown.
            errorMessage = "\"" + result + "\"" + key+ "\n\n\nPlease check on input ";
            if (vpmsErrorDsre)
                break;
        }
        if (vpmsErrorDsre) {
            view.showCalculateErrorAlertDialog(errorMessage);
            return;
        }
        // Each key is computed again here; the checked ones passed above, and an empty result
        // arrives as "0".
        String basicPremAftComm = getVPMSCalOutputDsre("P_Motor_BasicPrem_Aft_Comm");
        // Discount, stamp duty, benefit premium and direct discount are passed through
        // VpmsUtils.getSumVPMSPipeValue before use, while the other amounts are used as read.
        String discountAmountTotal = VpmsUtils.getSumVPMSPipeValue(getVPMSCalOutputDsre("P_Motor_Discount_Amount"));
        String loadingAmount = getVPMSCalOutputDsre("P_Motor_Loading_Amount");
        String ncdAmount = getVPMSCalOutputDsre("P_Motor_NCD_Amount");
        String totalPremiumGST = getVPMSCalOutputDsre("P_Motor_Total_GrossPremium");
        String additionalBenefitPremium = getVPMSCalOutputDsre("P_Motor_AdditionalBenefits_Premium");
        // The benefit code key is outside the checked list above, so it is read here without a
        // prior check.
        String additionalBenefitCode = getVPMSCalOutputDsre("P_Motor_AdditionalBenefits_Code");
        String directDiscountAmount = getVPMSCalOutputDsre("P_Motor_DirectDiscount_Amount");
        String totalGST = getVPMSCalOutputDsre("P_Motor_Total_GST");
        // The SST value is derived by VpmsUtils from the total gross premium text rather than read
        // from the engine.
        String SSTValue = VpmsUtils.getSSTValue(totalPremiumGST);
        String stampDuty = getVPMSCalOutputDsre("P_Motor_StampDuty");
        String UWDecision = getVPMSCalOutputDsre("P_Motor_UW_Decision");
        // P_Motor_UW_Reasons is also outside the checked list, and as the last read in this block
        // it alone decides vpmsErrorDsre for the test below.
        String UWReasons = getVPMSCalOutputDsre("P_Motor_UW_Reasons");

        // This tests the flag left by the last read, P_Motor_UW_Reasons, not the earlier reads in
        // this block.
        if(!vpmsErrorDsre){
            // Basic after commission "500.00" less a discount total of "30.00" gives 470.0; with
            // loading "30.50" the sum is 500.5, turned into "500.5" before MYR formatting. trim
            // removes surrounding spaces, but a non-numeric value would throw
            // NumberFormatException here.
            double basicPremium = Double.parseDouble(basicPremAftComm.trim()) - Double.parseDouble(discountAmountTotal.trim());
            // The loading may be a decimal money string such as "30.50".
            double loadingAmt = Double.parseDouble(loadingAmount.trim());
            String stampDutyTotal = VpmsUtils.getSumVPMSPipeValue(stampDuty);
            String additionalBenefitPremiumTotal = VpmsUtils.getSumVPMSPipeValue(additionalBenefitPremium);
            String directDiscountAmountTotal = VpmsUtils.getSumVPMSPipeValue(directDiscountAmount);

            // The payable total is built by VpmsUtils from the gross premium, SST value and summed
            // stamp duty, and is stored as returned, without the convertVPMStoMYRFormat step used
            // for the other amounts.
            String totalPayablePremiumWithSST = VpmsUtils.getTotalPayablePremiumWithSST(totalPremiumGST, SSTValue, stampDutyTotal);

            motorPremium.setmPMotorBasicPrem(VpmsUtils.convertVPMStoMYRFormat(String.valueOf(basicPremium + loadingAmt)));
            motorPremium.setmPMotorLoadingAmount(VpmsUtils.convertVPMStoMYRFormat(loadingAmount));
            motorPremium.setmPMotorNCDAmount(VpmsUtils.convertVPMStoMYRFormat(ncdAmount));
            motorPremium.setmPMotorTotalGrossPremium(VpmsUtils.convertVPMStoMYRFormat(totalPremiumGST));
            motorPremium.setmAdditionalBenefitPremTotalAmt(VpmsUtils.convertVPMStoMYRFormat(additionalBenefitPremiumTotal));
            // Benefit codes and per-benefit amounts are stored as the engine returned them, beside
            // the formatted benefit total.
            motorPremium.setmAdditionalBenefitPremCode(additionalBenefitCode);
            motorPremium.setmAdditionalBenefitPremEachAmt(additionalBenefitPremium);
            motorPremium.setmPMotorDirectDiscountAmount(VpmsUtils.convertVPMStoMYRFormat(directDiscountAmountTotal));
            motorPremium.setmPMotorTotalGST(VpmsUtils.convertVPMStoMYRFormat(totalGST));
            motorPremium.setmPMotorTotalSST(VpmsUtils.convertVPMStoMYRFormat(SSTValue));
            motorPremium.setmPMotorStampDuty(VpmsUtils.convertVPMStoMYRFormat(stampDutyTotal));
            motorPremium.setmPMotorPremPayab_Comm(totalPayablePremiumWithSST);
            motorPremium.setmPMotorUWDecision(UWDecision);
            motorPremium.setmPMotorUWReason(UWReasons);
            // The view shows the payable text exactly as stored on the model.
            view.updateTxtViewPayableValue(motorPremium.getmPMotorPremPayab_Comm());
        }else{
            // Reached when the last read failed. The message shown is the one left from the check
            // loop above, since nothing in this block rebuilds it.
            view.showCalculateErrorAlertDialog(errorMessage);
        }
    }

    /**
     * Runs the postcode lookup, then copies its three results into the model unconditionally.
     * After a failed lookup the model gets the values from the last successful one, or null if
     * none has run yet, since those fields start null.
     */
    @Override
    public void saveMotorPremiumStateArea() {
        setInputToDfmaSessionArea();
        motorPremium.setmAMotorArea(areaType);
        motorPremium.setmAMotorStateGrp(state);
        motorPremium.setmAMotorRegion(region);

    }

    /**
     * The start time is used both as the transaction date and as the coverage start.
     */
    @Override
    public void saveMotorPremiumPolicyDate(String startTime, String endTime) {
        motorPremium.setmAMotorTransactionDate(startTime);
        motorPremium.setmAMotorCoveragePeriodStart(startTime);
        motorPremium.setmAMotorCoveragePeriodEnd(endTime);
    }

    /**
     * Stores the two values derived in spinnerProductTypeOnItemSelect; the vehicle class then
     * drives the rider radio, carriage type and the B203 rule for company customers.
     */
    @Override
    public void saveMotorPremiumProductType(String productType, String vehicleClass) {
        motorPremium.setmAMotorProductType(productType);
        motorPremium.setmAMotorVehicleClass(vehicleClass);
    }

    @Override
    public void saveMotorPremiumCoverage(String coverageCode) {
        motorPremium.setmAMotorCoverage(coverageCode);
    }

    /**
     * Stores "P" or "C" from the radio buttons; initBusinessDetailsField, validateInput and
     * btnCalculateClicked read it back.
     */
    @Override
    public void saveMotorPremiumBusinessType(String code) {
        motorPremium.setmAInsuredCustomerType(code);
    }

    @Override
    public void saveMotorPremiumRiderType(String riderType) {
        motorPremium.setmAMotorRiderType(riderType);
    }

    /**
     * Also sets driver 0's DOB, keeping the first driver in step with the insured.
     */
    @Override
    public void saveMotorPremiumDob(String dob) {
        motorPremium.setmAInsuredDOB(dob);
        motorPremium.setmADriverDOB0(dob);
    }

    @Override
    public void saveMotorPremiumGender(String code) {
        motorPremium.setmAInsuredGender(code);
        motorPremium.setmADriverGender0(code);
    }

    @Override
    public void saveMotorPremiumMarital(String code) {
        motorPremium.setmAInsuredMaritalStatus(code);
        motorPremium.setmADriverMaritalStatus0(code);
    }

    @Override
    public void saveMotorPremiumOccupationIndividual(String code) {
        motorPremium.setmAInsuredOccupation(code);
    }


    /**
     * Same field as saveMotorPremiumOccupationIndividual; the last selection of either kind wins.
     */
    @Override
    public void saveMotorPremiumNatureOfBusiness(String code) {
        motorPremium.setmAInsuredOccupation(code);
    }

    /**
     * Runs the NVIC lookup and copies its seven results into the model, overwriting make and model
     * with the lookup's values. The lookup sets no error flag, so these writes happen on every
     * call, even when a key failed.
     */
    @Override
    public void saveMotorPremiumVehicleType() {
        setInputToDfmaSessionVechicleType();
        motorPremium.setmAMotorHPFVIND(highPerformance);
        motorPremium.setmAMotorHotModelIND(hotmodel);
        motorPremium.setmAMotorPickUpIND(pickupmodel);
        motorPremium.setmAMotorSportsCarIND(sportcar);
        motorPremium.setmAMotorNVICRating(nvicRate);
        motorPremium.setmAMotorMake(vehicleMake);
        motorPremium.setmAMotorModel(vehicleModel);
    }


    /**
     * Stores the postcode and runs the lookup straight away, so a bad postcode is reported as soon
     * as it is entered; the results stay in the presenter until saveMotorPremiumStateArea copies
     * them at calculation time.
     */
    @Override
    public void saveMotorPremiumPostCode(String postCode) {
        motorPremium.setmAMotorPostcode(postCode);
        setInputToDfmaSessionArea();
    }

    /**
     * Reads six keys from the map; HashMap.get returns null for a missing key, and that null is
     * passed to the setter as is. The "entity" value becomes Con_Tak, which
     * spinnerProductTypeOnItemSelect uses to choose the product type.
     */
    @Override
    public void saveAgentInformation(HashMap<String, String> agentDetails) {
        motorPremium.setmAMotorCommission(agentDetails.get("agentcommrate"));
        motorPremium.setmAMotorConTak(agentDetails.get("entity"));
        motorPremium.setmAMotorAgentGSTIND(agentDetails.get("agentgstindicator"));
        motorPremium.setmAMotorAgentSubType(agentDetails.get("agtsubtype"));
        motorPremium.setmAMotorAgentCode(agentDetails.get("agentcode"));
        motorPremium.setmAMotorAgentType(agentDetails.get("agenttype"));
    }

    /**
     * Collects every missing input into one newline-separated message instead of stopping at the
     * first, shows it in a single dialog, and returns it; an empty string means the model passed.
     * For type "P" with no DOB and no gender, the text starts "Please complete Date of
     * Birth.\nPlease select Gender.\n".
     */
    @Override
    public String validateInput() {
        String result = "";
        // Only type "P" checks DOB, gender, marital status and occupation; any other type checks
        // the same occupation field as nature of business.
        if (motorPremium.getmAInsuredCustomerType().equals("P")) {
            if (motorPremium.getmAInsuredDOB().isEmpty())
                result += "Please complete Date of Birth.\n";
            if (motorPremium.getmAInsuredGender().isEmpty())
                result += "Please select Gender.\n";
            if (motorPremium.getmAInsuredMaritalStatus().isEmpty())
                result += "Please select Marital Status.\n";
            if (motorPremium.getmAInsuredOccupation().isEmpty())
                result += "Please select Occupation .\n";

        } else if (motorPremium.getmAInsuredOccupation().isEmpty())

            result += "Please select Nature Of Business .\n";

        // Rider type is required only for class "MC", the one class that shows the rider radio.
        if (motorPremium.getmAMotorVehicleClass().equals("MC") && motorPremium.getmAMotorRiderType().isEmpty())
            result += "Please select Rider Type .\n";
        if (motorPremium.getmAMotorYearofManufacture().isEmpty())
            result += "Please input Year of Manufacture .\n";
        if (motorPremium.getmAMotorNVICCode().isEmpty())
            result += "Please select vehicle model .\n";
        if (motorPremium.getmAMotorSumInsured().isEmpty())
            result += "Please input Sum Insured .\n";
        if (motorPremium.getmAMotorSeatCapacity().isEmpty())
            result += "Please input Seat Capacity .\n";
        if (motorPremium.getmAMotorEngineCapacity().isEmpty())
            result += "Please input Engine Capacity .\n";
        // The windscreen sum is required only when its option is selected.
        if (motorPremium.ismWindscreenSumInsuredSelected() && motorPremium.getmWindscreenSumInsured().isEmpty())
            result += "Please input Sum Insured for Windscreen.\n";

        if(!result.equals("")){
            view.showCalculateErrorAlertDialog(result);

        }

        return result;
    }




    /**
     * Computes key on the DSRE session and sets vpmsErrorDsre from the outcome, so callers must
     * test the flag right after the call. On error it returns the engine message; on success it
     * computes the key again for the value and maps empty text to "0", so "" becomes "0" while
     * "12.50" is returned as is.
     */
    private String getVPMSCalOutputDsre(String key) {

        VpmsComputeResult res = dsreSession.computeUsingDefaults(key);
        if (res.isError()) {
            vpmsErrorDsre = true;
            return res.getMessage();
        } else {
            vpmsErrorDsre = false;            // some keys returning "" will get error when cast to float/int
            // The first result's error state was checked above; the repeated compute is only for
            // its text.
            if( String.valueOf(dsreSession.computeUsingDefaults(key)).equals("")){
                return "0";
            }
            return String.valueOf(dsreSession.computeUsingDefaults(key));
        }

    }
    /**
     * Like getVPMSCalOutputDsre but keeps empty results empty, so the log shows them as nothing
     * between two carets, as in "a^^b"; it also overwrites vpmsErrorDsre on each call.
     */
    private String getVPMSCalForDSADsre(String key) {

        VpmsComputeResult res = dsreSession.computeUsingDefaults(key);
        if (res.isError()) {
            vpmsErrorDsre = true;
            return res.getMessage();
        } else {
            vpmsErrorDsre = false;
            return String.valueOf(dsreSession.computeUsingDefaults(key));
        }
    }

    /**
     * DFMA counterpart of getVPMSCalOutputDsre, setting vpmsErrorDfma instead; its success branch
     * is the only place that clears that flag.
     */
    private String getVPMSCalOutputDfma(String key) {

        VpmsComputeResult res = dfmaSession.computeUsingDefaults(key);
        if (res.isError()) {
            vpmsErrorDfma = true;
            return res.getMessage();
        } else {
            vpmsErrorDfma = false;            // some keys returning "" will get error when cast to float/int
            if( String.valueOf(dfmaSession.computeUsingDefaults(key)).equals("")){
                return "0";
            }
            return String.valueOf(dfmaSession.computeUsingDefaults(key));
        }

    }




}
