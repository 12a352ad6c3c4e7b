/*
 * Binds the activity_ir_match layout. On each full invalidation it writes a tip string from
 * resources into the third step view. The view model is stored, but executeBindings never reads
 * it, so setting it schedules nothing. The only dirty bit in use is 0x2, set by invalidateAll both
 * from the constructor and on later calls.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityIrMatchBindingImpl extends ActivityIrMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 5 are found by view id. Slot 0 is the root ScrollView and slot 1 is the third
        // step view, which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_guide, 2);
        sViewsWithIds.put(R.id.sv_step1, 3);
        sViewsWithIds.put(R.id.sv_step2, 4);
        sViewsWithIds.put(R.id.tv_match, 5);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityIrMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityIrMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // svStep3 comes from slot 1 rather than from the id map. No observable slots are reserved
        // (count 0).
        super(bindingComponent, root, 0
                , (com.ixdavo.widget.RateImageView) bindings[2]
                , (com.ixdavo.same.widget.StepView) bindings[3]
                , (com.ixdavo.same.widget.StepView) bindings[4]
                , (com.ixdavo.same.widget.StepView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.svStep3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this binding uses, and it means the tip text must be
            // written again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.ir.vm.IrMatchViewModel) variable);
        } else {
            variableSet = false;

        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.ir.vm.IrMatchViewModel viewModel) {
        // Only stores the model. No notification or rebind follows because no expression depends
        // on it.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so an invalidation during the pass schedules
        // a new one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs on the first pass and after every invalidateAll. The string is looked up in the
        // step view's own resources and passed to StepView.setStepHtml.
        if ((dirtyFlags & 0x2L) != 0) {
            com.ixdavo.same.widget.StepView.setStepHtml(svStep3,
                svStep3.getResources().getString(
                R.string.ir_match_tip3));
        }
    }

}
