/*
 * Concrete binding for layout_dev_body_ir_air_no_state that looks up its six controls once and
 * tracks pending work in one long of flags. mapBindings places the root in slot 0 and the controls
 * in slots 1 to 6 by the id table. The constructor then assigns the fields, tags the root and
 * calls invalidateAll. invalidateAll and executeBindings only set and clear the flags, and no view
 * is updated from the view model.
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

public class LayoutDevBodyIrAirNoStateBindingImpl extends LayoutDevBodyIrAirNoStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets a slot from 1 upward, because slot 0 of the mapped array holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_speed, 1);
    sViewsWithIds.put(R.id.iv_swing, 2);
    sViewsWithIds.put(R.id.iv_mode, 3);
    sViewsWithIds.put(R.id.iv_switch, 4);
    sViewsWithIds.put(R.id.iv_temp_reduce, 5);
    sViewsWithIds.put(R.id.iv_temp_add, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutDevBodyIrAirNoStateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root FrameLayout plus the six mapped controls.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutDevBodyIrAirNoStateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed in the parent's parameter order, not table order: ivMode comes first but sits in slot
    // 3, and ivTempAdd uses slot 6 while ivTempReduce uses slot 5.
    super(bindingComponent, root, 0
        , (com.ixdavo.widget.StateImageView) bindings[3]
        , (com.ixdavo.widget.StateImageView) bindings[1]
        , (com.ixdavo.widget.StateImageView) bindings[2]
        , (com.ixdavo.widget.StateImageView) bindings[4]
        , (com.ixdavo.widget.StateImageView) bindings[6]
        , (com.ixdavo.widget.StateImageView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the new binding marked dirty and a rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than combines, so earlier flags are dropped and only a nonzero value
        // remains.
        mDirtyFlags = 0x2L;
    }
    // Asks the base class to schedule a rebind, which later calls executeBindings.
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
    // Any id other than BR.viewModel returns false, and a non-IrDeviceViewModel value throws a
    // ClassCastException on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel ViewModel) {
    // Only stores the model. No rebind is requested and the flags are unchanged.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views. Clearing the flags is all that ends the pending state.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observed field can report a change.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
