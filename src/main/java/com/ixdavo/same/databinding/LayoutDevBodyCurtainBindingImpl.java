/*
 * Binds a CurtainViewModel's four observables, mLevel, hasLiftPercent, deviceIcon and openState,
 * to the single SmartCurtainView through its static setters. setViewModel and each observable
 * change set a bit in mDirtyFlags and ask for a rebind; executeBindings takes and clears the bits,
 * re-reads and re-registers only the matching observables, then calls just the setters whose
 * inputs changed. Bits 0x1 to 0x8 match slots 0 to 3, 0x10 marks a new view model and 0x20 a full
 * invalidate.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;

public class LayoutDevBodyCurtainBindingImpl extends LayoutDevBodyCurtainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set so hasPendingBindings is true before invalidateAll narrows the
     * flags to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDevBodyCurtainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyCurtainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.ixdavo.same.ui.device.curtain.view.SmartCurtainView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scvCurtain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings, so the next pass reads all four
                // observables and calls all four setters.
                mDirtyFlags = 0x20L;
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
        // Any id other than BR.viewModel returns false, meaning this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes every observable be re-read from the new view model on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case N handles the observable registered at slot N in executeBindings; an unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHasLiftPercent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOpenState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLevel(androidx.databinding.ObservableInt ViewModelMLevel, int fieldId) {
        // Only a whole-value change, which ObservableInt and ObservableBoolean report as BR._all,
        // marks the slot dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLiftPercent(androidx.databinding.ObservableBoolean ViewModelHasLiftPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceIcon(androidx.databinding.ObservableInt ViewModelDeviceIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenState(androidx.databinding.ObservableBoolean ViewModelOpenState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes made during this pass set fresh bits
            // and bring another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMLevelGet = 0;
        // With a null view model the reads below are skipped, so the setters receive 0 and false.
        com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasLiftPercent = null;
        boolean viewModelOpenStateGet = false;
        int viewModelDeviceIconGet = 0;
        androidx.databinding.ObservableInt viewModelDeviceIcon = null;
        androidx.databinding.ObservableBoolean viewModelOpenState = null;
        androidx.databinding.ObservableInt viewModelMLevel = null;
        boolean viewModelHasLiftPercentGet = false;

        // 0x3f covers every input bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the mLevel bit 0x1 plus the view-model and invalidate bits; for example,
            // flags 0x1 re-read only mLevel and call only setLevel.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read view-model-mLevel
                        viewModelMLevel = viewModel.mLevel;
                    }
                    // Re-pointing slot 0 moves the listener to the current view model's mLevel; a
                    // null observable leaves the slot without one.
                    updateRegistration(0, viewModelMLevel);


                        if (viewModelMLevel != null) {
                            // read view-model-mLevel.get()
                            viewModelMLevelGet = viewModelMLevel.get();
                        }
            }
            // 0x32 is the hasLiftPercent bit 0x2 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read view-model-hasLiftPercent
                        viewModelHasLiftPercent = viewModel.hasLiftPercent;
                    }
                    updateRegistration(1, viewModelHasLiftPercent);


                        if (viewModelHasLiftPercent != null) {
                            // read view-model-hasLiftPercent.get()
                            viewModelHasLiftPercentGet = viewModelHasLiftPercent.get();
                        }
            }
            // 0x34 is the deviceIcon bit 0x4 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read view-model-deviceIcon
                        viewModelDeviceIcon = viewModel.deviceIcon;
                    }
                    updateRegistration(2, viewModelDeviceIcon);


                        if (viewModelDeviceIcon != null) {
                            // read view-model-deviceIcon.get()
                            viewModelDeviceIconGet = viewModelDeviceIcon.get();
                        }
            }
            // 0x38 is the openState bit 0x8 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read view-model-openState
                        viewModelOpenState = viewModel.openState;
                    }
                    updateRegistration(3, viewModelOpenState);


                        if (viewModelOpenState != null) {
                            // read view-model-openState.get()
                            viewModelOpenStateGet = viewModelOpenState.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // On a full pass the setters run in this order: setCanDraw, setLevel, setOpen,
            // setCurtainType.
            com.ixdavo.same.ui.device.curtain.view.SmartCurtainView.setCanDraw(this.scvCurtain, viewModelHasLiftPercentGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.ixdavo.same.ui.device.curtain.view.SmartCurtainView.setLevel(this.scvCurtain, viewModelMLevelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.ixdavo.same.ui.device.curtain.view.SmartCurtainView.setOpen(this.scvCurtain, viewModelOpenStateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The deviceIcon value is passed to the view unchanged as the curtain type.
            com.ixdavo.same.ui.device.curtain.view.SmartCurtainView.setCurtainType(this.scvCurtain, viewModelDeviceIconGet);
        }
    }
}
