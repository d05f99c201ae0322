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

/**
 * Binding for the fragment_more_info layout, with one bindable MotorPremium variable. The view
 * fields are fixed when the binding is built.
 */
public abstract class FragmentMoreInfoBinding extends ViewDataBinding {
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
    /**
     * Holds the last value passed to setMotorpremium. It stays null until one is given.
     */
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
     * Typed as SearchableSpinner rather than Spinner. Code that reads the vehicle model list
     * through this field gets that class's behaviour.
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

    /**
     * Implemented by the concrete binding. It stores the value and schedules a rebind. null is
     * accepted.
     */
    public abstract void setMotorpremium(@Nullable MotorPremium motorPremium);

    /**
     * Arguments must come in exactly this order: app bar, button, fifteen check boxes, the
     * constraint layout, seven edit texts, four spinners, the searchable spinner, the toolbar,
     * four input layouts, then thirteen text views. Within each type group the order follows the
     * field assignments below. Many neighbours share a type, so a swapped pair compiles and then
     * binds a widget under the wrong name. For example, checkBox8 and checkBox9 are SPB057Cv and
     * SPB057Pc.
     */
    protected FragmentMoreInfoBinding(DataBindingComponent dataBindingComponent, View view, int i, AppBarLayout appBarLayout, Button button, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8, CheckBox checkBox9, CheckBox checkBox10, CheckBox checkBox11, CheckBox checkBox12, CheckBox checkBox13, CheckBox checkBox14, CheckBox checkBox15, ConstraintLayout constraintLayout, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, Spinner spinner, Spinner spinner2, Spinner spinner3, Spinner spinner4, SearchableSpinner searchableSpinner, Toolbar toolbar, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        super(dataBindingComponent, view, i);
        this.appbarMoreinfo = appBarLayout;
        this.btnMoreinfoComplete = button;
        this.checkboxMoreinfoCARTCv = checkBox;
        this.checkboxMoreinfoCLOUPc = checkBox2;
        this.checkboxMoreinfoCRSCPc = checkBox3;
        this.checkboxMoreinfoLLOPB100Pc = checkBox4;
        this.checkboxMoreinfoLLTPB072Pc = checkBox5;
        this.checkboxMoreinfoLSPC57APc = checkBox6;
        this.checkboxMoreinfoPRSeatB19AMc = checkBox7;
        this.checkboxMoreinfoSPB057Cv = checkBox8;
        this.checkboxMoreinfoSPB057Pc = checkBox9;
        this.checkboxMoreinfoSPB57AMc = checkBox10;
        this.checkboxMoreinfoSRCCB025Cv = checkBox11;
        this.checkboxMoreinfoSRCCB025Mc = checkBox12;
        this.checkboxMoreinfoSRCCB025Pc = checkBox13;
        this.checkboxMoreinfoWSB089Cv = checkBox14;
        this.checkboxMoreinfoWSB089Pc = checkBox15;
        this.constraintlayoutMoreinfo = constraintLayout;
        this.edittextMoreinfoCarrcapacity = editText;
        this.edittextMoreinfoManufactureyear = editText2;
        this.edittextMoreinfoNumclaim = editText3;
        this.edittextMoreinfoSeatcapacity = editText4;
        this.edittextMoreinfoSuminsured = editText5;
        this.edittextMoreinfoWindscreensuminsuredCv = editText6;
        this.edittextMoreinfoWindscreensuminsuredPc = editText7;
        this.spinnerMoreinfoCARTCv = spinner;
        this.spinnerMoreinfoCLOUPc = spinner2;
        this.spinnerMoreinfoCRSCPc = spinner3;
        this.spinnerMoreinfoPolicyncd = spinner4;
        this.spinnerMoreinfoVehiclemodel = searchableSpinner;
        this.toolbarMoreinfo = toolbar;
        this.txtinputlayoutMoreinfoAdditionalbenefitCv = textInputLayout;
        this.txtinputlayoutMoreinfoAdditionalbenefitMc = textInputLayout2;
        this.txtinputlayoutMoreinfoAdditionalbenefitPc = textInputLayout3;
        this.txtinputlayoutMoreinfoVehicledetails = textInputLayout4;
        this.txtviewMoreinfoAdditionalbenefitCv = textView;
        this.txtviewMoreinfoAdditionalbenefitMc = textView2;
        this.txtviewMoreinfoAdditionalbenefitPc = textView3;
        this.txtviewMoreinfoCarrcapacity = textView4;
        this.txtviewMoreinfoManufactureyear = textView5;
        this.txtviewMoreinfoNumclaim = textView6;
        this.txtviewMoreinfoPolicyncd = textView7;
        this.txtviewMoreinfoSeatcapacity = textView8;
        this.txtviewMoreinfoSuminsured = textView9;
        this.txtviewMoreinfoVehicledetails = textView10;
        this.txtviewMoreinfoVehiclemodel = textView11;
        this.txtviewMoreinfoWindscreenCv = textView12;
        this.txtviewMoreinfoWindscreenPc = textView13;
    }

    @Nullable
    public MotorPremium getMotorpremium() {
        return this.mMotorpremium;
    }

    /**
     * Uses the default binding component. Passing true for z attaches the new root to viewGroup.
     */
    @NonNull
    public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while R.layout.fragment_more_info is bound to this class. A null
     * viewGroup means the root's layout params are not resolved.
     */
    @NonNull
    public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        return (FragmentMoreInfoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_more_info, viewGroup, z, dataBindingComponent);
    }

    /**
     * Inflates with no parent and no attach, using the default component.
     */
    @NonNull
    public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Never attaches. The caller must add the returned root to a parent.
        return (FragmentMoreInfoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_more_info, null, false, dataBindingComponent);
    }

    /**
     * For a view already inflated from fragment_more_info, using the default component.
     */
    public static FragmentMoreInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any other layout id on the view makes the cast or the lookup fail.
     */
    public static FragmentMoreInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        return (FragmentMoreInfoBinding) bind(dataBindingComponent, view, R.layout.fragment_more_info);
    }
}
