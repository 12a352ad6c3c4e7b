/*
 * Fills LayoutParamLinkageBinding from the layout_param_linkage tree. mapBindings gathers 7 slots:
 * slots 1 to 6 are found by view id, and slot 0, the root container, is found through its tag,
 * which the constructor then clears. invalidateAll sets a dirty flag and requests a rebind, and
 * executeBindings clears it under the same lock without writing any view.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class LayoutParamLinkageBindingImpl extends LayoutParamLinkageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 6 are found by id; slot 0 is omitted because the root is reached through its tag.
    sViewsWithIds.put(R.id.ll_device, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_zone, 3);
    sViewsWithIds.put(R.id.tv_channel, 4);
    sViewsWithIds.put(R.id.tv_bind, 5);
    sViewsWithIds.put(R.id.tv_un_bind, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public LayoutParamLinkageBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 7 slots, indices 0 to 6, which is the root plus the six id-mapped views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private LayoutParamLinkageBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Position decides the mapping; for example, slot 5 (tv_bind) becomes tvBind, slot 6
    // (tv_un_bind) becomes tvUnBind, and slot 3 becomes tvZone.
    super(bindingComponent, roots[0], 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's marker tag once the view is held.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    // Schedules the first executeBindings pass after all fields are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
    boolean variableSet = true;
      // The layout declares no variables, so nothing is stored.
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
