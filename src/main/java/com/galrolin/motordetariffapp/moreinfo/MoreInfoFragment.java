/*
 * Runs one screen of extra premium inputs: it inflates a data-bound layout, builds a presenter
 * over the shared MotorPremium and VpmsSession instances, then lets the presenter drive setup and
 * rules. User input travels one way, through the text watcher, spinner and checkbox listeners,
 * into presenter save, validate and change methods. The presenter answers through this class's
 * view methods, which show or hide fields, enable or disable spinners, tick checkboxes and set
 * errors. The binding must exist before the presenter is built, and the presenter before any init
 * step, since nearly every method reads both fields.
 */
package com.galrolin.motordetariffapp.moreinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.databinding.FragmentMoreInfoBindingImpl;
import com.galrolin.motordetariffapp.model.MotorPremium;
import com.galrolin.motordetariffapp.model.VpmsSession;
import com.galrolin.motordetariffapp.utils.DecimalDigitsFilter;
import com.galrolin.motordetariffapp.utils.MotorAdditionalBenefitUtils;
import com.galrolin.motordetariffapp.utils.VpmsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class MoreInfoFragment extends Fragment implements MoreInfoContractMVP.View, View.OnClickListener,
        AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Null until onCreateView inflates the layout; every view method goes through it, so calling
     * one earlier throws a NullPointerException.
     */
    private FragmentMoreInfoBindingImpl moreInfoBindingImpl;
    /**
     * Built in initPresenter; all listeners and init steps forward to it, so it must be set before
     * any listener can fire.
     */
    private MoreInfoContractMVP.Presenter mMoreInfoPresenter;

    /**
     * Time of the last accepted back navigation, in SystemClock.elapsedRealtime milliseconds;
     * starts at 0, so the first call passes once the device has been up more than a second.
     */
    private long mLastClickedTime = 0;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; state
     * comes from the singletons, not from arguments.
     */
    public MoreInfoFragment() {

    }

    public static MoreInfoFragment newInstance() {
        return new MoreInfoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        moreInfoBindingImpl = DataBindingUtil.inflate(inflater, R.layout.fragment_more_info, container, false);
        // Must follow the inflate, since initPresenter hands the MotorPremium instance to the
        // binding.
        initPresenter();
        // Runs before the root is returned, so any setup the presenter triggers acts on views not
        // yet attached to the window.
        mMoreInfoPresenter.init();
        return moreInfoBindingImpl.getRoot();
    }

    /**
     * This and the getters below expose live widget state so the presenter can read it without
     * holding any views.
     */
    @Override
    public boolean isCheckCrsc() {
        return moreInfoBindingImpl.checkboxMoreinfoCRSCPc.isChecked();
    }

    @Override
    public boolean isCheckClou() {
        return moreInfoBindingImpl.checkboxMoreinfoCLOUPc.isChecked();
    }

    @Override
    public boolean isCheckCart() {
        return moreInfoBindingImpl.checkboxMoreinfoCARTCv.isChecked();
    }

    /**
     * Returns the 0-based selected index, or AdapterView.INVALID_POSITION (-1) when nothing is
     * selected.
     */
    @Override
    public int getSpinnerCrscPcPosition() {
        return moreInfoBindingImpl.spinnerMoreinfoCRSCPc.getSelectedItemPosition();
    }

    @Override
    public int getSpinnerClouPcPosition() {
        return moreInfoBindingImpl.spinnerMoreinfoCLOUPc.getSelectedItemPosition();
    }

    @Override
    public int getSpinnerCartCvPosition() {
        return moreInfoBindingImpl.spinnerMoreinfoCARTCv.getSelectedItemPosition();
    }

    @Override
    public boolean isCheckSP() {
        return moreInfoBindingImpl.checkboxMoreinfoSPB057Pc.isChecked();
    }

    @Override
    public boolean isCheckLSP() {
        return moreInfoBindingImpl.checkboxMoreinfoLSPC57APc.isChecked();
    }

    /**
     * loadVpm runs first so the presenter has its VPMS model before later steps ask it for data
     * such as the vehicle code, NCD or held benefits. Spinner selections and the year text are
     * restored before their listeners are attached.
     */
    @Override
    public void init() {

        loadVpm();

        initBtnComplete();

        initToolbar();

        // Intentionally empty; the year is typed into a text field handled by
        // initEditTextYearOfManu.
        initSpinnerYearOfManufacture();
        initSpinnerVehicleModel();
        initSpinnerCrscPc();
        initSpinnerClouPc();
        initSpinnerCartCv();

        initEditTextYearOfManu();
        initEditTextSumInsured();
        initEditTextSeatCapacity();
        initEditTextCarriageCapacity();
        initEditTextWindScreenSumInsuredPc();
        initEditTextWindScreenSumInsuredCv();
        initEditTextNoOfClaims();

        initSpinnerPolicyHolderNcd();

        initCheckBoxClouPc();
        initCheckBoxLlopPc();
        initCheckBoxLspPc();
        initCheckBoxWsPc();
        initCheckboxSpPc();
        initCheckBoxLltpPc();
        initCheckboxSrccPc();
        initCheckBoxCrscPc();

        initCheckBoxSrccMc();
        initCheckBoxPRSeatMc();
        initCheckBoxSpMc();

        initCheckBoxWsCv();
        initCheckBoxSPCv();
        initCheckBoxSrccCv();
        initCheckBoxCartCv();
    }

    @Override
    public void initPresenter() {
        // Both come from getInstance, so this screen reads and writes the same premium and session
        // objects other screens use.
        MotorPremium motorPremium = MotorPremium.getInstance();
        VpmsSession vpmsSession = VpmsSession.getInstance();
        mMoreInfoPresenter = new MoreInfoPresenter(this, motorPremium, vpmsSession);
        // Gives layout binding expressions access to the premium object.
        moreInfoBindingImpl.setMotorpremium(motorPremium);
    }

    @Override
    public void loadVpm() {
        // The file sits in the app's private files directory; requireNonNull throws if the
        // fragment is detached, and creating the File does not check that it exists.
        File vpmFile = new File(Objects.requireNonNull(getActivity()).getApplicationContext().getFilesDir(), "DFMA_SIT.vpm");
        // The presenter loads the model from this file; what happens when it is missing is decided
        // there.
        mMoreInfoPresenter.initializeDfmaVpms(vpmFile);
    }

    @Override
    public void initToolbar() {
        ((AppCompatActivity) Objects.requireNonNull(getActivity())).setSupportActionBar(moreInfoBindingImpl.toolbarMoreinfo);
        // Shows the up arrow; the title is hidden on the next line so only the layout's own
        // toolbar content appears.
        Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initSpinnerYearOfManufacture() {
        // Do nothing
    }

    @Override
    public void initSpinnerVehicleModel() {
        // The loop below reads whatever adapter the spinner holds after this call; with no adapter
        // or no items getCount is 0 and the selection stays unchanged.
        mMoreInfoPresenter.initVehicleList();

        // get the index of the vehicle model from vehicle model string array.
        for (int i = 0; i < moreInfoBindingImpl.spinnerMoreinfoVehiclemodel.getCount(); i++) {
            // Linear search by code, not by label: the first item whose derived code equals the
            // stored code wins, and with no match the spinner keeps its default position 0.
            String item = (String) moreInfoBindingImpl.spinnerMoreinfoVehiclemodel.getItemAtPosition(i);
            if (VpmsUtils.getVehicleModelCode(item).equals(mMoreInfoPresenter.getVehicleNvicCode())) {
                moreInfoBindingImpl.spinnerMoreinfoVehiclemodel.setSelection(i);
                break;
            }
        }

        // Attached after restoring the selection; onItemSelected sends the item text to the
        // presenter.
        moreInfoBindingImpl.spinnerMoreinfoVehiclemodel.setOnItemSelectedListener(this);
    }

    @Override
    public void initSpinnerPolicyHolderNcd() {
        // get the index of the ncd percentage from ncd string array.
        for (int i = 0; i < moreInfoBindingImpl.spinnerMoreinfoPolicyncd.getCount(); i++) {
            // Same search as the vehicle spinner, matching the NCD value derived from each label
            // against the presenter's stored NCD.
            String item = (String) moreInfoBindingImpl.spinnerMoreinfoPolicyncd.getItemAtPosition(i);
            if (VpmsUtils.getNCD(item).equals(mMoreInfoPresenter.getNcd())) {
                moreInfoBindingImpl.spinnerMoreinfoPolicyncd.setSelection(i);
                break;
            }
        }

        moreInfoBindingImpl.spinnerMoreinfoPolicyncd.setOnItemSelectedListener(this);
    }

    @Override
    public void initSpinnerCrscPc() {
        // get the index of the CRSC limit from CRSC string array.
        for (int i = 0; i < moreInfoBindingImpl.spinnerMoreinfoCRSCPc.getCount(); i++) {
            // Maps the position, not the item text, to a code, so the spinner's entry order must
            // match MotorAdditionalBenefitUtils' index mapping; if position 2's code is among the
            // held benefits, the spinner is set to 2.
            String item = MotorAdditionalBenefitUtils.getCrscCodeFromSpinner(i);
            if (mMoreInfoPresenter.containCrscAdditionalBenefit(item)) {
                moreInfoBindingImpl.spinnerMoreinfoCRSCPc.setSelection(i);
                break;
            }
        }

        moreInfoBindingImpl.spinnerMoreinfoCRSCPc.setOnItemSelectedListener(this);
    }

    @Override
    public void initSpinnerClouPc() {
        // get the index of the CLOU limit from Clou string array.
        for (int i = 0; i < moreInfoBindingImpl.spinnerMoreinfoCLOUPc.getCount(); i++) {


            // Same position-to-code matching as the CRSC spinner; the first held code wins.
            String item = MotorAdditionalBenefitUtils.getClouCodeFromSpinner(i);
            // Logs each candidate code during the search.
            Log.d("Additional spinner","code Clou "+item);
            if (mMoreInfoPresenter.containClouAdditionalBenefit(item)) {
                moreInfoBindingImpl.spinnerMoreinfoCLOUPc.setSelection(i);

                break;
            }
        }

        moreInfoBindingImpl.spinnerMoreinfoCLOUPc.setOnItemSelectedListener(this);
    }

    @Override
    public void initSpinnerCartCv() {
        // get the index of the Cart limit from Cart string array.
        for (int i = 0; i < moreInfoBindingImpl.spinnerMoreinfoCARTCv.getCount(); i++) {
            // Same position-to-code matching as the CRSC spinner, against the CART benefit codes.
            String item = MotorAdditionalBenefitUtils.getCartCodeFromSpinner(i);
            if (mMoreInfoPresenter.containCartAdditionalBenefit(item)) {
                moreInfoBindingImpl.spinnerMoreinfoCARTCv.setSelection(i);
                break;
            }
        }

        moreInfoBindingImpl.spinnerMoreinfoCARTCv.setOnItemSelectedListener(this);
    }

    @Override
    public void initEditTextYearOfManu() {
        // Filled before the watcher is attached, so restoring the stored year does not write it
        // back or run validation.
        moreInfoBindingImpl.edittextMoreinfoManufactureyear.setText(mMoreInfoPresenter.getYearOfManu());

        moreInfoBindingImpl.edittextMoreinfoManufactureyear.addTextChangedListener(new MoreInfoTextWatcher(moreInfoBindingImpl.edittextMoreinfoManufactureyear));
    }

    @Override
    public void initEditTextSumInsured() {
        // Each of these fields gets its own watcher instance, which picks save and validate calls
        // by the field's id.
        moreInfoBindingImpl.edittextMoreinfoSuminsured.addTextChangedListener(new MoreInfoTextWatcher(moreInfoBindingImpl.edittextMoreinfoSuminsured));
    }

    @Override
    public void initEditTextSeatCapacity() {

        moreInfoBindingImpl.edittextMoreinfoSeatcapacity.addTextChangedListener(new MoreInfoTextWatcher(moreInfoBindingImpl.edittextMoreinfoSeatcapacity));
    }

    @Override
    public void initEditTextCarriageCapacity() {
        // Commercial vehicles take a decimal value: a decimal keypad, a key listener that allows
        // the decimal point but no sign, and a DecimalDigitsFilter built with 4 and 1.
        if (mMoreInfoPresenter.isCommercial()) {
            moreInfoBindingImpl.edittextMoreinfoCarrcapacity.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            moreInfoBindingImpl.edittextMoreinfoCarrcapacity.setKeyListener(DigitsKeyListener.getInstance(false, true)); // decimals and positive numbers
            // setFilters replaces any filters already on the field, such as a length limit set in
            // the layout.
            moreInfoBindingImpl.edittextMoreinfoCarrcapacity.setFilters(new InputFilter[]{new DecimalDigitsFilter(4, 1)});
        } else {
            // Other vehicles get a plain whole-number keypad with no extra filter.
            moreInfoBindingImpl.edittextMoreinfoCarrcapacity.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The watcher is attached in both branches, so every edit is saved and validated
        // regardless of vehicle type.
        moreInfoBindingImpl.edittextMoreinfoCarrcapacity.addTextChangedListener(new MoreInfoTextWatcher(moreInfoBindingImpl.edittextMoreinfoCarrcapacity));
    }

    @Override
    public void initEditTextWindScreenSumInsuredPc() {
        moreInfoBindingImpl.edittextMoreinfoWindscreensuminsuredPc.addTextChangedListener(new MoreInfoTextWatcher(moreInfoBindingImpl.edittextMoreinfoWindscreensuminsuredPc));
    }

    @Override
    public void initEditTextWindScreenSumInsuredCv() {
        moreInfoBindingImpl.edittextMoreinfoWindscreensuminsuredCv.addTextChangedListener(new MoreInfoTextWatcher(moreInfoBindingImpl.edittextMoreinfoWindscreensuminsuredCv));
    }

    @Override
    public void initEditTextNoOfClaims() {
        moreInfoBindingImpl.edittextMoreinfoNumclaim.addTextChangedListener(new MoreInfoTextWatcher(moreInfoBindingImpl.edittextMoreinfoNumclaim));
    }

    @Override
    public void initCheckBoxClouPc() {
        // Every checkbox shares this fragment as its listener; onCheckedChanged tells them apart
        // by view id.
        moreInfoBindingImpl.checkboxMoreinfoCLOUPc.setOnCheckedChangeListener(this);
    }

    @Override
    public void initCheckBoxLlopPc() {
        moreInfoBindingImpl.checkboxMoreinfoLLOPB100Pc.setOnCheckedChangeListener(this);
    }

    @Override
    public void initCheckBoxLspPc() {
        moreInfoBindingImpl.checkboxMoreinfoLSPC57APc.setOnCheckedChangeListener(this);
    }

    @Override
    public void initCheckBoxWsPc() {
        moreInfoBindingImpl.checkboxMoreinfoWSB089Pc.setOnCheckedChangeListener(this);
    }

    @Override
    public void initCheckboxSpPc() {
        moreInfoBindingImpl.checkboxMoreinfoSPB057Pc.setOnCheckedChangeListener(this);
    }

    @Override
    public void initCheckBoxLltpPc() {
        moreInfoBindingImpl.checkboxMoreinfoLLTPB072Pc.setOnCheckedChangeListener(this);
    }

    @Override
    public void initCheckboxSrccPc() {
        moreInfoBindingImpl.checkboxMoreinfoSRCCB025Pc.setOnCheckedChangeListener(this);
    }

    @Override
    public void initCheckBoxCrscPc() {
        moreInfoBindingImpl.checkboxMoreinfoCRSCPc.setOnCheckedChangeListener(this);
    }

    @Override
    public void initCheckBoxSrccMc() {
        moreInfoBindingImpl.checkboxMoreinfoSRCCB025Mc.setOnCheckedChangeListener(this);
    }

    @Override
    public void initCheckBoxPRSeatMc() {
        moreInfoBindingImpl.checkboxMoreinfoPRSeatB19AMc.setOnCheckedChangeListener(this);
    }

    @Override
    public void initCheckBoxSpMc() {
        moreInfoBindingImpl.checkboxMoreinfoSPB57AMc.setOnCheckedChangeListener(this);
    }

    @Override
    public void initCheckBoxSPCv() {
        moreInfoBindingImpl.checkboxMoreinfoSPB057Cv.setOnCheckedChangeListener(this);
    }

    @Override
    public void initCheckBoxSrccCv() {
        moreInfoBindingImpl.checkboxMoreinfoSRCCB025Cv.setOnCheckedChangeListener(this);
    }

    @Override
    public void initCheckBoxCartCv() {
        moreInfoBindingImpl.checkboxMoreinfoCARTCv.setOnCheckedChangeListener(this);
    }

    @Override
    public void initCheckBoxWsCv() {
        moreInfoBindingImpl.checkboxMoreinfoWSB089Cv.setOnCheckedChangeListener(this);
    }

    @Override
    public void initBtnComplete() {
        moreInfoBindingImpl.btnMoreinfoComplete.setOnClickListener(this);
    }

    @Override
    public void checkedTrueAdditionalBenefitWsPc() {
        // setChecked fires onCheckedChanged only when the state actually changes, so ticking an
        // unticked box runs the matching presenter handler again.
        moreInfoBindingImpl.checkboxMoreinfoWSB089Pc.setChecked(true);
    }

    @Override
    public void checkedTrueAdditionalBenefitLspPc() {
        moreInfoBindingImpl.checkboxMoreinfoLSPC57APc.setChecked(true);
    }

    @Override
    public void checkedTrueAdditionalBenefitSpPc() {
        moreInfoBindingImpl.checkboxMoreinfoSPB057Pc.setChecked(true);
    }

    @Override
    public void checkedTrueAdditionalBenefitLlopPc() {
        moreInfoBindingImpl.checkboxMoreinfoLLOPB100Pc.setChecked(true);
    }

    @Override
    public void checkedTrueAdditionalBenefitLltpPc() {
        moreInfoBindingImpl.checkboxMoreinfoLLTPB072Pc.setChecked(true);
    }

    @Override
    public void checkedTrueAdditionalBenefitSrccPc() {
        moreInfoBindingImpl.checkboxMoreinfoSRCCB025Pc.setChecked(true);
    }

    @Override
    public void checkedTrueAdditionalBenefitCrscPc() {
        moreInfoBindingImpl.checkboxMoreinfoCRSCPc.setChecked(true);
    }

    @Override
    public void checkedTrueAdditionalBenefitClouPc() {
        moreInfoBindingImpl.checkboxMoreinfoCLOUPc.setChecked(true);
    }

    @Override
    public void checkedTrueAdditionalBenefitSrccMc() {
        moreInfoBindingImpl.checkboxMoreinfoSRCCB025Mc.setChecked(true);
    }

    @Override
    public void checkedTrueAdditionalBenefitPRSeatMc() {
        moreInfoBindingImpl.checkboxMoreinfoPRSeatB19AMc.setChecked(true);
    }

    @Override
    public void checkedTrueAdditionalBenefitSpMc() {
        moreInfoBindingImpl.checkboxMoreinfoSPB57AMc.setChecked(true);
    }

    @Override
    public void checkedTrueAdditionalBenefitWsCv() {
        moreInfoBindingImpl.checkboxMoreinfoWSB089Cv.setChecked(true);
    }

    @Override
    public void checkedTrueAdditionalBenefitSPCv() {
        moreInfoBindingImpl.checkboxMoreinfoSPB057Cv.setChecked(true);
    }

    @Override
    public void checkedTrueAdditionalBenefitSrccCv() {
        moreInfoBindingImpl.checkboxMoreinfoSRCCB025Cv.setChecked(true);
    }

    @Override
    public void checkedTrueAdditionalBenefitCartCv() {
        moreInfoBindingImpl.checkboxMoreinfoCARTCv.setChecked(true);
    }

    @Override
    public void hideWindScreenSumInsuredPc() {
        // The field is cleared as well as hidden. The watcher then saves and validates an empty
        // windscreen value, and since the Pc and Cv fields save to the same value, hiding either
        // one clears the stored amount.
        moreInfoBindingImpl.edittextMoreinfoWindscreensuminsuredPc.setVisibility(View.GONE);
        moreInfoBindingImpl.edittextMoreinfoWindscreensuminsuredPc.setText("");
        moreInfoBindingImpl.txtviewMoreinfoWindscreenPc.setVisibility(View.GONE);
    }

    @Override
    public void showWindScreenSumInsuredPc() {
        // Does not restore text cleared by the hide method, so the user must enter the amount
        // again.
        moreInfoBindingImpl.edittextMoreinfoWindscreensuminsuredPc.setVisibility(View.VISIBLE);
        moreInfoBindingImpl.txtviewMoreinfoWindscreenPc.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideWindScreenSumInsuredCv() {
        moreInfoBindingImpl.edittextMoreinfoWindscreensuminsuredCv.setVisibility(View.GONE);
        moreInfoBindingImpl.edittextMoreinfoWindscreensuminsuredCv.setText("");
        moreInfoBindingImpl.txtviewMoreinfoWindscreenCv.setVisibility(View.GONE);
    }

    @Override
    public void showWindScreenSumInsuredCv() {
        moreInfoBindingImpl.edittextMoreinfoWindscreensuminsuredCv.setVisibility(View.VISIBLE);
        moreInfoBindingImpl.txtviewMoreinfoWindscreenCv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoOfClaimsInPast3Years() {
        moreInfoBindingImpl.txtviewMoreinfoNumclaim.setVisibility(View.VISIBLE);
        // Unlike the windscreen fields, hiding this one keeps its text, so a saved claim count
        // survives a hide and show.
        moreInfoBindingImpl.edittextMoreinfoNumclaim.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoOfClaimsInPast3Years() {
        moreInfoBindingImpl.txtviewMoreinfoNumclaim.setVisibility(View.GONE);
        moreInfoBindingImpl.edittextMoreinfoNumclaim.setVisibility(View.GONE);
    }

    @Override
    public void enableSpinnerCrscPc() {
        // All three flags are switched together so the spinner neither opens nor takes focus; the
        // background marks the state, yellow for enabled and black for disabled.
        moreInfoBindingImpl.spinnerMoreinfoCRSCPc.setEnabled(true);
        moreInfoBindingImpl.spinnerMoreinfoCRSCPc.setClickable(true);
        moreInfoBindingImpl.spinnerMoreinfoCRSCPc.setFocusable(true);
        moreInfoBindingImpl.spinnerMoreinfoCRSCPc.setBackgroundResource(R.drawable.spinner_yellow);
    }

    @Override
    public void disableSpinnerCrscPc() {
        // Disabling keeps the current selection; only interaction and appearance change.
        moreInfoBindingImpl.spinnerMoreinfoCRSCPc.setEnabled(false);
        moreInfoBindingImpl.spinnerMoreinfoCRSCPc.setClickable(false);
        moreInfoBindingImpl.spinnerMoreinfoCRSCPc.setFocusable(false);
        moreInfoBindingImpl.spinnerMoreinfoCRSCPc.setBackgroundResource(R.drawable.spinner_black);
    }

    @Override
    public void enableSpinnerClouPc() {
        moreInfoBindingImpl.spinnerMoreinfoCLOUPc.setEnabled(true);
        moreInfoBindingImpl.spinnerMoreinfoCLOUPc.setClickable(true);
        moreInfoBindingImpl.spinnerMoreinfoCLOUPc.setFocusable(true);
        moreInfoBindingImpl.spinnerMoreinfoCLOUPc.setBackgroundResource(R.drawable.spinner_yellow);
    }

    @Override
    public void disableSpinnerClouPc() {
        moreInfoBindingImpl.spinnerMoreinfoCLOUPc.setEnabled(false);
        moreInfoBindingImpl.spinnerMoreinfoCLOUPc.setClickable(false);
        moreInfoBindingImpl.spinnerMoreinfoCLOUPc.setFocusable(false);
        moreInfoBindingImpl.spinnerMoreinfoCLOUPc.setBackgroundResource(R.drawable.spinner_black);
    }

    @Override
    public void enableSpinnerCartCv() {
        moreInfoBindingImpl.spinnerMoreinfoCARTCv.setEnabled(true);
        moreInfoBindingImpl.spinnerMoreinfoCARTCv.setClickable(true);
        moreInfoBindingImpl.spinnerMoreinfoCARTCv.setFocusable(true);
        moreInfoBindingImpl.spinnerMoreinfoCARTCv.setBackgroundResource(R.drawable.spinner_yellow);
    }

    @Override
    public void disableSpinnerCartCv() {
        moreInfoBindingImpl.spinnerMoreinfoCARTCv.setEnabled(false);
        moreInfoBindingImpl.spinnerMoreinfoCARTCv.setClickable(false);
        moreInfoBindingImpl.spinnerMoreinfoCARTCv.setFocusable(false);
        moreInfoBindingImpl.spinnerMoreinfoCARTCv.setBackgroundResource(R.drawable.spinner_black);
    }

    @Override
    public void setVehicleSpinnerList(ArrayList<String> vehicleList) {
        // Each call installs a new adapter, replacing the old item list; the current selection is
        // not restored here.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, vehicleList);
        moreInfoBindingImpl.spinnerMoreinfoVehiclemodel.setAdapter(adapter);
    }

    @Override
    public String getYearOfManu() {
        // Returns the current text, which is an empty string when the field is blank; the
        // presenter does the parsing and range checks.
        return moreInfoBindingImpl.edittextMoreinfoManufactureyear.getText().toString();
    }

    @Override
    public String getSumInsured() {
        return moreInfoBindingImpl.edittextMoreinfoSuminsured.getText().toString();
    }

    @Override
    public String getSeatCapacity() {
        return moreInfoBindingImpl.edittextMoreinfoSeatcapacity.getText().toString();
    }

    @Override
    public String getCarriageCapacity() {
        return moreInfoBindingImpl.edittextMoreinfoCarrcapacity.getText().toString();
    }

    @Override
    public String getWindScreenSumInsuredPc() {
        return moreInfoBindingImpl.edittextMoreinfoWindscreensuminsuredPc.getText().toString();
    }

    @Override
    public String getWindScreenSumInsuredCv() {
        return moreInfoBindingImpl.edittextMoreinfoWindscreensuminsuredCv.getText().toString();
    }

    @Override
    public String getNoOfClaimsInPast3Years() {
        return moreInfoBindingImpl.edittextMoreinfoNumclaim.getText().toString();
    }

    @Override
    public void navigateToBasicInfoActivity() {
        // Debounce: a call within 1000 ms of the last accepted one is ignored. For example,
        // accepted at 5000, a call at 5600 is dropped and one at 6100 goes through.
        if (SystemClock.elapsedRealtime() - mLastClickedTime < 1000) {
            return;
        }
        mLastClickedTime = SystemClock.elapsedRealtime();

        // Leaves the screen through the host's normal back handling rather than starting a new
        // activity.
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Override
    public void setErrorInputEmptyYearOfManu() {
        // setError shows the framework's error icon and popup on the field; the message is a fixed
        // string.
        moreInfoBindingImpl.edittextMoreinfoManufactureyear.setError("Please input Year Of Manufacture. ");
    }

    @Override
    public void setErrorInputNotValidYearOfManu() {
        moreInfoBindingImpl.edittextMoreinfoManufactureyear.setError("Please enter valid Year Of Manufacture. \nYear Of Manufacture is not in range for vehicle model");
    }

    @Override
    public void setErrorInputEmptySumInsured() {
        moreInfoBindingImpl.edittextMoreinfoSuminsured.setError("Please input Sum Insured. ");
    }

    @Override
    public void setErrorInputEmptySeatCapacity() {
        moreInfoBindingImpl.edittextMoreinfoSeatcapacity.setError("Please input Seat Capacity. ");
    }

    @Override
    public void setErrorInputEmptyCarriageTon() {
        moreInfoBindingImpl.edittextMoreinfoCarrcapacity.setError("Please input CC or Ton. ");
    }

    @Override
    public void setErrorInputEmptyWsSumInsured() {
        // Both windscreen fields get the error, whichever one is visible, since they share one
        // stored value.
        moreInfoBindingImpl.edittextMoreinfoWindscreensuminsuredPc.setError("Please input Sum Insured. ");
        moreInfoBindingImpl.edittextMoreinfoWindscreensuminsuredCv.setError("Please input Sum Insured. ");
    }

    @Override
    public void uncheckLSPC57APC() {
        // Unticking fires the listener only if the box was ticked, which sends the change to the
        // presenter.
        moreInfoBindingImpl.checkboxMoreinfoLSPC57APc.setChecked(false);
    }

    @Override
    public void uncheckSPB057PC() {
        moreInfoBindingImpl.checkboxMoreinfoSPB057Pc.setChecked(false);
    }

    @Override
    public void resetUi() {
        // Each cleared field fires its watcher, which saves an empty value and validates it, so
        // empty-field errors may appear. Carriage, windscreen and claims fields are not cleared
        // here.
        moreInfoBindingImpl.edittextMoreinfoManufactureyear.setText("");

        moreInfoBindingImpl.edittextMoreinfoSuminsured.setText("");

        moreInfoBindingImpl.edittextMoreinfoSeatcapacity.setText("");

        Log.d("reset", "reset");
    }

    @Override
    public void onClick(View view) {
        // Only the complete button is registered with this listener; other ids fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.btn_moreinfo_complete:
                mMoreInfoPresenter.btnCompleteClicked();
                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        switch (parent.getId()) {
            // Vehicle model and NCD pass the selected label for the presenter to decode.
            case R.id.spinner_moreinfo_vehiclemodel:
                String itemVehicleModel = parent.getItemAtPosition(position).toString();
                mMoreInfoPresenter.spinnerVehicleModelOnItemSelect(itemVehicleModel);
                break;
            case R.id.spinner_moreinfo_policyncd:
                String itemNcd = parent.getItemAtPosition(position).toString();
                mMoreInfoPresenter.spinnerPolicyNcdOnItemSelect(itemNcd);
                break;
            // The three benefit spinners pass only the position, which the presenter maps to a
            // code the same way the init loops do.
            case R.id.spinner_moreinfo_CRSC_pc:
                mMoreInfoPresenter.spinnerCrscPcOnItemSelect(position);
                break;
            case R.id.spinner_moreinfo_CLOU_pc:
                mMoreInfoPresenter.spinnerClouPcOnItemSelect(position);
                break;
            case R.id.spinner_moreinfo_CART_cv:
                mMoreInfoPresenter.spinnerCartCvOnItemSelect(position);
                break;
        }
    }

    /**
     * Nothing is sent to the presenter, so the last stored values stay in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // DO NOTHING
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Each case passes the button itself, so the presenter reads its checked state and id; the
        // isChecked argument is not used here.
        switch (button.getId()) {
            case R.id.checkbox_moreinfo_CLOU_pc:
                mMoreInfoPresenter.checkBoxClouPcOnCheckChange(button);
                break;
            case R.id.checkbox_moreinfo_LLOP_B100_pc:
                mMoreInfoPresenter.checkBoxLlopPcOnCheckChange(button);
                break;

            case R.id.checkbox_moreinfo_LSP_C57A_pc:
                mMoreInfoPresenter.checkBoxLspPcOnCheckChange(button);
                break;

            case R.id.checkbox_moreinfo_WS_B089_pc:
                mMoreInfoPresenter.checkBoxWsPcOnCheckChange(button);
                break;

            case R.id.checkbox_moreinfo_SP_B057_pc:
                mMoreInfoPresenter.checkBoxSpPcOnCheckChange(button);
                break;

            case R.id.checkbox_moreinfo_LLTP_B072_pc:
                mMoreInfoPresenter.checkBoxLltpPcOnCheckChange(button);
                break;

            case R.id.checkbox_moreinfo_SRCC_B025_pc:
                mMoreInfoPresenter.checkBoxSrccPcOnCheckChange(button);
                break;

            case R.id.checkbox_moreinfo_CRSC_pc:
                mMoreInfoPresenter.checkBoxCrscPcOnCheckChange(button);
                break;

            case R.id.checkbox_moreinfo_SRCC_B025_mc:
                mMoreInfoPresenter.checkBoxSrccMcOnCheckChange(button);
                break;

            case R.id.checkbox_moreinfo_PRSeat_B19A_mc:
                mMoreInfoPresenter.checkBoxPRSeatMcOnCheckChange(button);
                break;

            case R.id.checkbox_moreinfo_SP_B57A_mc:
                mMoreInfoPresenter.checkBoxSpMcOnCheckChange(button);
                break;

            case R.id.checkbox_moreinfo_SP_B057_cv:
                mMoreInfoPresenter.checkBoxSpCvOnCheckChange(button);
                break;

            case R.id.checkbox_moreinfo_SRCC_B025_cv:
                mMoreInfoPresenter.checkBoxSrccCvOnCheckChange(button);
                break;

            case R.id.checkbox_moreinfo_WS_B089_cv:
                mMoreInfoPresenter.checkBoxWsCvOnCheckChange(button);
                break;

            case R.id.checkbox_moreinfo_CART_cv:
                mMoreInfoPresenter.checkBoxCartCvOnCheckChange(button);
                break;
        }
    }

    /*
     * Text Watcher of every field at more info page
     */
    private class MoreInfoTextWatcher implements TextWatcher {

        /**
         * The field this watcher serves; its id picks the branch in afterTextChanged, one watcher
         * per field.
         */
        private View view;

        private MoreInfoTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // required method
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // required method
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The save runs before the validate, so the stored premium holds the typed value even
            // when it fails validation. Text is read back through the fragment's getters, which
            // return the same content as the editable.
            switch (view.getId()) {
                case R.id.edittext_moreinfo_manufactureyear:
                    mMoreInfoPresenter.saveMotorPremiumYearOfManu(getYearOfManu());
                    mMoreInfoPresenter.validateYearOfManu(getYearOfManu());
                    break;
                case R.id.edittext_moreinfo_suminsured:
                    mMoreInfoPresenter.saveMotorPremiumSumInsured(getSumInsured());
                    mMoreInfoPresenter.validateSumInsured(getSumInsured());
                    break;
                case R.id.edittext_moreinfo_seatcapacity:
                    mMoreInfoPresenter.saveMotorPremiumSeatCapacity(getSeatCapacity());
                    mMoreInfoPresenter.validateSeatCapacity(getSeatCapacity());
                    break;
                case R.id.edittext_moreinfo_carrcapacity:
                    mMoreInfoPresenter.saveMotorPremiumCarriageCapacity(getCarriageCapacity());
                    mMoreInfoPresenter.validateCarriageCapacity(getCarriageCapacity());
                    break;
                case R.id.edittext_moreinfo_windscreensuminsured_pc:
                    // Pc and Cv both save to the same windscreen value, so whichever field changes
                    // last sets the stored amount.
                    mMoreInfoPresenter.saveMotorPremiumWindScreen(getWindScreenSumInsuredPc());
                    mMoreInfoPresenter.validateWSSumInsured(getWindScreenSumInsuredPc());
                    break;
                case R.id.edittext_moreinfo_windscreensuminsured_cv:
                    mMoreInfoPresenter.saveMotorPremiumWindScreen(getWindScreenSumInsuredCv());
                    mMoreInfoPresenter.validateWSSumInsured(getWindScreenSumInsuredCv());
                    break;
                case R.id.edittext_moreinfo_numclaim:
                    // The claim count is only saved; no validation runs on this field.
                    mMoreInfoPresenter.saveMotorPremiumNoOfClaims(getNoOfClaimsInPast3Years());
                    break;
                // Ids without a case are ignored, so a watcher on any other field does nothing.
                default:
                    break;
            }
        }
    }
}
