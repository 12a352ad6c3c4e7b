/*
 * Binds a DeviceViewModel to the activity_device views, so that the device name and zone texts,
 * the switch state and the alpha of the content area follow four observables on the model. Changes
 * are tracked as bits in mDirtyFlags. setViewModel and invalidateAll set the model-wide bits, and
 * each observable callback routed through onFieldChange sets its own bit. executeBindings takes
 * and clears the bits, then refreshes only the views whose bits were set. updateRegistration keeps
 * a listener on whichever observable the current model holds, so swapping models moves the
 * listeners, and an inflated vtMenu binding is rebound along with this one.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityDeviceBindingImpl extends ActivityDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no bound
     * expression; slots 0 to 5 hold the root and the views located by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.vt_menu, 8);
        sViewsWithIds.put(R.id.iv_info_bg, 9);
        sViewsWithIds.put(R.id.ll_auto, 10);
        sViewsWithIds.put(R.id.fl_switch, 11);
        sViewsWithIds.put(R.id.fl_control, 12);
        sViewsWithIds.put(R.id.fl_setting, 13);
    }
    /**
     * Root ScrollView of the layout, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots, one for each index 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables watched, matching registration ids 0 to 3 in
        // onFieldChange; the casts fail if the layout's view types change.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.ixdavo.widget.RateImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ixdavo.widget.SwitchButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        // These views were located by tag during mapBindings, so their tags are cleared before
        // setRootTag marks the root with this binding.
        this.clContent.setTag(null);
        this.flBody.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sbSwitch.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvZone.setTag(null);
        // Lets the menu stub's own binding, once inflated, be tied to this one.
        this.vtMenu.setContainingBinding(this);
        setRootTag(root);
        // Sets pending work so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every branch mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38) includes it, so all four values are read again.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false, so the caller can tell the layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.base.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.base.DeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new model and is also part of every branch mask, so each observable is
            // read again from the new model and its listener is re-registered.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells listeners on this binding that viewModel changed, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration (0 zone, 1 isOnLine, 2 isOpen, 3
        // name); unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceZone(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceZone, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField and ObservableBoolean send
        // on set, marks the zone bit; returning true lets the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnLine(androidx.databinding.ObservableBoolean ViewModelIsOnLine, int fieldId) {
        // Same rule as the zone handler, marking bit 0x2 for isOnLine.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        // Same rule, marking bit 0x4 for isOpen.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Same rule, marking bit 0x8 for deviceName.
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceZone = null;
        boolean viewModelIsOnLineGet = false;
        // The field is read once, so the whole pass works with one model.
        com.ixdavo.same.ui.device.base.DeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelDeviceZoneGet = null;
        float viewModelIsOnLineFloat = 0f;
        boolean viewModelIsOpenGet = false;
        androidx.databinding.ObservableBoolean viewModelIsOnLine = null;
        androidx.databinding.ObservableBoolean viewModelIsOpen = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;

        // 0x3f covers bits 0 to 5, every input this pass can act on; the defaults above stand for
        // a null model or an unread value.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Worked case: if only isOpen changed, the flags are 0x4, which misses 0x31, 0x32
                // and 0x38, so only the isOpen branch runs and only the switch is touched.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.deviceZone
                        viewModelDeviceZone = null;
                    if (viewModel != null) {
                        // read viewModel.deviceZone
                        viewModelDeviceZone = viewModel.deviceZone;
                    }
                    // Registration slot 0 now listens to the current zone observable; a null value
                    // drops the old listener.
                    updateRegistration(0, viewModelDeviceZone);


                    if (viewModelDeviceZone != null) {
                        // read viewModel.deviceZone.get()
                        viewModelDeviceZoneGet = viewModelDeviceZone.get();
                    }
                }
                // A null model or a null isOnLine leaves the flag false, which gives an alpha of
                // 0.5; true gives 1.0.
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.isOnLine
                        viewModelIsOnLine = null;
                    if (viewModel != null) {
                        // read viewModel.isOnLine
                        viewModelIsOnLine = viewModel.isOnLine;
                    }
                    updateRegistration(1, viewModelIsOnLine);


                    if (viewModelIsOnLine != null) {
                        // read viewModel.isOnLine.get()
                        viewModelIsOnLineGet = viewModelIsOnLine.get();
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelIsOnLineGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.isOnLine.get() ? 1.0f : 0.5f
                        viewModelIsOnLineFloat = ((viewModelIsOnLineGet) ? (1.0f) : (0.5f));
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.isOpen
                        viewModelIsOpen = null;
                    if (viewModel != null) {
                        // read viewModel.isOpen
                        viewModelIsOpen = viewModel.isOpen;
                    }
                    updateRegistration(2, viewModelIsOpen);


                    if (viewModelIsOpen != null) {
                        // read viewModel.isOpen.get()
                        viewModelIsOpenGet = viewModelIsOpen.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel.deviceName
                        viewModelDeviceName = null;
                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.deviceName;
                    }
                    updateRegistration(3, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // View.setAlpha exists from API level 11 onward, hence the build version check.
            if (getBuildSdkInt() >= 11) {
                this.clContent.setAlpha(viewModelIsOnLineFloat);
                this.flBody.setAlpha(viewModelIsOnLineFloat);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // SwitchButton's static setter applies the checked state; a null model or a null
            // isOpen passes false.
            com.ixdavo.widget.SwitchButton.setSwitchAnimChecked(this.sbSwitch, viewModelIsOpenGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null model or a null deviceName passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZone, viewModelDeviceZoneGet);
        }
        // The menu's binding is rebound only once the stub has been inflated and holds a binding.
        if (vtMenu.getBinding() != null) {
            executeBindingsOn(vtMenu.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceZone
        flag 1 (0x2L): viewModel.isOnLine
        flag 2 (0x4L): viewModel.isOpen
        flag 3 (0x8L): viewModel.deviceName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isOnLine.get() ? 1.0f : 0.5f
        flag 7 (0x80L): viewModel.isOnLine.get() ? 1.0f : 0.5f
    flag mapping end*/
}
