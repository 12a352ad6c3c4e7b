/*
 * Concrete binding for the zone manager layout. Its one mapped view is the layout root itself, a
 * RecycleView, and it keeps a ZoneViewModel reference set through setViewModel or setVariable. A
 * lock-guarded long of dirty flags tracks pending rebinds: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it for nonzero, and executeBindings resets it to zero.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;

public class ActivityZoneManagerBindingImpl extends ActivityZoneManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ActivityZoneManagerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 with no id map leaves only slot 0, the root, which the private constructor
        // casts to RecycleView. The layout root must therefore be that view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityZoneManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixdavo.widget.list.RecycleView) bindings[0]
            );
        // Clears the tag on rvFloor, which is also the root, before setRootTag stores this binding
        // on it.
        this.rvFloor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only BR.viewModel and returns false for any other id. A non-null value that is
        // not a ZoneViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.zone.vm.ZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.zone.vm.ZoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
