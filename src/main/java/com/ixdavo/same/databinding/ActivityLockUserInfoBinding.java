/*
 * Declares the typed view holder for the lock user-info layout: eight FormItemView rows fixed once
 * by a subclass constructor, plus one bindable LockUserInfoViewModel variable whose setter is left
 * to the subclass. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind for R.layout.activity_lock_user_info, supplying
 * DataBindingUtil.getDefaultComponent() when no component argument is given.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.vm.LockUserInfoViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class ActivityLockUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formCard;

  @NonNull
  public final FormItemView formEnable;

  @NonNull
  public final FormItemView formFingerprint;

  @NonNull
  public final FormItemView formMember;

  @NonNull
  public final FormItemView formMobile;

  @NonNull
  public final FormItemView formPassword;

  @NonNull
  public final FormItemView formUserName;

  @NonNull
  public final FormItemView formValidity;

  @Bindable
  protected LockUserInfoViewModel mViewModel;

  /**
   * Rows arrive in alphabetical parameter order; the subclass chooses which mapped view fills each
   * one and how many observable slots _localFieldCount reserves.
   */
  protected ActivityLockUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView formCard, FormItemView formEnable, FormItemView formFingerprint,
      FormItemView formMember, FormItemView formMobile, FormItemView formPassword,
      FormItemView formUserName, FormItemView formValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCard = formCard;
    this.formEnable = formEnable;
    this.formFingerprint = formFingerprint;
    this.formMember = formMember;
    this.formMobile = formMobile;
    this.formPassword = formPassword;
    this.formUserName = formUserName;
    this.formValidity = formValidity;
  }

  @Nullable
  public LockUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract so the subclass can store the model together with any dirty-flag and rebind work
   * its layout needs.
   */
  public abstract void setViewModel(@Nullable LockUserInfoViewModel viewModel);

  @NonNull
  public static ActivityLockUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; either way the binding is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockUserInfoBinding>inflateInternal(inflater, R.layout.activity_lock_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityLockUserInfoBinding>inflateInternal(inflater, R.layout.activity_lock_user_info, null, false, component);
  }

  @NonNull
  public static ActivityLockUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // activity_lock_user_info.
    return (ActivityLockUserInfoBinding)bind(component, view, R.layout.activity_lock_user_info);
  }
}
