/*
 * Concrete binding for layout_dev_body_ir_dvd. The public constructor has mapBindings walk the
 * view tree once and fill an 18-slot array, using sViewsWithIds to place each id-bearing view at
 * its slot and the root at slot 0; the private constructor casts the slots into the superclass
 * fields, records this binding on the root and marks everything dirty. The layout binds no
 * expressions, so executeBindings only clears mDirtyFlags, and setViewModel stores the model
 * without touching any view.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;

public class LayoutDevBodyIrDvdBindingImpl extends LayoutDevBodyIrDvdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; for example R.id.iv_top goes to slot
    // 13, and bindings[13] is the argument passed as ivTop. Slots must stay unique and below the
    // 18 given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_ir_light, 1);
    sViewsWithIds.put(R.id.ll_control, 2);
    sViewsWithIds.put(R.id.iv_stop, 3);
    sViewsWithIds.put(R.id.iv_pause, 4);
    sViewsWithIds.put(R.id.iv_play, 5);
    sViewsWithIds.put(R.id.iv_fast_back, 6);
    sViewsWithIds.put(R.id.iv_fast_forward, 7);
    sViewsWithIds.put(R.id.iv_menu, 8);
    sViewsWithIds.put(R.id.iv_in_and_out, 9);
    sViewsWithIds.put(R.id.iv_mute, 10);
    sViewsWithIds.put(R.id.iv_switch, 11);
    sViewsWithIds.put(R.id.cl_panel, 12);
    sViewsWithIds.put(R.id.iv_top, 13);
    sViewsWithIds.put(R.id.iv_bottom, 14);
    sViewsWithIds.put(R.id.iv_left, 15);
    sViewsWithIds.put(R.id.iv_right, 16);
    sViewsWithIds.put(R.id.iv_ok, 17);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public LayoutDevBodyIrDvdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots: slot 0 for the root view plus the 17 ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LayoutDevBodyIrDvdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; the 0 means this binding
    // observes no fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.ixdavo.widget.StateImageView) bindings[14]
        , (com.ixdavo.widget.StateImageView) bindings[6]
        , (com.ixdavo.widget.StateImageView) bindings[7]
        , (com.ixdavo.widget.StateImageView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (com.ixdavo.widget.StateImageView) bindings[15]
        , (com.ixdavo.widget.StateImageView) bindings[8]
        , (com.ixdavo.widget.StateImageView) bindings[10]
        , (com.ixdavo.widget.StateImageView) bindings[17]
        , (com.ixdavo.widget.StateImageView) bindings[4]
        , (com.ixdavo.widget.StateImageView) bindings[5]
        , (com.ixdavo.widget.StateImageView) bindings[16]
        , (com.ixdavo.widget.StateImageView) bindings[3]
        , (com.ixdavo.widget.StateImageView) bindings[11]
        , (com.ixdavo.widget.StateImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    // Slot 0 is the root FrameLayout, which has no entry in sViewsWithIds.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so the library can find it from that view
    // later.
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it to
    // 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value here makes hasPendingBindings return true until executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    // requestRebind schedules executeBindings to run later rather than calling it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks on this like every write to mDirtyFlags, so a value set on another thread is seen
    // here.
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
    // Returns true only for BR.viewModel; any other id returns false and stores nothing. A value
    // of the wrong type throws ClassCastException at the cast, while null passes and clears the
    // model.
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IrDeviceViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set, no rebind is requested and no property
    // change is sent.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing in the layout depends on a variable, so running the bindings just marks them
      // clean.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every id falls to default and returns false, so no field change triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
