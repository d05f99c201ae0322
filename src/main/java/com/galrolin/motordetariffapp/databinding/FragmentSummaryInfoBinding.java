/*
 * Builds the summary screen's binding: it exposes each view of the fragment_summary_info layout as
 * a typed public field and holds one bindable MotorPremium. Callers inflate or bind the layout
 * through DataBindingUtil. That call creates the concrete subclass, fills these fields once
 * through the protected constructor and returns it. The caller then hands a MotorPremium to
 * setMotorpremium, and the subclass pushes its strings into the value text views. Each factory
 * that takes no DataBindingComponent passes DataBindingUtil's default component to its sibling
 * overload.
 */
package com.galrolin.motordetariffapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolin.motordetariffapp.model.MotorPremium;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Keeps one final reference per exposed view, set once in the constructor and never reassigned,
 * plus the premium the subclass renders; the subclass supplies the setter and the dirty-flag
 * tracking.
 */
public abstract class FragmentSummaryInfoBinding extends android.databinding.ViewDataBinding {
    /**
     * Every view field below is marked non-null and final because the subclass casts each one from
     * the array of views it maps out of the layout and passes it to the constructor, so the layout
     * is expected to contain a view for every field.
     */
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Button buttonSummaryinfoDone;
    /**
     * Wraps the additional-benefit list; the binding pass never opens or closes it, so its
     * expanded state is set only by code that holds the binding.
     */
    @NonNull
    public final ExpandableLayout expandablelayoutSummaryinfo;
    @NonNull
    public final LinearLayout linearLayoutSummaryinfoAdditionalbenefit;
    @NonNull
    public final LinearLayout linearLayoutSummaryinfoBasicpremium;
    @NonNull
    public final LinearLayout linearLayoutSummaryinfoDiscount;
    @NonNull
    public final LinearLayout linearLayoutSummaryinfoLoading;
    @NonNull
    public final LinearLayout linearLayoutSummaryinfoNcd;
    @NonNull
    public final LinearLayout linearLayoutSummaryinfoSst;
    @NonNull
    public final LinearLayout linearLayoutSummaryinfoStampduty;
    @NonNull
    public final LinearLayout linearLayoutSummaryinfoTotalgrosspremium;
    @NonNull
    public final LinearLayout linearLayoutSummaryinfoTotalpremiumpayable;
    @NonNull
    public final LinearLayout linearLayoutSummaryinfoTransactiondate;
    /**
     * Nothing in the binding sets an adapter or layout manager on this list, and a RecyclerView
     * shows no rows without both, so whoever uses the binding must supply them.
     */
    @NonNull
    public final RecyclerView recycleviewSummaryinfoAdditionalbenefit;
    @NonNull
    public final TextView textviewSummaryinfoToolbartitle;
    @NonNull
    public final Toolbar toolbarSummaryinfo;
    /**
     * Views come in label/value pairs: the ten ending in value are filled from the premium on each
     * binding pass, while plain labels such as this one are never written by the binding.
     */
    @NonNull
    public final TextView txtviewSummaryinfoAdditionalbenefit;
    @NonNull
    public final TextView txtviewSummaryinfoAdditionalbenefitvalue;
    @NonNull
    public final TextView txtviewSummaryinfoBasicpremium;
    @NonNull
    public final TextView txtviewSummaryinfoBasicpremiumvalue;
    /**
     * Like txtviewSummaryinfoUwreason, this text view has no value partner and the binding pass
     * never writes it.
     */
    @NonNull
    public final TextView txtviewSummaryinfoDisclaimer;
    @NonNull
    public final TextView txtviewSummaryinfoDiscount;
    @NonNull
    public final TextView txtviewSummaryinfoDiscountvalue;
    @NonNull
    public final TextView txtviewSummaryinfoLoading;
    @NonNull
    public final TextView txtviewSummaryinfoLoadingvalue;
    @NonNull
    public final TextView txtviewSummaryinfoNcd;
    @NonNull
    public final TextView txtviewSummaryinfoNcdvalue;
    @NonNull
    public final TextView txtviewSummaryinfoSst;
    @NonNull
    public final TextView txtviewSummaryinfoSstvalue;
    @NonNull
    public final TextView txtviewSummaryinfoStampduty;
    @NonNull
    public final TextView txtviewSummaryinfoStampdutyvalue;
    @NonNull
    public final TextView txtviewSummaryinfoTotalgrosspremium;
    @NonNull
    public final TextView txtviewSummaryinfoTotalgrosspremiumvalue;
    @NonNull
    public final TextView txtviewSummaryinfoTotalpremiumpayable;
    /**
     * The binding pass fills this view from getmPMotorPremPayab_Comm(), so any change to what the
     * payable total shows must be made in the subclass's executeBindings.
     */
    @NonNull
    public final TextView txtviewSummaryinfoTotalpremiumpayablevalue;
    @NonNull
    public final TextView txtviewSummaryinfoTransactiondate;
    @NonNull
    public final TextView txtviewSummaryinfoTransactiondatevalue;
    @NonNull
    public final TextView txtviewSummaryinfoUwreason;
    @Bindable
    protected MotorPremium mMotorpremium;

    /**
     * Hands the component, root view and local field count to ViewDataBinding, then stores each
     * view. Parameter order must match the subclass's argument list exactly, because swapping two
     * positions of the same type, such as two TextViews, still compiles but wires a view to the
     * wrong field.
     */
    protected FragmentSummaryInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         AppBarLayout appbar, Button buttonSummaryinfoDone, ExpandableLayout expandablelayoutSummaryinfo,
                                         LinearLayout linearLayoutSummaryinfoAdditionalbenefit,
                                         LinearLayout linearLayoutSummaryinfoBasicpremium, LinearLayout linearLayoutSummaryinfoDiscount,
                                         LinearLayout linearLayoutSummaryinfoLoading, LinearLayout linearLayoutSummaryinfoNcd,
                                         LinearLayout linearLayoutSummaryinfoSst, LinearLayout linearLayoutSummaryinfoStampduty,
                                         LinearLayout linearLayoutSummaryinfoTotalgrosspremium,
                                         LinearLayout linearLayoutSummaryinfoTotalpremiumpayable,
                                         LinearLayout linearLayoutSummaryinfoTransactiondate,
                                         RecyclerView recycleviewSummaryinfoAdditionalbenefit, TextView textviewSummaryinfoToolbartitle,
                                         Toolbar toolbarSummaryinfo, TextView txtviewSummaryinfoAdditionalbenefit,
                                         TextView txtviewSummaryinfoAdditionalbenefitvalue, TextView txtviewSummaryinfoBasicpremium,
                                         TextView txtviewSummaryinfoBasicpremiumvalue, TextView txtviewSummaryinfoDisclaimer,
                                         TextView txtviewSummaryinfoDiscount, TextView txtviewSummaryinfoDiscountvalue,
                                         TextView txtviewSummaryinfoLoading, TextView txtviewSummaryinfoLoadingvalue,
                                         TextView txtviewSummaryinfoNcd, TextView txtviewSummaryinfoNcdvalue, TextView txtviewSummaryinfoSst,
                                         TextView txtviewSummaryinfoSstvalue, TextView txtviewSummaryinfoStampduty,
                                         TextView txtviewSummaryinfoStampdutyvalue, TextView txtviewSummaryinfoTotalgrosspremium,
                                         TextView txtviewSummaryinfoTotalgrosspremiumvalue, TextView txtviewSummaryinfoTotalpremiumpayable,
                                         TextView txtviewSummaryinfoTotalpremiumpayablevalue, TextView txtviewSummaryinfoTransactiondate,
                                         TextView txtviewSummaryinfoTransactiondatevalue, TextView txtviewSummaryinfoUwreason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.buttonSummaryinfoDone = buttonSummaryinfoDone;
        this.expandablelayoutSummaryinfo = expandablelayoutSummaryinfo;
        this.linearLayoutSummaryinfoAdditionalbenefit = linearLayoutSummaryinfoAdditionalbenefit;
        this.linearLayoutSummaryinfoBasicpremium = linearLayoutSummaryinfoBasicpremium;
        this.linearLayoutSummaryinfoDiscount = linearLayoutSummaryinfoDiscount;
        this.linearLayoutSummaryinfoLoading = linearLayoutSummaryinfoLoading;
        this.linearLayoutSummaryinfoNcd = linearLayoutSummaryinfoNcd;
        this.linearLayoutSummaryinfoSst = linearLayoutSummaryinfoSst;
        this.linearLayoutSummaryinfoStampduty = linearLayoutSummaryinfoStampduty;
        this.linearLayoutSummaryinfoTotalgrosspremium = linearLayoutSummaryinfoTotalgrosspremium;
        this.linearLayoutSummaryinfoTotalpremiumpayable = linearLayoutSummaryinfoTotalpremiumpayable;
        this.linearLayoutSummaryinfoTransactiondate = linearLayoutSummaryinfoTransactiondate;
        this.recycleviewSummaryinfoAdditionalbenefit = recycleviewSummaryinfoAdditionalbenefit;
        this.textviewSummaryinfoToolbartitle = textviewSummaryinfoToolbartitle;
        this.toolbarSummaryinfo = toolbarSummaryinfo;
        this.txtviewSummaryinfoAdditionalbenefit = txtviewSummaryinfoAdditionalbenefit;
        this.txtviewSummaryinfoAdditionalbenefitvalue = txtviewSummaryinfoAdditionalbenefitvalue;
        this.txtviewSummaryinfoBasicpremium = txtviewSummaryinfoBasicpremium;
        this.txtviewSummaryinfoBasicpremiumvalue = txtviewSummaryinfoBasicpremiumvalue;
        this.txtviewSummaryinfoDisclaimer = txtviewSummaryinfoDisclaimer;
        this.txtviewSummaryinfoDiscount = txtviewSummaryinfoDiscount;
        this.txtviewSummaryinfoDiscountvalue = txtviewSummaryinfoDiscountvalue;
        this.txtviewSummaryinfoLoading = txtviewSummaryinfoLoading;
        this.txtviewSummaryinfoLoadingvalue = txtviewSummaryinfoLoadingvalue;
        this.txtviewSummaryinfoNcd = txtviewSummaryinfoNcd;
        this.txtviewSummaryinfoNcdvalue = txtviewSummaryinfoNcdvalue;
        this.txtviewSummaryinfoSst = txtviewSummaryinfoSst;
        this.txtviewSummaryinfoSstvalue = txtviewSummaryinfoSstvalue;
        this.txtviewSummaryinfoStampduty = txtviewSummaryinfoStampduty;
        this.txtviewSummaryinfoStampdutyvalue = txtviewSummaryinfoStampdutyvalue;
        this.txtviewSummaryinfoTotalgrosspremium = txtviewSummaryinfoTotalgrosspremium;
        this.txtviewSummaryinfoTotalgrosspremiumvalue = txtviewSummaryinfoTotalgrosspremiumvalue;
        this.txtviewSummaryinfoTotalpremiumpayable = txtviewSummaryinfoTotalpremiumpayable;
        this.txtviewSummaryinfoTotalpremiumpayablevalue = txtviewSummaryinfoTotalpremiumpayablevalue;
        this.txtviewSummaryinfoTransactiondate = txtviewSummaryinfoTransactiondate;
        this.txtviewSummaryinfoTransactiondatevalue = txtviewSummaryinfoTransactiondatevalue;
        this.txtviewSummaryinfoUwreason = txtviewSummaryinfoUwreason;
    }

    /**
     * Stores the premium and schedules a rebind in the subclass; null is accepted and makes the
     * next pass put null into every value view.
     */
    public abstract void setMotorpremium(@Nullable MotorPremium motorpremium);

    /**
     * Returns the last value given to setMotorpremium, or null if none was given; it reads the
     * field directly and does not wait for a pending rebind, so the views may still show an older
     * value.
     */
    @Nullable
    public MotorPremium getMotorpremium() {
        return mMotorpremium;
    }

    /**
     * Inflates with the default component; with attachToRoot true the new hierarchy is added to
     * root, otherwise root, if given, only supplies layout parameters.
     */
    @NonNull
    public static FragmentSummaryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil.inflate with the fragment_summary_info layout id, which
     * inflates the view tree and builds the concrete binding over it; a null bindingComponent is
     * accepted.
     */
    @NonNull
    public static FragmentSummaryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSummaryInfoBinding) android.databinding.DataBindingUtil
                .<FragmentSummaryInfoBinding>inflate(inflater, com.galrolin.motordetariffapp.R.layout.fragment_summary_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Short form for a detached inflate with the default component and no parent.
     */
    @NonNull
    public static FragmentSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the returned root view has no parent and no parent layout
     * parameters until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentSummaryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSummaryInfoBinding) android.databinding.DataBindingUtil
                .<FragmentSummaryInfoBinding>inflate(inflater, com.galrolin.motordetariffapp.R.layout.fragment_summary_info, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view using the default component; the view must be the root of
     * this layout.
     */
    public static FragmentSummaryInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls ViewDataBinding's bind with this layout id to create the binding for view, then casts
     * it to this type.
     */
    public static FragmentSummaryInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSummaryInfoBinding) bind(bindingComponent, view, com.galrolin.motordetariffapp.R.layout.fragment_summary_info);
    }
}
