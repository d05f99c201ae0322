/*
 * Binds one MotorPremium object to the "more info" form layout. It finds the layout's views once,
 * then copies the premium's text values into seven input fields and switches one label, one hint
 * and three benefit sections to match the vehicle kind. Setting the premium or invalidating
 * everything raises a bit in a shared dirty mask and requests a rebind. executeBindings later
 * takes and clears that mask under the object's lock, and writes to the views only when one of its
 * two low bits is set. The premium is read only during that rebind, so a change inside the object
 * shows only after setMotorpremium or invalidateAll is called again.
 */
package com.galrolin.motordetariffapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galrolin.motordetariffapp.R;

/**
 * The view fields and mMotorpremium are inherited; this class fills them in and owns the dirty
 * mask.
 */
public class FragmentMoreInfoBindingImpl extends FragmentMoreInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null here, so mapBindings maps no included layouts.
        sIncludes = null;
        // Views found by resource ID get fixed slots 12 to 48 in the 49-slot bindings array. Slot
        // 0 is the root, and slots 1 to 11 hold the views the constructor untags, which have no
        // entry in this table. Changing a number here without changing the matching cast in the
        // constructor puts a different view into a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_moreinfo, 12);
        sViewsWithIds.put(R.id.toolbar_moreinfo, 13);
        sViewsWithIds.put(R.id.constraintlayout_moreinfo, 14);
        sViewsWithIds.put(R.id.txtinputlayout_moreinfo_vehicledetails, 15);
        sViewsWithIds.put(R.id.txtview_moreinfo_vehicledetails, 16);
        sViewsWithIds.put(R.id.txtview_moreinfo_manufactureyear, 17);
        sViewsWithIds.put(R.id.txtview_moreinfo_vehiclemodel, 18);
        sViewsWithIds.put(R.id.spinner_moreinfo_vehiclemodel, 19);
        sViewsWithIds.put(R.id.txtview_moreinfo_suminsured, 20);
        sViewsWithIds.put(R.id.txtview_moreinfo_seatcapacity, 21);
        sViewsWithIds.put(R.id.txtview_moreinfo_numclaim, 22);
        sViewsWithIds.put(R.id.txtview_moreinfo_policyncd, 23);
        sViewsWithIds.put(R.id.spinner_moreinfo_policyncd, 24);
        sViewsWithIds.put(R.id.txtview_moreinfo_additionalbenefit_pc, 25);
        sViewsWithIds.put(R.id.checkbox_moreinfo_WS_B089_pc, 26);
        sViewsWithIds.put(R.id.txtview_moreinfo_windscreen_pc, 27);
        sViewsWithIds.put(R.id.checkbox_moreinfo_LSP_C57A_pc, 28);
        sViewsWithIds.put(R.id.checkbox_moreinfo_SP_B057_pc, 29);
        sViewsWithIds.put(R.id.checkbox_moreinfo_LLOP_B100_pc, 30);
        sViewsWithIds.put(R.id.checkbox_moreinfo_LLTP_B072_pc, 31);
        sViewsWithIds.put(R.id.checkbox_moreinfo_SRCC_B025_pc, 32);
        sViewsWithIds.put(R.id.checkbox_moreinfo_CRSC_pc, 33);
        sViewsWithIds.put(R.id.spinner_moreinfo_CRSC_pc, 34);
        sViewsWithIds.put(R.id.checkbox_moreinfo_CLOU_pc, 35);
        sViewsWithIds.put(R.id.spinner_moreinfo_CLOU_pc, 36);
        sViewsWithIds.put(R.id.txtview_moreinfo_additionalbenefit_mc, 37);
        sViewsWithIds.put(R.id.checkbox_moreinfo_SRCC_B025_mc, 38);
        sViewsWithIds.put(R.id.checkbox_moreinfo_PRSeat_B19A_mc, 39);
        sViewsWithIds.put(R.id.checkbox_moreinfo_SP_B57A_mc, 40);
        sViewsWithIds.put(R.id.txtview_moreinfo_additionalbenefit_cv, 41);
        sViewsWithIds.put(R.id.checkbox_moreinfo_WS_B089_cv, 42);
        sViewsWithIds.put(R.id.txtview_moreinfo_windscreen_cv, 43);
        sViewsWithIds.put(R.id.checkbox_moreinfo_SP_B057_cv, 44);
        sViewsWithIds.put(R.id.checkbox_moreinfo_SRCC_B025_cv, 45);
        sViewsWithIds.put(R.id.checkbox_moreinfo_CART_cv, 46);
        sViewsWithIds.put(R.id.spinner_moreinfo_CART_cv, 47);
        sViewsWithIds.put(R.id.btn_moreinfo_complete, 48);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootCoordinatorLayout;

    public FragmentMoreInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills slots 0 to 48. The private constructor
        // then only casts slots, so no view lookup happens again.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentMoreInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which matches onFieldChange reporting no
        // changes. It then casts each slot to the view type its field expects. If the layout puts
        // another kind of view at a slot, the cast throws ClassCastException here; for example,
        // slot 19 must be the SearchableSpinner and slot 48 the Button.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[12]
            , (android.widget.Button) bindings[48]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[26]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Spinner) bindings[47]
            , (android.widget.Spinner) bindings[36]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.Spinner) bindings[24]
            , (com.galrolin.motordetariffapp.searchablespinner.SearchableSpinner) bindings[19]
            , (android.support.v7.widget.Toolbar) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[27]
            );
        // These twelve views, slots 0 to 11, have no ID entry in sViewsWithIds; their tags are
        // cleared once they are mapped to fields.
        this.edittextMoreinfoCarrcapacity.setTag(null);
        this.edittextMoreinfoManufactureyear.setTag(null);
        this.edittextMoreinfoNumclaim.setTag(null);
        this.edittextMoreinfoSeatcapacity.setTag(null);
        this.edittextMoreinfoSuminsured.setTag(null);
        this.edittextMoreinfoWindscreensuminsuredCv.setTag(null);
        this.edittextMoreinfoWindscreensuminsuredPc.setTag(null);
        // Slot 0 is the layout root; it is cast and stored before its tag is cleared.
        this.rootCoordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.txtinputlayoutMoreinfoAdditionalbenefitCv.setTag(null);
        this.txtinputlayoutMoreinfoAdditionalbenefitMc.setTag(null);
        this.txtinputlayoutMoreinfoAdditionalbenefitPc.setTag(null);
        this.txtviewMoreinfoCarrcapacity.setTag(null);
        // Tags the root with this binding. invalidateAll then sets the mask to 0x2 and requests
        // the first full bind, so the views get values even if setMotorpremium is never called;
        // they then show the null-premium state.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask rather than OR-ing into it, which drops any pending 0x1 bit. Nothing
     * is lost, because 0x2 alone passes the 0x3 test in executeBindings and rereads the current
     * premium. The field starts as all ones, and the constructor's call here narrows it to 0x2.
     */
    @Override
    public void invalidateAll() {
        // The lock guards the mask against setMotorpremium and executeBindings running on other
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any mask bit is set. After executeBindings clears the mask, it
     * returns false until the next setter or invalidateAll call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ID 1 is the only one accepted, and it routes to setMotorpremium; any other ID
     * returns false and changes nothing. A non-null object passed under ID 1 that is not a
     * MotorPremium fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setMotorpremium((com.galrolin.motordetariffapp.model.MotorPremium) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Null is accepted. The next bind then reads no values, so every bound text field shows empty,
     * all three benefit sections become GONE, and the label and hint take the carriage capacity
     * strings.
     */
    @Override
    public void setMotorpremium(@Nullable com.galrolin.motordetariffapp.model.MotorPremium Motorpremium) {
        // The reference is stored before the mask bit is raised, so a bind that sees 0x1 also sees
        // the new object.
        this.mMotorpremium = Motorpremium;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) tells listeners of this binding that variable 1 changed.
        // requestRebind then schedules executeBindings instead of writing the views at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No fields are observed, so a field change never marks the binding dirty; only the setter and
     * invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a scheduled rebind fires. It copies and zeroes the mask in one locked step, so a
     * setMotorpremium call made while views are being written raises a fresh bit and triggers
     * another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at zero, null and false. Inside the 0x3 block a null premium leaves
        // all three vehicle tests false, which maps every benefit section to GONE.
        int motorpremiumIsMotorCycleViewVISIBLEViewGONE = 0;
        java.lang.String motorpremiumGetMAMotorSumInsured = null;
        java.lang.String motorpremiumGetMWindscreenSumInsured = null;
        java.lang.String motorpremiumIsCommercialVehicleEdittextMoreinfoCarrcapacityAndroidStringMoreinfoCarriagetonnagehintEdittextMoreinfoCarrcapacityAndroidStringMoreinfoCarriagecapacityhint = null;
        int motorpremiumIsPrivateCarViewVISIBLEViewGONE = 0;
        int txtinputlayoutMoreinfoAdditionalbenefitCvAndroidVisibility = 0;
        // Read once into a local, so the whole pass uses one premium even if the setter swaps
        // mMotorpremium meanwhile.
        com.galrolin.motordetariffapp.model.MotorPremium motorpremium = mMotorpremium;
        java.lang.String motorpremiumGetMAMotorNumClaimsPast3years = null;
        java.lang.String txtviewMoreinfoCarrcapacityAndroidStringMoreinfoCarriagetonnageTxtviewMoreinfoCarrcapacityAndroidStringMoreinfoCarriagecapacity = null;
        boolean motorpremiumIsCommercialVehicle = false;
        java.lang.String motorpremiumGetMAMotorSeatCapacity = null;
        java.lang.String motorpremiumGetMAMotorEngineCapacity = null;
        boolean motorpremiumIsPrivateCar = false;
        java.lang.String motorpremiumGetMAMotorYearofManufacture = null;
        boolean motorpremiumIsMotorCycle = false;

        // Bit 0x1 from the setter and bit 0x2 from invalidateAll both lead to the same full
        // recompute; there is no partial update per value.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each value comes through a getter on the same object; with a null premium they
                // all stay null or false.
                if (motorpremium != null) {
                    // read motorpremium.mAMotorSumInsured
                    motorpremiumGetMAMotorSumInsured = motorpremium.getmAMotorSumInsured();
                    // read motorpremium.mAMotorYearofManufacture
                    motorpremiumGetMAMotorYearofManufacture = motorpremium.getmAMotorYearofManufacture();
                    // read motorpremium.mAMotorNumClaimsPast3years
                    motorpremiumGetMAMotorNumClaimsPast3years = motorpremium.getmAMotorNumClaimsPast3years();
                    // read motorpremium.isMotorCycle()
                    motorpremiumIsMotorCycle = motorpremium.isMotorCycle();
                    // read motorpremium.isPrivateCar()
                    motorpremiumIsPrivateCar = motorpremium.isPrivateCar();
                    // read motorpremium.mWindscreenSumInsured
                    motorpremiumGetMWindscreenSumInsured = motorpremium.getmWindscreenSumInsured();
                    // read motorpremium.mAMotorSeatCapacity
                    motorpremiumGetMAMotorSeatCapacity = motorpremium.getmAMotorSeatCapacity();
                    // read motorpremium.isCommercialVehicle()
                    motorpremiumIsCommercialVehicle = motorpremium.isCommercialVehicle();
                    // read motorpremium.mAMotorEngineCapacity
                    motorpremiumGetMAMotorEngineCapacity = motorpremium.getmAMotorEngineCapacity();
                }
            // Bits 0x4 to 0x800 mark, in the local copy only, which side of each vehicle test was
            // taken. Motorcycle gives 0x200, else 0x100; private car gives 0x20, else 0x10;
            // commercial gives 0x8, 0x80 and 0x800, else 0x4, 0x40 and 0x400. They never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(motorpremiumIsMotorCycle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(motorpremiumIsPrivateCar) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Commercial vehicles get the tonnage label and hint and show the CV benefit section;
            // any other kind gets the capacity strings. The three tests are independent, so more
            // than one section is visible if more than one test is true. For example, a private
            // car with the other two tests false shows only the PC section.
            if((dirtyFlags & 0x3L) != 0) {
                if(motorpremiumIsCommercialVehicle) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read motorpremium.isMotorCycle() ? View.VISIBLE : View.GONE
                motorpremiumIsMotorCycleViewVISIBLEViewGONE = ((motorpremiumIsMotorCycle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read motorpremium.isPrivateCar() ? View.VISIBLE : View.GONE
                motorpremiumIsPrivateCarViewVISIBLEViewGONE = ((motorpremiumIsPrivateCar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read motorpremium.isCommercialVehicle() ? @string/moreinfo_carriagetonnagehint : @string/moreinfo_carriagecapacityhint
                motorpremiumIsCommercialVehicleEdittextMoreinfoCarrcapacityAndroidStringMoreinfoCarriagetonnagehintEdittextMoreinfoCarrcapacityAndroidStringMoreinfoCarriagecapacityhint = ((motorpremiumIsCommercialVehicle) ? (edittextMoreinfoCarrcapacity.getResources().getString(R.string.moreinfo_carriagetonnagehint)) : (edittextMoreinfoCarrcapacity.getResources().getString(R.string.moreinfo_carriagecapacityhint)));
                // read motorpremium.isCommercialVehicle() ? View.VISIBLE : View.GONE
                txtinputlayoutMoreinfoAdditionalbenefitCvAndroidVisibility = ((motorpremiumIsCommercialVehicle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read motorpremium.isCommercialVehicle() ? @string/moreinfo_carriagetonnage : @string/moreinfo_carriagecapacity
                txtviewMoreinfoCarrcapacityAndroidStringMoreinfoCarriagetonnageTxtviewMoreinfoCarrcapacityAndroidStringMoreinfoCarriagecapacity = ((motorpremiumIsCommercialVehicle) ? (txtviewMoreinfoCarrcapacity.getResources().getString(R.string.moreinfo_carriagetonnage)) : (txtviewMoreinfoCarrcapacity.getResources().getString(R.string.moreinfo_carriagecapacity)));
        }
        // Views are written only under the same 0x3 test, so a pass with neither bit set leaves
        // every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            // The engine capacity goes into the field whose label and hint switch between carriage
            // tonnage and carriage capacity; no other field receives it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edittextMoreinfoCarrcapacity, motorpremiumGetMAMotorEngineCapacity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edittextMoreinfoManufactureyear, motorpremiumGetMAMotorYearofManufacture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edittextMoreinfoNumclaim, motorpremiumGetMAMotorNumClaimsPast3years);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edittextMoreinfoSeatcapacity, motorpremiumGetMAMotorSeatCapacity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edittextMoreinfoSuminsured, motorpremiumGetMAMotorSumInsured);
            // The one windscreen sum insured value feeds both the commercial and the private car
            // windscreen fields, so they always show the same text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edittextMoreinfoWindscreensuminsuredCv, motorpremiumGetMWindscreenSumInsured);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edittextMoreinfoWindscreensuminsuredPc, motorpremiumGetMWindscreenSumInsured);
            this.edittextMoreinfoCarrcapacity.setHint(motorpremiumIsCommercialVehicleEdittextMoreinfoCarrcapacityAndroidStringMoreinfoCarriagetonnagehintEdittextMoreinfoCarrcapacityAndroidStringMoreinfoCarriagecapacityhint);
            // GONE rather than INVISIBLE, so a hidden section takes no space in the layout.
            this.txtinputlayoutMoreinfoAdditionalbenefitCv.setVisibility(txtinputlayoutMoreinfoAdditionalbenefitCvAndroidVisibility);
            this.txtinputlayoutMoreinfoAdditionalbenefitMc.setVisibility(motorpremiumIsMotorCycleViewVISIBLEViewGONE);
            this.txtinputlayoutMoreinfoAdditionalbenefitPc.setVisibility(motorpremiumIsPrivateCarViewVISIBLEViewGONE);
            // The label beside the capacity field follows the same commercial test as that field's
            // hint set above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtviewMoreinfoCarrcapacity, txtviewMoreinfoCarrcapacityAndroidStringMoreinfoCarriagetonnageTxtviewMoreinfoCarrcapacityAndroidStringMoreinfoCarriagecapacity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
