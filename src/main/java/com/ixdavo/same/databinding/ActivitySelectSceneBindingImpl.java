/*
 * Binds activity_select_scene, whose root view is itself the RecycleView passed up as rvScene.
 * mapBindings fills a one-slot array with only the root, since no other views are looked up by id.
 * Pending work is tracked in mDirtyFlags under the instance lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings tests it. The view model is stored but drives
 * no view.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.ui.smart.vm.SelectSceneViewModel;
import com.ixdavo.widget.list.RecycleView;

public class ActivitySelectSceneBindingImpl extends ActivitySelectSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root; sViewsWithIds is null because no other view is pulled out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivitySelectSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the list is the layout's top view and is cast directly to
        // RecycleView.
        super(bindingComponent, root, 0, (RecycleView) bindings[0]);
        // Clears the root's plain tag before setRootTag attaches this binding to the same view.
        rvScene.setTag(null);
        setRootTag(root);
        // Leaves a pending pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.viewModel and reports false for any other id, so a caller can tell the
        // variable is not on this layout.
        if (BR.viewModel == variableId) {
            setViewModel((SelectSceneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectSceneViewModel viewModel) {
        // Assignment only; the views are not refreshed by it.
        mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so this never reacts.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the dirty word under the lock; nothing is pushed to the list.
            mDirtyFlags = 0L;
        }
    }
}
