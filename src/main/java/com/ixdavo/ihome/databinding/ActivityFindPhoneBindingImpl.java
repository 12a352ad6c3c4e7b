/*
 * Binding for a FrameLayout root that contains an included footer layout and a list. Construction
 * maps the tree, links the footer's own binding in as a child, and marks everything dirty.
 * Afterwards invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the footer as well, so the two behave as one binding. A change reported by the footer is the
 * only observed change, and it sets bit 0x1.
 */
package com.ixdavo.ihome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.ihome.R;

public class ActivityFindPhoneBindingImpl extends ActivityFindPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root, the footer include at slot 1 and the list at slot 2.
        // The include is declared under the view in slot 0 and uses layout include_pad_footer.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_pad_footer"},
            new int[]{1},
            new int[]{com.ixdavo.ihome.R.layout.include_pad_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_result, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityFindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange routes to onChangeIncludeAdd.
        super(bindingComponent, root, 1
            , (com.ixdavo.ihome.databinding.IncludePadFooterBinding) bindings[1]
            , (com.ixdavo.widget.list.RecycleView) bindings[2]
            );
        // Registers the footer binding as contained in this one before invalidateAll below
        // forwards to it.
        setContainedBinding(this.includeAdd);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a different bit from the footer's 0x1, so a full invalidation and a
                // footer change stay distinguishable in the flags.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so both layouts rebind together.
        includeAdd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, even when this binding's own flags
        // are zero.
        if (includeAdd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.mine.vm.FindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.mine.vm.FindPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the footer on the same lifecycle owner as this binding.
        includeAdd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAdd((com.ixdavo.ihome.databinding.IncludePadFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAdd(com.ixdavo.ihome.databinding.IncludePadFooterBinding IncludeAdd, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the footer marks this binding dirty; any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the footer's bindings after the local flags are cleared, so one executeBindings
        // call covers both.
        executeBindingsOn(includeAdd);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
