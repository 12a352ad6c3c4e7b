/*
 * Concrete binding for layout_dev_body_ir_study_device. mapBindings walks the tree once into a
 * three-slot array, with the root FrameLayout at slot 0 and the ids from sViewsWithIds at slots 1
 * and 2; the private constructor casts these into ivIrLight and rvKey, records the binding on the
 * root and marks it dirty. With no bound expressions, a rebind only resets mDirtyFlags.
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

public class LayoutDevBodyIrStudyDeviceBindingImpl extends LayoutDevBodyIrStudyDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_ir_light maps to slot 1 and rv_key to slot 2; the constructor reads bindings[1] as
    // ImageView and bindings[2] as RecycleView, so swapping the slots would fail at the cast.
    sViewsWithIds.put(R.id.iv_ir_light, 1);
    sViewsWithIds.put(R.id.rv_key, 2);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public LayoutDevBodyIrStudyDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutDevBodyIrStudyDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.ixdavo.widget.list.RecycleView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Moves mDirtyFlags from its all-ones start to 0x2 and posts the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending; only executeBindings sets it back to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // True only for BR.viewModel; null clears the model, and a value of another type throws
    // ClassCastException.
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
    // Assigns the field only; no view is updated and no property change is sent.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on the model, so the rebind only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // 0 local fields, so nothing here reacts to changes.
      default:
        return false;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
