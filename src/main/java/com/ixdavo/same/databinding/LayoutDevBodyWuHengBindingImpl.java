/*
 * Fills the eight fields of the wu-heng layout binding by looking each view up by id, and keeps a
 * dirty-flag scheme with no expressions behind it. The layout binds nothing to the view model, so
 * setViewModel only stores it, onFieldChange never reports a change, and executeBindings just
 * clears mDirtyFlags. Flag 0 stands for the view model and flag 1 for a full invalidate, as the
 * map at the end lists.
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

public class LayoutDevBodyWuHengBindingImpl extends LayoutDevBodyWuHengBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot of the bindings array: slots 1 to 8 hold these views and slot 0
        // the root ConstraintLayout, which is why mapBindings gets 9 slots.
        sViewsWithIds.put(R.id.ll_environment, 1);
        sViewsWithIds.put(R.id.tv_pm25, 2);
        sViewsWithIds.put(R.id.tv_pm, 3);
        sViewsWithIds.put(R.id.tv_pm_grade, 4);
        sViewsWithIds.put(R.id.v_base_top, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.lgv_pm_progress, 7);
        sViewsWithIds.put(R.id.rv_air_info, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDevBodyWuHengBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyWuHengBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, since this layout reads no ObservableField; each cast picks its view
        // by the slot number set above, so bindings[7] is lgv_pm_progress.
        super(bindingComponent, root, 0
            , (com.ixdavo.same.widget.LinearGradientView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixdavo.widget.list.RecycleView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that the root is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only; hasPendingBindings then reports true until executeBindings
                // runs.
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
        // Returns false for any other id, so the caller can tell that the variable is not part of
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.energy.vm.WuHengViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.WuHengViewModel ViewModel) {
        // Unlike invalidateAll, this sets no flag and requests no rebind, so hasPendingBindings is
        // unaffected.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer slots were reserved, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, which also ends the pending state left by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
