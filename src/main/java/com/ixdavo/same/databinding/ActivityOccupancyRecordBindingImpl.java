/*
 * Concrete binding for activity_occupancy_record. It locates the root ConstraintLayout and the
 * list view, passes the list to the superclass and keeps the root in a private field. No
 * observable is registered and the binding pass only clears the dirty word, so setViewModel just
 * stores the model for getViewModel and never touches a view. The constructor tags the root and
 * runs invalidateAll to schedule the first pass.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.vm.OccupancyRecordViewModel;
import com.ixdavo.widget.list.RecycleView;

public class ActivityOccupancyRecordBindingImpl extends ActivityOccupancyRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list view takes slot 1, and slot 0 is the root that the constructor casts to
        // ConstraintLayout.
        sViewsWithIds.put(R.id.rv_occupancy_record, 1);
    }

    /**
     * Held here because the superclass has no field for the root view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1 (every bit set), so work is pending until the first executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ActivityOccupancyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityOccupancyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing observable is watched; onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (RecycleView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag mapBindings used, before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set here, and being nonzero is enough to keep hasPendingBindings
            // true.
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
        // Only BR.viewModel is recognised, and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((OccupancyRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OccupancyRecordViewModel viewModel) {
        // Only stores the model: no dirty bit and no rebind request follow.
        this.mViewModel = viewModel;
    }

    /**
     * Set up data binding
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the word is the whole pass, because no expression writes to a view.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
