/*
 * Binds activity_select_scene_image, where the root view is the RecycleView exposed as
 * rvImageType. mapBindings returns a single slot holding that root, which the private constructor
 * casts and passes up. mDirtyFlags, read and written under the instance lock, records whether a
 * pass is due: invalidateAll sets it, executeBindings clears it. setViewModel keeps the model
 * reference without binding any view to it.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.ui.smart.vm.SelectSceneImageViewModel;
import com.ixdavo.widget.list.RecycleView;

public class ActivitySelectSceneImageBindingImpl extends ActivitySelectSceneImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits dirty (-1) until invalidateAll sets 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectSceneImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root, and no id map since no other view is captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivitySelectSceneImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, which is the list itself in this layout.
        super(bindingComponent, root, 0, (RecycleView) bindings[0]);
        // Clears the root's plain tag ahead of setRootTag storing this binding there.
        rvImageType.setTag(null);
        setRootTag(root);
        // Ensures a pass is pending once construction ends.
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
            // Stays true until executeBindings clears the word.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; other ids return false, and a wrong type under it
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SelectSceneImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectSceneImageViewModel viewModel) {
        // Only the field changes; no dirty bit is set and no pass is requested.
        mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared, so no change is processed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears pending state under the lock without touching the list.
            mDirtyFlags = 0L;
        }
    }
}
