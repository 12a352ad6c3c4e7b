/*
 * Concrete binding for the valve-info layout that keeps two views in step with the view model: the
 * switch shows viewModel.isOpen, and tvWind shows viewModel.mWindSpeed as text. Changes arrive
 * three ways, each setting a bit in mDirtyFlags under the instance lock: setViewModel, a change
 * event from one of the observables subscribed through updateRegistration, or invalidateAll.
 * requestRebind then schedules executeBindings. That method snapshots and clears the bits,
 * re-reads only the properties whose masks match, re-subscribes to what it read, and writes the
 * views. The flag table at the end gives each bit's meaning.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityValveInfoBindingImpl extends ActivityValveInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are mapped from index 3 onward. Indices 1 and 2, the switch and tvWind, carry
        // binding expressions and are found through their layout tags instead. Index 0 is the
        // root, which gives the 14 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.view_indicator, 4);
        sViewsWithIds.put(R.id.rv_air_info, 5);
        sViewsWithIds.put(R.id.cl_wind_speed, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.iv_wind_reduce, 8);
        sViewsWithIds.put(R.id.iv_wind_add, 9);
        sViewsWithIds.put(R.id.view_indicator2, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.ll_wind_mode, 12);
        sViewsWithIds.put(R.id.tv_wind_mode, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityValveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityValveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observable slot 0 for isOpen and slot 1 for mWindSpeed. The view arguments
        // are positional and must stay aligned with the index mapping above, for example index 1
        // becoming sbAirSwitch and index 2 becoming tvWind.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ixdavo.widget.StateImageView) bindings[9]
            , (com.ixdavo.widget.StateImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixdavo.widget.list.RecycleView) bindings[5]
            , (com.ixdavo.widget.SwitchButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and on the two expression views served only to locate them during
        // mapBindings, so they are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.sbAirSwitch.setTag(null);
        this.tvWind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it lies inside both masks 0xd and 0xe, so the
                // first executeBindings refreshes both the switch and tvWind. Assigning replaces
                // the all-ones initial value.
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
            setViewModel((com.ixdavo.same.ui.device.energy.vm.ValveInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.ValveInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending observable bits. 0x4 also lies in both masks, so a new view
            // model, or null, refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding's own viewModel property are told before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so cases 0 and 1 must stay
        // paired with the isOpen and mWindSpeed registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMWindSpeed((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true makes the base class
        // request a rebind, while false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWindSpeed(androidx.databinding.ObservableInt ViewModelMWindSpeed, int fieldId) {
        // Same rule for the wind speed, marking bit 0x2 so only tvWind is recomputed.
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
            // Copying and clearing under the lock means bits set by another thread while the views
            // are being written are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.energy.vm.ValveInfoViewModel viewModel = mViewModel;
        int viewModelMWindSpeedInt0 = 0;
        java.lang.String viewModelMWindSpeedInt0ToString = null;
        boolean viewModelIsOpenGet = false;
        androidx.databinding.ObservableBoolean viewModelIsOpen = null;
        androidx.databinding.ObservableInt viewModelMWindSpeed = null;

        // 0xf covers all four flags. For example, an isOpen change sets 0x1, which passes 0xd
        // (0x8|0x4|0x1) but not 0xe (0x8|0x4|0x2), so only the switch is re-read and rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpen
                        viewModelIsOpen = viewModel.isOpen;
                    }
                    // Runs even when viewModelIsOpen is null, so replacing or clearing the view
                    // model drops the old subscription and slot 0 always follows the current
                    // observable.
                    updateRegistration(0, viewModelIsOpen);


                    if (viewModelIsOpen != null) {
                        // read viewModel.isOpen.get()
                        viewModelIsOpenGet = viewModelIsOpen.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mWindSpeed
                        viewModelMWindSpeed = viewModel.mWindSpeed;
                    }
                    updateRegistration(1, viewModelMWindSpeed);


                    // With a null view model or a null observable the speed stays 0, so tvWind
                    // shows "0". A stored speed of 3 shows "3".
                    if (viewModelMWindSpeed != null) {
                        // read viewModel.mWindSpeed.get()
                        viewModelMWindSpeedInt0 = viewModelMWindSpeed.get();
                    }


                        // read String.valueOf(viewModel.mWindSpeed.get())
                        viewModelMWindSpeedInt0ToString = java.lang.String.valueOf(viewModelMWindSpeedInt0);
                }
        }
        // View writes happen outside the lock, using the values gathered above. With a null view
        // model the switch is set unchecked.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sbAirSwitch, viewModelIsOpenGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWind, viewModelMWindSpeedInt0ToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOpen
        flag 1 (0x2L): viewModel.mWindSpeed
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
