/*
 * The concrete binding for activity_add_device_list. It keeps one TextView's text equal to a
 * formatted count read from the view model's deviceCount. Changes arrive in two ways: setViewModel
 * marks bit 0x2, and a change in the registered ObservableInt comes back through onFieldChange and
 * marks bit 0x1. Both lead to a rebind. executeBindings then snapshots and clears the flags,
 * re-reads the count and sets the text. invalidateAll's bit 0x4 forces the same path.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityAddDeviceListBindingImpl extends ActivityAddDeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvResultTip is not listed here, yet the constructor reads it from slot 1. Slot 0 is the
        // root, and slots 2 to 5 are the ids below.
        sViewsWithIds.put(R.id.cl_count, 2);
        sViewsWithIds.put(R.id.iv_small_radar, 3);
        sViewsWithIds.put(R.id.rv_result, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means deviceCount changed, 0x2 means the view model was replaced, and 0x4 means a
     * full invalidation. Starting at -1L sets them all.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ixdavo.widget.list.RecycleView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the root and on rvResultTip are reset to null once mapping is done.
        this.rvResultTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.add.vm.AddDeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.add.vm.AddDeviceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceCount(androidx.databinding.ObservableInt ViewModelDeviceCount, int fieldId) {
        // Only a BR._all notification, which is what an ObservableInt change sends, marks the
        // count dirty. Returning true asks the base class to rebind.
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
            // The flags are snapshotted and zeroed under the lock, so a change that arrives during
            // the rest of this method sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDeviceCountGet = 0;
        androidx.databinding.ObservableInt viewModelDeviceCount = null;
        java.lang.String rvResultTipTextRvResultGetResourcesGetStringAddDeviceCountFormatViewModelDeviceCountGet = null;
        com.ixdavo.same.ui.device.add.vm.AddDeviceListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deviceCount
                    viewModelDeviceCount = viewModel.deviceCount;
                }
                // Registers the current deviceCount as local field 0 so its changes reach
                // onFieldChange. With a null view model this passes null and drops any earlier
                // registration.
                updateRegistration(0, viewModelDeviceCount);


                if (viewModelDeviceCount != null) {
                    // read viewModel.deviceCount.get()
                    viewModelDeviceCountGet = viewModelDeviceCount.get();
                }


                // read @string/add_device_count_format(rvResultTip.getResources(), viewModel.deviceCount.get())
                rvResultTipTextRvResultGetResourcesGetStringAddDeviceCountFormatViewModelDeviceCountGet = rvResultTip.getResources().getString(R.string.add_device_count_format, viewModelDeviceCountGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rvResultTip, rvResultTipTextRvResultGetResourcesGetStringAddDeviceCountFormatViewModelDeviceCountGet);
        }
    }
}
