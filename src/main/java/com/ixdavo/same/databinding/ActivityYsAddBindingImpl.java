/*
 * Connects a layout whose ConstraintLayout root holds 23 id-tagged ImageViews, LinearLayouts and
 * TextViews to its binding superclass, and keeps a dirty flag so the data-binding runtime can ask
 * whether a rebind is pending. The static id table gives each view id a slot in the array that
 * mapBindings fills, and the private constructor hands those slots to the superclass in the order
 * its parameters expect. No variable or observable is bound here: setVariable reports true for any
 * id, onFieldChange never reports a change, and executeBindings only clears the flag.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class ActivityYsAddBindingImpl extends ActivityYsAddBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 1 to 23 come from this table; slot 0 is not listed, and the constructor reads it
        // as the ConstraintLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device, 1);
        sViewsWithIds.put(R.id.tv_device_serial, 2);
        sViewsWithIds.put(R.id.tv_error, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.ll_confirm_right, 7);
        sViewsWithIds.put(R.id.iv_confirm_right, 8);
        sViewsWithIds.put(R.id.tv_confirm_right, 9);
        sViewsWithIds.put(R.id.ll_check_data, 10);
        sViewsWithIds.put(R.id.iv_check_data, 11);
        sViewsWithIds.put(R.id.tv_check_data, 12);
        sViewsWithIds.put(R.id.ll_connect_wifi, 13);
        sViewsWithIds.put(R.id.iv_connect_wifi, 14);
        sViewsWithIds.put(R.id.tv_connect_wifi, 15);
        sViewsWithIds.put(R.id.ll_add_device, 16);
        sViewsWithIds.put(R.id.iv_add_device, 17);
        sViewsWithIds.put(R.id.tv_add_device, 18);
        sViewsWithIds.put(R.id.ll_set_policy, 19);
        sViewsWithIds.put(R.id.iv_set_policy, 20);
        sViewsWithIds.put(R.id.tv_set_policy, 21);
        sViewsWithIds.put(R.id.tv_back, 22);
        sViewsWithIds.put(R.id.tv_retry, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityYsAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the slot array: the root in slot 0 plus the 23 views listed in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityYsAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. The casts follow
        // the superclass parameter order, not slot order, so the first view passed is slot 17
        // (iv_add_device) and the last is slot 21.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[21]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root view once its slot has been read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Schedules the first bind pass, which here only resets the flag to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, including ids this binding holds no variable for.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
