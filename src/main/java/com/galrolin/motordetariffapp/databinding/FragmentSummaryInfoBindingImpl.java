/*
 * Implements the summary binding by mapping the inflated layout into an array of views, handing
 * them to the abstract parent, and rendering a MotorPremium into ten value text views. A static
 * table assigns array slots to views found only by id, while slots 0 through 10 hold the root and
 * the value views. State is one dirty-flag word guarded by the instance lock. setMotorpremium and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * and, if either is set, reads every getter of a non-null premium and writes every value view.
 */
package com.galrolin.motordetariffapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.model.MotorPremium;

public class FragmentSummaryInfoBindingImpl extends FragmentSummaryInfoBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view's resource id to its slot in the bindings array; these are the views
     * the binding never writes to, at slots 11 to 38.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root of the layout at slot 0, kept privately because the parent declares no field for it.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;

    static {
        sIncludes = null;
        // For example, R.id.appbar is put at 11, so mapBindings places the AppBarLayout in
        // bindings[11], which the private constructor passes as the parent's appbar argument; a
        // new id-only view needs a free slot here and a matching array size in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.toolbar_summaryinfo, 12);
        sViewsWithIds.put(R.id.textview_summaryinfo_toolbartitle, 13);
        sViewsWithIds.put(R.id.linearLayout_summaryinfo_basicpremium, 14);
        sViewsWithIds.put(R.id.txtview_summaryinfo_basicpremium, 15);
        sViewsWithIds.put(R.id.linearLayout_summaryinfo_loading, 16);
        sViewsWithIds.put(R.id.txtview_summaryinfo_loading, 17);
        sViewsWithIds.put(R.id.linearLayout_summaryinfo_ncd, 18);
        sViewsWithIds.put(R.id.txtview_summaryinfo_ncd, 19);
        sViewsWithIds.put(R.id.linearLayout_summaryinfo_additionalbenefit, 20);
        sViewsWithIds.put(R.id.txtview_summaryinfo_additionalbenefit, 21);
        sViewsWithIds.put(R.id.expandablelayout_summaryinfo, 22);
        sViewsWithIds.put(R.id.recycleview_summaryinfo_additionalbenefit, 23);
        sViewsWithIds.put(R.id.linearLayout_summaryinfo_totalgrosspremium, 24);
        sViewsWithIds.put(R.id.txtview_summaryinfo_totalgrosspremium, 25);
        sViewsWithIds.put(R.id.linearLayout_summaryinfo_discount, 26);
        sViewsWithIds.put(R.id.txtview_summaryinfo_discount, 27);
        sViewsWithIds.put(R.id.linearLayout_summaryinfo_sst, 28);
        sViewsWithIds.put(R.id.txtview_summaryinfo_sst, 29);
        sViewsWithIds.put(R.id.linearLayout_summaryinfo_stampduty, 30);
        sViewsWithIds.put(R.id.txtview_summaryinfo_stampduty, 31);
        sViewsWithIds.put(R.id.linearLayout_summaryinfo_totalpremiumpayable, 32);
        sViewsWithIds.put(R.id.txtview_summaryinfo_totalpremiumpayable, 33);
        sViewsWithIds.put(R.id.linearLayout_summaryinfo_transactiondate, 34);
        sViewsWithIds.put(R.id.txtview_summaryinfo_transactiondate, 35);
        sViewsWithIds.put(R.id.txtview_summaryinfo_uwreason, 36);
        sViewsWithIds.put(R.id.txtview_summaryinfo_disclaimer, 37);
        sViewsWithIds.put(R.id.button_summaryinfo_done, 38);
    }

    /**
     * Maps the view tree under root into a 39-element array, one slot for each index 0 to 38, then
     * delegates; the 39 must stay one above the highest slot used.
     */
    public FragmentSummaryInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the mapped array and casts each slot to the type the parent expects; the local
     * field count of 0 means no observable objects are tracked, which matches onFieldChange always
     * returning false.
     */
    private FragmentSummaryInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[11]
                , (android.widget.Button) bindings[38]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[34]
                , (android.support.v7.widget.RecyclerView) bindings[23]
                , (android.widget.TextView) bindings[13]
                , (android.support.v7.widget.Toolbar) bindings[12]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[36]
        );
        // Slot 0 is the layout root; its tag and the tags of the ten bound value views are cleared
        // because the mapping step has already read them.
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.txtviewSummaryinfoAdditionalbenefitvalue.setTag(null);
        this.txtviewSummaryinfoBasicpremiumvalue.setTag(null);
        this.txtviewSummaryinfoDiscountvalue.setTag(null);
        this.txtviewSummaryinfoLoadingvalue.setTag(null);
        this.txtviewSummaryinfoNcdvalue.setTag(null);
        this.txtviewSummaryinfoSstvalue.setTag(null);
        this.txtviewSummaryinfoStampdutyvalue.setTag(null);
        this.txtviewSummaryinfoTotalgrosspremiumvalue.setTag(null);
        this.txtviewSummaryinfoTotalpremiumpayablevalue.setTag(null);
        this.txtviewSummaryinfoTransactiondatevalue.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first pass so the views show the initial, possibly null, premium.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the all-ones starting value becomes just flag 1 (0x2), a
            // full refresh that the 0x3 mask in executeBindings treats like a premium change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag is still set, that is after a set or invalidate and before
            // executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, the same id setMotorpremium passes to
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set,
        // and a value that is not a MotorPremium for id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setMotorpremium((MotorPremium) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMotorpremium(@Nullable MotorPremium Motorpremium) {
        // The field is written before flag 0 is set, so any pass that sees the flag also reads the
        // new value.
        this.mMotorpremium = Motorpremium;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 1 changed, then asks for a rebind; several sets made
        // before the pass runs collapse into one pass that shows the last value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a set arriving during this pass marks the
        // word dirty again and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String motorpremiumMAdditionalBenefitPremTotalAmt = null;
        java.lang.String motorpremiumMPMotorStampDuty = null;
        java.lang.String motorpremiumMPMotorNCDAmount = null;
        java.lang.String motorpremiumMAMotorTransactionDate = null;
        java.lang.String motorpremiumMPMotorPremPayabComm = null;
        java.lang.String motorpremiumMPMotorBasicPrem = null;
        java.lang.String motorpremiumMPMotorTotalSST = null;
        java.lang.String motorpremiumMPMotorDirectDiscountAmount = null;
        java.lang.String motorpremiumMPMotorLoadingAmount = null;
        java.lang.String motorpremiumMPMotorTotalGrossPremium = null;
        MotorPremium motorpremium = mMotorpremium;

        // The 0x3 mask covers both the premium flag and the full-refresh flag; with a null premium
        // every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (motorpremium != null) {
                // read motorpremium.mAdditionalBenefitPremTotalAmt
                motorpremiumMAdditionalBenefitPremTotalAmt = motorpremium.getmAdditionalBenefitPremTotalAmt();
                // read motorpremium.mPMotorStampDuty
                motorpremiumMPMotorStampDuty = motorpremium.getmPMotorStampDuty();
                // read motorpremium.mPMotorNCDAmount
                motorpremiumMPMotorNCDAmount = motorpremium.getmPMotorNCDAmount();
                // read motorpremium.mAMotorTransactionDate
                motorpremiumMAMotorTransactionDate = motorpremium.getmAMotorTransactionDate();
                // read motorpremium.mPMotorPremPayab_Comm
                motorpremiumMPMotorPremPayabComm = motorpremium.getmPMotorPremPayab_Comm();
                // read motorpremium.mPMotorBasicPrem
                motorpremiumMPMotorBasicPrem = motorpremium.getmPMotorBasicPrem();
                // read motorpremium.mPMotorTotalSST
                motorpremiumMPMotorTotalSST = motorpremium.getmPMotorTotalSST();
                // read motorpremium.mPMotorDirectDiscountAmount
                motorpremiumMPMotorDirectDiscountAmount = motorpremium.getmPMotorDirectDiscountAmount();
                // read motorpremium.mPMotorLoadingAmount
                motorpremiumMPMotorLoadingAmount = motorpremium.getmPMotorLoadingAmount();
                // read motorpremium.mPMotorTotalGrossPremium
                motorpremiumMPMotorTotalGrossPremium = motorpremium.getmPMotorTotalGrossPremium();
            }
        }
        // Writes all ten views together whenever either flag is set;
        // TextViewBindingAdapter.setText skips a view whose text is unchanged, and a null string
        // leaves the view empty.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtviewSummaryinfoAdditionalbenefitvalue, motorpremiumMAdditionalBenefitPremTotalAmt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtviewSummaryinfoBasicpremiumvalue, motorpremiumMPMotorBasicPrem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtviewSummaryinfoDiscountvalue, motorpremiumMPMotorDirectDiscountAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtviewSummaryinfoLoadingvalue, motorpremiumMPMotorLoadingAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtviewSummaryinfoNcdvalue, motorpremiumMPMotorNCDAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtviewSummaryinfoSstvalue, motorpremiumMPMotorTotalSST);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtviewSummaryinfoStampdutyvalue, motorpremiumMPMotorStampDuty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtviewSummaryinfoTotalgrosspremiumvalue, motorpremiumMPMotorTotalGrossPremium);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtviewSummaryinfoTotalpremiumpayablevalue, motorpremiumMPMotorPremPayabComm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtviewSummaryinfoTransactiondatevalue, motorpremiumMAMotorTransactionDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): motorpremium
        flag 1 (0x2L): null
        flag mapping end*/
}
