/*
 * Binds activity_set_action by locating its views in the inflated tree and tracking whether a
 * binding pass is pending. mapBindings fills six slots: slot 0 is the root ScrollView, and slots 1
 * to 5 hold the views listed in sViewsWithIds, which the private constructor casts into the
 * parent's fields. mDirtyFlags, guarded by the instance lock, is set by invalidateAll and cleared
 * by executeBindings, and hasPendingBindings reports whether it is nonzero. The view model is
 * stored but feeds no view.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.SetActionViewModel;
import com.ixdavo.widget.SwitchButton;

public class ActivitySetActionBindingImpl extends ActivitySetActionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers assigned here must match the indices read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_name, 1);
        sViewsWithIds.put(R.id.sb_switch, 2);
        sViewsWithIds.put(R.id.fl_action, 3);
        sViewsWithIds.put(R.id.ll_time, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    /**
     * -1 leaves every bit dirty until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;

    public ActivitySetActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySetActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.fl_action was put at slot 3, so bindings[3] is cast to FrameLayout and becomes
        // flAction; similarly slot 2 becomes sbSwitch.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (LinearLayout) bindings[4], (SwitchButton) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
        mboundView0 = (ScrollView) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        mboundView0.setTag(null);
        setRootTag(root);
        // A pass is pending as soon as construction finishes.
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
            // True until executeBindings runs, and again after each invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Handles only BR.viewModel and returns false for other ids; a value that is not a
        // SetActionViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SetActionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetActionViewModel viewModel) {
        // Saves the reference only; no view is refreshed and no pass is requested.
        mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the dirty word under the lock; none of the five views is written.
            mDirtyFlags = 0L;
        }
    }
}
