/*
 * Connects a LightViewModel to the light control layout. The two-argument constructor locates 13
 * views, hands them to the base class and marks everything dirty so a first pass will run. Setting
 * the view model, or a change in one of its two observed fields, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose bits were set: progress drives the color progress bar, and
 * hasLevel shows or hides the root MotionLayout.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevControlLightBindingImpl extends LayoutDevControlLightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views looked up by id. Slots 0 and 1,
        // the root layout and the progress bar that receive bound values, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_level, 2);
        sViewsWithIds.put(R.id.tv_color_temp, 3);
        sViewsWithIds.put(R.id.tv_color_mode, 4);
        sViewsWithIds.put(R.id.view_indicator, 5);
        sViewsWithIds.put(R.id.iv_warm_color, 6);
        sViewsWithIds.put(R.id.iv_clod_color, 7);
        sViewsWithIds.put(R.id.ll_light_mode, 8);
        sViewsWithIds.put(R.id.tab_reception, 9);
        sViewsWithIds.put(R.id.tab_read, 10);
        sViewsWithIds.put(R.id.tab_warm, 11);
        sViewsWithIds.put(R.id.tab_rest, 12);
    }

    public LayoutDevControlLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array size, one slot for each index 0 to 12 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutDevControlLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. It matches local ids 0 (progress) and 1
        // (hasLevel), used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (com.ixdavo.same.ui.device.light.view.ColorProgressBar) bindings[1]
            , (com.ixdavo.widget.RadiusImageView) bindings[7]
            , (com.ixdavo.widget.RadiusImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.ixdavo.widget.TabView) bindings[10]
            , (com.ixdavo.widget.TabView) bindings[9]
            , (com.ixdavo.widget.TabView) bindings[12]
            , (com.ixdavo.widget.TabView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the tags of the two views that take bound values once they are placed in the
        // bindings array.
        this.cpbProgress.setTag(null);
        this.mlControl.setTag(null);
        setRootTag(root);
        // Starts with every value pending, so the first executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies in both masks 0xd and 0xe, so both views
                // are written. It assigns rather than ORs, which drops any narrower bits, but
                // those are covered by the full refresh anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.light.vm.LightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.light.vm.LightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model, or null, re-reads progress and hasLevel
            // and moves both observers onto the new fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is the progress
        // ObservableInt and 1 is the hasLevel ObservableBoolean. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHasLevel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        // ObservableInt and ObservableBoolean report set() as a change of BR._all, so only that id
        // marks the field dirty. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLevel(androidx.databinding.ObservableBoolean ViewModelHasLevel, int fieldId) {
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
            // Reads and clears the flags in one locked step. A change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = 0;
        androidx.databinding.ObservableInt viewModelProgress = null;
        // When viewModel or its fields are null, the defaults below stand: progress 0 and hasLevel
        // false, which hides the root.
        com.ixdavo.same.ui.device.light.vm.LightViewModel viewModel = mViewModel;
        boolean viewModelHasLevelGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasLevelViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelHasLevel = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers progress (0x1), viewModel (0x4) or full refresh (0x8). For example, a
                // lone progress change leaves flags at 0x1: this block runs, the 0xe block does
                // not, and only the progress bar is redrawn.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // Moves observer slot 0 onto the current progress field, or drops it when that
                    // field is null, so later set() calls reach onChangeViewModelProgress.
                    updateRegistration(0, viewModelProgress);
                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        progress = viewModelProgress.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasLevel
                        viewModelHasLevel = viewModel.hasLevel;
                    }
                    updateRegistration(1, viewModelHasLevel);
                    if (viewModelHasLevel != null) {
                        // read viewModel.hasLevel.get()
                        viewModelHasLevelGet = viewModelHasLevel.get();
                    }
                    // Records which side of the hasLevel condition was taken, in bits 0x20 and
                    // 0x10 of the local copy only.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelHasLevelGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // A true hasLevel gives VISIBLE; false or missing gives GONE.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasLevelViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasLevelGet)? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.ixdavo.same.ui.device.light.view.ColorProgressBar.setProgress(this.cpbProgress, progress);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Applies the visibility to the root MotionLayout, so the whole control disappears
            // when hasLevel is false.
            this.mlControl.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasLevelViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.hasLevel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasLevel.get() is false
        flag 5 (0x20L): viewModel.hasLevel.get() is true
    flag mapping end*/
}
