/*
 * Mirrors two observable booleans of a YsCameraViewModel onto the portrait control row, using one
 * flag per source in mDirtyFlags. Setting the model, calling invalidateAll, or a set() on either
 * observable ORs in a bit and requests a rebind. executeBindings takes and clears the bits under
 * the object's lock, then refreshes only the views whose mask matches. Each pass also re-registers
 * the observables it read, so listeners follow the current model.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * Binds the portrait camera controls to YsCameraViewModel like their landscape twins: the PTZ
 * button shows only for cameras that support it, the record button is selected while recording.
 */
public class LayoutDevControlYsCameraBindingImpl extends LayoutDevControlYsCameraBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the bound views, found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_capture, 3);
        sViewsWithIds.put(R.id.iv_talk, 4);
        sViewsWithIds.put(R.id.tv_action, 5);
    }
    /**
     * Root LinearLayout from slot 0, held so its lookup tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDevControlYsCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-slot array: 0 is the root, 1 and 2
        // are the tagged buttons, and 3 to 5 come from sViewsWithIds. The private constructor then
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDevControlYsCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is isSupportPTZ, 1 is isVideoRecordOpen.
        super(bindingComponent, root, 2
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Drops the lookup tags now that each bound view is held in a field.
        this.ivCloud.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass applies both values even with no model set:
        // ivCloud becomes GONE and the record button unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 3 alone is enough, since both masks in
                // executeBindings include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel ViewModel) {
        // Bit 2 falls in both masks, so the next pass rereads both observables from the new model
        // and moves the listeners onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableBoolean reports a set() as BR._all; field n marks bit n.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a change in isVideoRecordOpen arrives as localFieldId 1, so 1L << 1
                    // sets 0x2 and only the record button is refreshed.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving during the update sets fresh
            // bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsSupportPTZ = null;
        androidx.databinding.ObservableBoolean viewModelIsVideoRecordOpen = null;
        boolean viewModelIsSupportPTZGet = false;
        boolean viewModelIsVideoRecordOpenGet = false;

        // 0xd = isSupportPTZ (0x1) | viewModel (0x4) | invalidate all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelIsSupportPTZ = viewModel.isSupportPTZ;
            }
            // Registers the current observable in slot 0 so its set() calls reach onFieldChange;
            // with no model, null is passed and the slot is cleared.
            updateRegistration(0, viewModelIsSupportPTZ);
            if (viewModelIsSupportPTZ != null) {
                viewModelIsSupportPTZGet = viewModelIsSupportPTZ.get();
            }
            // With no model or observable the value stays false, so the button is GONE and takes
            // no space.
            this.ivCloud.setVisibility(viewModelIsSupportPTZGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xe = isVideoRecordOpen (0x2) | viewModel (0x4) | invalidate all (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelIsVideoRecordOpen = viewModel.isVideoRecordOpen;
            }
            // Same registration as slot 0, for the record observable in slot 1.
            updateRegistration(1, viewModelIsVideoRecordOpen);
            if (viewModelIsVideoRecordOpen != null) {
                viewModelIsVideoRecordOpenGet = viewModelIsVideoRecordOpen.get();
            }
            // Receives false when the model or its observable is missing.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivRecord, viewModelIsVideoRecordOpenGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSupportPTZ
        flag 1 (0x2L): viewModel.isVideoRecordOpen
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
