package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * Fills LayoutParamGatewayBinding from the layout_param_gateway tree. mapBindings gathers 13
 * slots: slots 9 to 12 are found by view id and slots 0 to 8 through tags, and each tag is cleared
 * once its view is held. Slots 0 and 2 stay private text views. The dirty flag is set by
 * invalidateAll, which also requests a rebind, and it is cleared by executeBindings under the same
 * lock without writing to any view.
 */
public class LayoutParamGatewayBindingImpl extends LayoutParamGatewayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only these four views are found by id; the rest are reached through their tags.
    sViewsWithIds.put(R.id.tv_zone, 9);
    sViewsWithIds.put(R.id.tv_net, 10);
    sViewsWithIds.put(R.id.tv_interface, 11);
    sViewsWithIds.put(R.id.tv_reboot, 12);
  }

  @NonNull
  private final android.widget.TextView mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;
  public LayoutParamGatewayBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 13 slots cover indices 0 to 12, which is nine tagged views plus the four id-mapped ones.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
  }
  private LayoutParamGatewayBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Position decides the mapping; for example, slot 7 becomes llInterface, slot 5 becomes llNet,
    // slot 11 becomes tvInterface, and slot 9 becomes tvZone.
    super(bindingComponent, roots[0], 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the tags that mapBindings used to find these views, so the tags are free for other
    // uses.
    this.etName.setTag(null);
    this.llInterface.setTag(null);
    this.llNet.setTag(null);
    this.llReboot.setTag(null);
    this.llZone.setTag(null);
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvInterfaceTitle.setTag(null);
    this.tvNetTitle.setTag(null);
    // Marks the root views with this binding so a later lookup on the same view finds this
    // instance.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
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
      // Ends the pending state without updating any view.
      mDirtyFlags = 0;
    }
  }
}
