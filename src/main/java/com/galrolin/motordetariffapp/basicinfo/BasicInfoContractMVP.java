/*
 * Declares the contract between a view and a presenter for a basic-information input screen. The
 * View side owns the widgets: it sets up listeners in its init methods, shows or hides groups of
 * inputs, reports raw input through getters and boolean checks, and navigates to other screens.
 * The Presenter side receives clicks and selections as callbacks, validates input and stores
 * chosen values through its saveMotorPremium methods. No fields are declared here, so any state
 * both sides share lives in the implementations.
 */
package com.galrolin.motordetariffapp.basicinfo;

import android.app.DatePickerDialog;
import android.net.Uri;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

public interface BasicInfoContractMVP {

    /**
     * The init methods are declared one per widget or group. The interface fixes no call order
     * among them, so any order is left to the implementation.
     */
    interface View{

        void init();

        void initPresenter();

        void initResetButtonClicked();

        void initLogoutButtonOnClick();

        void initEmailButtonOnClick();

        void initRadioButtonMarital();

        void initRadioButtonGender();

        void initSpinnerOccupationIndi();

        void initSpinnerNatureOfBusiness();

        void initSpinnerProductType();

        void initRadioBtnBusinessType();

        void initEditTextPostcode();

        void initDateOfBirth();

        void initPolicyDate();

        void initSpinnerCoverage();

        void initRadioBtnRiderType();

        void initBtnMoreInfo();

        void initCalculateButtonOnclick();

        void initTextViewPaymentInfo();

        void initCheckUpdateDialog();

        /**
         * Takes the payable value as an already formatted String rather than a number.
         */
        void updateTxtViewPayableValue(String payableValue);

        void showLogoutAlertDialog();

        void showResetAlertDialog();

        void savePreference();

        void loadPreference();

        void resetUI();

        void navigateToMoreInfoActivity();

        void navigateToSummaryInfoActivity();

        void navigateToLoginActivity();

        void loadVpm();

        void openEmail(Uri uri);

        void showCheckUpdateDialog();

        void showCalculateErrorAlertDialog(String errorMessage);

        /**
         * getPostcode and getDob return raw field text as a String. The Presenter declares
         * validationEditTextPostcode and validationEditTextDob, which take such Strings and return
         * a boolean.
         */
        String getPostcode();

        /**
         * Two separate error setters let the View tell an empty postcode apart from an invalid
         * one.
         */
        void setErrorPostcodeIsEmpty();

        void setErrorPostcodeValid();

        /**
         * Each is-selected check is paired with a show and a hide method for the same radio group.
         */
        boolean isMaritalStatusSelected();

        void hideRadioGroupMarital();

        void showRadioGroupMarital();

        boolean isGenderSelected();

        void hideRadioGroupGender();

        void showRadioGroupGender();

        void showSpinnerOccIndi();

        void hideSpinnerOccIndi();

        void hideSpinnerNatureOfBusiness();

        void showSpinnerNatureOfBusiness();

        String getDob();

        void setErrorDobIsEmpty();

        /**
         * Returns the dialog instead of showing it, so the caller decides when to show it. The
         * Presenter's onDateSetDob takes a picked date as a String.
         */
        DatePickerDialog datePickerDialogDob();

        void updateEditTextDob(String date);

        void showEditTextDob();

        void hideEditTextDob();

        boolean isRiderSelected();

        void showRadioRiderType();

        void hideRadioRiderType();

    }

    /**
     * Callbacks named btn, radioBtn and spinner OnItemSelect receive UI events, and the spinner
     * callbacks take the selected item's text.
     */
    interface Presenter{

        /**
         * Returns a String rather than a boolean, and the contract does not say which value means
         * the input is valid.
         */
        String validateInput();

        void init();

        void btnResetClicked();

        void btnResetOkClicked();

        void btnLogoutClicked();

        void btnLogoutAlertOkClicked();

        void btnEmailClicked();

        void radioBtnMaritalSingleClicked();

        void radioBtnMaritalMarriedClicked();

        void radioBtnMaritalOthersClicked();

        void radioBtnGenderMaleClicked();

        void radioBtnGenderFemaleClicked();

        void spinnerOccIndiOnItemSelect(String item);

        boolean validationEditTextPostcode(String postcode);

        void spinnerOccBusiOnItemSelect(String item);

        void spinnerProductTypeOnItemSelect(String item);

        void radioBtnBusinessIndiClicked();

        void radioBtnBusinessCompanyClicked();

        void saveMotorPremiumPostCode(String postcode);

        boolean validationEditTextDob(String dobString);

        void editTextDobClicked();

        void onDateSetDob(String dateSelected);

        /**
         * Takes the start date and a Calendar to fill, and returns that Calendar set to the end date.
         */
        Calendar calculatePolicyEndDate(Calendar startDate, Calendar endDate);

        void saveMotorPremiumPolicyDate(String startDate, String endDate);

        void spinnerCoverageOnItemSelect(String item);

        void radioBtnSingleRiderClicked();

        void radioBtnAllRiderClicked();

        void btnCalculateClicked();

        /**
         * The three session setters return nothing, so any outcome is kept in state held by the
         * implementation.
         */
        void setInputToDsreSession();

        /**
         * Takes the same two File parameters as initializeVpms, one named for DSRE and one for
         * DFMA.
         */
        void getVpmFromFireBase(File localFileDSRE, File localFileDFMA);

        void initializeVpms(File dsreFile, File dfmaFile);

        /**
         * Most saveMotorPremium methods take one chosen value as a String.
         * saveMotorPremiumPolicyDate and saveMotorPremiumProductType take two, and
         * saveMotorPremiumStateArea and saveMotorPremiumVehicleType take none.
         */
        void saveMotorPremiumCoverage(String coverage);

        void saveMotorPremiumMarital(String marital);

        void saveMotorPremiumGender(String gender);

        void saveMotorPremiumDob(String dob);

        void saveMotorPremiumNatureOfBusiness(String nob);

        void saveMotorPremiumOccupationIndividual(String occupation);

        void saveMotorPremiumBusinessType(String businessType);

        void saveMotorPremiumRiderType(String riderType);

        void saveMotorPremiumProductType(String productType, String vehicleClass);

        void showIndividualField();

        void showCompanyField();

        void hideIndividualField();

        void hideCompanyField();

        void initBusinessDetailsField();

        void initRideType();

        void setOutputToMotorPremium();

        void saveMotorPremiumStateArea();

        void saveMotorPremiumVehicleType();

        String getDSALog();

        /**
         * Agent details arrive as a map from String keys to String values, and the contract fixes
         * no key names.
         */
        void saveAgentInformation(HashMap<String, String> agentMapInfo);

        String getInsuredOccupationCode();

        void btnMoreInfoClicked();

        void btnSummaryInfoClicked();

        /**
         * Returns a boolean, unlike most Presenter members, which return nothing.
         */
        boolean isMotorCycle();

        void setInputToDfmaSessionVechicleType();

        void setInputToDfmaSessionArea();
    }
}
