/*
 * Concrete personal-info binding that maps twenty views by id into slots 1 to 20 around a
 * ScrollView root at slot 0. It passes them to the parent in the parent's own parameter order.
 * With zero local fields and no expressions, onFieldChange always returns false and
 * executeBindings only clears the dirty mask. The PersonalInfoViewModel is accepted under variable
 * id 9 and stored without triggering a rebind.
 */
package com.ixdavo.ihome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run in layout order: avatar area 1 to 4, phone row 5 to 8, email row 9 to 12, wechat
    // row 13 to 16, password row 17 to 18, then tv_unregister at 19 and tv_logout at 20. Slot 0 is
    // the root, which has no id entry.
    sViewsWithIds.put(R.id.rl_avatar, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.iv_mask, 3);
    sViewsWithIds.put(R.id.et_nick_name, 4);
    sViewsWithIds.put(R.id.ll_change_phone, 5);
    sViewsWithIds.put(R.id.tv_phone, 6);
    sViewsWithIds.put(R.id.tv_change_phone, 7);
    sViewsWithIds.put(R.id.iv_change_phone, 8);
    sViewsWithIds.put(R.id.ll_change_email, 9);
    sViewsWithIds.put(R.id.tv_email, 10);
    sViewsWithIds.put(R.id.tv_change_email, 11);
    sViewsWithIds.put(R.id.iv_change_email, 12);
    sViewsWithIds.put(R.id.ll_change_wechat, 13);
    sViewsWithIds.put(R.id.tv_wechat, 14);
    sViewsWithIds.put(R.id.tv_change_wechat, 15);
    sViewsWithIds.put(R.id.iv_change_wechat, 16);
    sViewsWithIds.put(R.id.ll_change_password, 17);
    sViewsWithIds.put(R.id.iv_change_password, 18);
    sViewsWithIds.put(R.id.tv_unregister, 19);
    sViewsWithIds.put(R.id.tv_logout, 20);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the root plus the twenty id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes views alphabetically, so slot indices jump around: etNickName gets slot 4,
    // ivAvatar slot 2 and ivChangeEmail slot 12. An index and field mismatch between same-typed
    // views would compile and bind the wrong view.
    super(bindingComponent, root, 0
        , (com.ixdavo.same.widget.SubmitEditView) bindings[4]
        , (com.ixdavo.widget.RadiusImageView) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        );
    // The root ScrollView comes from slot 0, and its tag is cleared after mapping.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this binding sets; executeBindings never tests it.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 9 returns false and leaves the model unchanged.
    if (9 == variableId) {
      setViewModel((com.ixdavo.ihome.ui.mine.vm.PersonalInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixdavo.ihome.ui.mine.vm.PersonalInfoViewModel ViewModel) {
    // Stores the model only; it requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is all a pass does, which makes hasPendingBindings false again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
