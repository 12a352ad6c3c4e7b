/*
 * Keeps the add-device screen's views in step with an AutoAddDeviceViewModel. The model's three
 * observables, state, scanCountInt and hasResult, are registered as local fields 0 to 2. A change
 * to any of them, a new model or a full invalidation sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and rereads only what the bits call
 * for. From those reads it sets the visibility of four views from hasResult and state, and writes
 * the formatted scan count into rvResultTip. Flag reads and writes happen under the instance lock;
 * view updates run outside it.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityAutoAddDeviceBindingImpl extends ActivityAutoAddDeviceBinding {

    /**
     * No included layouts are used, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array and fills slots 6 to 27. Slots 0 to 5 are the
     * root FrameLayout plus clSearchTip, clEmpty, rvResultTip, tvRescan2 and ivSmallRadar, the
     * five views this class writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_scan, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.cl_select_gw, 8);
        sViewsWithIds.put(R.id.tv_select_gw_tip, 9);
        sViewsWithIds.put(R.id.tv_gw_name, 10);
        sViewsWithIds.put(R.id.iv_radar, 11);
        sViewsWithIds.put(R.id.iv_radar_pointer, 12);
        sViewsWithIds.put(R.id.iv_radar_center, 13);
        sViewsWithIds.put(R.id.tv_search_tip1, 14);
        sViewsWithIds.put(R.id.tv_search_tip3, 15);
        sViewsWithIds.put(R.id.tv_empty_tip1, 16);
        sViewsWithIds.put(R.id.tv_empty_tip2, 17);
        sViewsWithIds.put(R.id.tv_look_helper, 18);
        sViewsWithIds.put(R.id.tv_rescan1, 19);
        sViewsWithIds.put(R.id.tv_add_manual, 20);
        sViewsWithIds.put(R.id.tv_add_scan, 21);
        sViewsWithIds.put(R.id.ll_result, 22);
        sViewsWithIds.put(R.id.cl_select_gw_successful, 23);
        sViewsWithIds.put(R.id.tv_select_gw_tip_successful, 24);
        sViewsWithIds.put(R.id.tv_gw_name_successful, 25);
        sViewsWithIds.put(R.id.rv_result, 26);
        sViewsWithIds.put(R.id.tv_save, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 28 is the size of the bindings array: one slot for each indexed view, 0 through 27.
     */
    public ActivityAutoAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its declared type and passes it in the parent's field order. Slot order
     * differs from parameter order: slot 2 becomes clEmpty and slot 1 becomes clSearchTip. The 3
     * matches the three local field ids handled in onFieldChange.
     */
    private ActivityAutoAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.ixdavo.widget.RateImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.ixdavo.widget.RateImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (com.ixdavo.widget.list.RecycleView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared only on the root and the five written views; the others were located by
        // id through sViewsWithIds.
        this.clEmpty.setTag(null);
        this.clSearchTip.setTag(null);
        this.ivSmallRadar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvResultTip.setTag(null);
        this.tvRescan2.setTag(null);
        // Ties this binding to its root view.
        setRootTag(root);
        // Schedules the first binding pass, so the views show either the model's values or the
        // defaults once no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them, using only bit 0x10. Every
                // top-level mask in executeBindings includes 0x10, so this one bit refreshes all
                // bound views.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.ixdavo.same.ui.device.add.vm.AutoAddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.add.vm.AutoAddDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelScanCountInt((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelHasResult((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark bit 0x1; other field ids are ignored and
     * return false.
     */
    private boolean onChangeViewModelState(androidx.databinding.ObservableInt ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x1a, so it updates the rvResultTip text and never any
     * visibility.
     */
    private boolean onChangeViewModelScanCountInt(androidx.databinding.ObservableInt ViewModelScanCountInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches the visibility logic through mask 0x1d.
     */
    private boolean onChangeViewModelHasResult(androidx.databinding.ObservableBoolean ViewModelHasResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the pending bits in one locked step, so a change that arrives while
        // views are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults when the model or a field is null: count 0, state 0, hasResult false. The
        // VISIBLE values are replaced whenever they are applied, because both use mask 0x1d.
        int viewModelScanCountIntGet = 0;
        androidx.databinding.ObservableInt viewModelState = null;
        int viewModelStateGet = 0;
        com.ixdavo.same.ui.device.add.vm.AutoAddDeviceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelScanCountInt = null;
        androidx.databinding.ObservableBoolean viewModelHasResult = null;
        java.lang.String rvResultTipAndroidStringAddDeviceCountFormatViewModelScanCountIntGet = null;
        boolean viewModelHasResultGet = false;
        boolean viewModelHasResultGetNot = false;
        boolean viewModelStateGetInt1 = false;
        boolean viewModelStateGetInt2 = false;
        int clEmptyVisibility = android.view.View.VISIBLE;
        int clSearchTipVisibility = android.view.View.VISIBLE;
        int ivSmallRadarVisibility = android.view.View.VISIBLE;
        int tvRescan2Visibility = android.view.View.VISIBLE;

        // 0x1f covers the five documented bits; if none is set, no model field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a = scanCountInt 0x2 + viewModel 0x8 + all 0x10. For example, a count of 3 yields
            // add_device_count_format formatted with 3.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanCountInt
                        viewModelScanCountInt = viewModel.scanCountInt;
                    }
                    // Re-registers slot 1 on each pass, so a replaced model or observable is
                    // followed. With a null model it registers null, which drops the old listener.
                    updateRegistration(1, viewModelScanCountInt);


                    if (viewModelScanCountInt != null) {
                        // read viewModel.scanCountInt.get()
                        viewModelScanCountIntGet = viewModelScanCountInt.get();
                    }


                    // read (@string/add_device_count_format, viewModel.scanCountInt.get())
                    rvResultTipAndroidStringAddDeviceCountFormatViewModelScanCountIntGet = rvResultTip.getResources().getString(R.string.add_device_count_format, viewModelScanCountIntGet);
            }
            // 0x1d = state 0x1 + hasResult 0x4 + viewModel 0x8 + all 0x10. State is included
            // because each visibility depends on both state and hasResult.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasResult
                        viewModelHasResult = viewModel.hasResult;
                    }
                    updateRegistration(2, viewModelHasResult);


                    if (viewModelHasResult != null) {
                        // read viewModel.hasResult.get()
                        viewModelHasResultGet = viewModelHasResult.get();
                    }
                // These higher bits exist only in this local copy and record which state
                // comparisons are needed. hasResult true sets 0x100 and 0x400; false sets 0x80 and
                // 0x200.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelHasResultGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read !viewModel.hasResult.get()
                viewModelHasResultGetNot = !viewModelHasResultGet;
                // For the negation, true sets 0x1000 and 0x40000, and false sets 0x800 and
                // 0x20000. Traced together, one of 0x100/0x40000 and one of 0x400/0x1000 is always
                // set, so both comparisons below run whenever this block runs.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelHasResultGetNot) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }

        // 0x41500 = 0x40000 | 0x1000 | 0x400 | 0x100, so state is reread whenever mask 0x1d
        // matched. For example, hasResult false contributes 0x1000 and 0x40000.
        if ((dirtyFlags & 0x41500L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // Slot 0 tracks the state observable and is re-registered on each pass, like the
                // other two slots.
                updateRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }
            // 0x1400 is set when either branch needs the test state == 1.
            if((dirtyFlags & 0x1400L) != 0) {
                        // read (viewModel.state.get()) == (1)
                        viewModelStateGetInt1 = (viewModelStateGet) == (1);
            }
            // 0x40100 is set when either branch needs the test state == 2.
            if((dirtyFlags & 0x40100L) != 0) {
                        // read (viewModel.state.get()) == (2)
                        viewModelStateGetInt2 = (viewModelStateGet) == (2);
            }
        }
        // Each view is shown for exactly one combination: tvRescan2 for a result and state 2,
        // ivSmallRadar for a result and state 1, clSearchTip for no result and state 1, clEmpty
        // for no result and state 2. Example: hasResult false with state 1 shows only clSearchTip.
        // Any state other than 1 or 2, including 0 from a null model, hides all four.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read viewModel.hasResult.get() ? (viewModel.state.get()) == (2) : false
                boolean tvRescan2Shown = viewModelHasResultGet ? viewModelStateGetInt2 : false;
                // read viewModel.hasResult.get() ? (viewModel.state.get()) == (1) : false
                boolean ivSmallRadarShown = viewModelHasResultGet ? viewModelStateGetInt1 : false;
                // read !viewModel.hasResult.get() ? (viewModel.state.get()) == (1) : false
                boolean clSearchTipShown = viewModelHasResultGetNot ? viewModelStateGetInt1 : false;
                // read !viewModel.hasResult.get() ? (viewModel.state.get()) == (2) : false
                boolean clEmptyShown = viewModelHasResultGetNot ? viewModelStateGetInt2 : false;

                tvRescan2Visibility = tvRescan2Shown ? android.view.View.VISIBLE : android.view.View.GONE;
                ivSmallRadarVisibility = ivSmallRadarShown ? android.view.View.VISIBLE : android.view.View.GONE;
                clSearchTipVisibility = clSearchTipShown ? android.view.View.VISIBLE : android.view.View.GONE;
                clEmptyVisibility = clEmptyShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A change to scanCountInt alone leaves the visibilities untouched.
        if ((dirtyFlags & 0x1dL) != 0) {

            this.clEmpty.setVisibility(clEmptyVisibility);
            this.clSearchTip.setVisibility(clSearchTipVisibility);
            this.ivSmallRadar.setVisibility(ivSmallRadarVisibility);
            this.tvRescan2.setVisibility(tvRescan2Visibility);
        }
        // With a null model the text shows the format filled with 0.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rvResultTip, rvResultTipAndroidStringAddDeviceCountFormatViewModelScanCountIntGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.scanCountInt
        flag 2 (0x4L): viewModel.hasResult
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings invalidated
    flag mapping end*/
}
