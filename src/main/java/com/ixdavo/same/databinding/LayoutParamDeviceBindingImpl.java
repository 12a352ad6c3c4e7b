/*
 * Connects the layout_param_device view tree to LayoutParamDeviceBinding. A static table maps view
 * ids to slots of a bindings array, and the public constructor uses mapBindings to fill that array
 * from the root views. It then passes the slots to the parent constructor in field order.
 * mDirtyFlags records pending work under this object's lock: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without writing any view. setVariable accepts only
 * BR.viewModel.
 */
package com.ixdavo.same.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutParamDeviceBindingImpl extends LayoutParamDeviceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 12 are found by view id. Slots 0 and 1 are absent here, so they are located
    // through their tags, which the constructor clears afterwards.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_channel, 2);
    sViewsWithIds.put(R.id.sb_switch, 3);
    sViewsWithIds.put(R.id.tv_name_title, 4);
    sViewsWithIds.put(R.id.et_name, 5);
    sViewsWithIds.put(R.id.ll_zone, 6);
    sViewsWithIds.put(R.id.tv_zone, 7);
    sViewsWithIds.put(R.id.ll_rgbcwMode, 8);
    sViewsWithIds.put(R.id.tv_rgbcwMode, 9);
    sViewsWithIds.put(R.id.ll_select_icon, 10);
    sViewsWithIds.put(R.id.tv_icon, 11);
    sViewsWithIds.put(R.id.iv_icon, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Starts as -1 (every bit set), so the binding reports pending work even before invalidateAll
   * first replaces the value.
   */
  private long mDirtyFlags = -1L;
  public LayoutParamDeviceBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 13 is the slot count. It covers indices 0 to 12, which is the 11 id-mapped views plus the
    // two tagged containers.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
  }
  private LayoutParamDeviceBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // 0 local fields are observed, which matches onFieldChange returning false. Each slot is cast
    // to the parameter it feeds; for example, slot 5 (et_name) becomes etName and slot 12
    // (iv_icon) becomes ivIcon.
    super(bindingComponent, roots[0], 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (com.ixdavo.widget.SwitchButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the marker tag once the view is held, leaving the tag free for other uses.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Marks the root views with this binding so a later lookup on the same view returns this
    // instance.
    setRootTag(roots);
    // Schedules the first executeBindings pass after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that invalidateAll and executeBindings write under, so it
        // never sees a torn long.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves variableSet false, telling the caller that the variable does not belong
    // to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.add.vm.SaveDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixdavo.same.ui.device.add.vm.SaveDeviceViewModel ViewModel) {
    // Stores the reference and requests no rebind; executeBindings reads nothing from it, so no
    // view changes either way.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags ends the pending state, and no view is updated in this pass.
      mDirtyFlags = 0;
    }
  }
}
