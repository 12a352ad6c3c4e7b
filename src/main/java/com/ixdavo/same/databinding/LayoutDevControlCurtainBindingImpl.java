/*
 * Concrete binding for the curtain control layout. It maps the root ConstraintLayout and four
 * id-tagged views into a bindings array, passes them to the parent by slot, and keeps pending work
 * in a single dirty-flag long. The viewModel is the only accepted variable, and a rebind writes
 * nothing to the views; it only clears the flags.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevControlCurtainBindingImpl extends LayoutDevControlCurtainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids take slots 1 to 4. Their order here differs from the
        // clotheshorse layout: open is 2 and close is 4.
        sViewsWithIds.put(R.id.tv_action, 1);
        sViewsWithIds.put(R.id.iv_open, 2);
        sViewsWithIds.put(R.id.iv_pause, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDevControlCurtainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array to 5, the root plus four mapped views, which mapBindings fills
        // by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDevControlCurtainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (iv_close) goes to ivClose, 2 to ivOpen, 3 to ivPause and 1 to tvAction, matching
        // the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The cast requires the layout's root to be a ConstraintLayout. Its tag is cleared before
        // setRootTag stores this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces all earlier bits. requestRebind then schedules executeBindings,
                // which sets them back to 0.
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
        // Returns false for any other id. A non-CurtainViewModel value throws ClassCastException
        // at the cast, while null is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel ViewModel) {
        // Stores the model without marking a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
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
}
