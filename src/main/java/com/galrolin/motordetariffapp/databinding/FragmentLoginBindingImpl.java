/*
 * Concrete binding for the login layout. Its constructor has mapBindings sort the inflated tree
 * into a 14-slot array by view id. It passes slots 1 to 13 to the parent's widget fields and keeps
 * slot 0, the NestedScrollView root, for itself. The dirty-flag cycle works like this:
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. The cycle touches no view, because this layout has
 * no variables or observed fields.
 */
package com.galrolin.motordetariffapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolin.motordetariffapp.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. The root has no entry
     * here and lands in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, and invalidateAll sets it to 1. Zero means no rebind is
     * pending. After construction, every read and write happens while holding this.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final NestedScrollView nestedScrollView;

    static {
        sViewsWithIds.put(R.id.constraintlayout_login, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.button_login_insurance, 3);
        sViewsWithIds.put(R.id.button_login_takaful, 4);
        sViewsWithIds.put(R.id.imageview_login_galrolin, 5);
        sViewsWithIds.put(R.id.txtinputlayout_login_userid, 6);
        sViewsWithIds.put(R.id.txtinputedittext_login_userid, 7);
        sViewsWithIds.put(R.id.txtinputlayout_login_password, 8);
        sViewsWithIds.put(R.id.txtinputedittext_login_password, 9);
        sViewsWithIds.put(R.id.button_login_signin, 10);
        sViewsWithIds.put(R.id.textview_login_resetpassword, 11);
        sViewsWithIds.put(R.id.textview_login_changepassword, 12);
        sViewsWithIds.put(R.id.textview_login_version, 13);
    }

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 14 is the slot count: the root plus the thirteen ids registered in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot indexes must match sViewsWithIds. For example, R.id.button_login_signin was put at
        // 10, so bindings[10] becomes buttonLoginSignin.
        super(dataBindingComponent, view, 0, (Button) bindings[3], (Button) bindings[10], (Button) bindings[4], (ConstraintLayout) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[13], (TextInputEditText) bindings[9], (TextInputEditText) bindings[7], (TextInputLayout) bindings[8], (TextInputLayout) bindings[6]);
        this.nestedScrollView = (NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        // Records this binding on the root view, so the binding can later be found from that view.
        setRootTag(view);
        // Marks the binding dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 is what makes hasPendingBindings return false after a rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so nothing is stored and true is returned for every
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0, no observable fields are registered, so no field change applies
        // here.
        return false;
    }
}
