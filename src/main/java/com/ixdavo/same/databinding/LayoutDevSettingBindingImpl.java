/*
 * Binds the device settings layout, whose only bound content is the included routine section.
 * Dirty bits track three causes: 0x1 when the included binding reports a change, 0x2 when a new
 * DeviceViewModel is set, and 0x4 on invalidateAll. executeBindings hands the model to
 * includeRoutine when bit 0x2 or 0x4 is set, then runs the child's pending bindings in every pass.
 * Invalidation, pending checks and the lifecycle owner are all passed down to the child, so the
 * two bindings stay in step.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

public class LayoutDevSettingBindingImpl extends LayoutDevSettingBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the included layout at 1. setIncludes places the
        // include_device_setting_routine layout under the root view, which is slot 0.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_routine"},
            new int[] {1},
            new int[] {R.layout.include_device_setting_routine});
        // No plain views here are looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, which counts as pending until invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutDevSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The single local field is slot 0, which onFieldChange maps to includeRoutine.
        super(bindingComponent, root, 1
            , (com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) bindings[1]
        );
        // Links the included binding to this one, so the child is treated as part of this binding.
        setContainedBinding(this.includeRoutine);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so the first pass after construction refreshes both
        // levels.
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
        // A pass owed by the child counts as pending here even when this binding's own flags are
        // clear.
        if (includeRoutine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel. A value of the wrong type fails in the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceViewModel ViewModel) {
        // Stored before the dirty bit is set, so the next pass forwards this exact model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)  {
        // The child gets the same owner, so it observes with the same lifecycle as its parent.
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeIncludeRoutine(IncludeDeviceSettingRoutineBinding IncludeRoutine, int fieldId) {
        // Only a whole-object change sets bit 0x1. executeBindings forwards the model only on 0x2
        // or 0x4, but it runs the child's bindings in every pass.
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
        synchronized(this) {
            // Taken and cleared inside the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.base.DeviceViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags hold 0x2, so the model is forwarded. A pass caused
        // only by bit 0x1 skips the forwarding.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includeRoutine.setViewModel(viewModel);
        }
        // Runs the child's pending bindings now, within this pass, whatever bits were set.
        executeBindingsOn(includeRoutine);
    }
}
