/*
 * Drives the two ColorProgressBar views of activity_calibration from
 * CalibrationViewModel.minProgress and maxProgress. setViewModel and field changes set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears the bits under the lock,
 * re-registers whichever ObservableInt it reads, and calls ColorProgressBar.setProgress only for a
 * bar whose mask matches. Each bar has its own mask, so a change to one field leaves the other bar
 * alone.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityCalibrationBindingImpl extends ActivityCalibrationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_calibration is found by id, at slot 3; the root and both bars are found through
        // their binding tags and land in slots 0 to 2.
        sViewsWithIds.put(R.id.tv_calibration, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCalibrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCalibrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: local field 0 is minProgress, 1 is maxProgress. Slot 2 goes to cpbMax
        // and slot 1 to cpbMin, so the superclass argument order differs from the slot order.
        super(bindingComponent, root, 2
            , (com.ixdavo.same.ui.device.light.view.ColorProgressBar) bindings[2]
            , (com.ixdavo.same.ui.device.light.view.ColorProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cpbMax.setTag(null);
        this.cpbMin.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks 0xd and 0xe include it, so both bars are
                // re-read and rewritten.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.ixdavo.same.ui.device.light.vm.CalibrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.light.vm.CalibrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new viewModel refreshes both bars and moves both
            // field registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMaxProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMinProgress(androidx.databinding.ObservableInt ViewModelMinProgress, int fieldId) {
        // ObservableInt reports set() as BR._all; any other fieldId returns false and sets no bit,
        // so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxProgress(androidx.databinding.ObservableInt ViewModelMaxProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.light.vm.CalibrationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelMinProgress = null;
        // These defaults stay 0 when viewModel or its field is null, so the bar is then set to
        // progress 0.
        int viewModelMinProgressGet = 0;
        androidx.databinding.ObservableInt viewModelMaxProgress = null;
        int viewModelMaxProgressGet = 0;

        // 0xf is all four bits; with none set nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: a minProgress change, a new viewModel or invalidate all.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minProgress
                        viewModelMinProgress = viewModel.minProgress;
                    }
                    // Moves registration 0 to the current ObservableInt, or drops it when null, so
                    // set() on a replaced model's field no longer reaches onFieldChange.
                    updateRegistration(0, viewModelMinProgress);

                    if (viewModelMinProgress != null) {
                        // read viewModel.minProgress.get()
                        viewModelMinProgressGet = viewModelMinProgress.get();
                    }
            }

            // 0xe is 0x2 | 0x4 | 0x8. Example: maxProgress.set(80) marks only 0x2, so this block
            // reads 80, the 0xd block is skipped, and only cpbMax is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxProgress
                        viewModelMaxProgress = viewModel.maxProgress;
                    }
                    updateRegistration(1, viewModelMaxProgress);

                    if (viewModelMaxProgress != null) {
                        // read viewModel.maxProgress.get()
                        viewModelMaxProgressGet = viewModelMaxProgress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.ixdavo.same.ui.device.light.view.ColorProgressBar.setProgress(this.cpbMin, viewModelMinProgressGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.ixdavo.same.ui.device.light.view.ColorProgressBar.setProgress(this.cpbMax, viewModelMaxProgressGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.minProgress
        flag 1 (0x2L): viewModel.maxProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
