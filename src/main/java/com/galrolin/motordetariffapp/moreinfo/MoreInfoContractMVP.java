/*
 * Declares the two halves of the more-information screen's model-view-presenter pair. View lists
 * what the screen must set up, show, hide, read back and flag as invalid. Presenter lists the
 * handlers the screen forwards input to, along with save, validate and query operations. Input
 * reaches the Presenter as a CompoundButton, spinner item text, a position or raw strings. Neither
 * interface holds a reference to the other, so wiring them together is left to the
 * implementations.
 */
package com.galrolin.motordetariffapp.moreinfo;

import android.widget.CompoundButton;

import java.io.File;
import java.util.ArrayList;

public interface MoreInfoContractMVP {

    /**
     * Every View method takes no arguments, except setVehicleSpinnerList; data leaves the view
     * only through its boolean, int and String getters.
     */
    interface View{
        void initToolbar();
        void initBtnComplete();
        void initCheckBoxPRSeatMc();
        void initCheckBoxSpMc();
        void initCheckBoxSPCv();
        void initCheckBoxWsCv();
        void initCheckBoxWsPc();
        void initCheckBoxLspPc();
        void initCheckBoxSrccCv();
        void initCheckBoxSrccMc();
        void initCheckBoxClouPc();
        void initCheckBoxLltpPc();
        void initCheckBoxLlopPc();
        void initCheckBoxCartCv();
        void initCheckBoxCrscPc();
        void initSpinnerPolicyHolderNcd();
        void initSpinnerVehicleModel();
        void initSpinnerYearOfManufacture();
        void initEditTextYearOfManu();
        void initEditTextSumInsured();
        void initEditTextSeatCapacity();
        void initEditTextCarriageCapacity();
        void initEditTextNoOfClaims();
        void initEditTextWindScreenSumInsuredCv();
        void initEditTextWindScreenSumInsuredPc();
        void initCheckboxSpPc();
        void initCheckboxSrccPc();
        void initSpinnerCrscPc();
        void initSpinnerClouPc();
        void initSpinnerCartCv();

        /**
         * The contract fixes no order among init, initPresenter and loadVpm; the implementation
         * decides it.
         */
        void init();
        void initPresenter();
        void loadVpm();

        //additional benefit
        void checkedTrueAdditionalBenefitPRSeatMc();
        void checkedTrueAdditionalBenefitSpMc();
        void checkedTrueAdditionalBenefitSPCv();
        void checkedTrueAdditionalBenefitWsCv();
        void checkedTrueAdditionalBenefitWsPc();
        void checkedTrueAdditionalBenefitSpPc();
        void checkedTrueAdditionalBenefitSrccPc();
        void checkedTrueAdditionalBenefitSrccMc();
        void checkedTrueAdditionalBenefitSrccCv();
        void checkedTrueAdditionalBenefitLspPc();
        void checkedTrueAdditionalBenefitLltpPc();
        void checkedTrueAdditionalBenefitLlopPc();

        void checkedTrueAdditionalBenefitCartCv();
        void checkedTrueAdditionalBenefitCrscPc();
        void checkedTrueAdditionalBenefitClouPc();

        //spinner crsc,clou and cart
        void disableSpinnerCrscPc();
        void enableSpinnerCrscPc();
        void disableSpinnerClouPc();
        void enableSpinnerClouPc();
        void disableSpinnerCartCv();
        void enableSpinnerCartCv();

        /**
         * Boolean queries the presenter can make at any time, separate from the CompoundButton its
         * check-change handlers receive.
         */
        boolean isCheckSP();
        boolean isCheckLSP();
        boolean isCheckCrsc();
        boolean isCheckClou();
        boolean isCheckCart();

        /**
         * The positions the CRSC, CLOU and CART spinners show, read when a checkbox is ticked.
         */
        int getSpinnerCrscPcPosition();
        int getSpinnerClouPcPosition();
        int getSpinnerCartCvPosition();

        void uncheckSPB057PC();
        void uncheckLSPC57APC();

        /**
         * Text comes back unparsed as a String, so empty or non-numeric input reaches the
         * presenter as is and has to be handled by its validate methods.
         */
        String getSeatCapacity();
        String getCarriageCapacity();
        String getYearOfManu();
        String getSumInsured();
        String getWindScreenSumInsuredCv();
        String getWindScreenSumInsuredPc();
        String getNoOfClaimsInPast3Years();

        void showWindScreenSumInsuredCv();
        void hideWindScreenSumInsuredCv();
        void showWindScreenSumInsuredPc();
        void hideWindScreenSumInsuredPc();
        void showNoOfClaimsInPast3Years();
        void hideNoOfClaimsInPast3Years();

        void navigateToBasicInfoActivity();
        void setVehicleSpinnerList(ArrayList<String> vehicleList);

        void resetUi();
        /**
         * These error setters take no message, so the wording of each error lives in the view.
         */
        void setErrorInputEmptyYearOfManu();
        void setErrorInputNotValidYearOfManu();
        void setErrorInputEmptySumInsured();
        void setErrorInputEmptySeatCapacity();
        void setErrorInputEmptyCarriageTon();
        void setErrorInputEmptyWsSumInsured();
    }

    /**
     * Check-change handlers receive the CompoundButton itself and can read its checked state from
     * it; spinner handlers receive either the selected item text or a position index.
     */
    interface Presenter{
        void initAdditionalBenefitState();
        void removeSpinnerTypeAdditionalBenefit(ArrayList<String> spinnerList);
        void init();
        String getYearOfManu();

        //add additional benefit into arraylist
        void addAdditionalBenefit(String additionalBenefitOptions);
        void removeAdditionalBenefit(int indexOfAdditionalBenefit);

        //save data to model
        void saveMotorPremiumYearOfManu(String yearOfManu);
        void saveMotorPremiumSeatCapacity(String seatCapacity);
        void saveMotorPremiumCarriageCapacity(String carriageCapacity);
        void saveMotorPremiumSumInsured(String sumInsured);
        void saveMotorPremiumWindScreen(String windScreen);
        void saveMotorPremiumNoOfClaims(String noOfClaims);

        void btnCompleteClicked();
        /**
         * The policy NCD, year and vehicle model spinners pass the selected item's text, while the
         * CLOU, CART and CRSC spinners pass an int position.
         */
        void spinnerPolicyNcdOnItemSelect(String item);
        void spinnerYearOfManuOnItemSelect(String year);
        void initVehicleList();
        void checkVehicleChange();
        void spinnerVehicleModelOnItemSelect(String item);
        void checkBoxPRSeatMcOnCheckChange(CompoundButton buttonView);
        void checkBoxSpMcOnCheckChange(CompoundButton buttonView);
        void checkBoxSpCvOnCheckChange(CompoundButton buttonView);
        void checkBoxWsCvOnCheckChange(CompoundButton buttonView);
        void checkBoxWsPcOnCheckChange(CompoundButton buttonView);
        void checkBoxSpPcOnCheckChange(CompoundButton buttonView);
        void checkBoxLspPcOnCheckChange(CompoundButton buttonView);
        void checkBoxSrccCvOnCheckChange(CompoundButton buttonView);
        void checkBoxSrccMcOnCheckChange(CompoundButton buttonView);
        void checkBoxSrccPcOnCheckChange(CompoundButton buttonView);
        void checkBoxClouPcOnCheckChange(CompoundButton buttonView);
        void checkBoxLltpPcOnCheckChange(CompoundButton buttonView);
        void checkBoxLlopPcOnCheckChange(CompoundButton buttonView);
        void checkBoxCartCvOnCheckChange(CompoundButton buttonView);
        void checkBoxCrscPcOnCheckChange(CompoundButton buttonView);
        void spinnerClouPcOnItemSelect(int position);
        void spinnerCartCvOnItemSelect(int position);
        void spinnerCrscPcOnItemSelect(int position);
        void resetUiWhenVehicleChange();

        String getVehicleNvicCode();
        String getNcd();

        boolean isCommercial();
        /**
         * Takes the local model file directly, so the file must already be on disk when this is
         * called.
         */
        void initializeDfmaVpms(File file);

        void initNoOfClaims();
        /**
         * Each check takes a benefit code string and answers true or false; the implementation
         * defines which codes count.
         */
        boolean containCrscAdditionalBenefit(String code);
        boolean containClouAdditionalBenefit(String code);
        boolean containCartAdditionalBenefit(String code);

        /**
         * Each validator takes the raw text that the matching View getter returns and returns
         * nothing, so any result has to be reported through side effects such as the View's
         * setErrorInput methods.
         */
        void validateSeatCapacity(String seatCapacity);
        void validateSumInsured(String sumInsured);
        void validateYearOfManu(String yearOfManu);
        void validateCarriageCapacity(String carriageCapacity);
        void validateWSSumInsured(String wsSumInsured);
    }
}
