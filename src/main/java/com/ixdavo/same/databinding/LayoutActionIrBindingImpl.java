/*
 * Binding for layout_action_ir that only locates views: rvKey is found by its id, and nothing is
 * bound from the IrStudyActionView. The dirty flag exists just so hasPendingBindings reports the
 * first pass, which executeBindings clears without touching any view.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.view.IrStudyActionView;
import com.ixdavo.widget.list.RecycleView;

public class LayoutActionIrBindingImpl extends LayoutActionIrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_key, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The constructor's invalidateAll replaces this with 2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutActionIrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LayoutActionIrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 0 local fields: no observable is ever registered, so onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, roots[0]
            , 0
            , (RecycleView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value works; it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 2L;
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
        if (BR.view == variableId) {
            setView((IrStudyActionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable IrStudyActionView View) {
        // Only stores the value: no flag is set and no rebind is requested, since no view here
        // depends on it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views to update; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
