/*
 * Binds the light settings layout to a LightViewModel. viewModel.hasCalibration shows or hides the
 * calibration section, and the model is handed to the included panel-routine binding. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes the
 * bits, reads and re-registers the ObservableBoolean as local field 0, and applies visibility. The
 * include is local field 1, and its own bindings run at the end of every pass.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevSettingLightBindingImpl extends LayoutDevSettingLightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 the included binding, 2 llCalibration, 3
        // llColorMode and 4 llSelectIcon.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_panel_routine"},
            new int[] {1},
            new int[] {R.layout.include_device_setting_panel_routine});
        // Slot 2 is not listed, so mapBindings must find llCalibration through its tag instead of
        // its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_color_mode, 3);
        sViewsWithIds.put(R.id.ll_select_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutDevSettingLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are slot 0 for viewModel.hasCalibration and slot 1 for the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        setContainedBinding(this.includeRoutine);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag llCalibration was found by during mapping.
        this.llCalibration.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xd and the 0xc mask, so the next pass re-reads
                // hasCalibration and forwards the model.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves state untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.light.vm.LightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.light.vm.LightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model also re-reads hasCalibration and
            // re-registers it.
            mDirtyFlags |= 0x4L;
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
        // The ids are the slot numbers used in updateRegistration and in the constructor's count
        // of 2. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasCalibration((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasCalibration(androidx.databinding.ObservableBoolean ViewModelHasCalibration, int fieldId) {
        // Only a whole-object change counts. Bit 0x1 updates visibility, but 0x1 & 0xc = 0, so the
        // model is not resent to the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding IncludeRoutine, int fieldId) {
        // Bit 0x2 is outside both 0xd and 0xc, so such a pass only runs the include's own
        // bindings.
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
            // The swap happens under the lock, so changes arriving mid-pass set fresh bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.light.vm.LightViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasCalibration = null;
        boolean viewModelHasCalibrationGet = false;

        // 0xd covers the hasCalibration, model and full-invalidate bits. The inner test repeats
        // the same mask.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCalibration
                        viewModelHasCalibration = viewModel.hasCalibration;
                    }
                    // Moves slot 0's observer to the current ObservableBoolean, so later changes
                    // call onChangeViewModelHasCalibration. If the model is null, null is
                    // registered and nothing is observed.
                    updateRegistration(0, viewModelHasCalibration);

                    // If the model or its field is null, the value stays false and llCalibration
                    // becomes GONE.
                    if (viewModelHasCalibration != null) {
                        // read viewModel.hasCalibration.get()
                        viewModelHasCalibrationGet = viewModelHasCalibration.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.llCalibration.setVisibility(viewModelHasCalibrationGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Example: flags 0x1 give 0x1 & 0xc = 0, so the include keeps its model. Flags 0x4 give
        // 0x4, so the include receives the current one.
        if ((dirtyFlags & 0xcL) != 0) {
            // vm passed to the include
            this.includeRoutine.setViewModel(viewModel);
        }
        // The include's pending bindings run on every pass.
        executeBindingsOn(includeRoutine);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasCalibration
        flag 1 (0x2L): includeRoutine
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
