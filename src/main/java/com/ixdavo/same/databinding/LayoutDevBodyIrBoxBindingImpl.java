/*
 * Concrete binding for layout_dev_body_ir_box that resolves all seventeen controls and containers
 * in one pass over the root view. mapBindings puts them in an array by the static id table, and
 * the private constructor casts each slot into the parent's fields, tags the root and calls
 * invalidateAll. The dirty flags move between invalidateAll, which sets them and requests a
 * rebind, and executeBindings, which clears them without touching any view. setVariable forwards
 * only the viewModel variable, and setViewModel just stores it.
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

public class LayoutDevBodyIrBoxBindingImpl extends LayoutDevBodyIrBoxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 17 go to the mapped ids, and slot 0 stays free for the root FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_ir_light, 1);
    sViewsWithIds.put(R.id.ll_volume, 2);
    sViewsWithIds.put(R.id.iv_volume_reduce, 3);
    sViewsWithIds.put(R.id.iv_volume_add, 4);
    sViewsWithIds.put(R.id.iv_placeholder, 5);
    sViewsWithIds.put(R.id.ll_channel, 6);
    sViewsWithIds.put(R.id.iv_channel_reduce, 7);
    sViewsWithIds.put(R.id.iv_channel_add, 8);
    sViewsWithIds.put(R.id.iv_turn_back, 9);
    sViewsWithIds.put(R.id.iv_menu, 10);
    sViewsWithIds.put(R.id.iv_mute, 11);
    sViewsWithIds.put(R.id.iv_switch, 12);
    sViewsWithIds.put(R.id.iv_top, 13);
    sViewsWithIds.put(R.id.iv_bottom, 14);
    sViewsWithIds.put(R.id.iv_left, 15);
    sViewsWithIds.put(R.id.iv_right, 16);
    sViewsWithIds.put(R.id.iv_ok, 17);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutDevBodyIrBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the array length: the root in slot 0 plus the seventeen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LayoutDevBodyIrBoxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, not table order: ivBottom comes
    // first from slot 14, ivIrLight takes slot 1 as a plain ImageView, and the two LinearLayouts
    // come from slots 6 and 2.
    super(bindingComponent, root, 0
        , (com.ixdavo.widget.StateImageView) bindings[14]
        , (com.ixdavo.widget.StateImageView) bindings[8]
        , (com.ixdavo.widget.StateImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (com.ixdavo.widget.StateImageView) bindings[15]
        , (com.ixdavo.widget.StateImageView) bindings[10]
        , (com.ixdavo.widget.StateImageView) bindings[11]
        , (com.ixdavo.widget.StateImageView) bindings[17]
        , (com.ixdavo.widget.StateImageView) bindings[5]
        , (com.ixdavo.widget.StateImageView) bindings[16]
        , (com.ixdavo.widget.StateImageView) bindings[12]
        , (com.ixdavo.widget.StateImageView) bindings[13]
        , (com.ixdavo.widget.StateImageView) bindings[9]
        , (com.ixdavo.widget.StateImageView) bindings[4]
        , (com.ixdavo.widget.StateImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the plain tag on the root FrameLayout before setRootTag tags the root with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag so that the first rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the current flags, and any nonzero value makes hasPendingBindings return true.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings through the base class instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is handled, and it must be an IrDeviceViewModel or the cast throws.
    // Every other id returns false.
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
    // Stores the model without setting any dirty flag or requesting a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags, so hasPendingBindings is false afterwards.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, since the local field count is 0, so this always reports no change.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
