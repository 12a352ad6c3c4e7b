/*
 * Fills LayoutParamDeviceEditBinding from the layout_param_device_edit tree. mapBindings collects
 * 7 slots: only tv_zone (slot 6) is found by id, and slots 0 to 5 are found through tags, which
 * the constructor clears once each view is held. The text views at slots 0 and 2 stay private
 * because no public field exposes them. invalidateAll sets a dirty flag and requests a rebind, and
 * executeBindings clears it under the same lock without touching any view.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class LayoutParamDeviceEditBindingImpl extends LayoutParamDeviceEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 6 is the only view located by id; the other six slots carry tags instead.
    sViewsWithIds.put(R.id.tv_zone, 6);
  }

  @NonNull
  private final android.widget.TextView mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;
  public LayoutParamDeviceEditBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 7 slots, indices 0 to 6, are filled from the root views before the private constructor runs.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private LayoutParamDeviceEditBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slots map to parameters by position; for example, slot 1 becomes etName, slot 5 becomes
    // llSelectIcon, and slot 3 becomes llZone.
    super(bindingComponent, roots[0], 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // After mapBindings has used the marker tags, setting them to null leaves each view's tag free
    // for other uses.
    this.etName.setTag(null);
    this.llSelectIcon.setTag(null);
    this.llZone.setTag(null);
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvIcon.setTag(null);
    // Marks the root views with this binding so a later lookup on the same view returns this
    // instance.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 1L;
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
    // The layout declares no variables, so nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending state; no view values are written.
      mDirtyFlags = 0;
    }
  }
}
