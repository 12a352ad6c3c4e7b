/*
 * Builds the concrete binding for layout_form_item. It maps the inflated view tree into six slots,
 * hands those views to the abstract parent, and tracks pending work in a single dirty-flag field.
 * Because there are no layout variables and no observed fields, a rebind does nothing except clear
 * that flag.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class LayoutFormItemBindingImpl extends LayoutFormItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps tv_item to slot 4 and tv_sub_item to slot 5. mapBindings fills slots 0 to 3 from the
     * other views without using these ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_item, 4);
        sViewsWithIds.put(R.id.tv_sub_item, 5);
    }

    public LayoutFormItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The 6 is the slot count, one per view field, and the resulting array feeds the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFormItemBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order differs from the parameter order: slot 0 is vSeparatorUp, 1 is flItem, 2 is
        // llSubItem, 3 is vSeparatorDown, 4 is tvItem and 5 is tvSubItem. The bare 0 is the
        // observed-field count.
        super(bindingComponent, root[0], 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (View) bindings[0]
            );
        // Clears the tags of the four views that are not listed in sViewsWithIds, while the two
        // id-mapped text views keep theirs.
        this.flItem.setTag(null);
        this.llSubItem.setTag(null);
        this.vSeparatorDown.setTag(null);
        this.vSeparatorUp.setTag(null);
        // Links the root views to this binding so that a later bind on them finds this instance.
        setRootTag(root);
        // Runs last, after every field is set, and marks a first binding pass as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending, and 0x1 is the only flag this class ever sets.
                mDirtyFlags = 0x1L;
        }
        // This is called after the lock is released.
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
            // No layout variables exist, so the value is dropped and true is returned for every
            // variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The constructor passes an observed-field count of 0, so no field change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
