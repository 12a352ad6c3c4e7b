/*
 * Binds the curtain settings layout. It forwards the CurtainViewModel to the included panel
 * routine section and otherwise only maps the plain views the base class exposes. Dirty bits
 * follow the same scheme as the other settings bindings: 0x1 for a change reported by the included
 * binding, 0x2 for a new model and 0x4 for invalidateAll. executeBindings forwards the model on
 * 0x2 or 0x4 and runs the child's bindings in every pass. Invalidation, pending checks and the
 * lifecycle owner are passed down to the child.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel;

public class LayoutDevSettingCurtainBindingImpl extends LayoutDevSettingCurtainBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the include at 1, and the three views looked up by id at 2 to
        // 4.
        sIncludes = new IncludedLayouts(5);
        // The panel routine layout is included directly under the root view, slot 0, and its
        // binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_panel_routine"},
            new int[] {1},
            new int[] {R.layout.include_device_setting_panel_routine});
        // These views have ids but no binding tags, so mapBindings finds them through this
        // id-to-slot table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_icon, 2);
        sViewsWithIds.put(R.id.ll_select_icon, 3);
        sViewsWithIds.put(R.id.ll_measure, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, which counts as pending until invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutDevSettingCurtainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingCurtainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Slot order differs from parameter order: slot 4 is llMeasure, 3 is llSelectIcon and 2 is
        // tvIcon.
        super(bindingComponent, root, 1
            , (com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // Links the included binding to this one as its parent, the same way the general settings
        // binding does.
        setContainedBinding(this.includeRoutine);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated along with this binding, so both refresh in the first pass.
        includeRoutine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work owed by the child also counts as pending here.
        if (includeRoutine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel. A model of another type fails in the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CurtainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CurtainViewModel ViewModel) {
        // Stored before the dirty bit is set, so the next pass forwards this model to the child.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)  {
        // The child observes with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeRoutine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRoutine(IncludeDeviceSettingPanelRoutineBinding IncludeRoutine, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true. Other field ids return false
        // and schedule nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change that arrives during the pass leaves
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel viewModel = mViewModel;
        // Example: flags of 0x4 after construction or 0x2 after setViewModel pass the model to the
        // child. A pass caused by 0x1 alone does not.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includeRoutine.setViewModel(viewModel);
        }
        // Runs the child's pending bindings in the same pass, every time.
        executeBindingsOn(includeRoutine);
    }
}
