/*
 * Concrete binding for fragment_basic_info: it resolves the layout's views into a 41-slot array,
 * passes each slot to the parent constructor, and keeps the bound MotorPremium's date of birth and
 * postcode in two text fields. A long bit mask records what has changed. setMotorpremium and
 * invalidateAll set bits and request a rebind, and executeBindings later reads and clears the mask
 * under the object lock. Only the date-of-birth EditText and the postcode TextInputEditText
 * receive data; every other view is a plain reference.
 */
package com.galrolin.motordetariffapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.model.MotorPremium;

public class FragmentBasicInfoBindingImpl extends FragmentBasicInfoBinding {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 2 are absent from this map; they hold the root and the two bound text fields,
        // whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.appbar_basicinfo maps to slot 3, and the constructor casts bindings[3]
        // to AppBarLayout for appbarBasicinfo.
        sViewsWithIds.put(R.id.appbar_basicinfo, 3);
        sViewsWithIds.put(R.id.toolbar_basicinfo_totalpayable, 4);
        sViewsWithIds.put(R.id.btn_basicinfo_logout, 5);
        sViewsWithIds.put(R.id.txtview_basicinfo_totalpayabledesc, 6);
        sViewsWithIds.put(R.id.txtview_basicinfo_totalpayablevalue, 7);
        sViewsWithIds.put(R.id.btn_basicinfo_emaildsalog, 8);
        sViewsWithIds.put(R.id.btn_basicinfo_reset, 9);
        sViewsWithIds.put(R.id.textview_basicinfo_moredetails, 10);
        sViewsWithIds.put(R.id.fabbtn_basicinfo_calculate, 11);
        sViewsWithIds.put(R.id.constraintlayout_basicinfo, 12);
        sViewsWithIds.put(R.id.txtview_basicinfo_producttype, 13);
        sViewsWithIds.put(R.id.spinner_basicinfo_producttype, 14);
        sViewsWithIds.put(R.id.txtview_basicinfo_coveragetype, 15);
        sViewsWithIds.put(R.id.spinner_basicinfo_coveragetype, 16);
        sViewsWithIds.put(R.id.view_basicinfo_registration, 17);
        sViewsWithIds.put(R.id.txtview_basicinfo_personalbusiness, 18);
        sViewsWithIds.put(R.id.radiogroup_basicinfo_customertype, 19);
        sViewsWithIds.put(R.id.radiobtn_basicinfo_individualcustomer, 20);
        sViewsWithIds.put(R.id.radiobtn_basicinfo_companycustomer, 21);
        sViewsWithIds.put(R.id.txtview_basicinfo_ridertype, 22);
        sViewsWithIds.put(R.id.radiogroup_basicinfo_ridertype, 23);
        sViewsWithIds.put(R.id.radiobtn_basicinfo_allrider, 24);
        sViewsWithIds.put(R.id.radiobtn_basicinfo_singlerider, 25);
        sViewsWithIds.put(R.id.txtview_basicinfo_genderdesc, 26);
        sViewsWithIds.put(R.id.radiogroup_basicinfo_gender, 27);
        sViewsWithIds.put(R.id.radiobtn_basicinfo_gendermale, 28);
        sViewsWithIds.put(R.id.radiobtn_basicinfo_genderfemale, 29);
        sViewsWithIds.put(R.id.txtview_basicinfo_maritalstatus, 30);
        sViewsWithIds.put(R.id.radiogroup_basicinfo_maritalstatus, 31);
        sViewsWithIds.put(R.id.radiobtn_basicinfo_maritalsingle, 32);
        sViewsWithIds.put(R.id.radiobtn_basicinfo_maritalmarried, 33);
        sViewsWithIds.put(R.id.radiobtn_basicinfo_maritalothers, 34);
        sViewsWithIds.put(R.id.txtview_basicinfo_occindividualdesc, 35);
        sViewsWithIds.put(R.id.spinner_basicinfo_occindividual, 36);
        sViewsWithIds.put(R.id.txtview_basicinfo_natureofbusinessdesc, 37);
        sViewsWithIds.put(R.id.spinner_basicinfo_occnatureofbusiness, 38);
        sViewsWithIds.put(R.id.txtinputlayout_basicinfo_postcode, 39);
        sViewsWithIds.put(R.id.btn_basicinfo_moreinformation, 40);
    }

    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 41 slots, which covers every index from 0 to 40
     * used below.
     */
    public FragmentBasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the parent constructor expects, in that constructor's
     * parameter order. A slot index must agree with the id map above, or the cast fails with
     * ClassCastException.
     */
    private FragmentBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable field is watched; onFieldChange therefore has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[3]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[40]
                , (android.widget.Button) bindings[9]
                , (android.support.constraint.ConstraintLayout) bindings[12]
                , (android.widget.EditText) bindings[1]
                , (android.support.design.widget.FloatingActionButton) bindings[11]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioButton) bindings[29]
                , (android.widget.RadioButton) bindings[28]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[33]
                , (android.widget.RadioButton) bindings[34]
                , (android.widget.RadioButton) bindings[32]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.RadioGroup) bindings[19]
                , (android.widget.RadioGroup) bindings[27]
                , (android.widget.RadioGroup) bindings[31]
                , (android.widget.RadioGroup) bindings[23]
                , (android.widget.Spinner) bindings[16]
                , (com.galrolin.motordetariffapp.searchablespinner.SearchableSpinner) bindings[36]
                , (com.galrolin.motordetariffapp.searchablespinner.SearchableSpinner) bindings[38]
                , (android.widget.Spinner) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.support.design.widget.CollapsingToolbarLayout) bindings[4]
                , (android.support.design.widget.TextInputEditText) bindings[2]
                , (android.support.design.widget.TextInputLayout) bindings[39]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[17]
        );
        // Tags on the three bound views are cleared once they have been mapped. setRootTag then
        // tags the root with this binding so it can be found again from the view.
        this.edittextBasicinfoDob.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtinputedittextBasicinfoPostcode.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both text fields even before any MotorPremium
        // is set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in; this is enough because 0x1 and 0x2 trigger the same
     * work under executeBindings' 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the lock keeps the read consistent with setters on other
     * threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the MotorPremium. Any other id is ignored and reported with false, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setMotorpremium((MotorPremium) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x1 under the lock, notifies property 1 and schedules
     * a rebind; the text fields only change when executeBindings runs.
     */
    public void setMotorpremium(@Nullable MotorPremium Motorpremium) {
        this.mMotorpremium = Motorpremium;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change is never reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so changes made during this pass set fresh bits
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String motormotorpremiumADobValue = null;
        java.lang.String motormotorpremiumPostcodeValue = null;
        // Read once into a local, so both getters use the same object even if setMotorpremium runs
        // in the meantime.
        com.galrolin.motordetariffapp.model.MotorPremium motorpremium = mMotorpremium;

        // Either bit triggers the update. After setMotorpremium the flags are 0x1, and 0x1 & 0x3
        // is 1, so the values are read; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null MotorPremium leaves both strings null, so both fields are set to null text.
            if (motorpremium != null) {
                motormotorpremiumADobValue = motorpremium.getmAInsuredDOB();
                motormotorpremiumPostcodeValue = motorpremium.getmAMotorPostcode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edittextBasicinfoDob, motormotorpremiumADobValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtinputedittextBasicinfoPostcode, motormotorpremiumPostcodeValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): motorpremium
        flag 1 (0x2L): null
    flag mapping end*/
}
