/*
 * Concrete binding for layout_channel_input that only locates its views: it has no variables or
 * observables, so executeBindings merely clears the single dirty bit set by invalidateAll. Roots
 * arrive as a View array; the first is passed to the base class and setRootTag tags each of them.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class LayoutChannelInputBindingImpl extends LayoutChannelInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvInput and tvOutput have ids but no binding tags, so mapBindings places them at slots 4
        // and 5, after the four tagged views at 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_input, 4);
        sViewsWithIds.put(R.id.tv_output, 5);
    }

    public LayoutChannelInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private LayoutChannelInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order fixes the fields: tvInputKey is slot 0, rlInput 1, tvOutputKey 2 and rlOutput
        // 3. The 0 means no observable slots.
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ixdavo.same.widget.AlignTextView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.ixdavo.same.widget.AlignTextView) bindings[2]
            );
        // Only the four tagged views carry tags to clear; tvInput and tvOutput were found by id.
        this.rlInput.setTag(null);
        this.rlOutput.setTag(null);
        this.tvInputKey.setTag(null);
        this.tvOutputKey.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        flag 0 (0x1L): null
    flag mapping end*/
}
