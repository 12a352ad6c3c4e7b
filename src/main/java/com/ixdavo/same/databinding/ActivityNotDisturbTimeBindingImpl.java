/*
 * Binds this layout's views to the fields of its binding superclass and tracks pending work in a
 * single dirty-flag word. A static table maps view ids to slots in the array that mapBindings
 * fills, and the private constructor casts those slots into the superclass fields before
 * invalidateAll schedules the first pass. The binding pass only clears the flag word and writes no
 * value into any view. setViewModel only stores the model, so setting it on its own never
 * schedules a rebind.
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
import com.ixdavo.same.ui.device.sensor.vm.NotDisturbTimeViewModel;
import com.ixdavo.widget.ExpandLayout;
import com.ixdavo.widget.picker.TimePickLayout;

public class ActivityNotDisturbTimeBindingImpl extends ActivityNotDisturbTimeBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each listed id gets a fixed slot from 1 to 7, and slot 0 holds llAll, the root. The size
        // 8 passed to mapBindings must be larger than the highest slot used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.el_time_slot_in, 1);
        sViewsWithIds.put(R.id.tv_start_in, 2);
        sViewsWithIds.put(R.id.tpl_start_in, 3);
        sViewsWithIds.put(R.id.tv_end_in, 4);
        sViewsWithIds.put(R.id.tpl_end_in, 5);
        sViewsWithIds.put(R.id.ll_repeat, 6);
        sViewsWithIds.put(R.id.tv_repeat, 7);
    }

    /**
     * Starts at -1 (every bit set), so hasPendingBindings is true even before invalidateAll
     * narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityNotDisturbTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityNotDisturbTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding registers no observable, which matches
        // onFieldChange always returning false. The bindings indices must follow the superclass
        // parameter order, so element 1 becomes the ExpandLayout and element 0 the root
        // LinearLayout.
        super(bindingComponent, root, 0
                , (ExpandLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (TimePickLayout) bindings[5]
                , (TimePickLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        // Clears the tag that mapBindings used to find this view; setRootTag then records this
        // binding on the root view.
        this.llAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets. Any nonzero value keeps hasPendingBindings true
            // until executeBindings zeroes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails with ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NotDisturbTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotDisturbTimeViewModel viewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so no view refresh
        // follows from this call.
        this.mViewModel = viewModel;
    }

    /**
     * Set up data binding
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags under the same lock that invalidateAll uses is the whole pass,
            // because no value is pushed into any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
