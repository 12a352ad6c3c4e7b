/*
 * Binds the occupancy sensor settings layout. It locates the inflated views, watches five
 * ObservableInt values of the view model and writes formatted strings into five TextViews. Changes
 * arrive through setViewModel or onFieldChange, which set bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits and recomputes only the texts
 * whose bits are set. The included routine binding shares this binding's view model, lifecycle
 * owner, invalidation and pending state. Every method reads or writes mDirtyFlags under the
 * object's lock.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevSettingOccupancySensorBindingImpl extends LayoutDevSettingOccupancySensorBinding {

    /**
     * Declares that the root at slot 0 contains include_device_setting_routine, whose binding is
     * placed in slot 6 of a 15-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_routine"},
            new int[] {6},
            new int[] {com.ixdavo.same.R.layout.include_device_setting_routine});
        // Lists the views that are found by id rather than by a binding tag. Each id maps to its
        // slot, 7 to 14, and the constructor casts those slots into the layout fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixdavo.same.R.id.ll_panel, 7);
        sViewsWithIds.put(com.ixdavo.same.R.id.ll_pilot_light, 8);
        sViewsWithIds.put(com.ixdavo.same.R.id.ll_sensitivity, 9);
        sViewsWithIds.put(com.ixdavo.same.R.id.ll_illumination_threshold, 10);
        sViewsWithIds.put(com.ixdavo.same.R.id.ll_illumination_diff, 11);
        sViewsWithIds.put(com.ixdavo.same.R.id.ll_not_disturb_set, 12);
        sViewsWithIds.put(com.ixdavo.same.R.id.tv_not_disturb_set, 13);
        sViewsWithIds.put(com.ixdavo.same.R.id.ll_delay_time, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root once and fills 15 slots. Slot 0 is the root, slots 1 to 5 are the
     * text views with bound values, slot 6 is the included binding, and slots 7 to 14 are the
     * views found by id.
     */
    public LayoutDevSettingOccupancySensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingOccupancySensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 matches local field ids 0 to 5 in onFieldChange. The slot order must line up
        // with the parent's parameter order: for example, slot 14 becomes llDelayTime and slot 1
        // becomes tvPilotLight.
        super(bindingComponent, root, 6
            , (com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // This must come after super, which is what assigns includeRoutine. Marking the child as
        // contained routes its rebind requests through this binding.
        setContainedBinding(this.includeRoutine);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on the five bound text views. These are the markers
        // mapBindings used to find them. Views found by id, such as tvNotDisturbSet, are not
        // touched.
        this.mboundView0.setTag(null);
        this.tvDelayTime.setTag(null);
        this.tvIlluminationDiff.setTag(null);
        this.tvIlluminationThreshold.setTag(null);
        this.tvPilotLight.setTag(null);
        this.tvSensitivity.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80. Every mask in executeBindings contains
        // 0x80, so the first pass fills all five texts and hands the view model, even a null one,
        // to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every value mask includes. A new model therefore recomputes all five
     * texts and moves every listener onto the new model's fields. notifyPropertyChanged informs
     * observers of this binding, and requestRebind schedules the pass.
     */
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDifferenceValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUltrasonicUnoccupiedDelay((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIllumThreshold((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLedflashEnable((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) object, fieldId);
            case 5 :
                return onChangeViewModelDetectionArea((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which is the id an ObservableInt reports from set(). The bit is ORed
     * in so that other pending bits survive until executeBindings takes them. Bit 0x1 selects only
     * the tvIlluminationDiff block.
     */
    private boolean onChangeViewModelDifferenceValue(androidx.databinding.ObservableInt ViewModelDifferenceValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the tvDelayTime block.
     */
    private boolean onChangeViewModelUltrasonicUnoccupiedDelay(androidx.databinding.ObservableInt ViewModelUltrasonicUnoccupiedDelay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the tvIlluminationThreshold block.
     */
    private boolean onChangeViewModelIllumThreshold(androidx.databinding.ObservableInt ViewModelIllumThreshold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects only the tvPilotLight block.
     */
    private boolean onChangeViewModelLedflashEnable(androidx.databinding.ObservableInt ViewModelLedflashEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in none of the masks below. A change reported here makes hasPendingBindings
     * true but recomputes no text in this class. The include's own work runs through
     * executeBindingsOn.
     */
    private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding IncludeRoutine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects only the tvSensitivity block.
     */
    private boolean onChangeViewModelDetectionArea(androidx.databinding.ObservableInt ViewModelDetectionArea, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets a fresh bit and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelDifferenceValue = null;
        int viewModelDifferenceValueGet = 0;
        com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel viewModel = mViewModel;
        java.lang.String viewModelDifferenceValueTvIlluminationDiffAndroidStringBodyPresenceFormatViewModelDifferenceValueGetTvIlluminationDiffAndroidStringBodyPresenceFormatViewModelDifferenceValueGetInt0 = null;
        androidx.databinding.ObservableInt viewModelUltrasonicUnoccupiedDelay = null;
        int viewModelUltrasonicUnoccupiedDelayGet = 0;
        java.lang.String viewModelUltrasonicUnoccupiedDelayTvDelayTimeAndroidStringBodyPresenceTimeViewModelUltrasonicUnoccupiedDelayGet = null;
        androidx.databinding.ObservableInt viewModelIllumThreshold = null;
        java.lang.String viewModelIllumThresholdTvIlluminationThresholdAndroidStringBodyPresenceFormatViewModelIllumThresholdGetTvIlluminationThresholdAndroidStringBodyPresenceFormatViewModelIllumThresholdGetInt0 = null;
        int viewModelIllumThresholdGet = 0;
        androidx.databinding.ObservableInt viewModelLedflashEnable = null;
        java.lang.String viewModelLedflashEnableTvPilotLightAndroidStringBodyPresenceOpenTvPilotLightAndroidStringBodyPresenceCloseViewModelLedflashEnableGetInt1 = null;
        boolean javaLangStringViewModelLedflashEnableTvPilotLightAndroidStringBodyPresenceOpenTvPilotLightAndroidStringBodyPresenceCloseViewModelLedflashEnableGetInt1 = false;
        int viewModelLedflashEnableGet = 0;
        androidx.databinding.ObservableInt viewModelDetectionArea = null;
        java.lang.String viewModelDetectionAreaTvSensitivityAndroidStringBodyPresencePercentViewModelDetectionAreaGetTvSensitivityAndroidStringBodyPresencePercentViewModelDetectionAreaGetInt0 = null;
        int viewModelDetectionAreaGet = 0;

        // 0xef is every bit except the include's 0x10. An include-only change therefore skips all
        // value reads.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xc1 is invalidateAll 0x80, viewModel 0x40 and differenceValue 0x1 combined. For
            // example, after differenceValue.set(5) only 0x1 is set, so this block runs and the
            // 0xc2, 0xc4, 0xc8 and 0xe0 blocks are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.differenceValue
                        viewModelDifferenceValue = viewModel.differenceValue;
                    }
                    // Moves listener slot 0 to the current field and drops any listener on a
                    // previous model's field. With a null model, null is passed, so the slot is
                    // left without a target.
                    updateRegistration(0, viewModelDifferenceValue);


                    if (viewModelDifferenceValue != null) {
                        // read viewModel.differenceValue.get()
                        viewModelDifferenceValueGet = viewModelDifferenceValue.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.differenceValue.get())
                    viewModelDifferenceValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDifferenceValueGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.differenceValue.get()), tvIlluminationDiff.getResources().getString(R.string.body_presence_format, androidx.databinding.ViewDataBinding.safeUnbox(viewModel.differenceValue.get()))
                    viewModelDifferenceValueTvIlluminationDiffAndroidStringBodyPresenceFormatViewModelDifferenceValueGetTvIlluminationDiffAndroidStringBodyPresenceFormatViewModelDifferenceValueGetInt0 = tvIlluminationDiff.getResources().getString(R.string.body_presence_format, viewModelDifferenceValueGet);
            }
            // 0xc2 is 0x80, 0x40 and ultrasonicUnoccupiedDelay 0x2 combined. This block feeds
            // body_presence_time and tvDelayTime.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ultrasonicUnoccupiedDelay
                        viewModelUltrasonicUnoccupiedDelay = viewModel.ultrasonicUnoccupiedDelay;
                    }
                    updateRegistration(1, viewModelUltrasonicUnoccupiedDelay);


                    if (viewModelUltrasonicUnoccupiedDelay != null) {
                        // read viewModel.ultrasonicUnoccupiedDelay.get()
                        viewModelUltrasonicUnoccupiedDelayGet = viewModelUltrasonicUnoccupiedDelay.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ultrasonicUnoccupiedDelay.get())
                    viewModelUltrasonicUnoccupiedDelayGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUltrasonicUnoccupiedDelayGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ultrasonicUnoccupiedDelay.get()), tvDelayTime.getResources().getString(R.string.body_presence_time, androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ultrasonicUnoccupiedDelay.get()))
                    viewModelUltrasonicUnoccupiedDelayTvDelayTimeAndroidStringBodyPresenceTimeViewModelUltrasonicUnoccupiedDelayGet = tvDelayTime.getResources().getString(R.string.body_presence_time, viewModelUltrasonicUnoccupiedDelayGet);
            }
            // 0xc4 is 0x80, 0x40 and illumThreshold 0x4 combined. It uses the same
            // body_presence_format string as the difference value.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.illumThreshold
                        viewModelIllumThreshold = viewModel.illumThreshold;
                    }
                    updateRegistration(2, viewModelIllumThreshold);


                    if (viewModelIllumThreshold != null) {
                        // read viewModel.illumThreshold.get()
                        viewModelIllumThresholdGet = viewModelIllumThreshold.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.illumThreshold.get())
                    viewModelIllumThresholdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIllumThresholdGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.illumThreshold.get()), tvIlluminationThreshold.getResources().getString(R.string.body_presence_format, androidx.databinding.ViewDataBinding.safeUnbox(viewModel.illumThreshold.get()))
                    viewModelIllumThresholdTvIlluminationThresholdAndroidStringBodyPresenceFormatViewModelIllumThresholdGetTvIlluminationThresholdAndroidStringBodyPresenceFormatViewModelIllumThresholdGetInt0 = tvIlluminationThreshold.getResources().getString(R.string.body_presence_format, viewModelIllumThresholdGet);
            }
            // 0xc8 is 0x80, 0x40 and ledflashEnable 0x8 combined. The int is turned into one of
            // two fixed strings rather than a formatted one.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ledflashEnable
                        viewModelLedflashEnable = viewModel.ledflashEnable;
                    }
                    updateRegistration(3, viewModelLedflashEnable);


                    if (viewModelLedflashEnable != null) {
                        // read viewModel.ledflashEnable.get()
                        viewModelLedflashEnableGet = viewModelLedflashEnable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ledflashEnable.get())
                    viewModelLedflashEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLedflashEnableGet);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ledflashEnable.get())) == (1)
                    javaLangStringViewModelLedflashEnableTvPilotLightAndroidStringBodyPresenceOpenTvPilotLightAndroidStringBodyPresenceCloseViewModelLedflashEnableGetInt1 = (viewModelLedflashEnableGet) == (1);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(javaLangStringViewModelLedflashEnableTvPilotLightAndroidStringBodyPresenceOpenTvPilotLightAndroidStringBodyPresenceCloseViewModelLedflashEnableGetInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ledflashEnable.get())) == (1)?@string/body_presence_open:@string/body_presence_close
                    viewModelLedflashEnableTvPilotLightAndroidStringBodyPresenceOpenTvPilotLightAndroidStringBodyPresenceCloseViewModelLedflashEnableGetInt1 = ((javaLangStringViewModelLedflashEnableTvPilotLightAndroidStringBodyPresenceOpenTvPilotLightAndroidStringBodyPresenceCloseViewModelLedflashEnableGetInt1) ? (tvPilotLight.getResources().getString(R.string.body_presence_open)) : (tvPilotLight.getResources().getString(R.string.body_presence_close)));
            }
            // 0xe0 is 0x80, 0x40 and detectionArea 0x20 combined. For example, a detection area of
            // 40 is passed as 40 to body_presence_percent for tvSensitivity.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detectionArea
                        viewModelDetectionArea = viewModel.detectionArea;
                    }
                    updateRegistration(5, viewModelDetectionArea);


                    if (viewModelDetectionArea != null) {
                        // read viewModel.detectionArea.get()
                        viewModelDetectionAreaGet = viewModelDetectionArea.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.detectionArea.get())
                    viewModelDetectionAreaGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetectionAreaGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.detectionArea.get()), tvSensitivity.getResources().getString(R.string.body_presence_percent, androidx.databinding.ViewDataBinding.safeUnbox(viewModel.detectionArea.get()))
                    viewModelDetectionAreaTvSensitivityAndroidStringBodyPresencePercentViewModelDetectionAreaGetTvSensitivityAndroidStringBodyPresencePercentViewModelDetectionAreaGetInt0 = tvSensitivity.getResources().getString(R.string.body_presence_percent, viewModelDetectionAreaGet);
            }
        }
        // Only a new model or a full invalidation (0xc0) hands the model to the include. Changes
        // to individual values do not.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.includeRoutine.setViewModel(viewModel);
        }
        // Each text is written under the same mask that computed it. A skipped block therefore
        // never writes its null default into its view.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelayTime, viewModelUltrasonicUnoccupiedDelayTvDelayTimeAndroidStringBodyPresenceTimeViewModelUltrasonicUnoccupiedDelayGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIlluminationDiff, viewModelDifferenceValueTvIlluminationDiffAndroidStringBodyPresenceFormatViewModelDifferenceValueGetTvIlluminationDiffAndroidStringBodyPresenceFormatViewModelDifferenceValueGetInt0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIlluminationThreshold, viewModelIllumThresholdTvIlluminationThresholdAndroidStringBodyPresenceFormatViewModelIllumThresholdGetTvIlluminationThresholdAndroidStringBodyPresenceFormatViewModelIllumThresholdGetInt0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPilotLight, viewModelLedflashEnableTvPilotLightAndroidStringBodyPresenceOpenTvPilotLightAndroidStringBodyPresenceCloseViewModelLedflashEnableGetInt1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSensitivity, viewModelDetectionAreaTvSensitivityAndroidStringBodyPresencePercentViewModelDetectionAreaGetTvSensitivityAndroidStringBodyPresencePercentViewModelDetectionAreaGetInt0);
        }
        // Runs the include's pending bindings in this pass, after it has received the model above.
        executeBindingsOn(includeRoutine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.differenceValue
        flag 1 (0x2L): viewModel.ultrasonicUnoccupiedDelay
        flag 2 (0x4L): viewModel.illumThreshold
        flag 3 (0x8L): viewModel.ledflashEnable
        flag 4 (0x10L): includeRoutine
        flag 5 (0x20L): viewModel.detectionArea
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): ViewDataBinding.safeUnbox(viewModel.ledflashEnable.get()) == 1?@string/body_presence_open:@string/body_presence_close
        flag 9 (0x200L): ViewDataBinding.safeUnbox(viewModel.ledflashEnable.get()) == 1?@string/body_presence_open:@string/body_presence_close
    flag mapping end*/
}
