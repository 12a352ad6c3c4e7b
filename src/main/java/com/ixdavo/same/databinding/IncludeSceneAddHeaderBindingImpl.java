/*
 * Binds include_scene_add_header, which has no expressions of its own and only wires up its views
 * and the nested group header binding. mapBindings places the views in six slots: the root, the
 * included header and four views found by id. The binding's only observable slot holds
 * includeHeader, so changes in the child mark this binding dirty. Invalidation, pending-work
 * checks, the lifecycle owner and execution are all passed on to the child.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class IncludeSceneAddHeaderBindingImpl extends IncludeSceneAddHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included header, and 2 to 5 the views listed by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_scene_add_group_header"},
            new int[] {1},
            new int[] {R.layout.include_scene_add_group_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_scene_name, 2);
        sViewsWithIds.put(R.id.iv_scene, 3);
        sViewsWithIds.put(R.id.ll_zone, 4);
        sViewsWithIds.put(R.id.tv_scene_zone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeSceneAddHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeSceneAddHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches includeHeader and is handled by onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.ixdavo.same.databinding.IncludeSceneAddGroupHeaderBinding) bindings[1]
            , (com.ixdavo.widget.RateImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the child so its changes reach onFieldChange and its rebinding runs inside
        // this binding's pass.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; 0x1 is set by a change in the child.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps its views refreshed in the same pass.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the child has some.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware observation inside it follows the
        // same lifecycle.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((com.ixdavo.same.databinding.IncludeSceneAddGroupHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.ixdavo.same.databinding.IncludeSceneAddGroupHeaderBinding IncludeHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions of its own, clearing the flags is all this pass does before
            // running the child's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
