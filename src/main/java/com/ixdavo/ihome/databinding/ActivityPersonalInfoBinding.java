/*
 * Abstract binding type for the personal-info layout. It exposes twenty views as typed fields,
 * including an avatar area, a nickname editor, phone, email, wechat and password rows, and
 * unregister and logout text, plus a PersonalInfoViewModel field. The protected constructor stores
 * each view exactly as passed, so the subclass decides which mapped slot fills which field. All
 * inflate and bind overloads resolve to R.layout.activity_personal_info, and the short forms
 * supply DataBindingUtil's default component. Subclasses implement setViewModel, while
 * getViewModel reads the shared field.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.PersonalInfoViewModel;
import com.ixdavo.same.widget.SubmitEditView;
import com.ixdavo.widget.RadiusImageView;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  /**
   * Nickname input, held as the custom SubmitEditView type rather than a plain text field.
   */
  @NonNull
  public final SubmitEditView etNickName;

  /**
   * ivAvatar is a RadiusImageView, while ivMask below is a plain ImageView.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivChangeEmail;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivChangePhone;

  @NonNull
  public final ImageView ivChangeWechat;

  @NonNull
  public final ImageView ivMask;

  /**
   * Phone, email and wechat rows each have a row layout, an ImageView and two TextViews; the
   * password row has only llChangePassword and ivChangePassword.
   */
  @NonNull
  public final LinearLayout llChangeEmail;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llChangePhone;

  @NonNull
  public final LinearLayout llChangeWechat;

  /**
   * Typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlAvatar;

  @NonNull
  public final TextView tvChangeEmail;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvChangeWechat;

  @NonNull
  public final TextView tvEmail;

  /**
   * tvLogout and tvUnregister are plain TextViews with no row layout of their own.
   */
  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final TextView tvWechat;

  /**
   * Written by the subclass's setViewModel; it is null until one is set.
   */
  @Bindable
  protected PersonalInfoViewModel mViewModel;

  /**
   * Parameters are ordered alphabetically by field name, not by layout position. Many neighbours
   * share a type (nine TextViews, five ImageViews), so a subclass that passes views out of order
   * still compiles but binds the wrong view.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitEditView etNickName, RadiusImageView ivAvatar, ImageView ivChangeEmail,
      ImageView ivChangePassword, ImageView ivChangePhone, ImageView ivChangeWechat, ImageView ivMask,
      LinearLayout llChangeEmail, LinearLayout llChangePassword, LinearLayout llChangePhone,
      LinearLayout llChangeWechat, ConstraintLayout rlAvatar, TextView tvChangeEmail,
      TextView tvChangePhone, TextView tvChangeWechat, TextView tvEmail, TextView tvLogout,
      TextView tvPhone, TextView tvUnregister, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.ivAvatar = ivAvatar;
    this.ivChangeEmail = ivChangeEmail;
    this.ivChangePassword = ivChangePassword;
    this.ivChangePhone = ivChangePhone;
    this.ivChangeWechat = ivChangeWechat;
    this.ivMask = ivMask;
    this.llChangeEmail = llChangeEmail;
    this.llChangePassword = llChangePassword;
    this.llChangePhone = llChangePhone;
    this.llChangeWechat = llChangeWechat;
    this.rlAvatar = rlAvatar;
    this.tvChangeEmail = tvChangeEmail;
    this.tvChangePhone = tvChangePhone;
    this.tvChangeWechat = tvChangeWechat;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvUnregister = tvUnregister;
    this.tvWechat = tvWechat;
  }

  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_personal_info, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a standalone view tree.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  @Nullable
  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_personal_info; the result is declared
    // nullable.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
