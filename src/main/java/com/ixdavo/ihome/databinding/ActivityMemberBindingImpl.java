/*
 * Concrete member binding for a FrameLayout root that includes a footer layout as a nested binding
 * and holds a list found by id. The nested binding is observed as local field 0; a change it
 * reports on field id 0 sets bit 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child, so parent and footer refresh together. The
 * MemberViewModel is stored but no binding reads it.
 */
package com.ixdavo.ihome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.ihome.R;

public class ActivityMemberBindingImpl extends ActivityMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots: root 0, included footer 1 and rv_member 2. setIncludes states that
    // the view at index 0 contains include_member_footer, whose binding fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"include_member_footer"},
        new int[] {1},
        new int[] {R.layout.include_member_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_member, 2);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 matches the three slots declared in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, because includeAdd is observed as field 0, the case that onFieldChange
    // routes.
    super(bindingComponent, root, 1
        , (com.ixdavo.ihome.databinding.IncludeMemberFooterBinding) bindings[1]
        , (com.ixdavo.widget.list.RecycleView) bindings[2]
        );
    // Registers the footer binding as contained in this one, so its rebinds are driven with this
    // binding's.
    setContainedBinding(this.includeAdd);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is this binding's own invalidate bit; 0x1 is kept for changes reported by
        // includeAdd.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the child as well, so a full refresh also covers the footer.
    includeAdd.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the footer counts as pending here, even when this binding's own mask is
    // zero.
    if (includeAdd.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (9 == variableId) {
      setViewModel((com.ixdavo.ihome.ui.mine.vm.MemberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixdavo.ihome.ui.mine.vm.MemberViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the footer so both bindings follow one lifecycle.
    includeAdd.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeAdd((com.ixdavo.ihome.databinding.IncludeMemberFooterBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks this binding dirty; any other id returns false and causes no rebind.
   */
  private boolean onChangeIncludeAdd(IncludeMemberFooterBinding IncludeAdd, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // OR keeps existing bits, unlike invalidateAll, which overwrites the mask.
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The mask is cleared without testing any bit, then the footer's pending bindings run.
    executeBindingsOn(includeAdd);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
