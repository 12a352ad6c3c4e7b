/*
 * Binds a ClotheshorseViewModel's five ObservableBoolean fields to the views of this layout:
 * selection states on four groups of LinearLayout, StateImageView and CountTimeTextView, and an
 * image level on the RateImageView. Setting the view model or changing any observed field ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-reads and re-registers only the observables whose bits are set, and pushes the values to the
 * views. Bits 0x1 to 0x10 match observable slots 0 to 4, 0x20 marks a new view model and 0x40 a
 * full invalidate; 0x80 and 0x100 live only inside one executeBindings pass to record the online
 * branch.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyClotheshorseBindingImpl extends LayoutDevBodyClotheshorseBinding  {

    /**
     * No included layouts, so mapBindings has nothing to splice in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_pos and cl_mode have ids but no expressions, so mapBindings places them at slots 14 and
     * 15, after the bound views at slots 0 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pos, 14);
        sViewsWithIds.put(R.id.cl_mode, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree into a 16-slot array that the private constructor below
     * unpacks by index.
     */
    public LayoutDevBodyClotheshorseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyClotheshorseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange; each bindings index is cast to the view type expected at that position,
        // so index and type must match the layout.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.ixdavo.widget.RateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[6]
            , (com.ixdavo.widget.StateImageView) bindings[12]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.StateImageView) bindings[9]
            , (com.ixdavo.same.widget.CountTimeTextView) bindings[7]
            , (com.ixdavo.same.widget.CountTimeTextView) bindings[13]
            , (com.ixdavo.same.widget.CountTimeTextView) bindings[4]
            , (com.ixdavo.same.widget.CountTimeTextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.clAirDry.setTag(null);
        this.clDisinfect.setTag(null);
        this.clDry.setTag(null);
        this.clIllumination.setTag(null);
        this.clotheshorse.setTag(null);
        this.ivAirDry.setTag(null);
        this.ivDisinfect.setTag(null);
        this.ivDry.setTag(null);
        this.ivIllumination.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four text views instead get a tag holding a localized string from resources, which
        // replaces the marker.
        this.tvAirDry.setTag(this.tvAirDry.getResources().getString(R.string.clotheshorse_air_dry));
        this.tvDisinfect.setTag(this.tvDisinfect.getResources().getString(R.string.clotheshorse_disinfect));
        this.tvDry.setTag(this.tvDry.getResources().getString(R.string.clotheshorse_dry));
        this.tvIllumination.setTag(this.tvIllumination.getResources().getString(R.string.clotheshorse_illumination));
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 lies inside every mask tested in executeBindings, so the next pass re-reads all
        // five observables and rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view-model and invalidate bits, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that sees 0x20 reads the
        // new view model; notifyPropertyChanged tells listeners on this binding's own viewModel
        // property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so case
        // N must handle the observable registered at slot N.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOnLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMAirDryerBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMDisinfectBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMDryerBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMIlluminationBool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOnLine(androidx.databinding.ObservableBoolean ViewModelIsOnLine, int fieldId) {
        // ObservableBoolean.set reports its change with BR._all; returning true tells the base
        // class to schedule a rebind for the bit just set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAirDryerBool(androidx.databinding.ObservableBoolean ViewModelMAirDryerBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDisinfectBool(androidx.databinding.ObservableBoolean ViewModelMDisinfectBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDryerBool(androidx.databinding.ObservableBoolean ViewModelMDryerBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIlluminationBool(androidx.databinding.ObservableBoolean ViewModelMIlluminationBool, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile;
        // with a null view model every value below stays false and every level stays 0.
        com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean mAirDryerBool = null;
        androidx.databinding.ObservableBoolean mDisinfectBool = null;
        androidx.databinding.ObservableBoolean viewModelIsOnLine = null;
        boolean viewModelMIlluminationBoolGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnLineGet = false;
        boolean viewModelMAirDryerBoolGet = false;
        boolean viewModelMDisinfectBoolGet = false;
        boolean viewModelMDryerBoolGet = false;
        androidx.databinding.ObservableBoolean mDryerBool = null;
        androidx.databinding.ObservableBoolean mIlluminationBool = null;
        // Image level for the clotheshorse view, defaulting to 0.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnLineInt1IxdavoSameUiDeviceClotheshorseViewClotheshorseViewMIlluminationStateIconOff = 0;

        // 0x7f covers every input bit, so a pass with no input bits skips all reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x71 is the isOnLine bit 0x1 plus the illumination, view-model and invalidate bits,
            // since the image level depends on both isOnLine and illumination.
            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        // read view-model-isOnLine
                        viewModelIsOnLine = viewModel.isOnLine;
                    }
                    // Re-pointing slot 0 at the current observable moves the listener when the
                    // view model changes; a null observable leaves the slot without a listener.
                    updateRegistration(0, viewModelIsOnLine);


                        if (viewModelIsOnLine != null) {
                            // read view-model-isOnLine.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnLineGet = viewModelIsOnLine.get();
                        }
                    // Records the online branch as 0x100 and the offline branch as 0x80 in the
                    // local copy, so the code after the reads can pick the level without
                    // re-testing the value.
                    if((dirtyFlags & 0x71L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnLineGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
            // 0x62 is the air-dryer bit 0x2 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read view-model-mAirDryerBool
                        mAirDryerBool = viewModel.mAirDryerBool;
                    }
                    updateRegistration(1, mAirDryerBool);


                        if (mAirDryerBool != null) {
                            // read view-model-mAirDryerBool.get()
                            viewModelMAirDryerBoolGet = mAirDryerBool.get();
                        }
            }
            // 0x64 is the disinfect bit 0x4 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read view-model-mDisinfectBool
                        mDisinfectBool = viewModel.mDisinfectBool;
                    }
                    updateRegistration(2, mDisinfectBool);


                        if (mDisinfectBool != null) {
                            // read view-model-mDisinfectBool.get()
                            viewModelMDisinfectBoolGet = mDisinfectBool.get();
                        }
            }
            // 0x68 is the dryer bit 0x8 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read view-model-mDryerBool
                        mDryerBool = viewModel.mDryerBool;
                    }
                    updateRegistration(3, mDryerBool);


                        if (mDryerBool != null) {
                            // read view-model-mDryerBool.get()
                            viewModelMDryerBoolGet = mDryerBool.get();
                        }
            }
            // 0x70 is the illumination bit 0x10 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read view-model-mIlluminationBool
                        mIlluminationBool = viewModel.mIlluminationBool;
                    }
                    updateRegistration(4, mIlluminationBool);


                        if (mIlluminationBool != null) {
                            // read view-model-mIlluminationBool.get()
                            viewModelMIlluminationBoolGet = mIlluminationBool.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // Online branch: illumination is read here again because when only bit 0x1 is
                // dirty the 0x70 block above was skipped and the value would still be false; for
                // example, online with illumination on gives level 2, and online with illumination
                // off gives level 1.
                if (viewModel != null) {
                    // read view-model-mIlluminationBool
                    mIlluminationBool = viewModel.mIlluminationBool;
                }
                updateRegistration(4, mIlluminationBool);


                if (mIlluminationBool != null) {
                    // read view-model-mIlluminationBool.get()
                    viewModelMIlluminationBoolGet = mIlluminationBool.get();
                }
                // read ViewModel.mIlluminationBool.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnLineInt1IxdavoSameUiDeviceClotheshorseViewClotheshorseViewMIlluminationStateIconOff = viewModelMIlluminationBoolGet ? 2 : 1;
        }
            // Offline forces level 0 whatever the illumination state.
            if((dirtyFlags & 0x71L) != 0) {
                if(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnLineGet) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnLineInt1IxdavoSameUiDeviceClotheshorseViewClotheshorseViewMIlluminationStateIconOff = 0;
                }
            }
        // Each group's container, icon and label share one selected state taken from its boolean.
        if ((dirtyFlags & 0x62L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.clAirDry, viewModelMAirDryerBoolGet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivAirDry, viewModelMAirDryerBoolGet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvAirDry, viewModelMAirDryerBoolGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.clDisinfect, viewModelMDisinfectBoolGet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivDisinfect, viewModelMDisinfectBoolGet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvDisinfect, viewModelMDisinfectBoolGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.clDry, viewModelMDryerBoolGet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivDry, viewModelMDryerBoolGet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvDry, viewModelMDryerBoolGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.clIllumination, viewModelMIlluminationBoolGet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivIllumination, viewModelMIlluminationBoolGet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvIllumination, viewModelMIlluminationBoolGet);
        }
        // Runs whenever the level could have changed; for example, flags 0x1 with isOnLine false
        // give level 0, and flags 0x10 with isOnLine true and illumination on give level 2.
        if ((dirtyFlags & 0x71L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.setImageLevel(this.clotheshorse, androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnLineInt1IxdavoSameUiDeviceClotheshorseViewClotheshorseViewMIlluminationStateIconOff);
        }
    }
}
