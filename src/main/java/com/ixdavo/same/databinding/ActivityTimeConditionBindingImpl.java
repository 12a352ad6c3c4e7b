/*
 * Holds direct references to the views of the time-condition layout, along with a view-model slot
 * that no expression here reads. The public constructor has the data-binding library walk the
 * inflated tree once with mapBindings, filling a 23-slot array from the id-to-index table built in
 * the static block. The private constructor then hands those slots to the base class by position.
 * After construction the binding is stored on the root and invalidated, so one rebind is queued,
 * and that rebind only clears the dirty flag because there are no expressions to evaluate.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityTimeConditionBindingImpl extends ActivityTimeConditionBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // which is found by its layout tag rather than an id, so indices here run from 1 to 22 and
        // the size passed to mapBindings is 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.el_time, 1);
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.iv_time, 3);
        sViewsWithIds.put(R.id.tpl_time, 4);
        sViewsWithIds.put(R.id.el_time_slot_in, 5);
        sViewsWithIds.put(R.id.ll_time_slot_in, 6);
        sViewsWithIds.put(R.id.iv_time_slot_in, 7);
        sViewsWithIds.put(R.id.tv_start_in, 8);
        sViewsWithIds.put(R.id.tpl_start_in, 9);
        sViewsWithIds.put(R.id.tv_end_in, 10);
        sViewsWithIds.put(R.id.tpl_end_in, 11);
        sViewsWithIds.put(R.id.el_time_slot_out, 12);
        sViewsWithIds.put(R.id.ll_time_slot_out, 13);
        sViewsWithIds.put(R.id.iv_time_slot_out, 14);
        sViewsWithIds.put(R.id.tv_start_out, 15);
        sViewsWithIds.put(R.id.tpl_start_out, 16);
        sViewsWithIds.put(R.id.tv_end_out, 17);
        sViewsWithIds.put(R.id.tpl_end_out, 18);
        sViewsWithIds.put(R.id.iv_sunrise, 19);
        sViewsWithIds.put(R.id.iv_sunset, 20);
        sViewsWithIds.put(R.id.ll_repeat, 21);
        sViewsWithIds.put(R.id.tv_repeat, 22);
    }

    public ActivityTimeConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so that every final view field can be
        // assigned from its result in a single pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTimeConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is ever registered, so onFieldChange has nothing
        // to handle. Arguments are positional: index 0, the root LinearLayout, becomes llAll.
        // Moving an id's index in the static table without moving its cast here would give a field
        // the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (com.ixdavo.widget.ExpandLayout) bindings[1]
            , (com.ixdavo.widget.ExpandLayout) bindings[5]
            , (com.ixdavo.widget.ExpandLayout) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ixdavo.widget.picker.TimePickLayout) bindings[11]
            , (com.ixdavo.widget.picker.TimePickLayout) bindings[18]
            , (com.ixdavo.widget.picker.TimePickLayout) bindings[9]
            , (com.ixdavo.widget.picker.TimePickLayout) bindings[16]
            , (com.ixdavo.widget.picker.TimePickLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the root's tag, which mapBindings used to locate it, now that the reference is
        // held.
        this.llAll.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses and means invalidate everything.
                // Assigning instead of OR-ing loses nothing because no other bits exist.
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
        // Returns false for any id other than BR.viewModel, so a caller can tell the layout
        // declares no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.smart.vm.TimeConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.smart.vm.TimeConditionViewModel ViewModel) {
        // Only keeps the reference. No dirty bit is set and no rebind is requested, and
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
            // With no expressions, a rebind only marks the binding clean, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
