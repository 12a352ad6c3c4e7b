/*
 * Binds the real device list screen's layout to a RealDeviceListViewModel. The public constructor
 * has mapBindings collect the root LinearLayout, the RealDeviceTabView and the RecycleView into a
 * three-slot array, and the private constructor hands slots 1 and 2 to the superclass and keeps
 * slot 0. The view model is only stored: executeBindings writes nothing to any view and just
 * clears the dirty flags, so hasPendingBindings turns false after the first rebind.
 */
package com.ixdavo.ihome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class ActivityRealDeviceListBindingImpl extends ActivityRealDeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to an array slot and slot 0 is the root, so the size passed to mapBindings
        // (3) must stay one past the highest slot used here.
        sViewsWithIds.put(R.id.tab_device, 1);
        sViewsWithIds.put(R.id.rv_real_device, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRealDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRealDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixdavo.widget.list.RecycleView) bindings[2]
            , (com.ixdavo.same.widget.RealDeviceTabView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root; setRootTag then stores
        // this binding on the root under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules
        // the first rebind.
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
        // Only variable id 9 is accepted; any other id returns false so the caller knows the
        // variable was not handled here.
        if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.mine.vm.RealDeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.mine.vm.RealDeviceListViewModel ViewModel) {
        // Stores the reference without setting a dirty flag or requesting a rebind, since
        // executeBindings reads nothing from it.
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
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
