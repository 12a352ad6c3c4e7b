/*
 * Connects the save-scene screen's views to a SaveSceneViewModel and keeps two included
 * sub-bindings, the header and the footer, in step with it. The constructor resolves views from
 * the inflated tree into a seven-slot array, registers both includes as observed fields and marks
 * everything dirty. Setters and the include change callbacks OR bits into mDirtyFlags under the
 * instance lock. executeBindings takes and clears those bits, hands the view model to the footer
 * when needed, then flushes both includes. Only the footer receives the view model; the header is
 * rebound on each pass but never given it.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * Binding for activity_save_scene: the scene device list, its floating header and footer copies
 * and the home shortcut switch.
 */
public class ActivitySaveSceneBindingImpl extends ActivitySaveSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root FrameLayout, 1 and 2 are the header and footer
        // includes, and 3 to 6 are the id'd views put below. Both includes are registered as
        // children of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_scene_add_header", "include_scene_add_footer"},
            new int[] {1, 2},
            new int[] {R.layout.include_scene_add_header, R.layout.include_scene_add_footer});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and the private constructor casts by
        // these same indices, so a change here must be mirrored there.
        sViewsWithIds.put(R.id.iv_home, 3);
        sViewsWithIds.put(R.id.ll_quick, 4);
        sViewsWithIds.put(R.id.rv_device, 5);
        sViewsWithIds.put(R.id.tv_home, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySaveSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySaveSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which onFieldChange maps to
        // the header and the footer.
        super(bindingComponent, root, 2
            , (com.ixdavo.same.databinding.IncludeSceneAddFooterBinding) bindings[2]
            , (com.ixdavo.same.databinding.IncludeSceneAddHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixdavo.widget.list.RecycleView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers each include as an observed field so its changes reach onFieldChange and mark
        // this binding dirty. The super constructor sets these fields, so this must follow it.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeFooter);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with a dirty flag makes the first executeBindings pass the view model, if one
        // is set, to the footer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone: 0x8 & 0xc is non-zero, so the next pass resets the footer's view
                // model even if setViewModel was never called.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty flags, so each one is invalidated separately.
        includeHeader.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, then each include is asked in turn, so pending
            // work in either one counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.smart.vm.SaveSceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.smart.vm.SaveSceneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 marks the view model. notifyPropertyChanged lets observers of this binding
            // see the new value before the rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so anything they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((com.ixdavo.same.databinding.IncludeSceneAddHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIncludeFooter((com.ixdavo.same.databinding.IncludeSceneAddFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.ixdavo.same.databinding.IncludeSceneAddHeaderBinding IncludeHeader, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0 and returns true to ask for a rebind;
        // other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFooter(com.ixdavo.same.databinding.IncludeSceneAddFooterBinding IncludeFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared while locked, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.smart.vm.SaveSceneViewModel viewModel = mViewModel;
        // 0xc covers flags 2 and 3: after setViewModel (0x4) or invalidateAll (0x8) the footer
        // gets the model, but a header or footer change alone (0x1 or 0x2) skips this.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeFooter.setViewModel(viewModel);
        }
        // Both includes are flushed on every pass, whatever bits were set.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): includeFooter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
