/*
 * Binds the sound and light settings layout to a SoundLightViewModel. Five ObservableBoolean
 * fields on the model each show or hide one LinearLayout section, mboundView1 to mboundView5, and
 * the model itself is forwarded to the included routine binding. Each boolean has its own dirty
 * bit (0x1 to 0x10) and local field slot (0 to 4). The include uses bit 0x20 and slot 5, the model
 * bit 0x40 and a full invalidate bit 0x80. executeBindings reads and re-registers only the
 * booleans whose own bit or 0xc0 is set, so one changed flag updates one section.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevSettingSoundLightBindingImpl extends LayoutDevSettingSoundLightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots: 0 is the root, 1 to 5 the toggled sections, 6 the include
        // placed under the root, and 7 to 14 the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_routine"},
            new int[] {6},
            new int[] {R.layout.include_device_setting_routine});
        // Each id is matched to its slot so mapBindings can place that view. Slots 1 to 5 are
        // absent and are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alarm_switch, 7);
        sViewsWithIds.put(R.id.tv_stop_alarm, 8);
        sViewsWithIds.put(R.id.sb_sound, 9);
        sViewsWithIds.put(R.id.tv_volume, 10);
        sViewsWithIds.put(R.id.pv_volume, 11);
        sViewsWithIds.put(R.id.sb_light, 12);
        sViewsWithIds.put(R.id.tv_alarm_duration_select, 13);
        sViewsWithIds.put(R.id.sb_tamper_alarm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only while viewModel.hasAlarmBool is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shown only while viewModel.hasWarningModeBool is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shown only while viewModel.hasVolumeBool is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shown only while viewModel.hasLightBool is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shown only while viewModel.hasAlarmDurationBool is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutDevSettingSoundLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all fifteen slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingSoundLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six local fields: slots 0 to 4 for the five booleans and 5 for the include,
        // matching onFieldChange.
        super(bindingComponent, root, 6
            , (com.ixdavo.widget.SwitchButton) bindings[7]
            , (com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) bindings[6]
            , (com.ixdavo.widget.ProgressView) bindings[11]
            , (com.ixdavo.widget.SwitchButton) bindings[12]
            , (com.ixdavo.widget.SwitchButton) bindings[9]
            , (com.ixdavo.widget.SwitchButton) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Attaches the include to this binding, so its changes reach onFieldChange.
        setContainedBinding(this.includeRoutine);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 to 5 have their mapping tags cleared once the views are resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so the first pass reads all five
                // booleans and forwards the model.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well, so a full refresh reaches its views.
        includeRoutine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or the include counts.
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
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.security.vm.SoundLightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.security.vm.SoundLightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also in every mask, so a new model re-reads all five booleans and is sent to
            // the include.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner.
        includeRoutine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slot numbers passed to updateRegistration. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasAlarmBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasWarningModeBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHasVolumeBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasLightBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHasAlarmDurationBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAlarmBool(androidx.databinding.ObservableBoolean ViewModelHasAlarmBool, int fieldId) {
        // Bit 0x1 passes only the 0xc1 tests, so only mboundView1 is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasWarningModeBool(androidx.databinding.ObservableBoolean ViewModelHasWarningModeBool, int fieldId) {
        // Bit 0x2 passes only the 0xc2 tests, so only mboundView2 is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasVolumeBool(androidx.databinding.ObservableBoolean ViewModelHasVolumeBool, int fieldId) {
        // Bit 0x4 passes only the 0xc4 tests, so only mboundView3 is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLightBool(androidx.databinding.ObservableBoolean ViewModelHasLightBool, int fieldId) {
        // Bit 0x8 passes only the 0xc8 tests, so only mboundView4 is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAlarmDurationBool(androidx.databinding.ObservableBoolean ViewModelHasAlarmDurationBool, int fieldId) {
        // Bit 0x10 passes only the 0xd0 tests, so only mboundView5 is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding IncludeRoutine, int fieldId) {
        // Bit 0x20 is in no mask, since 0xdf leaves it out. An include-only change just runs the
        // include's own bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap under the lock lets changes made mid-pass set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each boolean starts as false, so a null model or a null field hides its section.
        com.ixdavo.same.ui.device.security.vm.SoundLightViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasAlarmBool = null;
        boolean viewModelHasAlarmBoolGet = false;
        androidx.databinding.ObservableBoolean viewModelHasWarningModeBool = null;
        boolean viewModelHasWarningModeBoolGet = false;
        androidx.databinding.ObservableBoolean viewModelHasVolumeBool = null;
        boolean viewModelHasVolumeBoolGet = false;
        androidx.databinding.ObservableBoolean viewModelHasLightBool = null;
        boolean viewModelHasLightBoolGet = false;
        androidx.databinding.ObservableBoolean viewModelHasAlarmDurationBool = null;
        boolean viewModelHasAlarmDurationBoolGet = false;

        // 0xdf is every bit except 0x20, so a pass marked only by the include skips all reads.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Example: flags 0x1 pass 0xc1 but fail 0xc2, 0xc4, 0xc8 and 0xd0, so only
            // hasAlarmBool is read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAlarmBool
                        viewModelHasAlarmBool = viewModel.hasAlarmBool;
                    }
                    // Moves slot 0's observer to the current field, so later changes call
                    // onChangeViewModelHasAlarmBool. Null stops observing.
                    updateRegistration(0, viewModelHasAlarmBool);

                    if (viewModelHasAlarmBool != null) {
                        // read viewModel.hasAlarmBool.get()
                        viewModelHasAlarmBoolGet = viewModelHasAlarmBool.get();
                    }
            }

            // Runs for bit 0x2, a new model or a full invalidate.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasWarningModeBool
                        viewModelHasWarningModeBool = viewModel.hasWarningModeBool;
                    }
                    // Slot 1 observes hasWarningModeBool and routes its changes to bit 0x2.
                    updateRegistration(1, viewModelHasWarningModeBool);

                    if (viewModelHasWarningModeBool != null) {
                        // read viewModel.hasWarningModeBool.get()
                        viewModelHasWarningModeBoolGet = viewModelHasWarningModeBool.get();
                    }
            }

            // Runs for bit 0x4, a new model or a full invalidate.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasVolumeBool
                        viewModelHasVolumeBool = viewModel.hasVolumeBool;
                    }
                    // Slot 2 observes hasVolumeBool and routes its changes to bit 0x4.
                    updateRegistration(2, viewModelHasVolumeBool);

                    if (viewModelHasVolumeBool != null) {
                        // read viewModel.hasVolumeBool.get()
                        viewModelHasVolumeBoolGet = viewModelHasVolumeBool.get();
                    }
            }

            // Runs for bit 0x8, a new model or a full invalidate.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasLightBool
                        viewModelHasLightBool = viewModel.hasLightBool;
                    }
                    // Slot 3 observes hasLightBool and routes its changes to bit 0x8.
                    updateRegistration(3, viewModelHasLightBool);

                    if (viewModelHasLightBool != null) {
                        // read viewModel.hasLightBool.get()
                        viewModelHasLightBoolGet = viewModelHasLightBool.get();
                    }
            }

            // Runs for bit 0x10, a new model or a full invalidate.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAlarmDurationBool
                        viewModelHasAlarmDurationBool = viewModel.hasAlarmDurationBool;
                    }
                    // Slot 4 observes hasAlarmDurationBool and routes its changes to bit 0x10.
                    updateRegistration(4, viewModelHasAlarmDurationBool);

                    if (viewModelHasAlarmDurationBool != null) {
                        // read viewModel.hasAlarmDurationBool.get()
                        viewModelHasAlarmDurationBoolGet = viewModelHasAlarmDurationBool.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelHasAlarmBoolGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Each visibility test uses the same mask as its read block, so a section is only set from
        // a value read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelHasWarningModeBoolGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // GONE, unlike INVISIBLE, also removes the section's space from the LinearLayout.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelHasVolumeBoolGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // A false or missing hasLightBool hides the light section.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewModelHasLightBoolGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // A false or missing hasAlarmDurationBool hides the alarm duration section.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(viewModelHasAlarmDurationBoolGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xc0 is the model or full-invalidate bit. Boolean changes alone leave the include's
        // model as it is.
        if ((dirtyFlags & 0xc0L) != 0) {
            // vm passed to the include
            this.includeRoutine.setViewModel(viewModel);
        }
        // Runs the include's pending bindings on every pass.
        executeBindingsOn(includeRoutine);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasAlarmBool
        flag 1 (0x2L): viewModel.hasWarningModeBool
        flag 2 (0x4L): viewModel.hasVolumeBool
        flag 3 (0x8L): viewModel.hasLightBool
        flag 4 (0x10L): viewModel.hasAlarmDurationBool
        flag 5 (0x20L): includeRoutine
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
