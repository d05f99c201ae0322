/*
 * Defines the abstract binding for the login fragment's layout. It holds final references to
 * thirteen widgets from R.layout.fragment_login and offers static factories that either inflate
 * that layout or wrap a view already inflated from it. Every factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_login and casts the
 * result to this type. Overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The widget fields are set once, by the protected
 * constructor, which the concrete binding calls after it has located the views.
 */
package com.galrolin.motordetariffapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolin.motordetariffapp.R;

/**
 * The class is abstract so that a subclass supplies the view lookup and the rebinding cycle. The
 * fields are public and final, so callers read widgets directly after inflation instead of calling
 * findViewById.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonLoginInsurance;
    @NonNull
    public final Button buttonLoginSignin;
    @NonNull
    public final Button buttonLoginTakaful;
    @NonNull
    public final ConstraintLayout constraintlayoutLogin;
    @NonNull
    public final ImageView imageviewLoginGalrolin;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textviewLoginChangepassword;
    @NonNull
    public final TextView textviewLoginResetpassword;
    @NonNull
    public final TextView textviewLoginVersion;
    @NonNull
    public final TextInputEditText txtinputedittextLoginPassword;
    @NonNull
    public final TextInputEditText txtinputedittextLoginUserid;
    @NonNull
    public final TextInputLayout txtinputlayoutLoginPassword;
    @NonNull
    public final TextInputLayout txtinputlayoutLoginUserid;

    /**
     * Each widget is stored exactly as given, so the arguments must match the parameter order.
     * Several neighbours share a type: three Buttons, three TextViews, two TextInputEditTexts and
     * two TextInputLayouts. A swapped pair therefore still compiles but attaches a widget to the
     * wrong field. localFieldCount is handed to ViewDataBinding; the login subclass passes 0.
     */
    protected FragmentLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button buttonLoginInsurance, Button buttonLoginSignin, Button buttonLoginTakaful, ConstraintLayout constraintlayoutLogin, ImageView imageviewLoginGalrolin, LinearLayout linearLayout, TextView textviewLoginChangepassword, TextView textviewLoginResetpassword, TextView textviewLoginVersion, TextInputEditText txtinputedittextLoginPassword, TextInputEditText txtinputedittextLoginUserid, TextInputLayout txtinputlayoutLoginPassword, TextInputLayout txtinputlayoutLoginUserid) {
        super(bindingComponent, root, localFieldCount);
        this.buttonLoginInsurance = buttonLoginInsurance;
        this.buttonLoginSignin = buttonLoginSignin;
        this.buttonLoginTakaful = buttonLoginTakaful;
        this.constraintlayoutLogin = constraintlayoutLogin;
        this.imageviewLoginGalrolin = imageviewLoginGalrolin;
        this.linearLayout = linearLayout;
        this.textviewLoginChangepassword = textviewLoginChangepassword;
        this.textviewLoginResetpassword = textviewLoginResetpassword;
        this.textviewLoginVersion = textviewLoginVersion;
        this.txtinputedittextLoginPassword = txtinputedittextLoginPassword;
        this.txtinputedittextLoginUserid = txtinputedittextLoginUserid;
        this.txtinputlayoutLoginPassword = txtinputlayoutLoginPassword;
        this.txtinputlayoutLoginUserid = txtinputlayoutLoginUserid;
    }

    /**
     * Uses the default binding component. Passing true for attachToRoot attaches the root to
     * viewGroup.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates so that inflation and the cast happen in one place, the four-argument
        // overload.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on R.layout.fragment_login being bound to this class. viewGroup may be null,
     * and then attachToRoot has no parent to attach to.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return (FragmentLoginBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_login, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, by way of the two-argument overload and the
        // default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // The parent is null and attachToRoot is false, so the root comes back detached and the
        // caller must add it to a container itself.
        return (FragmentLoginBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_login, null, false, dataBindingComponent);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        // Wraps an existing view tree rather than inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // This bind is the inherited static ViewDataBinding.bind(component, view, layoutId). The
        // cast holds only if the view was inflated from fragment_login.
        return (FragmentLoginBinding) bind(dataBindingComponent, view, R.layout.fragment_login);
    }
}
