/*
 * Binds activity_set_environment, keeping only its root LinearLayout in a private field and
 * exposing no views. mapBindings fills one slot with that root. The instance lock guards
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 * setViewModel records the model without binding any view to it.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.ui.smart.vm.SetEnvironmentViewModel;

public class ActivitySetEnvironmentBindingImpl extends ActivitySetEnvironmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root view, kept here because the parent declares no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetEnvironmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot for the root; no id map is needed because no other view is captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivitySetEnvironmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the layout's top view, a LinearLayout.
        mboundView0 = (LinearLayout) bindings[0];
        // Clears its plain tag so setRootTag can then store this binding on the same view.
        mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means executeBindings has not yet cleared the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and other ids return false; a wrong type under that id
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SetEnvironmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetEnvironmentViewModel viewModel) {
        // Assignment only, with no dirty flag set and no pass requested.
        mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears pending state under the lock; no view is updated.
            mDirtyFlags = 0L;
        }
    }
}
