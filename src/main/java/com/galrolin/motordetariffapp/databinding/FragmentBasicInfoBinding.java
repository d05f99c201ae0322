/*
 * Gives typed, non-null references to the views of the fragment_basic_info layout, plus one
 * bindable MotorPremium variable, so callers reach views without looking them up by id. Callers
 * get an instance through inflate or bind, which pass R.layout.fragment_basic_info to
 * DataBindingUtil, using the default DataBindingComponent unless one is given. The subclass
 * FragmentBasicInfoBindingImpl collects the layout's views into an array and hands them to the
 * protected constructor in its fixed parameter order. Setting the MotorPremium through
 * setMotorpremium marks the binding dirty, so the date-of-birth and postcode fields are rewritten
 * on the next rebind.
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
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.galrolin.motordetariffapp.R;
import com.galrolin.motordetariffapp.model.MotorPremium;
import com.galrolin.motordetariffapp.searchablespinner.SearchableSpinner;

/**
 * Abstract, so the layout-specific subclass supplies setMotorpremium and the binding logic, while
 * this class holds the view references and the static factories that callers use.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentBasicInfoBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so the set of views cannot
     * change after construction; the annotations promise callers a non-null reference for each
     * one.
     */
    @NonNull
    public final AppBarLayout appbarBasicinfo;
    @NonNull
    public final Button btnBasicinfoEmaildsalog;
    @NonNull
    public final Button btnBasicinfoLogout;
    @NonNull
    public final Button btnBasicinfoMoreinformation;
    @NonNull
    public final Button btnBasicinfoReset;
    @NonNull
    public final ConstraintLayout constraintlayoutBasicinfo;
    /**
     * On each rebind the subclass writes the insured date of birth from the bound MotorPremium
     * into this field.
     */
    @NonNull
    public final EditText edittextBasicinfoDob;
    @NonNull
    public final FloatingActionButton fabbtnBasicinfoCalculate;
    @NonNull
    public final RadioButton radiobtnBasicinfoAllrider;
    @NonNull
    public final RadioButton radiobtnBasicinfoCompanycustomer;
    @NonNull
    public final RadioButton radiobtnBasicinfoGenderfemale;
    @NonNull
    public final RadioButton radiobtnBasicinfoGendermale;
    @NonNull
    public final RadioButton radiobtnBasicinfoIndividualcustomer;
    @NonNull
    public final RadioButton radiobtnBasicinfoMaritalmarried;
    @NonNull
    public final RadioButton radiobtnBasicinfoMaritalothers;
    @NonNull
    public final RadioButton radiobtnBasicinfoMaritalsingle;
    @NonNull
    public final RadioButton radiobtnBasicinfoSinglerider;
    @NonNull
    public final RadioGroup radiogroupBasicinfoCustomertype;
    @NonNull
    public final RadioGroup radiogroupBasicinfoGender;
    @NonNull
    public final RadioGroup radiogroupBasicinfoMaritalstatus;
    @NonNull
    public final RadioGroup radiogroupBasicinfoRidertype;
    @NonNull
    public final Spinner spinnerBasicinfoCoveragetype;
    /**
     * Typed as the app's SearchableSpinner rather than Spinner, so the subclass must cast the
     * matching view slot to that class.
     */
    @NonNull
    public final SearchableSpinner spinnerBasicinfoOccindividual;
    @NonNull
    public final SearchableSpinner spinnerBasicinfoOccnatureofbusiness;
    @NonNull
    public final Spinner spinnerBasicinfoProducttype;
    @NonNull
    public final TextView textviewBasicinfoMoredetails;
    @NonNull
    public final CollapsingToolbarLayout toolbarBasicinfoTotalpayable;
    /**
     * On each rebind this field receives the postcode from the bound MotorPremium; the
     * TextInputLayout that wraps it is kept as a separate field.
     */
    @NonNull
    public final TextInputEditText txtinputedittextBasicinfoPostcode;
    @NonNull
    public final TextInputLayout txtinputlayoutBasicinfoPostcode;
    @NonNull
    public final TextView txtviewBasicinfoCoveragetype;
    @NonNull
    public final TextView txtviewBasicinfoGenderdesc;
    @NonNull
    public final TextView txtviewBasicinfoMaritalstatus;
    @NonNull
    public final TextView txtviewBasicinfoNatureofbusinessdesc;
    @NonNull
    public final TextView txtviewBasicinfoOccindividualdesc;
    @NonNull
    public final TextView txtviewBasicinfoPersonalbusiness;
    @NonNull
    public final TextView txtviewBasicinfoProducttype;
    @NonNull
    public final TextView txtviewBasicinfoRidertype;
    @NonNull
    public final TextView txtviewBasicinfoTotalpayabledesc;
    @NonNull
    public final TextView txtviewBasicinfoTotalpayablevalue;
    @NonNull
    public final View viewBasicinfoRegistration;
    @Bindable
    protected MotorPremium mMotorpremium;

    /**
     * Takes the binding component, root view and local field count for the base class, then one
     * view per field in declaration order. The subclass passes 0 local fields and casts each array
     * slot to the matching type, so reordering these parameters needs the same change in the
     * subclass call.
     */
    protected FragmentBasicInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appbarBasicinfo
            , Button btnBasicinfoEmaildsalog
            , Button btnBasicinfoLogout
            , Button btnBasicinfoMoreinformation
            , Button btnBasicinfoReset
            , ConstraintLayout constraintlayoutBasicinfo
            , EditText edittextBasicinfoDob
            , FloatingActionButton fabbtnBasicinfoCalculate
            , RadioButton radiobtnBasicinfoAllrider
            , RadioButton radiobtnBasicinfoCompanycustomer
            , RadioButton radiobtnBasicinfoGenderfemale
            , RadioButton radiobtnBasicinfoGendermale
            , RadioButton radiobtnBasicinfoIndividualcustomer
            , RadioButton radiobtnBasicinfoMaritalmarried
            , RadioButton radiobtnBasicinfoMaritalothers
            , RadioButton radiobtnBasicinfoMaritalsingle
            , RadioButton radiobtnBasicinfoSinglerider
            , RadioGroup radiogroupBasicinfoCustomertype
            , RadioGroup radiogroupBasicinfoGender
            , RadioGroup radiogroupBasicinfoMaritalstatus
            , RadioGroup radiogroupBasicinfoRidertype
            , Spinner spinnerBasicinfoCoveragetype
            , SearchableSpinner spinnerBasicinfoOccindividual
            , SearchableSpinner spinnerBasicinfoOccnatureofbusiness
            , Spinner spinnerBasicinfoProducttype
            , TextView textviewBasicinfoMoredetails
            , CollapsingToolbarLayout toolbarBasicinfoTotalpayable
            , TextInputEditText txtinputedittextBasicinfoPostcode
            , TextInputLayout txtinputlayoutBasicinfoPostcode
            , TextView txtviewBasicinfoCoveragetype
            , TextView txtviewBasicinfoGenderdesc
            , TextView txtviewBasicinfoMaritalstatus
            , TextView txtviewBasicinfoNatureofbusinessdesc
            , TextView txtviewBasicinfoOccindividualdesc
            , TextView txtviewBasicinfoPersonalbusiness
            , TextView txtviewBasicinfoProducttype
            , TextView txtviewBasicinfoRidertype
            , TextView txtviewBasicinfoTotalpayabledesc
            , TextView txtviewBasicinfoTotalpayablevalue
            , View viewBasicinfoRegistration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only references are stored; the views stay part of the inflated hierarchy under the
        // root.
        this.appbarBasicinfo = appbarBasicinfo;
        this.btnBasicinfoEmaildsalog = btnBasicinfoEmaildsalog;
        this.btnBasicinfoLogout = btnBasicinfoLogout;
        this.btnBasicinfoMoreinformation = btnBasicinfoMoreinformation;
        this.btnBasicinfoReset = btnBasicinfoReset;
        this.constraintlayoutBasicinfo = constraintlayoutBasicinfo;
        this.edittextBasicinfoDob = edittextBasicinfoDob;
        this.fabbtnBasicinfoCalculate = fabbtnBasicinfoCalculate;
        this.radiobtnBasicinfoAllrider = radiobtnBasicinfoAllrider;
        this.radiobtnBasicinfoCompanycustomer = radiobtnBasicinfoCompanycustomer;
        this.radiobtnBasicinfoGenderfemale = radiobtnBasicinfoGenderfemale;
        this.radiobtnBasicinfoGendermale = radiobtnBasicinfoGendermale;
        this.radiobtnBasicinfoIndividualcustomer = radiobtnBasicinfoIndividualcustomer;
        this.radiobtnBasicinfoMaritalmarried = radiobtnBasicinfoMaritalmarried;
        this.radiobtnBasicinfoMaritalothers = radiobtnBasicinfoMaritalothers;
        this.radiobtnBasicinfoMaritalsingle = radiobtnBasicinfoMaritalsingle;
        this.radiobtnBasicinfoSinglerider = radiobtnBasicinfoSinglerider;
        this.radiogroupBasicinfoCustomertype = radiogroupBasicinfoCustomertype;
        this.radiogroupBasicinfoGender = radiogroupBasicinfoGender;
        this.radiogroupBasicinfoMaritalstatus = radiogroupBasicinfoMaritalstatus;
        this.radiogroupBasicinfoRidertype = radiogroupBasicinfoRidertype;
        this.spinnerBasicinfoCoveragetype = spinnerBasicinfoCoveragetype;
        this.spinnerBasicinfoOccindividual = spinnerBasicinfoOccindividual;
        this.spinnerBasicinfoOccnatureofbusiness = spinnerBasicinfoOccnatureofbusiness;
        this.spinnerBasicinfoProducttype = spinnerBasicinfoProducttype;
        this.textviewBasicinfoMoredetails = textviewBasicinfoMoredetails;
        this.toolbarBasicinfoTotalpayable = toolbarBasicinfoTotalpayable;
        this.txtinputedittextBasicinfoPostcode = txtinputedittextBasicinfoPostcode;
        this.txtinputlayoutBasicinfoPostcode = txtinputlayoutBasicinfoPostcode;
        this.txtviewBasicinfoCoveragetype = txtviewBasicinfoCoveragetype;
        this.txtviewBasicinfoGenderdesc = txtviewBasicinfoGenderdesc;
        this.txtviewBasicinfoMaritalstatus = txtviewBasicinfoMaritalstatus;
        this.txtviewBasicinfoNatureofbusinessdesc = txtviewBasicinfoNatureofbusinessdesc;
        this.txtviewBasicinfoOccindividualdesc = txtviewBasicinfoOccindividualdesc;
        this.txtviewBasicinfoPersonalbusiness = txtviewBasicinfoPersonalbusiness;
        this.txtviewBasicinfoProducttype = txtviewBasicinfoProducttype;
        this.txtviewBasicinfoRidertype = txtviewBasicinfoRidertype;
        this.txtviewBasicinfoTotalpayabledesc = txtviewBasicinfoTotalpayabledesc;
        this.txtviewBasicinfoTotalpayablevalue = txtviewBasicinfoTotalpayablevalue;
        this.viewBasicinfoRegistration = viewBasicinfoRegistration;
    }

    /**
     * The subclass stores the value, sets dirty bit 0x1, notifies property 1 and requests a
     * rebind; null is accepted.
     */
    public abstract void setMotorpremium(@Nullable MotorPremium motorpremium);

    /**
     * Returns the last value passed to setMotorpremium, or null if none has been set.
     */
    @Nullable
    public MotorPremium getMotorpremium() {
        return mMotorpremium;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated view is added to
     * root.
     */
    @NonNull
    public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil chooses the concrete binding class from the layout id, so the cast relies on
     * that layout being mapped to this type.
     */
    @NonNull
    public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBasicInfoBinding) DataBindingUtil.<FragmentBasicInfoBinding>inflate(inflater, R.layout.fragment_basic_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view's XML layout params are not resolved against any
     * container; use an overload that takes a root when the parent matters.
     */
    @NonNull
    public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (FragmentBasicInfoBinding) DataBindingUtil.<FragmentBasicInfoBinding>inflate(inflater, R.layout.fragment_basic_info, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentBasicInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBasicInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the base class's static bind with this layout's id, so the binding type
        // matching the view is created.
        return (FragmentBasicInfoBinding) bind(bindingComponent, view, R.layout.fragment_basic_info);
    }
}
