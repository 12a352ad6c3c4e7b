/*
 * Marks the gas manipulator icon as selected or not from the view model's isOpen flag.
 * setViewModel and a change of the isOpen observable each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, re-registers on the current
 * isOpen object and passes its value to ViewAdapter.isSelect.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;

public class LayoutDevBodyGasManipulatorBindingImpl extends LayoutDevBodyGasManipulatorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDevBodyGasManipulatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 is the ConstraintLayout root and index 1 is the
        // device icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyGasManipulatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, number 0, which is used for isOpen.
        super(bindingComponent, root, 1
            , (com.ixdavo.widget.StateImageView) bindings[1]
            );
        this.ivDevice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // First pass: with no view model, isOpen reads as false, so the icon starts unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit, part of the 0x7 mask that drives the only binding.
            mDirtyFlags = 0x4L;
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
        // Any id other than BR.viewModel returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.manipulator.vm.GasManipulatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.manipulator.vm.GasManipulatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read isOpen from the new view model, or treat it as false
            // when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        // Only a whole-value change (BR._all) marks isOpen dirty.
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
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared under the lock, a change during this pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.manipulator.vm.GasManipulatorViewModel viewModel = mViewModel;
        boolean viewModelIsOpenGet = false;
        androidx.databinding.ObservableBoolean viewModelIsOpen = null;

        // 0x7 covers isOpen, viewModel and invalidate-all, so any pending bit re-reads isOpen.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen;
                }
                // Moves the slot-0 listener to the current isOpen object, or removes it when that
                // is null.
                updateRegistration(0, viewModelIsOpen);

                if (viewModelIsOpen != null) {
                    viewModelIsOpenGet = viewModelIsOpen.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the open state to ViewAdapter.isSelect; with a null view model or a null
            // isOpen the value is false.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivDevice, viewModelIsOpenGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOpen
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
