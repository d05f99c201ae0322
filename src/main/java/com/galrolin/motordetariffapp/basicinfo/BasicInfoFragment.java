/*
 * Hosts the basic-information form of a motor premium quote and acts as the View half of a
 * presenter pair: it forwards every click, spinner choice, date pick and postcode edit to
 * BasicInfoPresenter and exposes show, hide, error, navigation and dialog methods that the
 * presenter calls back. It shares the MotorPremium and VpmsSession singletons with the presenter,
 * and the layout is bound to that MotorPremium object. Setup must run in order: the binding is
 * inflated, the presenter built, then the init methods attach listeners and seed the dates, model
 * files and saved agent details. Agent details and the login flag live in two private
 * SharedPreferences files.
 */
package com.galrolin.motordetariffapp.basicinfo;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;

import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.databinding.FragmentBasicInfoBindingImpl;
import com.galrolin.motordetariffapp.login.LoginActivity;
import com.galrolin.motordetariffapp.model.FirebaseUseCases;
import com.galrolin.motordetariffapp.model.MotorPremium;
import com.galrolin.motordetariffapp.model.VpmsSession;
import com.galrolin.motordetariffapp.moreinfo.MoreInfoActivity;
import com.galrolin.motordetariffapp.summaryinfo.SummaryInfoActivity;
import com.galrolin.motordetariffapp.utils.ActivityUtils;
import com.galrolin.motordetariffapp.utils.MotorDateUtils;
import com.galrolin.motordetariffapp.utils.VpmsUtils;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

public class BasicInfoFragment extends Fragment implements BasicInfoContractMVP.View, DatePickerDialog.OnDateSetListener,
        View.OnClickListener, AdapterView.OnItemSelectedListener, FirebaseUseCases.FirebaseImpl {

    /**
     * Generated data binding for fragment_basic_info; it is assigned in onCreateView before any
     * other method touches it, so every view method assumes the layout has already been inflated.
     */
    private FragmentBasicInfoBindingImpl basicInfoBindingImpl;

    /**
     * Built by initPresenter, and replaced each time that method runs.
     */
    private BasicInfoContractMVP.Presenter mBasicInfoPresenter;
    /**
     * Host activity captured in onAttach; the date picker uses it as its context.
     */
    private FragmentActivity mFragmentActivity;
    /**
     * Calendars created lazily by initDateOfBirth and initPolicyDate. The date-of-birth calendar
     * keeps the last picked date, so reopening the picker starts from it.
     */
    private Calendar mCalendarDob;
    private Calendar mCalendarPolicyStart;
    private Calendar mCalendarPolicyEnd;
    /**
     * Progress dialog created in initCheckUpdateDialog; showCheckUpdateDialog and
     * hideCheckUpdateDialog need that to have run first or they hit a null field.
     */
    private AlertDialog checkUpdateDialog;

    /**
     * Name of the preferences file that holds the agent keys read by loadPreference and blanked by
     * savePreference.
     */
    private static final String AGENT_PREF = "AGENT_PREF";
    /**
     * Boolean key in the login preferences file; savePreference writes false to it on logout.
     */
    private static final String PREVIOUS_LOGIN = "PREV_LOGIN";
    private static final String LOGIN_PREF = "LOGIN_PREF";

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and empty.
     */
    public BasicInfoFragment() {
        // Required empty public constructor
    }

    public static BasicInfoFragment newInstance() {
        return new BasicInfoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, since the fragment manager adds the
        // returned root itself.
        basicInfoBindingImpl = DataBindingUtil.inflate(inflater, R.layout.fragment_basic_info, container, false);
        // The presenter must exist before init is called on it on the next line.
        initPresenter();
        mBasicInfoPresenter.init();
        return basicInfoBindingImpl.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity or this cast throws ClassCastException.
        mFragmentActivity = (FragmentActivity) context;
    }

    @Override
    public void initBtnMoreInfo() {
        basicInfoBindingImpl.btnBasicinfoMoreinformation.setOnClickListener(this);
    }

    @Override
    public void initTextViewPaymentInfo() {
        basicInfoBindingImpl.txtviewBasicinfoTotalpayablevalue.setOnClickListener(this);
    }

    @Override
    public void initPolicyDate() {
        // Both calendars default to the current moment only on first use, so a later call keeps
        // any start date already chosen.
        if (mCalendarPolicyStart == null) {
            mCalendarPolicyStart = Calendar.getInstance();
        }
        if (mCalendarPolicyEnd == null) {
            mCalendarPolicyEnd = Calendar.getInstance();
        }
        // The presenter derives the end date from the start date and its result replaces the
        // field, so the second calendar passed in only serves as the object to fill or return.
        mCalendarPolicyEnd = mBasicInfoPresenter.calculatePolicyEndDate(mCalendarPolicyStart,
                mCalendarPolicyEnd);

        // Dates are stored in the model as date-only strings produced by MotorDateUtils, not as
        // Calendar objects.
        String policyStartDate = MotorDateUtils.convertDateToStringDateOnly(mCalendarPolicyStart.getTime());
        String policyEndDate = MotorDateUtils.convertDateToStringDateOnly(mCalendarPolicyEnd.getTime());

        mBasicInfoPresenter.saveMotorPremiumPolicyDate(policyStartDate, policyEndDate);
    }

    @Override
    public void initSpinnerCoverage() {
        basicInfoBindingImpl.spinnerBasicinfoCoveragetype.setOnItemSelectedListener(this);
    }

    @Override
    public void initSpinnerProductType() {
        basicInfoBindingImpl.spinnerBasicinfoProducttype.setOnItemSelectedListener(this);
    }

    @Override
    public void initRadioBtnBusinessType() {
        basicInfoBindingImpl.radiobtnBasicinfoIndividualcustomer.setOnClickListener(this);
        basicInfoBindingImpl.radiobtnBasicinfoCompanycustomer.setOnClickListener(this);
    }

    @Override
    public void initRadioBtnRiderType() {
        basicInfoBindingImpl.radiobtnBasicinfoAllrider.setOnClickListener(this);
        basicInfoBindingImpl.radiobtnBasicinfoSinglerider.setOnClickListener(this);
    }

    @Override
    public void initDateOfBirth() {
        // Must run before datePickerDialogDob, which reads year, month and day from this calendar.
        if (mCalendarDob == null) {
            mCalendarDob = Calendar.getInstance();
        }
        basicInfoBindingImpl.edittextBasicinfoDob.setOnClickListener(this);
    }

    @Override
    public void initRadioButtonGender() {
        basicInfoBindingImpl.radiobtnBasicinfoGendermale.setOnClickListener(this);
        basicInfoBindingImpl.radiobtnBasicinfoGenderfemale.setOnClickListener(this);
    }

    @Override
    public void initRadioButtonMarital() {
        basicInfoBindingImpl.radiobtnBasicinfoMaritalsingle.setOnClickListener(this);
        basicInfoBindingImpl.radiobtnBasicinfoMaritalmarried.setOnClickListener(this);
        basicInfoBindingImpl.radiobtnBasicinfoMaritalothers.setOnClickListener(this);
    }

    @Override
    public void initSpinnerOccupationIndi() {
        //Select the item matching the insured occupation code
        for (int position = 0; position < basicInfoBindingImpl.spinnerBasicinfoOccindividual
                .getCount(); position++) {
            if (VpmsUtils.getOccupationCode((String) basicInfoBindingImpl.spinnerBasicinfoOccindividual
                    .getItemAtPosition(position)).equals(mBasicInfoPresenter.getInsuredOccupationCode())) {
                basicInfoBindingImpl.spinnerBasicinfoOccindividual.setSelection(position);
                break;
            }
        }
        // The listener is attached only after the saved choice is selected, so the restored
        // selection is in place before selection callbacks reach the presenter.
        basicInfoBindingImpl.spinnerBasicinfoOccindividual.setOnItemSelectedListener(this);
    }

    @Override
    public void initSpinnerNatureOfBusiness() {
        // Same code-matching restore as the individual occupation spinner, applied to the
        // nature-of-business list against the same insured occupation code.
        for (int position = 0; position < basicInfoBindingImpl.spinnerBasicinfoOccnatureofbusiness.getCount(); position++) {
            if (VpmsUtils.getOccupationCode((String) basicInfoBindingImpl.spinnerBasicinfoOccnatureofbusiness.getItemAtPosition(position))
                    .equals(mBasicInfoPresenter.getInsuredOccupationCode())) {
                basicInfoBindingImpl.spinnerBasicinfoOccnatureofbusiness.setSelection(position);
                break;
            }
        }
        basicInfoBindingImpl.spinnerBasicinfoOccnatureofbusiness.setOnItemSelectedListener(this);
    }

    @Override
    public void initEditTextPostcode() {
        // The watcher is keyed to this view's id, so its afterTextChanged runs the postcode
        // branch.
        basicInfoBindingImpl.txtinputedittextBasicinfoPostcode.addTextChangedListener(
                new BasicInfoTextWatcher(basicInfoBindingImpl.txtinputedittextBasicinfoPostcode));
    }

    @Override
    public void initCalculateButtonOnclick() {
        basicInfoBindingImpl.fabbtnBasicinfoCalculate.setOnClickListener(this);
    }

    @Override
    public void initEmailButtonOnClick() {
        basicInfoBindingImpl.btnBasicinfoEmaildsalog.setOnClickListener(this);
    }

    @Override
    public void initResetButtonClicked() {
        // Besides wiring the reset button, unchecks every radio button so the form starts with no
        // gender, customer, rider or marital choice made.
        basicInfoBindingImpl.btnBasicinfoReset.setOnClickListener(this);
        basicInfoBindingImpl.radiobtnBasicinfoGenderfemale.setChecked(false);
        basicInfoBindingImpl.radiobtnBasicinfoGendermale.setChecked(false);
        basicInfoBindingImpl.radiobtnBasicinfoIndividualcustomer.setChecked(false);
        basicInfoBindingImpl.radiobtnBasicinfoCompanycustomer.setChecked(false);
        basicInfoBindingImpl.radiobtnBasicinfoAllrider.setChecked(false);
        basicInfoBindingImpl.radiobtnBasicinfoSinglerider.setChecked(false);
        basicInfoBindingImpl.radiobtnBasicinfoMaritalsingle.setChecked(false);
        basicInfoBindingImpl.radiobtnBasicinfoMaritalmarried.setChecked(false);
        basicInfoBindingImpl.radiobtnBasicinfoMaritalothers.setChecked(false);
    }

    @Override
    public void initLogoutButtonOnClick() {
        basicInfoBindingImpl.btnBasicinfoLogout.setOnClickListener(this);
    }

    @Override
    public void initCheckUpdateDialog() {
        // Built once here but not shown; the presenter later calls showCheckUpdateDialog and
        // hideCheckUpdateDialog around its work.
        checkUpdateDialog = new SpotsDialog(getActivity(),R.style.CustomSpotDialog);
    }

    @Override
    public void loadVpm() {
        // Get File
        File dsreFile = new File(Objects.requireNonNull(getActivity()).getApplicationContext().getFilesDir(),
                "DSRE_Motor_SIT.vpm");
        File dfmaFile = new File(Objects.requireNonNull(getActivity()).getApplicationContext().getFilesDir(),
                "DFMA_SIT.vpm");

        // Asks the presenter to fetch the two files from Firebase before initializing the model
        // session with the same File objects, so both steps address the same paths.
        mBasicInfoPresenter.getVpmFromFireBase(dsreFile, dfmaFile);

        // Initialize Vpms
        mBasicInfoPresenter.initializeVpms(dsreFile, dfmaFile);
    }

    @Override
    public void updateEditTextDob(String dateResults) {
        // Writing the text triggers no watcher here, since the date field has no TextWatcher
        // attached; the date is saved to the model explicitly on the next line.
        basicInfoBindingImpl.edittextBasicinfoDob.setText(dateResults);
        mBasicInfoPresenter.saveMotorPremiumDob(dateResults);
    }

    @Override
    public void navigateToMoreInfoActivity() {
        ActivityUtils.navigateToActivity(getActivity(), MoreInfoActivity.class);
    }

    @Override
    public void navigateToSummaryInfoActivity() {
        ActivityUtils.navigateToActivity(getActivity(), SummaryInfoActivity.class);
    }

    @Override
    public void navigateToLoginActivity() {
        // Finishing the host activity after starting login removes this screen from the back
        // stack, so Back from login does not return to the form.
        ActivityUtils.navigateToActivity(getActivity(), LoginActivity.class);
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void hideEditTextDob() {
        basicInfoBindingImpl.edittextBasicinfoDob.setVisibility(View.GONE);
        // Clears the text as well as hiding it, so a hidden field cannot leave a stale date for
        // getDob to return.
        basicInfoBindingImpl.edittextBasicinfoDob.getText().clear();
    }

    @Override
    public void hideRadioGroupGender() {
        basicInfoBindingImpl.txtviewBasicinfoGenderdesc.setVisibility(View.GONE);
        basicInfoBindingImpl.radiogroupBasicinfoGender.setVisibility(View.GONE);
        basicInfoBindingImpl.radiobtnBasicinfoGendermale.setVisibility(View.GONE);
        basicInfoBindingImpl.radiobtnBasicinfoGenderfemale.setVisibility(View.GONE);
    }

    @Override
    public void hideRadioGroupMarital() {
        basicInfoBindingImpl.txtviewBasicinfoMaritalstatus.setVisibility(View.GONE);
        basicInfoBindingImpl.radiogroupBasicinfoMaritalstatus.setVisibility(View.GONE);
        basicInfoBindingImpl.radiobtnBasicinfoMaritalsingle.setVisibility(View.GONE);
        basicInfoBindingImpl.radiobtnBasicinfoMaritalmarried.setVisibility(View.GONE);
        basicInfoBindingImpl.radiobtnBasicinfoMaritalothers.setVisibility(View.GONE);
    }

    @Override
    public void hideSpinnerOccIndi() {
        basicInfoBindingImpl.txtviewBasicinfoOccindividualdesc.setVisibility(View.GONE);
        basicInfoBindingImpl.spinnerBasicinfoOccindividual.setVisibility(View.GONE);
    }

    @Override
    public void hideSpinnerNatureOfBusiness() {
        basicInfoBindingImpl.txtviewBasicinfoNatureofbusinessdesc.setVisibility(View.GONE);
        basicInfoBindingImpl.spinnerBasicinfoOccnatureofbusiness.setVisibility(View.GONE);
    }

    @Override
    public void hideRadioRiderType() {
        basicInfoBindingImpl.txtviewBasicinfoRidertype.setVisibility(View.GONE);
        basicInfoBindingImpl.radiobtnBasicinfoAllrider.setVisibility(View.GONE);
        basicInfoBindingImpl.radiobtnBasicinfoSinglerider.setVisibility(View.GONE);
        basicInfoBindingImpl.radiogroupBasicinfoRidertype.setVisibility(View.GONE);
    }

    @Override
    public void showEditTextDob() {
        basicInfoBindingImpl.edittextBasicinfoDob.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRadioGroupGender() {
        basicInfoBindingImpl.txtviewBasicinfoGenderdesc.setVisibility(View.VISIBLE);
        basicInfoBindingImpl.radiogroupBasicinfoGender.setVisibility(View.VISIBLE);
        basicInfoBindingImpl.radiobtnBasicinfoGendermale.setVisibility(View.VISIBLE);
        basicInfoBindingImpl.radiobtnBasicinfoGenderfemale.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRadioGroupMarital() {
        basicInfoBindingImpl.txtviewBasicinfoMaritalstatus.setVisibility(View.VISIBLE);
        basicInfoBindingImpl.radiogroupBasicinfoMaritalstatus.setVisibility(View.VISIBLE);
        basicInfoBindingImpl.radiobtnBasicinfoMaritalsingle.setVisibility(View.VISIBLE);
        basicInfoBindingImpl.radiobtnBasicinfoMaritalmarried.setVisibility(View.VISIBLE);
        basicInfoBindingImpl.radiobtnBasicinfoMaritalothers.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSpinnerOccIndi() {
        basicInfoBindingImpl.txtviewBasicinfoOccindividualdesc.setVisibility(View.VISIBLE);
        basicInfoBindingImpl.spinnerBasicinfoOccindividual.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSpinnerNatureOfBusiness() {
        basicInfoBindingImpl.txtviewBasicinfoNatureofbusinessdesc.setVisibility(View.VISIBLE);
        basicInfoBindingImpl.spinnerBasicinfoOccnatureofbusiness.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRadioRiderType() {
        basicInfoBindingImpl.txtviewBasicinfoRidertype.setVisibility(View.VISIBLE);
        basicInfoBindingImpl.radiobtnBasicinfoAllrider.setVisibility(View.VISIBLE);
        basicInfoBindingImpl.radiobtnBasicinfoSinglerider.setVisibility(View.VISIBLE);
        basicInfoBindingImpl.radiogroupBasicinfoRidertype.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResetAlertDialog() {
        // Not cancelable, so the user must press Yes or No; only Yes reaches the presenter, and No
        // just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.reset_confirm)
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> mBasicInfoPresenter.btnResetOkClicked())
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    public void showLogoutAlertDialog() {
        // Same confirm pattern as reset: only Yes calls btnLogoutAlertOkClicked.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.logout_confirm)
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> mBasicInfoPresenter.btnLogoutAlertOkClicked())
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    public void showCalculateErrorAlertDialog(String alertMessage) {
        // Shows the presenter's validation or calculation message with a single Ok button that
        // only dismisses.
        new AlertDialog.Builder(getActivity())
                .setMessage(alertMessage)
                .setCancelable(false)
                .setPositiveButton("Ok", null)
                .show();
    }

    @Override
    public void showCheckUpdateDialog() {
        checkUpdateDialog.show();
    }

    @Override
    public void updateTxtViewPayableValue(String payableValue) {
        basicInfoBindingImpl.txtviewBasicinfoTotalpayablevalue.setText(payableValue);
    }

    @Override
    public void openEmail(Uri data) {
        // ACTION_SENDTO with the presenter's Uri limits the choices to apps that handle that Uri,
        // and the chooser lets the user pick one each time.
        Intent intent = new Intent(Intent.ACTION_SENDTO, data);
        intent = Intent.createChooser(intent, "send Email");
        startActivity(intent);
    }

    @Override
    public void savePreference() {
        // Uses the activity's SharedPreferences; requireNonNull throws if the fragment is detached
        // when this runs.
        SharedPreferences sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences(AGENT_PREF, Context.MODE_PRIVATE);
        SharedPreferences loginPref = getActivity().getSharedPreferences(LOGIN_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        SharedPreferences.Editor loginPrefEditor = loginPref.edit();

        // Overwrites each agent key with an empty string rather than removing it, so a later
        // loadPreference reads empty values and maps the entity to "2".
        editor.putString("agentcommrate", "");
        editor.putString("entity", "");
        editor.putString("agentgstindicator", "");
        editor.putString("agtsubtype", "");
        editor.putString("agenttype", "");
        editor.putString("agentcode", "");

        loginPrefEditor.putBoolean(PREVIOUS_LOGIN, false);

        // apply writes both files asynchronously and does not report failure.
        editor.apply();
        loginPrefEditor.apply();
    }

    @Override
    public void loadPreference() {
        SharedPreferences sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences(AGENT_PREF, Context.MODE_PRIVATE);
        // Each key falls back to an empty string when absent, so none of the values put into the
        // map below is null.
        String agentCommRate = sharedPreferences.getString("agentcommrate", "");

        String entity = sharedPreferences.getString("entity", "");
        // Maps the stored entity to the code used downstream: "I" becomes "1" and any other value,
        // including an empty string after logout, becomes "2".
        if (entity.equals("I"))
            entity = "1";
        else
            entity = "2";

        String agentgstindicator = sharedPreferences.getString("agentgstindicator", "");
        String agentSubType = sharedPreferences.getString("agtsubtype", "");
        String agentType = sharedPreferences.getString("agenttype", "");
        String agentCode = sharedPreferences.getString("agentcode", "");

        //save agent information
        HashMap<String, String> agentDetails = new HashMap<>();
        agentDetails.put("agentcommrate", agentCommRate);
        agentDetails.put("entity", entity);
        agentDetails.put("agentgstindicator", agentgstindicator);
        agentDetails.put("agtsubtype", agentSubType);
        agentDetails.put("agenttype", agentType);
        agentDetails.put("agentcode", agentCode);

        mBasicInfoPresenter.saveAgentInformation(agentDetails);
    }

    @Override
    public void setErrorPostcodeIsEmpty() {
        // setError on the postcode input shows the message inline; setErrorPostcodeValid reuses
        // the same field with a length message.
        basicInfoBindingImpl.txtinputedittextBasicinfoPostcode.setError(getString(R.string.err_msg_postcode_isempty));
    }

    @Override
    public void setErrorPostcodeValid() {
        basicInfoBindingImpl.txtinputedittextBasicinfoPostcode.setError(getString(R.string.err_msg_postcode_length));
    }

    @Override
    public void setErrorDobIsEmpty() {
        basicInfoBindingImpl.edittextBasicinfoDob.setError(getString(R.string.err_msg_dob_isempty));
    }

    @Override
    public void resetUI() {
        // Setting the postcode to an empty string fires the postcode TextWatcher, so validation
        // runs on the empty value, while the empty-check in the watcher skips saving it to the
        // model.
        basicInfoBindingImpl.edittextBasicinfoDob.setText("");
        basicInfoBindingImpl.txtinputedittextBasicinfoPostcode.setText("");
        // clearCheck on each group unchecks its buttons, and both occupation spinners return to
        // their first entry, which in turn fires onItemSelected for them.
        basicInfoBindingImpl.radiogroupBasicinfoCustomertype.clearCheck();
        basicInfoBindingImpl.radiogroupBasicinfoMaritalstatus.clearCheck();
        basicInfoBindingImpl.radiogroupBasicinfoRidertype.clearCheck();
        basicInfoBindingImpl.radiogroupBasicinfoGender.clearCheck();
        basicInfoBindingImpl.spinnerBasicinfoOccnatureofbusiness.setSelection(0);
        basicInfoBindingImpl.spinnerBasicinfoOccindividual.setSelection(0);
    }

    @Override
    public boolean isRiderSelected() {
        // Rider type is required only for motorcycles; for any other vehicle the check passes
        // without looking at the buttons.
        if (mBasicInfoPresenter.isMotorCycle()) {
            return basicInfoBindingImpl.radiobtnBasicinfoAllrider.isChecked()
                    || basicInfoBindingImpl.radiobtnBasicinfoSinglerider.isChecked();
        }
        return true;
    }

    @Override
    public boolean isGenderSelected() {
        // True when either gender button is checked; when both are unchecked, validation by the
        // presenter fails.
        return basicInfoBindingImpl.radiobtnBasicinfoGendermale.isChecked()
                || basicInfoBindingImpl.radiobtnBasicinfoGenderfemale.isChecked();
    }

    @Override
    public boolean isMaritalStatusSelected() {
        return basicInfoBindingImpl.radiobtnBasicinfoMaritalothers.isChecked()
                || basicInfoBindingImpl.radiobtnBasicinfoMaritalsingle.isChecked()
                || basicInfoBindingImpl.radiobtnBasicinfoMaritalmarried.isChecked();
    }

    @Override
    public String getPostcode() {
        // Returns the raw text, an empty string when nothing is typed.
        return basicInfoBindingImpl.txtinputedittextBasicinfoPostcode.getText().toString();
    }

    @Override
    public String getDob() {
        return basicInfoBindingImpl.edittextBasicinfoDob.getText().toString();
    }

    @Override
    public DatePickerDialog datePickerDialogDob() {
        // Calendar months are zero-based and the dialog expects the same, so the value passes
        // through unchanged; Calendar.DATE is the day of the month.
        return new DatePickerDialog(mFragmentActivity,
                R.style.CustomDatePickerDialogSpinnerTheme,
                this,
                mCalendarDob.get(Calendar.YEAR),
                mCalendarDob.get(Calendar.MONTH),
                mCalendarDob.get(Calendar.DATE));
    }

    @Override
    public void init() {
        initPresenter();
        initCheckUpdateDialog();
        loadVpm();
        loadPreference();
        initPolicyDate();
        initSpinnerProductType();
        initSpinnerCoverage();
        initRadioBtnBusinessType();
        initTextViewPaymentInfo();
        initBtnMoreInfo();
        initRadioBtnBusinessType();
        initDateOfBirth();
        initRadioButtonGender();
        initRadioBtnRiderType();
        initRadioButtonMarital();
        initSpinnerOccupationIndi();
        initSpinnerNatureOfBusiness();
        initCalculateButtonOnclick();
        initEmailButtonOnClick();
        initResetButtonClicked();
        initLogoutButtonOnClick();
        initEditTextPostcode();
    }

    @Override
    public void initPresenter() {
        // MotorPremium and VpmsSession are shared singletons, so a new presenter built here works
        // on the same quote data as before.
        MotorPremium motorPremium = MotorPremium.getInstance();
        FirebaseUseCases firebaseUseCases = new FirebaseUseCases(this);
        VpmsSession vpmsSession = VpmsSession.getInstance();

        // Binding the layout to the model lets bound fields reflect MotorPremium values directly.
        basicInfoBindingImpl.setMotorpremium(motorPremium);
        mBasicInfoPresenter = new BasicInfoPresenter(this, motorPremium, firebaseUseCases,vpmsSession);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        //Set user selected date at calendar
        mCalendarDob.set(Calendar.YEAR, year);
        mCalendarDob.set(Calendar.MONTH, month);
        mCalendarDob.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String dateResults = MotorDateUtils.convertDateToStringDateOnly(mCalendarDob.getTime());
        // Only the presenter is told here; the field and model are written through
        // updateEditTextDob, which the view exposes for it.
        mBasicInfoPresenter.onDateSetDob(dateResults);
    }

    @Override
    public void onClick(View view) {
        // One listener serves all clickable views, dispatching on view id; an id with no case
        // falls to default and does nothing.
        switch (view.getId()) {
            case R.id.edittext_basicinfo_dob:
                mBasicInfoPresenter.editTextDobClicked();
                break;

            case R.id.btn_basicinfo_moreinformation:
                mBasicInfoPresenter.btnMoreInfoClicked();
                break;

            case R.id.btn_basicinfo_emaildsalog:
                mBasicInfoPresenter.btnEmailClicked();
                break;

            case R.id.btn_basicinfo_reset:
                mBasicInfoPresenter.btnResetClicked();
                break;

            case R.id.btn_basicinfo_logout:
                mBasicInfoPresenter.btnLogoutClicked();
                break;

            case R.id.radiobtn_basicinfo_gendermale:
                mBasicInfoPresenter.radioBtnGenderMaleClicked();
                break;

            case R.id.radiobtn_basicinfo_genderfemale:
                mBasicInfoPresenter.radioBtnGenderFemaleClicked();
                break;

            case R.id.radiobtn_basicinfo_maritalsingle:
                mBasicInfoPresenter.radioBtnMaritalSingleClicked();
                break;

            case R.id.radiobtn_basicinfo_maritalmarried:
                mBasicInfoPresenter.radioBtnMaritalMarriedClicked();
                break;

            case R.id.radiobtn_basicinfo_maritalothers:
                mBasicInfoPresenter.radioBtnMaritalOthersClicked();
                break;

            case R.id.radiobtn_basicinfo_allrider:
                mBasicInfoPresenter.radioBtnAllRiderClicked();
                break;

            case R.id.radiobtn_basicinfo_singlerider:
                mBasicInfoPresenter.radioBtnSingleRiderClicked();
                break;

            case R.id.radiobtn_basicinfo_individualcustomer:
                mBasicInfoPresenter.radioBtnBusinessIndiClicked();
                break;

            case R.id.radiobtn_basicinfo_companycustomer:
                mBasicInfoPresenter.radioBtnBusinessCompanyClicked();
                break;

            // Tapping the total payable value opens the summary, handled as a button click by the
            // presenter.
            case R.id.txtview_basicinfo_totalpayablevalue:
                mBasicInfoPresenter.btnSummaryInfoClicked();
                break;

            case R.id.fabbtn_basicinfo_calculate:
                mBasicInfoPresenter.btnCalculateClicked();
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // One listener serves all four spinners; each branch passes the chosen entry's text to the
        // matching presenter method.
        switch (adapterView.getId()) {
            case R.id.spinner_basicinfo_coveragetype:
                String vehicleCoverage = adapterView.getItemAtPosition(position).toString();
                mBasicInfoPresenter.spinnerCoverageOnItemSelect(vehicleCoverage);
                break;
            case R.id.spinner_basicinfo_producttype:
                // A product type change first clears the form through the same call as a confirmed
                // reset, then applies the new product.
                mBasicInfoPresenter.btnResetOkClicked();
                String productType = adapterView.getItemAtPosition(position).toString();
                mBasicInfoPresenter.spinnerProductTypeOnItemSelect(productType);
                break;
            case R.id.spinner_basicinfo_occindividual:
                String occupationIndi = adapterView.getItemAtPosition(position).toString();
                mBasicInfoPresenter.spinnerOccIndiOnItemSelect(occupationIndi);
                break;
            case R.id.spinner_basicinfo_occnatureofbusiness:
                String occupationBusi = adapterView.getItemAtPosition(position).toString();
                mBasicInfoPresenter.spinnerOccBusiOnItemSelect(occupationBusi);
                break;
            default:
                break;
        }

    }

    @Override
    public void hideCheckUpdateDialog() {
        // Requires initCheckUpdateDialog to have run, since dismiss is called on the stored
        // dialog.
        checkUpdateDialog.dismiss();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) throws UnsupportedOperationException{

    }

    /**
     * Inner class so it can reach the presenter and the getDob and getPostcode methods. It
     * branches on the id of the view it was given, so one class can watch either the date field or
     * the postcode.
     */
    private class BasicInfoTextWatcher implements TextWatcher {

        /**
         * The view this watcher was created for; its id selects which validation runs in
         * afterTextChanged.
         */
        private View view;

        private BasicInfoTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.edittext_basicinfo_dob:
                    mBasicInfoPresenter.validationEditTextDob(getDob());
                    break;
                case R.id.txtinputedittext_basicinfo_postcode:
                    // Validation runs for every value, but only a non-empty postcode is saved, so
                    // clearing the field leaves the last saved postcode in the model.
                    mBasicInfoPresenter.validationEditTextPostcode(getPostcode());
                    if (!getPostcode().equals("")) {
                        mBasicInfoPresenter.saveMotorPremiumPostCode(getPostcode());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
