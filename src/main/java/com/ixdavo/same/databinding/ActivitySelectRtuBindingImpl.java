/*
 * Binds activity_select_rtu by pulling its views from the inflated tree and tracking whether a
 * binding pass is pending. The public constructor has mapBindings fill a six-slot array, with slot
 * 0 the root LinearLayout and slots 1 to 5 the views listed in sViewsWithIds, then hands them to
 * the parent constructor. One mDirtyFlags word, guarded by the instance lock, is set nonzero by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reads it. The view model is
 * only stored, and no view takes values from it.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.SelectRtuViewModel;
import com.ixdavo.widget.list.RecycleView;

public class ActivitySelectRtuBindingImpl extends ActivitySelectRtuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns; these numbers must match
        // the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_bus_tip, 1);
        sViewsWithIds.put(R.id.rv_result, 2);
        sViewsWithIds.put(R.id.tv_select_bus_tip_disable, 3);
        sViewsWithIds.put(R.id.rv_result_disable, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySelectRtuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySelectRtuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.rv_result was put at slot 2, so bindings[2] becomes rvResult; a wrong index would
        // fail the cast or wire the wrong view.
        super(bindingComponent, root, 0, (RecycleView) bindings[2], (RecycleView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5]);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read on the root, before setRootTag stores this
        // binding on it.
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so hasPendingBindings is true right after
        // construction.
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
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false; a value of the wrong type
        // under that id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SelectRtuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectRtuViewModel viewModel) {
        // Stores the reference only: nothing is marked dirty and no rebind is requested.
        mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observed fields, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state under the same lock that invalidateAll uses; no view is
            // written.
            mDirtyFlags = 0L;
        }
    }
}
