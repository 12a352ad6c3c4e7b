/*
 * Binds the lock settings layout to a LockViewModel. The model is not read here; it is only passed
 * on to the included routine binding. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings swaps the bits out under the lock, forwards the model when bit
 * 0x2 or 0x4 is set, and always runs the include's pending work. The include is observed as local
 * field 0, so its own changes also mark this binding dirty.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevSettingLockBindingImpl extends LayoutDevSettingLockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, 1 the included routine binding and 2
        // item_user_manager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_routine"},
            new int[] {1},
            new int[] {R.layout.include_device_setting_routine});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_user_manager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutDevSettingLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field, slot 0, is used to observe the included binding.
        super(bindingComponent, root, 1
            , (com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) bindings[1]
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            );
        // Attaches the include to this binding, so its changes reach onFieldChange.
        setContainedBinding(this.includeRoutine);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which passes the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeRoutine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the include counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRoutine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false without changing anything.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.lock.vm.LockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.lock.vm.LockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass forward the new model, even a null one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRoutine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding IncludeRoutine, int fieldId) {
        // Bit 0x1 is outside the 0x6 mask. The model is not resent; only the include's own work
        // runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together lets a setter called mid-pass mark the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so this model
        // reaches the include. After only an include change the flags are 0x1, and 0x1 & 0x6 = 0.
        com.ixdavo.same.ui.device.lock.vm.LockViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // vm passed to the include
            this.includeRoutine.setViewModel(viewModel);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(includeRoutine);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRoutine
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
