/*
 * Binds the add-gateway screen's layout to typed view fields. A static table maps 25 view ids to
 * slots 1 to 25. The constructor walks the inflated tree once into a 26-slot array, with the root
 * LinearLayout in slot 0, and hands each slot to the parent constructor. One dirty-flag word,
 * guarded by this object's lock, decides whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it. The only variable accepted is viewModel, and
 * storing it schedules no rebind.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags.
 */
public class ActivityAddGatewayBindingImpl extends ActivityAddGatewayBinding {

    /**
     * Null because no included layouts are bound here, so mapBindings works from the id table
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the slot each view gets in the bindings array. Slots
        // must stay in step with the cast order in the private constructor; for example, iv_match
        // in slot 1 becomes the first ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_match, 1);
        sViewsWithIds.put(R.id.iv_read_sdk, 2);
        sViewsWithIds.put(R.id.iv_discover, 3);
        sViewsWithIds.put(R.id.iv_add_sub, 4);
        sViewsWithIds.put(R.id.iv_discover_can, 5);
        sViewsWithIds.put(R.id.iv_pull_data, 6);
        sViewsWithIds.put(R.id.iv_set_wifi, 7);
        sViewsWithIds.put(R.id.iv_check_net, 8);
        sViewsWithIds.put(R.id.ll_match, 9);
        sViewsWithIds.put(R.id.ll_read_sdk, 10);
        sViewsWithIds.put(R.id.ll_discover, 11);
        sViewsWithIds.put(R.id.ll_add_sub, 12);
        sViewsWithIds.put(R.id.ll_discover_can, 13);
        sViewsWithIds.put(R.id.ll_pull_data, 14);
        sViewsWithIds.put(R.id.ll_set_wifi, 15);
        sViewsWithIds.put(R.id.ll_check_net, 16);
        sViewsWithIds.put(R.id.tv_match, 17);
        sViewsWithIds.put(R.id.tv_read_sdk, 18);
        sViewsWithIds.put(R.id.tv_discover, 19);
        sViewsWithIds.put(R.id.tv_add_sub, 20);
        sViewsWithIds.put(R.id.tv_discover_can, 21);
        sViewsWithIds.put(R.id.tv_pull_data, 22);
        sViewsWithIds.put(R.id.tv_set_wifi, 23);
        sViewsWithIds.put(R.id.tv_check_net, 24);
        sViewsWithIds.put(R.id.tv_reset, 25);
    }
    /**
     * Slot 0 of the bindings array is the layout's root, kept so its plain tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All 64 bits are set at first, so the binding counts as pending before the constructor
     * finishes; invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddGatewayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: the root in slot 0 plus the 25 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddGatewayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 reserves no observable slots, which matches onFieldChange reporting no change. Each
        // cast must match the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag the layout put on the root for lookup; mapBindings has already used
        // it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding and later bind calls
        // on the same root return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing executeBindings, which clears the word under the
        // same lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidate. The base
            // class checks this before running executeBindings and skips it when nothing is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id handled; any other id returns false, so the caller can tell
        // the variable was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.add.vm.AddGatewayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.add.vm.AddGatewayViewModel ViewModel) {
        // Only the field is stored: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
