/*
 * Wires up the eighteen id-mapped views of the IR TV body layout: fifteen StateImageView controls,
 * one ImageView and two LinearLayouts. It accepts an IrDeviceViewModel, but no view is computed
 * from it. setViewModel only stores the reference and executeBindings only clears the dirty flags.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags.
 */
public class LayoutDevBodyIrTvBindingImpl extends LayoutDevBodyIrTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 18. The constructor casts the slots to view types in
        // this same order, so adding or removing an id means renumbering both places.
        sViewsWithIds.put(R.id.iv_bottom, 1);
        sViewsWithIds.put(R.id.iv_channel_add, 2);
        sViewsWithIds.put(R.id.iv_channel_reduce, 3);
        sViewsWithIds.put(R.id.iv_home, 4);
        sViewsWithIds.put(R.id.iv_ir_light, 5);
        sViewsWithIds.put(R.id.iv_left, 6);
        sViewsWithIds.put(R.id.iv_menu, 7);
        sViewsWithIds.put(R.id.iv_mute, 8);
        sViewsWithIds.put(R.id.iv_ok, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.iv_signal_source, 11);
        sViewsWithIds.put(R.id.iv_switch, 12);
        sViewsWithIds.put(R.id.iv_top, 13);
        sViewsWithIds.put(R.id.iv_turn_back, 14);
        sViewsWithIds.put(R.id.iv_volume_add, 15);
        sViewsWithIds.put(R.id.iv_volume_reduce, 16);
        sViewsWithIds.put(R.id.ll_channel, 17);
        sViewsWithIds.put(R.id.ll_volume, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L sets every bit, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutDevBodyIrTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the 18 ids above plus the tagged root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyIrTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched. The views follow as slots 1 to 18, in
        // the same order as the sViewsWithIds entries.
        super(bindingComponent, root, 0
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ixdavo.widget.StateImageView) bindings[6]
            , (com.ixdavo.widget.StateImageView) bindings[7]
            , (com.ixdavo.widget.StateImageView) bindings[8]
            , (com.ixdavo.widget.StateImageView) bindings[9]
            , (com.ixdavo.widget.StateImageView) bindings[10]
            , (com.ixdavo.widget.StateImageView) bindings[11]
            , (com.ixdavo.widget.StateImageView) bindings[12]
            , (com.ixdavo.widget.StateImageView) bindings[13]
            , (com.ixdavo.widget.StateImageView) bindings[14]
            , (com.ixdavo.widget.StateImageView) bindings[15]
            , (com.ixdavo.widget.StateImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found by its binding tag; the tag is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to a single bit, so hasPendingBindings reports true until the
                // next pass.
                mDirtyFlags = 0x2L;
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
        // BR.viewModel is the only accepted id; passing an object of another type makes the cast
        // throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel ViewModel) {
        // Only the reference is stored. No dirty bit, notification or rebind follows, so the views
        // are not refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
}
