/*
 * Concrete binding for layout_dev_body_ir_air that finds its views once and keeps one long of
 * dirty flags to track pending work. The static table gives each view id a slot number, and
 * mapBindings fills an array from the root view using those numbers. The private constructor then
 * casts the slots into the parent's fields, tags the root and calls invalidateAll. invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings only clears the flags without
 * writing to any view.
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

public class LayoutDevBodyIrAirBindingImpl extends LayoutDevBodyIrAirBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root FrameLayout, so the ids are numbered from 1, and mapBindings
    // uses these numbers as array indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ir_air_screen, 1);
    sViewsWithIds.put(R.id.iv_wind, 2);
    sViewsWithIds.put(R.id.iv_clod, 3);
    sViewsWithIds.put(R.id.iv_hot, 4);
    sViewsWithIds.put(R.id.iv_wet, 5);
    sViewsWithIds.put(R.id.iv_temp_reduce, 6);
    sViewsWithIds.put(R.id.iv_temp_add, 7);
    sViewsWithIds.put(R.id.iv_speed, 8);
    sViewsWithIds.put(R.id.iv_swing, 9);
    sViewsWithIds.put(R.id.iv_auto, 10);
    sViewsWithIds.put(R.id.iv_switch, 11);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutDevBodyIrAirBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the array size: the root in slot 0 plus the eleven mapped views in slots 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutDevBodyIrAirBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing is observed. Slots are passed in the parent's
    // parameter order, not table order: ivAuto gets slot 10 and ivWind gets slot 2.
    super(bindingComponent, root, 0
        , (com.ixdavo.same.ui.device.ir.view.IrAirScreenView) bindings[1]
        , (com.ixdavo.widget.StateImageView) bindings[10]
        , (com.ixdavo.widget.StateImageView) bindings[3]
        , (com.ixdavo.widget.StateImageView) bindings[4]
        , (com.ixdavo.widget.StateImageView) bindings[8]
        , (com.ixdavo.widget.StateImageView) bindings[9]
        , (com.ixdavo.widget.StateImageView) bindings[11]
        , (com.ixdavo.widget.StateImageView) bindings[7]
        , (com.ixdavo.widget.StateImageView) bindings[6]
        , (com.ixdavo.widget.StateImageView) bindings[5]
        , (com.ixdavo.widget.StateImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's plain tag is cleared, and setRootTag then tags the root with this binding so that
    // it can be found again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes the new binding dirty, so the first rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier flags instead of combining with them. Any nonzero value keeps
        // hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock their writers use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
    // fails the cast with a ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.ir.vm.IrAirViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixdavo.same.ui.device.ir.vm.IrAirViewModel ViewModel) {
    // Stores the model without marking anything dirty or requesting a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this reset, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered for observation, so there is never a change to handle.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
