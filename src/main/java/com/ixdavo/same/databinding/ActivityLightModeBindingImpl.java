/*
 * Concrete binding for the light mode layout, whose root is a NestedScrollView. It fills a 9-slot
 * view array in which the tabReception TabView has no id entry, passes the views to the
 * superclass, and keeps a dirty-flag word. Unlike its siblings, executeBindings does work: when
 * bit 0x2 is set, it calls ViewAdapter.isSelect on tabReception with true. invalidateAll sets that
 * bit and requests a rebind.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityLightModeBindingImpl extends ActivityLightModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table starts at slot 2. Slot 1 holds tabReception, which is cast from bindings[1]
        // but has no id entry; its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.sb_switch, 2);
        sViewsWithIds.put(R.id.ll_light_mode, 3);
        sViewsWithIds.put(R.id.tab_read, 4);
        sViewsWithIds.put(R.id.tab_warm, 5);
        sViewsWithIds.put(R.id.tab_rest, 6);
        sViewsWithIds.put(R.id.iv_color, 7);
        sViewsWithIds.put(R.id.cpb_progress, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityLightModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 8 make 9 entries: the root, tabReception, and the seven views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLightModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. For example, cpbProgress comes from slot 8 and
        // tabReception from slot 1.
        super(bindingComponent, root, 0
            , (com.ixdavo.same.ui.device.light.view.ColorProgressBar) bindings[8]
            , (com.ixdavo.same.ui.device.light.view.ColorPickImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixdavo.widget.SwitchButton) bindings[2]
            , (com.ixdavo.widget.TabView) bindings[4]
            , (com.ixdavo.widget.TabView) bindings[1]
            , (com.ixdavo.widget.TabView) bindings[6]
            , (com.ixdavo.widget.TabView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // tabReception's tag is cleared just like the root's, before the binding attaches itself
        // to root.
        this.tabReception.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests, so each invalidateAll leads to the
                // reception tab being selected again.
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
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is handled; other ids return false without touching the binding.
            setViewModel((com.ixdavo.same.ui.device.light.vm.LightModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.light.vm.LightModeViewModel ViewModel) {
        // Stores the model without setting any flag, so a new model does not trigger the tab
        // selection.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, then acted on outside it. After
        // construction the copy is 0x2, the bit test passes and the tab is selected. A second pass
        // with no new invalidation copies 0 and does nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // the reception tab starts out selected
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tabReception, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
