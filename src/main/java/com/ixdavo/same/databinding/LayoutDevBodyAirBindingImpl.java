/*
 * Shows an AirViewModel on the layout. It watches six observable fields of the model and drives
 * the progress bar's min, max and progress, two formatted temperature texts and one image level.
 * Updates happen in two steps. First, setViewModel or an observable change sets a bit in
 * mDirtyFlags and requests a rebind. Then executeBindings takes and clears those bits under the
 * instance lock and refreshes only the views whose masks match. Each refresh also re-registers the
 * observable it reads, so replacing the model moves the listeners onto the new model's fields.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyAirBindingImpl extends LayoutDevBodyAirBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_reduce and iv_add are located by id, into slots 5 and 6; mapBindings fills the
        // remaining slots from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_reduce, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixdavo.widget.RateImageView mboundView1;

    public LayoutDevBodyAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, 1 the image, 2 and 3 the two temperature texts, 4 the progress
        // bar, 5 and 6 the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per watched observable. Slot 6 goes to ivAdd and slot 5 to
        // ivReduce, matching the id map above.
        super(bindingComponent, root, 6
            , (com.ixdavo.widget.StateImageView) bindings[6]
            , (com.ixdavo.widget.StateImageView) bindings[5]
            , (com.ixdavo.same.ui.device.air.view.TempProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixdavo.widget.RateImageView) bindings[1];
        // Tags on the mapped views are cleared once mapping is done; the two buttons found by id
        // are left as they are.
        this.mboundView1.setTag(null);
        this.tempProgress.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTempRoom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this single bit reruns
                // every section.
                mDirtyFlags = 0x80L;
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
            // A non-null value that is not an AirViewModel fails this cast with
            // ClassCastException; null passes and clears the model.
            setViewModel((com.ixdavo.same.ui.device.air.vm.AirViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.air.vm.AirViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also in every mask, so a new model refreshes every view and moves each
            // observable registration.
            mDirtyFlags |= 0x40L;
        }
        // Listeners on this binding hear about the new model before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 supportMaxTemp,
        // 1 isOnLine, 2 supportMinTemp, 3 isOpen, 4 mTempIndoor, 5 mTemp. Any other id is not
        // tracked and returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupportMaxTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSupportMinTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMTempIndoor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMTemp((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSupportMaxTemp(androidx.databinding.ObservableInt ViewModelSupportMaxTemp, int fieldId) {
        // ObservableInt and ObservableBoolean report value changes with BR._all. Returning true
        // has the framework schedule a rebind that sees the bit just set; the five handlers below
        // follow the same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnLine(androidx.databinding.ObservableBoolean ViewModelIsOnLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportMinTemp(androidx.databinding.ObservableInt ViewModelSupportMinTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTempIndoor(androidx.databinding.ObservableInt ViewModelMTempIndoor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTemp(androidx.databinding.ObservableInt ViewModelMTemp, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every observable stays null. Registrations are then dropped, numbers
        // default to 0, booleans to false, and both texts are formatted with 0.
        com.ixdavo.same.ui.device.air.vm.AirViewModel viewModel = mViewModel;
        java.lang.String tvTempTextView = null;
        int viewModelIsOpenInt1 = 0;
        boolean viewModelIsOpenGet = false;
        androidx.databinding.ObservableBoolean viewModelIsOpen = null;
        int viewModelSupportMaxTempInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnLine = false;
        androidx.databinding.ObservableBoolean viewModelIsOnLine = null;
        java.lang.String tvTempRoomTextView = null;
        androidx.databinding.ObservableInt viewModelMTemp = null;
        int viewModelMTempInt = 0;
        androidx.databinding.ObservableInt viewModelSupportMinTemp = null;
        int viewModelSupportMinTempInt = 0;
        androidx.databinding.ObservableInt viewModelMTempIndoor = null;
        int viewModelMTempIndoorInt = 0;
        androidx.databinding.ObservableInt viewModelSupportMaxTemp = null;

        // 0xff covers bits 0 to 7: the six observables, the model itself and full invalidation.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means full invalidation, a new model, or a supportMaxTemp change.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportMaxTemp
                        viewModelSupportMaxTemp = viewModel.supportMaxTemp;
                    }
                    // Registering even a null value replaces or removes the listener in slot 0, so
                    // a field of an earlier model stops triggering rebinds.
                    updateRegistration(0, viewModelSupportMaxTemp);


                    if (viewModelSupportMaxTemp != null) {
                        // read viewModel.supportMaxTemp.get()
                        viewModelSupportMaxTempInt = viewModelSupportMaxTemp.get();
                    }
            }
            // 0xca includes isOpen (0x8) as well as isOnLine (0x2). The image level depends on
            // both, and isOpen is read only after isOnLine is known.
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnLine
                        viewModelIsOnLine = viewModel.isOnLine;
                    }
                    updateRegistration(1, viewModelIsOnLine);


                    if (viewModelIsOnLine != null) {
                        // read viewModel.isOnLine.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnLine = viewModelIsOnLine.get();
                    }
                // Bits 0x800 and 0x400 live only in this local copy; 0x800 means online and gates
                // the isOpen read below.
                if((dirtyFlags & 0xcaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnLine) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0xc4 means full invalidation, a new model, or a supportMinTemp change.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportMinTemp
                        viewModelSupportMinTemp = viewModel.supportMinTemp;
                    }
                    updateRegistration(2, viewModelSupportMinTemp);


                    if (viewModelSupportMinTemp != null) {
                        // read viewModel.supportMinTemp.get()
                        viewModelSupportMinTempInt = viewModelSupportMinTemp.get();
                    }
            }
            // 0xd0 means full invalidation, a new model, or an mTempIndoor change. The value is
            // formatted into the temp_indoor_format string for tvTempRoom.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTempIndoor
                        viewModelMTempIndoor = viewModel.mTempIndoor;
                    }
                    updateRegistration(4, viewModelMTempIndoor);


                    if (viewModelMTempIndoor != null) {
                        // read viewModel.mTempIndoor.get()
                        viewModelMTempIndoorInt = viewModelMTempIndoor.get();
                    }


                    // read @{viewModel.mTempIndoor.get()}
                    tvTempRoomTextView = tvTempRoom.getResources().getString(R.string.temp_indoor_format, viewModelMTempIndoorInt);
            }
            // 0xe0 means full invalidation, a new model, or an mTemp change. This one value drives
            // both the bar's progress and the temp_format text of tvTemp.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTemp
                        viewModelMTemp = viewModel.mTemp;
                    }
                    updateRegistration(5, viewModelMTemp);


                    if (viewModelMTemp != null) {
                        // read viewModel.mTemp.get()
                        viewModelMTempInt = viewModelMTemp.get();
                    }


                    // read @{viewModel.mTemp.get()}
                    tvTempTextView = tvTemp.getResources().getString(R.string.temp_format, viewModelMTempInt);
            }
        }
        // isOpen is read and registered only while online. When offline, its registration from an
        // earlier pass is left as it was, and the level is forced to 0 anyway.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen;
                }
                updateRegistration(3, viewModelIsOpen);


                if (viewModelIsOpen != null) {
                    // read viewModel.isOpen.get()
                    viewModelIsOpenGet = viewModelIsOpen.get();
                }
            if((dirtyFlags & 0x800L) != 0) {
                if(viewModelIsOpenGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }



                // read viewModel.isOpen.get() ? 2 : 1
                viewModelIsOpenInt1 = ((viewModelIsOpenGet) ? (2) : (1));
        }

        if ((dirtyFlags & 0xcaL) != 0) {

            // Level 0 when offline, 1 when online and closed, 2 when online and open. Example:
            // isOnLine true and isOpen false give level 1. If only isOpen changes, bit 0x8 still
            // matches 0xca, so isOnLine is re-read and the level recomputed.
            com.ixdavo.viewadapter.view.ViewAdapter.setImageLevel(this.mboundView1, ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnLine) ? (viewModelIsOpenInt1) : (0)));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Within one pass the bar receives max, then min, then progress, in the order of these
            // blocks.
            com.ixdavo.same.ui.device.air.view.TempProgressBar.setMax(this.tempProgress, viewModelSupportMaxTempInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.ixdavo.same.ui.device.air.view.TempProgressBar.setMin(this.tempProgress, viewModelSupportMinTempInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.ixdavo.same.ui.device.air.view.TempProgressBar.setProgress(this.tempProgress, viewModelMTempInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, tvTempTextView);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempRoom, tvTempRoomTextView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.supportMaxTemp
        flag 1 (0x2L): viewModel.isOnLine
        flag 2 (0x4L): viewModel.supportMinTemp
        flag 3 (0x8L): viewModel.isOpen
        flag 4 (0x10L): viewModel.mTempIndoor
        flag 5 (0x20L): viewModel.mTemp
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isOpen.get() is false
        flag 9 (0x200L): viewModel.isOpen.get() is true
        flag 10 (0x400L): viewModel.isOnLine.get() is false
        flag 11 (0x800L): viewModel.isOnLine.get() is true
    flag mapping end*/
}
