/*
 * Binds the RTU settings layout with three dirty flags: one for the included routine binding, one
 * for the view model, and one for full invalidation. Setting the model or invalidating marks a bit
 * and requests a rebind. executeBindings then passes the model to the routine binding whenever
 * either of those two bits was set, and afterwards runs that binding's pending work. Nothing else
 * in the layout takes a bound value.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevSettingRtuBindingImpl extends LayoutDevSettingRtuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included routine binding at 1, and llParam at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_routine"},
            new int[] {1},
            new int[] {R.layout.include_device_setting_routine});
        sViewsWithIds = new SparseIntArray();
        // llParam has an id but no expression, so it is mapped only to give it a field.
        sViewsWithIds.put(R.id.ll_param, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutDevSettingRtuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingRtuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, and onFieldChange assigns it to the routine
        // binding.
        super(bindingComponent, root, 1
            , (com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registers the routine binding as a child of this one.
        setContainedBinding(this.includeRoutine);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later lookup on this root view find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so a full invalidation also hands the model to the
                // routine binding.
                mDirtyFlags = 0x4L;
        }
        includeRoutine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRoutine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; other ids return false and store nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.rtu.vm.Rtu485ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.rtu.vm.Rtu485ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) makes the next pass hand the new model on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the routine binding on the same lifecycle owner.
        this.includeRoutine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding IncludeRoutine, int fieldId) {
        // A routine binding change reported with BR._all sets flag 0 (0x1). That bit is outside
        // 0x6, so it causes no model reassignment.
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
        // Taking and clearing the mask under the lock lets later changes set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.rtu.vm.Rtu485ViewModel viewModel = mViewModel;
        // 0x6 covers flags 1 and 2; for example, dirtyFlags 0x1 alone skips the setter.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeRoutine.setViewModel(viewModel);
        }
        // Called at the end of every pass, so the routine binding's own changes run even when this
        // binding had none.
        executeBindingsOn(includeRoutine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRoutine
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
