/*
 * Drives the heat layout from a HeatViewModel. Two TextViews show the set and indoor temperatures
 * through format strings, and a RateImageView shows an image level derived from the online and
 * open flags. setViewModel and the observable callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings snapshots and clears those bits, re-reads the affected observables and
 * updates the views. The open flag is read under a derived bit that executeBindings sets itself
 * only when the device is online, so the isOnLine block has to run before the isOpen block.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyHeatBindingImpl extends LayoutDevBodyHeatBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two buttons have ids but no expressions, so they are found by id and placed at
        // indices 4 and 5; the constructor does not touch their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_reduce, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixdavo.widget.RateImageView mboundView1;

    public LayoutDevBodyHeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the RateImageView, 2 tvTemp, 3 tvTempRoom, 4 iv_reduce and 5
        // iv_add.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyHeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 isOnLine, 1 isOpen, 2 mTempIndoor, 3 mTemp. Index 5 is passed
        // as ivAdd and 4 as ivReduce to match the id map above.
        super(bindingComponent, root, 4
            , (com.ixdavo.widget.StateImageView) bindings[5]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixdavo.widget.RateImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTempRoom.setTag(null);
        setRootTag(root);
        // The first pass with no view model gives image level 0, and both texts are formatted with
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask below, so it makes all views recompute.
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
        // Returns false for any id other than BR.viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.heat.vm.HeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.heat.vm.HeatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 belongs to every mask, so a new or null view model re-reads all four
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOnLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMTempIndoor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMTemp((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOnLine(androidx.databinding.ObservableBoolean ViewModelIsOnLine, int fieldId) {
        // Only a whole-value change (BR._all) counts; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTempIndoor(androidx.databinding.ObservableInt ViewModelMTempIndoor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTemp(androidx.databinding.ObservableInt ViewModelMTemp, int fieldId) {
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
            // Reset under the lock so that a change during this pass sets fresh bits for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.heat.vm.HeatViewModel viewModel = mViewModel;
        java.lang.String tvTempAndroidStringTempIndoorFormatViewModelMTempIndoor = null;
        boolean viewModelIsOpenGet = false;
        java.lang.String tvTempAndroidStringTempFormatViewModelMTemp = null;
        int viewModelIsOnLineViewImageLevel0Count1 = 0;
        int viewModelMTempIndoorGetValue = 0;
        boolean viewModelIsOnLineGet = false;
        int viewModelMTempIndoorGetValueOne = 0;
        int viewModelIsOpenImageLevel = 0;
        androidx.databinding.ObservableBoolean viewModelIsOnLine = null;
        androidx.databinding.ObservableBoolean viewModelIsOpen = null;
        androidx.databinding.ObservableInt viewModelMTempIndoor = null;
        androidx.databinding.ObservableInt viewModelMTemp = null;

        // 0x33 covers isOnLine, isOpen, viewModel and invalidate-all. isOpen is included because
        // the image level depends on both flags, and a change of isOpen alone must still pass
        // through the online check.
        if ((dirtyFlags & 0x33L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOnLine
                    viewModelIsOnLine = viewModel.isOnLine;
                }
                updateRegistration(0, viewModelIsOnLine);

                if (viewModelIsOnLine != null) {
                    viewModelIsOnLineGet = viewModelIsOnLine.get();
                }
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelIsOnLineGet) {
                        // 0x200 marks the device as online, which enables the isOpen read below;
                        // 0x100 marks it offline.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x34 recomputes only the indoor text, formatted from mTempIndoor with
        // R.string.temp_indoor_format.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mTempIndoor
                    viewModelMTempIndoor = viewModel.mTempIndoor;
                }
                // Slot 2 follows the current mTempIndoor object, so its later changes arrive
                // through onFieldChange.
                updateRegistration(2, viewModelMTempIndoor);

                if (viewModelMTempIndoor != null) {
                    viewModelMTempIndoorGetValue = viewModelMTempIndoor.get();
                }


                // read R.string.temp_indoor_format
                tvTempAndroidStringTempIndoorFormatViewModelMTempIndoor = this.tvTempRoom.getResources().getString(R.string.temp_indoor_format, viewModelMTempIndoorGetValue);
        }
        // the open state is only read while the device is online
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen;
                }
                // Slot 1 is registered here and nowhere else.
                updateRegistration(1, viewModelIsOpen);

                if (viewModelIsOpen != null) {
                    viewModelIsOpenGet = viewModelIsOpen.get();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelIsOpenGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModelIsOpenGet ? 2 : 1
                viewModelIsOpenImageLevel = ((viewModelIsOpenGet) ? (2) : (1));
        }
        // Offline, the level is 0 whatever isOpen is, so the unset isOpen level of 0 is not used.
        // Online, the level is 2 when open and 1 when closed.
        if ((dirtyFlags & 0x33L) != 0) {

                // read viewModelIsOnLineGet ? (viewModelIsOpenGet ? 2 : 1) : 0
                viewModelIsOnLineViewImageLevel0Count1 = ((viewModelIsOnLineGet) ? (viewModelIsOpenImageLevel) : (0));

            // The computed level is passed to ViewAdapter.setImageLevel for the RateImageView.
            com.ixdavo.viewadapter.view.ViewAdapter.setImageLevel(this.mboundView1, viewModelIsOnLineViewImageLevel0Count1);
        }
        // 0x38 recomputes the set-temperature text from mTemp with R.string.temp_format.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mTemp
                    viewModelMTemp = viewModel.mTemp;
                }
                updateRegistration(3, viewModelMTemp);

                if (viewModelMTemp != null) {
                    viewModelMTempIndoorGetValueOne = viewModelMTemp.get();
                }


                // read R.string.temp_format
                tvTempAndroidStringTempFormatViewModelMTemp = this.tvTemp.getResources().getString(R.string.temp_format, viewModelMTempIndoorGetValueOne);
        }
        // Each text is written only under the mask that computed it, so a change to one
        // temperature leaves the other TextView untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, tvTempAndroidStringTempFormatViewModelMTemp);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempRoom, tvTempAndroidStringTempIndoorFormatViewModelMTempIndoor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOnLine
        flag 1 (0x2L): viewModel.isOpen
        flag 2 (0x4L): viewModel.mTempIndoor
        flag 3 (0x8L): viewModel.mTemp
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModelIsOpenGet ? 2 : 1
        flag 7 (0x80L): viewModelIsOpenGet ? 2 : 1
        flag 8 (0x100L): viewModelIsOnLineGet ? (viewModelIsOpenGet ? 2 : 1) : 0
        flag 9 (0x200L): viewModelIsOnLineGet ? (viewModelIsOpenGet ? 2 : 1) : 0
    flag mapping end*/
}
