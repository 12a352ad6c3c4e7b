/*
 * Binds the lock user info layout, a ScrollView root holding eight FormItemView rows, and accepts
 * a viewModel variable that no binding expression reads. The static id table tells mapBindings
 * which slot of a nine-entry array each row lands in, and the private constructor hands those
 * slots to the superclass in its own parameter order. The dirty-flag word starts as all ones.
 * invalidateAll narrows it to one bit and requests a rebind, and executeBindings just zeroes it,
 * so hasPendingBindings stays true from construction until the first pass.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityLockUserInfoBindingImpl extends ActivityLockUserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, which needs no id entry. The eight rows therefore take
     * slots 1 to 8, and mapBindings is asked for 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.form_enable, 1);
        sViewsWithIds.put(R.id.form_user_name, 2);
        sViewsWithIds.put(R.id.form_mobile, 3);
        sViewsWithIds.put(R.id.form_member, 4);
        sViewsWithIds.put(R.id.form_validity, 5);
        sViewsWithIds.put(R.id.form_password, 6);
        sViewsWithIds.put(R.id.form_fingerprint, 7);
        sViewsWithIds.put(R.id.form_card, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLockUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLockUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: form_card in slot 8 is the first view argument and
        // form_enable in slot 1 the second. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.ixdavo.same.widget.FormItemView) bindings[8]
            , (com.ixdavo.same.widget.FormItemView) bindings[1]
            , (com.ixdavo.same.widget.FormItemView) bindings[7]
            , (com.ixdavo.same.widget.FormItemView) bindings[4]
            , (com.ixdavo.same.widget.FormItemView) bindings[3]
            , (com.ixdavo.same.widget.FormItemView) bindings[6]
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            , (com.ixdavo.same.widget.FormItemView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since any nonzero value keeps hasPendingBindings true until
                // executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.lock.vm.LockUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; executeBindings reads nothing from it, so no flag is set here.
     */
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.lock.vm.LockUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the model, so a binding pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
