/*
 * Defines the abstract binding for R.layout.fragment_more_info, a form made of an app bar, a
 * toolbar, a completion button, fifteen check boxes, seven edit texts, five spinners, four input
 * layouts and thirteen text views. It also holds one bindable MotorPremium variable. The static
 * inflate and bind factories route to DataBindingUtil.inflate or ViewDataBinding.bind with that
 * layout id and cast the result to this type, using the default component when none is given. The
 * protected constructor is the only place that sets the widget fields, so a subclass must locate
 * every view before calling it. setMotorpremium is abstract, leaving it to the concrete binding
 * how a new value is stored and reaches the views. getMotorpremium reads back mMotorpremium.
 */
package com.galrolin.motordetariffapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.model.MotorPremium;
import com.galrolin.motordetariffapp.searchablespinner.SearchableSpinner;

public abstract class FragmentMoreInfoBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of name, and the widget fields follow the
     * constructor's parameter order. mMotorpremium sits among them but is not a constructor
     * parameter.
     */
    @NonNull
    public final AppBarLayout appbarMoreinfo;
    @NonNull
    public final Button btnMoreinfoComplete;
    @NonNull
    public final CheckBox checkboxMoreinfoCARTCv;
    @NonNull
    public final CheckBox checkboxMoreinfoCLOUPc;
    @NonNull
    public final CheckBox checkboxMoreinfoCRSCPc;
    @NonNull
    public final CheckBox checkboxMoreinfoLLOPB100Pc;
    @NonNull
    public final CheckBox checkboxMoreinfoLLTPB072Pc;
    @NonNull
    public final CheckBox checkboxMoreinfoLSPC57APc;
    @NonNull
    public final CheckBox checkboxMoreinfoPRSeatB19AMc;
    @NonNull
    public final CheckBox checkboxMoreinfoSPB057Cv;
    @NonNull
    public final CheckBox checkboxMoreinfoSPB057Pc;
    @NonNull
    public final CheckBox checkboxMoreinfoSPB57AMc;
    @NonNull
    public final CheckBox checkboxMoreinfoSRCCB025Cv;
    @NonNull
    public final CheckBox checkboxMoreinfoSRCCB025Mc;
    @NonNull
    public final CheckBox checkboxMoreinfoSRCCB025Pc;
    @NonNull
    public final CheckBox checkboxMoreinfoWSB089Cv;
    @NonNull
    public final CheckBox checkboxMoreinfoWSB089Pc;
    @NonNull
    public final ConstraintLayout constraintlayoutMoreinfo;
    @NonNull
    public final EditText edittextMoreinfoCarrcapacity;
    @NonNull
    public final EditText edittextMoreinfoManufactureyear;
    @NonNull
    public final EditText edittextMoreinfoNumclaim;
    @NonNull
    public final EditText edittextMoreinfoSeatcapacity;
    @NonNull
    public final EditText edittextMoreinfoSuminsured;
    @NonNull
    public final EditText edittextMoreinfoWindscreensuminsuredCv;
    @NonNull
    public final EditText edittextMoreinfoWindscreensuminsuredPc;
    @Bindable
    protected MotorPremium mMotorpremium;
    @NonNull
    public final Spinner spinnerMoreinfoCARTCv;
    @NonNull
    public final Spinner spinnerMoreinfoCLOUPc;
    @NonNull
    public final Spinner spinnerMoreinfoCRSCPc;
    @NonNull
    public final Spinner spinnerMoreinfoPolicyncd;
    /**
     * This field is typed as the app's SearchableSpinner rather than Spinner, so callers get that
     * class's API without a cast. The matching constructor parameter has the same type.
     */
    @NonNull
    public final SearchableSpinner spinnerMoreinfoVehiclemodel;
    @NonNull
    public final Toolbar toolbarMoreinfo;
    @NonNull
    public final TextInputLayout txtinputlayoutMoreinfoAdditionalbenefitCv;
    @NonNull
    public final TextInputLayout txtinputlayoutMoreinfoAdditionalbenefitMc;
    @NonNull
    public final TextInputLayout txtinputlayoutMoreinfoAdditionalbenefitPc;
    @NonNull
    public final TextInputLayout txtinputlayoutMoreinfoVehicledetails;
    @NonNull
    public final TextView txtviewMoreinfoAdditionalbenefitCv;
    @NonNull
    public final TextView txtviewMoreinfoAdditionalbenefitMc;
    @NonNull
    public final TextView txtviewMoreinfoAdditionalbenefitPc;
    @NonNull
    public final TextView txtviewMoreinfoCarrcapacity;
    @NonNull
    public final TextView txtviewMoreinfoManufactureyear;
    @NonNull
    public final TextView txtviewMoreinfoNumclaim;
    @NonNull
    public final TextView txtviewMoreinfoPolicyncd;
    @NonNull
    public final TextView txtviewMoreinfoSeatcapacity;
    @NonNull
    public final TextView txtviewMoreinfoSuminsured;
    @NonNull
    public final TextView txtviewMoreinfoVehicledetails;
    @NonNull
    public final TextView txtviewMoreinfoVehiclemodel;
    @NonNull
    public final TextView txtviewMoreinfoWindscreenCv;
    @NonNull
    public final TextView txtviewMoreinfoWindscreenPc;

    public abstract void setMotorpremium(@Nullable MotorPremium motorPremium);

    /**
     * Arguments must come in exactly this order: app bar, button, fifteen check boxes, the
     * constraint layout, seven edit texts, four spinners, the searchable spinner, the toolbar,
     * four input layouts, then thirteen text views. Within each type group the order follows the
     * field assignments below. Many neighbours share a type, so a swapped pair compiles and then
     * binds a widget under the wrong name. For example, checkboxMoreinfoSPB057Cv and
     * checkboxMoreinfoSPB057Pc are neighbours.
     */
    protected FragmentMoreInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appbarMoreinfo, Button btnMoreinfoComplete, CheckBox checkboxMoreinfoCARTCv, CheckBox checkboxMoreinfoCLOUPc, CheckBox checkboxMoreinfoCRSCPc, CheckBox checkboxMoreinfoLLOPB100Pc, CheckBox checkboxMoreinfoLLTPB072Pc, CheckBox checkboxMoreinfoLSPC57APc, CheckBox checkboxMoreinfoPRSeatB19AMc, CheckBox checkboxMoreinfoSPB057Cv, CheckBox checkboxMoreinfoSPB057Pc, CheckBox checkboxMoreinfoSPB57AMc, CheckBox checkboxMoreinfoSRCCB025Cv, CheckBox checkboxMoreinfoSRCCB025Mc, CheckBox checkboxMoreinfoSRCCB025Pc, CheckBox checkboxMoreinfoWSB089Cv, CheckBox checkboxMoreinfoWSB089Pc, ConstraintLayout constraintlayoutMoreinfo, EditText edittextMoreinfoCarrcapacity, EditText edittextMoreinfoManufactureyear, EditText edittextMoreinfoNumclaim, EditText edittextMoreinfoSeatcapacity, EditText edittextMoreinfoSuminsured, EditText edittextMoreinfoWindscreensuminsuredCv, EditText edittextMoreinfoWindscreensuminsuredPc, Spinner spinnerMoreinfoCARTCv, Spinner spinnerMoreinfoCLOUPc, Spinner spinnerMoreinfoCRSCPc, Spinner spinnerMoreinfoPolicyncd, SearchableSpinner spinnerMoreinfoVehiclemodel, Toolbar toolbarMoreinfo, TextInputLayout txtinputlayoutMoreinfoAdditionalbenefitCv, TextInputLayout txtinputlayoutMoreinfoAdditionalbenefitMc, TextInputLayout txtinputlayoutMoreinfoAdditionalbenefitPc, TextInputLayout txtinputlayoutMoreinfoVehicledetails, TextView txtviewMoreinfoAdditionalbenefitCv, TextView txtviewMoreinfoAdditionalbenefitMc, TextView txtviewMoreinfoAdditionalbenefitPc, TextView txtviewMoreinfoCarrcapacity, TextView txtviewMoreinfoManufactureyear, TextView txtviewMoreinfoNumclaim, TextView txtviewMoreinfoPolicyncd, TextView txtviewMoreinfoSeatcapacity, TextView txtviewMoreinfoSuminsured, TextView txtviewMoreinfoVehicledetails, TextView txtviewMoreinfoVehiclemodel, TextView txtviewMoreinfoWindscreenCv, TextView txtviewMoreinfoWindscreenPc) {
        // localFieldCount is handed to ViewDataBinding, which sizes its set of observable-field
        // listeners by it. Superclass setup must finish before any field below is assigned.
        super(bindingComponent, root, localFieldCount);
        this.appbarMoreinfo = appbarMoreinfo;
        this.btnMoreinfoComplete = btnMoreinfoComplete;
        // The check box assignments run in the same alphabetical order as their parameters.
        // Several names differ only in a trailing Cv, Pc or Mc, such as the three SRCCB025 boxes,
        // so a crossed pair compiles silently.
        this.checkboxMoreinfoCARTCv = checkboxMoreinfoCARTCv;
        this.checkboxMoreinfoCLOUPc = checkboxMoreinfoCLOUPc;
        this.checkboxMoreinfoCRSCPc = checkboxMoreinfoCRSCPc;
        this.checkboxMoreinfoLLOPB100Pc = checkboxMoreinfoLLOPB100Pc;
        this.checkboxMoreinfoLLTPB072Pc = checkboxMoreinfoLLTPB072Pc;
        this.checkboxMoreinfoLSPC57APc = checkboxMoreinfoLSPC57APc;
        this.checkboxMoreinfoPRSeatB19AMc = checkboxMoreinfoPRSeatB19AMc;
        this.checkboxMoreinfoSPB057Cv = checkboxMoreinfoSPB057Cv;
        this.checkboxMoreinfoSPB057Pc = checkboxMoreinfoSPB057Pc;
        this.checkboxMoreinfoSPB57AMc = checkboxMoreinfoSPB57AMc;
        this.checkboxMoreinfoSRCCB025Cv = checkboxMoreinfoSRCCB025Cv;
        this.checkboxMoreinfoSRCCB025Mc = checkboxMoreinfoSRCCB025Mc;
        this.checkboxMoreinfoSRCCB025Pc = checkboxMoreinfoSRCCB025Pc;
        this.checkboxMoreinfoWSB089Cv = checkboxMoreinfoWSB089Cv;
        this.checkboxMoreinfoWSB089Pc = checkboxMoreinfoWSB089Pc;
        this.constraintlayoutMoreinfo = constraintlayoutMoreinfo;
        // The seven EditTexts are bound positionally like the rest. Adding one means inserting a
        // parameter and an assignment at the same alphabetical spot, and updating every subclass's
        // super call to match.
        this.edittextMoreinfoCarrcapacity = edittextMoreinfoCarrcapacity;
        this.edittextMoreinfoManufactureyear = edittextMoreinfoManufactureyear;
        this.edittextMoreinfoNumclaim = edittextMoreinfoNumclaim;
        this.edittextMoreinfoSeatcapacity = edittextMoreinfoSeatcapacity;
        this.edittextMoreinfoSuminsured = edittextMoreinfoSuminsured;
        this.edittextMoreinfoWindscreensuminsuredCv = edittextMoreinfoWindscreensuminsuredCv;
        this.edittextMoreinfoWindscreensuminsuredPc = edittextMoreinfoWindscreensuminsuredPc;
        // The four plain Spinners come before spinnerMoreinfoVehiclemodel in both the parameter
        // list and these assignments. Any new spinner must take its alphabetical place in both.
        this.spinnerMoreinfoCARTCv = spinnerMoreinfoCARTCv;
        this.spinnerMoreinfoCLOUPc = spinnerMoreinfoCLOUPc;
        this.spinnerMoreinfoCRSCPc = spinnerMoreinfoCRSCPc;
        this.spinnerMoreinfoPolicyncd = spinnerMoreinfoPolicyncd;
        this.spinnerMoreinfoVehiclemodel = spinnerMoreinfoVehiclemodel;
        this.toolbarMoreinfo = toolbarMoreinfo;
        this.txtinputlayoutMoreinfoAdditionalbenefitCv = txtinputlayoutMoreinfoAdditionalbenefitCv;
        this.txtinputlayoutMoreinfoAdditionalbenefitMc = txtinputlayoutMoreinfoAdditionalbenefitMc;
        this.txtinputlayoutMoreinfoAdditionalbenefitPc = txtinputlayoutMoreinfoAdditionalbenefitPc;
        this.txtinputlayoutMoreinfoVehicledetails = txtinputlayoutMoreinfoVehicledetails;
        // The fifteen check boxes and these thirteen text views are the longest runs of one type
        // in the argument list. That is where a transposed argument is least likely to be caught
        // by the compiler.
        this.txtviewMoreinfoAdditionalbenefitCv = txtviewMoreinfoAdditionalbenefitCv;
        this.txtviewMoreinfoAdditionalbenefitMc = txtviewMoreinfoAdditionalbenefitMc;
        this.txtviewMoreinfoAdditionalbenefitPc = txtviewMoreinfoAdditionalbenefitPc;
        this.txtviewMoreinfoCarrcapacity = txtviewMoreinfoCarrcapacity;
        this.txtviewMoreinfoManufactureyear = txtviewMoreinfoManufactureyear;
        this.txtviewMoreinfoNumclaim = txtviewMoreinfoNumclaim;
        this.txtviewMoreinfoPolicyncd = txtviewMoreinfoPolicyncd;
        this.txtviewMoreinfoSeatcapacity = txtviewMoreinfoSeatcapacity;
        this.txtviewMoreinfoSuminsured = txtviewMoreinfoSuminsured;
        this.txtviewMoreinfoVehicledetails = txtviewMoreinfoVehicledetails;
        this.txtviewMoreinfoVehiclemodel = txtviewMoreinfoVehiclemodel;
        this.txtviewMoreinfoWindscreenCv = txtviewMoreinfoWindscreenCv;
        this.txtviewMoreinfoWindscreenPc = txtviewMoreinfoWindscreenPc;
    }

    @Nullable
    public MotorPremium getMotorpremium() {
        // Returns the stored reference itself, and null until setMotorpremium or a subclass
        // assigns mMotorpremium.
        return this.mMotorpremium;
    }

    /**
     * Uses the default binding component. Passing true for attachToRoot attaches the new root to
     * viewGroup.
     */
    @NonNull
    public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        // Every inflate overload ends here or in the two-argument form below. DataBindingUtil
        // creates the binding registered for R.layout.fragment_more_info, and the cast assumes it
        // is a FragmentMoreInfoBinding.
        return (FragmentMoreInfoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_more_info, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Behaves like inflating with a null parent and attachToRoot false, by way of the
        // two-argument overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // The root view is returned with no parent, so the caller is responsible for placing it in
        // the hierarchy.
        return (FragmentMoreInfoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_more_info, null, false, dataBindingComponent);
    }

    public static FragmentMoreInfoBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from fragment_more_info instead of inflating a new
        // one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Resolves through the inherited static ViewDataBinding.bind, then casts the result, so
        // the view must come from fragment_more_info for the cast to succeed.
        return (FragmentMoreInfoBinding) bind(dataBindingComponent, view, R.layout.fragment_more_info);
    }
}
