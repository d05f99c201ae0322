package com.galrolin.motordetariffapp.moreinfo;

import android.util.Log;
import android.widget.CompoundButton;

import com.daltafen.dip.jvpms.runtime.base.IVpmsBaseSession;
import com.galrolin.motordetariffapp.model.MotorPremium;
import com.galrolin.motordetariffapp.model.VpmsSession;
import com.galrolin.motordetariffapp.utils.MotorAdditionalBenefitUtils;
import com.galrolin.motordetariffapp.utils.VpmsUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Presenter for the more-info screen: it copies user input into the shared MotorPremium and keeps
 * its three additional-benefit lists (code, amount, limit) aligned by index, so that entry i in
 * each list always describes the same benefit.
 */
public class MoreInfoPresenter implements MoreInfoContractMVP.Presenter {

    private MoreInfoContractMVP.View view;
    private MotorPremium motorPremium;
    private VpmsSession vpmsSession;
    private IVpmsBaseSession dfmaSession;


    MoreInfoPresenter(MoreInfoContractMVP.View view, MotorPremium motorPremium, VpmsSession vpmsSession) {
        this.view = view;
        this.motorPremium = motorPremium;
        this.vpmsSession = vpmsSession;
    }

    /**
     * The three contain checks are identical; each one only tests whether the code is in the
     * benefit list.
     */
    @Override
    public boolean containCrscAdditionalBenefit(String code) {
        return motorPremium.getAdditionalBenefitListCode().contains(code);
    }

    @Override
    public boolean containClouAdditionalBenefit(String code) {
        return motorPremium.getAdditionalBenefitListCode().contains(code);
    }

    @Override
    public boolean containCartAdditionalBenefit(String code) {
        return motorPremium.getAdditionalBenefitListCode().contains(code);
    }

    @Override
    public String getYearOfManu() {
        return motorPremium.getmAMotorYearofManufacture();
    }

    @Override
    public String getVehicleNvicCode() {
        return motorPremium.getmAMotorNVICCode();
    }

    @Override
    public String getNcd() {
        return motorPremium.getmAMotorPolHolderNCD();
    }

    @Override
    public boolean isCommercial() {
        return motorPremium.isCommercialVehicle();
    }

    /**
     * Order matters: a vehicle change is handled first so the reset benefit list is what
     * initAdditionalBenefitState reads, and view.init runs only once the checkboxes are set.
     */
    @Override
    public void init() {
        checkVehicleChange();
        initAdditionalBenefitState();
        initNoOfClaims();
        view.init();
    }

    /**
     * Must be called before any method that uses dfmaSession, because that field is null until
     * this call.
     */
    @Override
    public void initializeDfmaVpms(File vpmFile) {
        vpmsSession.initializeDfmaSession(vpmFile);
        dfmaSession = vpmsSession.getDfmaSession();
    }

    /**
     * The vehicle class and year of manufacture are set on the session before computing, so the
     * model list reflects them. A result containing "NOLIST" becomes an empty string before it is
     * parsed.
     */
    @Override
    public void initVehicleList() {
        // [Get Model Name from VPMS]
        dfmaSession.setAttribute("A_Motor_VehicleClass", motorPremium.getmAMotorVehicleClass());
        dfmaSession.setAttribute("A_Motor_YearofManufacture", motorPremium.getmAMotorYearofManufacture());
        // String.valueOf turns a null result into "null" instead of throwing.
        String listOfVehicleResult = String.valueOf(dfmaSession.computeUsingDefaults("P_GetListOfVehichle"));
        if (listOfVehicleResult.contains("NOLIST")) {
            listOfVehicleResult = "";
        }
        view.setVehicleSpinnerList(VpmsUtils.getListOfVehicleModel(listOfVehicleResult));
    }

    /**
     * Fills the same vehicle spinner, but with the package list computed from class, agent subtype
     * and make; "NOLIST" is handled in the same way.
     */
    public void checkForEmbeddedAdditionalBenefits(){
        dfmaSession.setAttribute("A_Motor_VehicleClass", motorPremium.getmAMotorVehicleClass());
        dfmaSession.setAttribute("A_Motor_Agent_SubType", motorPremium.getmAMotorAgentSubType());
        dfmaSession.setAttribute("A_Motor_Make", motorPremium.getmAMotorMake());
        String benefitPackageResult = String.valueOf(dfmaSession.computeUsingDefaults("P_GetAddBenPackage"));
        if (benefitPackageResult.contains("NOLIST")) {
            benefitPackageResult = "";
        }
        view.setVehicleSpinnerList(VpmsUtils.getListOfEmbeddedAdditionalBenefits(benefitPackageResult));
    }

    /**
     * Restores the checkbox and spinner state from the benefit codes already stored. B089, B025
     * and B057 map to different controls depending on the vehicle class; classes other than those
     * listed are ignored.
     */
    @Override
    public void initAdditionalBenefitState() {
        // An empty list only hides both windscreen fields; no checkbox is changed.
        if (motorPremium.getAdditionalBenefitListCode().size() > 0) {

            // Show Windscreen Sum Insured after user selected additional benefit windscreen
            if (motorPremium.getAdditionalBenefitListCode().contains("B089")) {
                switch (motorPremium.getmAMotorVehicleClass()) {
                    case "PC":
                        view.checkedTrueAdditionalBenefitWsPc();
                        view.showWindScreenSumInsuredPc();
                        break;
                    case "GC":
                        view.checkedTrueAdditionalBenefitWsCv();
                        view.showWindScreenSumInsuredCv();
                        break;
                    default:
                        break;
                }
            } else {
                view.hideWindScreenSumInsuredPc();
                view.hideWindScreenSumInsuredCv();
            }

            if (motorPremium.getAdditionalBenefitListCode().contains("C57A")) {
                view.checkedTrueAdditionalBenefitLspPc();
            }

            if (motorPremium.getAdditionalBenefitListCode().contains("B100")) {
                view.checkedTrueAdditionalBenefitLlopPc();
            }

            if (motorPremium.getAdditionalBenefitListCode().contains("B072")) {
                view.checkedTrueAdditionalBenefitLltpPc();
            }

            /* Check whether any CRSC_PC option is selected for showing it checked */
            if (motorPremium.getAdditionalBenefitListCode().contains("D01A")
                    || motorPremium.getAdditionalBenefitListCode().contains("D01B")
                    || motorPremium.getAdditionalBenefitListCode().contains("D01C")) {
                view.checkedTrueAdditionalBenefitCrscPc();
                view.enableSpinnerCrscPc();
            }

            /* Check request CLOU_PC is 0, 1, 2 or 3 for showing the radio button selected */
            if (motorPremium.getAdditionalBenefitListCode().contains("P10A")
                    || motorPremium.getAdditionalBenefitListCode().contains("P10B")
                    || motorPremium.getAdditionalBenefitListCode().contains("P10C")
                    || motorPremium.getAdditionalBenefitListCode().contains("P10D")) {
                Log.d("Additional","clou " + motorPremium.getAdditionalBenefitListCode().toString());
                view.checkedTrueAdditionalBenefitClouPc();
                view.enableSpinnerClouPc();
            }

            if (motorPremium.getAdditionalBenefitListCode().contains("B025")) {
                switch (motorPremium.getmAMotorVehicleClass()) {
                    case "MC":
                        view.checkedTrueAdditionalBenefitSrccMc();
                        break;
                    case "GC":
                        view.checkedTrueAdditionalBenefitSrccCv();
                        break;
                    case "PC":
                        view.checkedTrueAdditionalBenefitSrccPc();
                        break;
                    default:
                        break;
                }
            }

            if (motorPremium.getAdditionalBenefitListCode().contains("B19A")) {
                view.checkedTrueAdditionalBenefitPRSeatMc();
            }

            if (motorPremium.getAdditionalBenefitListCode().contains("B57A")) {
                view.checkedTrueAdditionalBenefitSpMc();
            }

            if (motorPremium.getAdditionalBenefitListCode().contains("B057")) {
                switch (motorPremium.getmAMotorVehicleClass()) {
                    case "GC":
                        view.checkedTrueAdditionalBenefitSPCv();
                        break;
                    case "PC":
                        view.checkedTrueAdditionalBenefitSpPc();
                        break;
                    default:
                        break;
                }

            }

            if (motorPremium.getAdditionalBenefitListCode().contains("C07A")
                    || motorPremium.getAdditionalBenefitListCode().contains("C07B")
                    || motorPremium.getAdditionalBenefitListCode().contains("C07C")
                    || motorPremium.getAdditionalBenefitListCode().contains("C14A")
                    || motorPremium.getAdditionalBenefitListCode().contains("C14B")
                    || motorPremium.getAdditionalBenefitListCode().contains("C14C")
                    || motorPremium.getAdditionalBenefitListCode().contains("C21A")
                    || motorPremium.getAdditionalBenefitListCode().contains("C21B")
                    || motorPremium.getAdditionalBenefitListCode().contains("C21C")) {
                view.checkedTrueAdditionalBenefitCartCv();
                view.enableSpinnerCartCv();
            }

        } else {
            view.hideWindScreenSumInsuredPc();
            view.hideWindScreenSumInsuredCv();
        }
    }

    /**
     * After a vehicle change, the benefits and the vehicle-specific inputs are cleared. The
     * previous class is recorded on every call, whether or not the vehicle changed.
     */
    @Override
    public void checkVehicleChange() {
        if (motorPremium.isChangeVehicle()) {
            motorPremium.resetAdditionalBenefit();
            motorPremium.setmAMotorEngineCapacity("");
            motorPremium.setmAMotorSumInsured("");
            motorPremium.setmAMotorYearofManufacture("");
            motorPremium.setmAMotorSeatCapacity("");
            view.resetUi();
        }
        motorPremium.setmPreviousVechicleClass(motorPremium.getmAMotorVehicleClass());
    }

    // Show number of claims past 3 years for every vehicle class except private car
    @Override
    public void initNoOfClaims() {
        if (motorPremium.getmAMotorVehicleClass().equals("PC")) {
            view.hideNoOfClaimsInPast3Years();
        } else {
            view.showNoOfClaimsInPast3Years();
        }
    }

    /**
     * Every field is saved from the view before navigating, so the next screen reads the updated
     * premium.
     */
    @Override
    public void btnCompleteClicked() {
        // Save auto complete sum insured to object
        saveMotorPremiumSumInsured(view.getSumInsured());

        // Save auto complete seat capacity to object
        saveMotorPremiumSeatCapacity(view.getSeatCapacity());

        // Save auto complete carriage capacity to object
        saveMotorPremiumCarriageCapacity(view.getCarriageCapacity());

        // Save number of claims become PC --> set to 0
        saveMotorPremiumNoOfClaims(view.getNoOfClaimsInPast3Years());

        // Navigate to basic info screen
        view.navigateToBasicInfoActivity();
    }

    /**
     * The NVIC code is set on the session and stored on the premium, so both stay in step.
     */
    @Override
    public void spinnerVehicleModelOnItemSelect(String item) {
        String NVICCode = VpmsUtils.getVehicleModelCode(item);
        dfmaSession.setAttribute("A_NVIC_Code", NVICCode);
        motorPremium.setmAMotorNVICCode(NVICCode);
    }

    @Override
    public void spinnerPolicyNcdOnItemSelect(String item) {
        String polHoldNCD = VpmsUtils.getNCD(item);
        motorPremium.setmAMotorPolHolderNCD(polHoldNCD);
    }

    @Override
    public void spinnerYearOfManuOnItemSelect(String year) {
        motorPremium.setmAMotorYearofManufacture(year);
    }

    /**
     * Swaps the selected CRSC variant only while its checkbox is ticked; otherwise the spinner
     * position is read when the checkbox is ticked.
     */
    @Override
    public void spinnerCrscPcOnItemSelect(int position) {
        String value = MotorAdditionalBenefitUtils.getCrscCodeFromSpinner(position);
        if (view.isCheckCrsc()){
            removeSpinnerTypeAdditionalBenefit(MotorAdditionalBenefitUtils.listCrsc());
            addAdditionalBenefit(value);
            Log.d("additional","ischecked");
        }
        Log.d("additional","ischecked "+ view.isCheckCrsc());
    }

    /**
     * Same swap rule as the CRSC spinner, applied to the CLOU family.
     */
    @Override
    public void spinnerClouPcOnItemSelect(int position) {
        String value = MotorAdditionalBenefitUtils.getClouCodeFromSpinner(position);
        if (view.isCheckClou()){
            removeSpinnerTypeAdditionalBenefit(MotorAdditionalBenefitUtils.listClou());
            addAdditionalBenefit(value);
        }
    }

    /**
     * Same swap rule as the CRSC spinner, applied to the CART family.
     */
    @Override
    public void spinnerCartCvOnItemSelect(int position) {
        String value = MotorAdditionalBenefitUtils.getCartCodeFromSpinner(position);
        if (view.isCheckCart()){
            removeSpinnerTypeAdditionalBenefit(MotorAdditionalBenefitUtils.listCart());
            addAdditionalBenefit(value);
        }
    }

    /**
     * Ticking adds the code for the spinner position currently shown.
     */
    @Override
    public void checkBoxClouPcOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            view.enableSpinnerClouPc();

            // Add selected model additional benefit to the array motorPremium object
            addAdditionalBenefit(MotorAdditionalBenefitUtils.getClouCodeFromSpinner(view.getSpinnerClouPcPosition()));
        } else {
            view.disableSpinnerClouPc();

            // Remove selected model additional benefit from the array motorPremium object
            removeSpinnerTypeAdditionalBenefit(MotorAdditionalBenefitUtils.listClou());
        }
    }

    @Override
    public void checkBoxLlopPcOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            addAdditionalBenefit("B100");
        } else {
            removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf("B100"));
        }
    }

    @Override
    public void checkBoxLspPcOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            // Add selected model additional benefit to the array motorPremium object
            addAdditionalBenefit("C57A");

            // Mutual exclude the radio button for the checkbox SP of Private Car
            view.uncheckSPB057PC();
            // isCheckSP is read after uncheckSPB057PC has been called, so B057 is only removed
            // from the lists if the view still reports it as checked at that point.
            if (view.isCheckSP()) {
                removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf("B057"));
            }
        } else {
            // Remove selected model additional benefit from the array motorPremium object
            removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf("C57A"));
        }
    }

    @Override
    public void checkBoxSpPcOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            // Add selected model additional benefit to the array motorPremium object
            addAdditionalBenefit("B057");

            // Mutual exclude the radio button for the checkbox LSP of Private Car
            view.uncheckLSPC57APC();
            // isCheckLSP is read after uncheckLSPC57APC has been called, so C57A is only removed
            // if the view still reports it as checked; LSP and SP are kept mutually exclusive.
            if (view.isCheckLSP()) {
                removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf("C57A"));
            }
        } else {
            // Remove selected model additional benefit from the array motorPremium object
            removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf("B057"));
        }
    }

    @Override
    public void checkBoxLltpPcOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            addAdditionalBenefit("B072");
        } else {
            removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf("B072"));
        }
    }

    @Override
    public void checkBoxSrccPcOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            addAdditionalBenefit("B025");
        } else {
            removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf("B025"));
        }
    }

    /**
     * Ticking adds the CRSC code of the spinner position shown; unticking removes any CRSC code
     * that is present.
     */
    @Override
    public void checkBoxCrscPcOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            view.enableSpinnerCrscPc();

            // Add selected model additional benefit to the array motorPremium object
            addAdditionalBenefit(MotorAdditionalBenefitUtils.getCrscCodeFromSpinner(view.getSpinnerCrscPcPosition()));
            Log.d("Additional ", "check  " + motorPremium.getAdditionalBenefitListCode().toString());
        } else {
            view.disableSpinnerCrscPc();

            // Remove selected model additional benefit from the array motorPremium object
            removeSpinnerTypeAdditionalBenefit(MotorAdditionalBenefitUtils.listCrsc());
        }
    }

    @Override
    public void checkBoxSrccMcOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            addAdditionalBenefit("B025");
        } else {
            removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf("B025"));
        }
    }

    @Override
    public void checkBoxPRSeatMcOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            addAdditionalBenefit("B19A");
        } else {
            removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf("B19A"));
        }
    }

    @Override
    public void checkBoxSpMcOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            addAdditionalBenefit("B57A");
        } else {
            removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf("B57A"));
        }
    }

    /**
     * The commercial-vehicle windscreen checkbox keeps the B089 entry, the selected flag and the
     * visible sum-insured field in step; unticking also clears the stored windscreen amount.
     */
    @Override
    public void checkBoxWsCvOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            addAdditionalBenefit("B089");

            // Set boolean for checking when auto fill additional benefit windscreen
            motorPremium.setmWindscreenSumInsuredSelected(true);

            // Show the Windscreen Sum Insured
            view.showWindScreenSumInsuredCv();

        } else {
            removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf("B089"));

            // Reset Windscreen Sum Insured to empty
            motorPremium.setmWindscreenSumInsured("");

            // Set boolean for checking when auto fill additional benefit windscreen
            motorPremium.setmWindscreenSumInsuredSelected(false);

            // Hide the Windscreen Sum Insured
            view.hideWindScreenSumInsuredCv();
        }
    }

    @Override
    public void checkBoxSpCvOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            addAdditionalBenefit("B057");
        } else {
            removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf("B057"));
        }
    }

    @Override
    public void checkBoxSrccCvOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            addAdditionalBenefit("B025");
        } else {
            removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf("B025"));
        }
    }

    /**
     * Ticking adds the CART code of the spinner position shown; unticking removes any CART code
     * that is present.
     */
    @Override
    public void checkBoxCartCvOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            view.enableSpinnerCartCv();

            // Add selected model additional benefit to the array motorPremium object
            addAdditionalBenefit(MotorAdditionalBenefitUtils.getCartCodeFromSpinner(view.getSpinnerCartCvPosition()));
        } else {
            view.disableSpinnerCartCv();

            // Remove selected model additional benefit from the array motorPremium object
            removeSpinnerTypeAdditionalBenefit(MotorAdditionalBenefitUtils.listCart());
        }
    }

    /**
     * The private-car windscreen checkbox uses the same steps as the commercial one, but applies
     * them to the PC field.
     */
    @Override
    public void checkBoxWsPcOnCheckChange(CompoundButton buttonView) {
        if (buttonView.isChecked()) {
            addAdditionalBenefit("B089");

            // Set boolean for checking when auto fill additional benefit windscreen
            motorPremium.setmWindscreenSumInsuredSelected(true);

            // Show the Windscreen Sum Insured
            view.showWindScreenSumInsuredPc();

        } else {
            removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf("B089"));

            // Reset Windscreen Sum Insured to empty
            motorPremium.setmWindscreenSumInsured("");

            // Set boolean for checking when auto fill additional benefit windscreen
            motorPremium.setmWindscreenSumInsuredSelected(false);

            // Hide the Windscreen Sum Insured
            view.hideWindScreenSumInsuredPc();
        }
    }

    /**
     * The year must be stored before initVehicleList runs, because the model list is computed from
     * it.
     */
    @Override
    public void saveMotorPremiumYearOfManu(String year) {
        // Save year of manu selected by user to object
        motorPremium.setmAMotorYearofManufacture(year);

        // Get list of vehicle model from VPMS after year of manufacture selected
        initVehicleList();
    }

    @Override
    public void saveMotorPremiumSumInsured(String sumInsured) {
        // Save sum insured entered by user to object
        motorPremium.setmAMotorSumInsured(sumInsured);
    }

    @Override
    public void saveMotorPremiumSeatCapacity(String seatCapacity) {
        // Save seat capacity entered by user to object
        motorPremium.setmAMotorSeatCapacity(seatCapacity);
    }

    /**
     * The carriage capacity is stored in the engine capacity field.
     */
    @Override
    public void saveMotorPremiumCarriageCapacity(String carriageCapacity) {
        // Save carriage capacity entered by user to object
        motorPremium.setmAMotorEngineCapacity(carriageCapacity);
    }

    @Override
    public void saveMotorPremiumWindScreen(String windScreenSumInsured) {
        // Save windscreen sum insured entered by user to object
        if (motorPremium.getAdditionalBenefitListCode().contains("B089")) {
            // The limit slot at the windscreen's index holds the windscreen sum insured. Nothing
            // is written when B089 is not selected, so the value entered is dropped in that case.
            int windScreenIndex = motorPremium.getAdditionalBenefitListCode().indexOf("B089");
            motorPremium.setmWindscreenSumInsured(windScreenSumInsured);
            motorPremium.getAdditionalBenefitListLimit().set(windScreenIndex, windScreenSumInsured);
        }
    }

    /**
     * A private car always stores "0" claims, whatever the user entered.
     */
    @Override
    public void saveMotorPremiumNoOfClaims(String claims) {
        // Save number of claims past 3 years if only private car is not selected
        if (motorPremium.getmAMotorVehicleClass().equals("PC")) {
            motorPremium.setmAMotorNumClaimsPast3years("0");
        } else {
            motorPremium.setmAMotorNumClaimsPast3years(claims);
        }
    }

    /**
     * Drops every code of one spinner family (for example the CRSC, CLOU or CART options) that is
     * currently present, so switching the spinner leaves only the newly chosen variant. The
     * contains check avoids calling remove with -1.
     */
    @Override
    public void removeSpinnerTypeAdditionalBenefit(ArrayList list) {
        for (int i = 0; i < list.size(); i++) {
            // Each code is looked up again after earlier removals, so shifting indexes within the
            // loop cannot point at the wrong entry.
            if (motorPremium.getAdditionalBenefitListCode().contains(list.get(i))) {
                removeAdditionalBenefit(motorPremium.getAdditionalBenefitListCode().indexOf(list.get(i)));
            }
        }
    }

    /**
     * Removes position index from all three parallel lists so they stay aligned. The index usually
     * comes from indexOf, which returns -1 when the code is absent, and remove(-1) then throws;
     * callers only guard against that in removeSpinnerTypeAdditionalBenefit.
     */
    @Override
    public void removeAdditionalBenefit(int index) {
        // Remove the additional benefit from the motor premium object
        motorPremium.getAdditionalBenefitListCode().remove(index);
        motorPremium.getAdditionalBenefitListAmt().remove(index);
        motorPremium.getAdditionalBenefitListLimit().remove(index);
    }

    /**
     * Appends the code with amount "0" and limit "0" so the three lists grow together. There is no
     * duplicate check, so adding the same code twice leaves two entries, and a later remove by
     * indexOf only drops the first one.
     */
    @Override
    public void addAdditionalBenefit(String code) {
        // Add the additional benefit and store in motor premium object
        motorPremium.getAdditionalBenefitListCode().add(code);
        motorPremium.getAdditionalBenefitListAmt().add("0");
        motorPremium.getAdditionalBenefitListLimit().add("0");
    }


    /**
     * The computation uses whatever attributes are already set on the session, not the year passed
     * in. Empty input and input shorter than four characters are reported before the "NOLIST"
     * check is made.
     */
    @Override
    public void validateYearOfManu(String year) {
        // Get list of vehicle model from VPMS after year of manufacture selected
        String listOfVehicleResult = String.valueOf(dfmaSession.computeUsingDefaults("P_GetListOfVehichle"));

        // validate year of manu
        if (year.isEmpty()) {
            view.setErrorInputEmptyYearOfManu();
        } else if (year.length() < 4) {
            view.setErrorInputNotValidYearOfManu();
        } else {
            if (listOfVehicleResult.contains("NOLIST")) {
                view.setErrorInputNotValidYearOfManu();
            }
        }
    }

    @Override
    public void validateSumInsured(String sumInsured) {
        if (sumInsured.isEmpty()) {
            view.setErrorInputEmptySumInsured();
        }
    }

    @Override
    public void validateSeatCapacity(String seatCapacity) {
        if (seatCapacity.isEmpty()) {
            view.setErrorInputEmptySeatCapacity();
        }
    }

    @Override
    public void validateCarriageCapacity(String carriageCapacity) {
        if (carriageCapacity.isEmpty()) {
            view.setErrorInputEmptyCarriageTon();
        }
    }

    @Override
    public void validateWSSumInsured(String wsSumInsured) {
        if (wsSumInsured.isEmpty()) {
            view.setErrorInputEmptyWsSumInsured();
        }
    }

    /**
     * Resets only the view; the stored values are left unchanged.
     */
    @Override
    public void resetUiWhenVehicleChange() {
        if (motorPremium.isChangeVehicle()) {
            view.resetUi();
        }
    }
}
