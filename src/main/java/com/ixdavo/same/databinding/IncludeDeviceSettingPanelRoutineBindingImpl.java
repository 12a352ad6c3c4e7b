/*
 * Binds a DeviceViewModel to the routine settings panel. The device name goes into a
 * SubmitEditView; the device zone, panel name and panel zone go into three text views; and the
 * isPanel flag shows or hides a container. Five observable fields of the model are watched under
 * local ids 0 to 4, and a change to one marks its own dirty bit. setViewModel marks a bit that
 * covers all five fields, and invalidateAll marks a full-refresh bit. executeBindings snapshots
 * the bits, re-reads and re-registers only the fields whose bits are set, then pushes just those
 * values into the views.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class IncludeDeviceSettingPanelRoutineBindingImpl extends IncludeDeviceSettingPanelRoutineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only llZone is found by id, at slot 6; mapBindings fills slots 1 to 5 from the views'
        // binding tags rather than from this table.
        sViewsWithIds.put(R.id.ll_zone, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the device zone. mboundView4 and mboundView5 show the panel name and panel zone, and
     * mboundView3 is the container hidden when isPanel is false.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeDeviceSettingPanelRoutineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the five tagged views at 1 to 5 and llZone at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeDeviceSettingPanelRoutineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching the ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixdavo.same.widget.SubmitEditView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared, including sevDeviceName's below, so the binding tags
        // do not remain on the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sevDeviceName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It lies inside every mask tested in
                // executeBindings, so the next pass reads and applies all five values.
                mDirtyFlags = 0x40L;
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
        // Only the viewModel variable is accepted; any other id leaves state untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.base.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.base.DeviceViewModel ViewModel) {
        // The old model's observables stay registered until the next pass re-registers each slot
        // against the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in all five masks, so a new model refreshes every bound view: flags 0x20
            // pass 0x61, 0x62, 0x64, 0x68 and 0x70 alike.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's viewModel property are notified before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 deviceName, 1
        // deviceZone, 2 isPanel, 3 panelName, 4 panelZone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPanel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPanelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPanelZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Only a whole-object change (BR._all), as ObservableField sends when its value is set,
        // marks the bit. Returning true tells the library a rebind is needed; any other fieldId
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceZone(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPanel(androidx.databinding.ObservableBoolean ViewModelIsPanel, int fieldId) {
        // The ObservableBoolean's bit 0x4 feeds only the visibility of mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPanelName(androidx.databinding.ObservableField<java.lang.String> ViewModelPanelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPanelZone(androidx.databinding.ObservableField<java.lang.String> ViewModelPanelZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock, so a field change arriving during the
        // pass sets a new bit that survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile. The locals start at null or false, which is what the views get when the model
        // or a field is absent.
        com.ixdavo.same.ui.device.base.DeviceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceZone = null;
        java.lang.String viewModelDeviceZoneGet = null;
        androidx.databinding.ObservableBoolean viewModelIsPanel = null;
        boolean viewModelIsPanelGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPanelName = null;
        java.lang.String viewModelPanelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPanelZone = null;
        java.lang.String viewModelPanelZoneGet = null;

        // 0x7f is the union of all seven bits; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 = 0x40 | 0x20 | 0x1, so the device name is re-read on a full refresh, a new
            // model or its own field change. For example, a change to panelZone alone gives flags
            // 0x10, which misses 0x61, so the name is neither read nor re-registered.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.deviceName;
                    }
                    // Registering under slot 0 routes this field's changes to
                    // onChangeViewModelDeviceName; passing null when the model is null drops any
                    // earlier listener on that slot.
                    updateRegistration(0, viewModelDeviceName);

                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceZone
                        viewModelDeviceZone = viewModel.deviceZone;
                    }
                    updateRegistration(1, viewModelDeviceZone);

                    if (viewModelDeviceZone != null) {
                        // read viewModel.deviceZone.get()
                        viewModelDeviceZoneGet = viewModelDeviceZone.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPanel
                        viewModelIsPanel = viewModel.isPanel;
                    }
                    // With no model or no isPanel field, viewModelIsPanelGet stays false and the
                    // container is hidden.
                    updateRegistration(2, viewModelIsPanel);

                    if (viewModelIsPanel != null) {
                        // read viewModel.isPanel.get()
                        viewModelIsPanelGet = viewModelIsPanel.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.panelName
                        viewModelPanelName = viewModel.panelName;
                    }
                    updateRegistration(3, viewModelPanelName);

                    if (viewModelPanelName != null) {
                        // read viewModel.panelName.get()
                        viewModelPanelNameGet = viewModelPanelName.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.panelZone
                        viewModelPanelZone = viewModel.panelZone;
                    }
                    updateRegistration(4, viewModelPanelZone);

                    if (viewModelPanelZone != null) {
                        // read viewModel.panelZone.get()
                        viewModelPanelZoneGet = viewModelPanelZone.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            com.ixdavo.same.widget.SubmitEditView.setSubmitText(this.sevDeviceName, viewModelDeviceNameGet);
        }
        // Views are written only for bits in the snapshot, using the same masks as the reads
        // above, so a value is pushed only when it was re-read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceZoneGet);
        }
        // GONE rather than INVISIBLE, so the container takes no space when isPanel is false.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelIsPanelGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPanelNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPanelZoneGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel.deviceZone
        flag 2 (0x4L): viewModel.isPanel
        flag 3 (0x8L): viewModel.panelName
        flag 4 (0x10L): viewModel.panelZone
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
