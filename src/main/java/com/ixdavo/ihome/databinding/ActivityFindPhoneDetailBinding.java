/*
 * Base binding type for the find-phone detail layout. It holds an image view and two text views as
 * public final fields, plus a bindable view model. Every inflate and bind helper targets
 * R.layout.activity_find_phone_detail. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() through to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind, and setViewModel is left to the subclass.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.FindPhoneDetailViewModel;
import com.ixdavo.widget.RateImageView;

public abstract class ActivityFindPhoneDetailBinding extends ViewDataBinding {
  @NonNull
  public final RateImageView ivGateway;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvUnbindPad;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel returns it and gives null
   * until it is set.
   */
  @Bindable
  protected FindPhoneDetailViewModel mViewModel;

  /**
   * The widget arguments arrive already cast from the subclass's slot array, and the detail
   * subclass passes zero local fields.
   */
  protected ActivityFindPhoneDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RateImageView ivGateway, TextView tvDevName, TextView tvUnbindPad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGateway = ivGateway;
    this.tvDevName = tvDevName;
    this.tvUnbindPad = tvUnbindPad;
  }

  public abstract void setViewModel(@Nullable FindPhoneDetailViewModel viewModel);

  @Nullable
  public FindPhoneDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFindPhoneDetailBinding>inflateInternal(inflater, R.layout.activity_find_phone_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPhoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view stands alone until the caller places it.
    return ViewDataBinding.<ActivityFindPhoneDetailBinding>inflateInternal(inflater, R.layout.activity_find_phone_detail, null, false, component);
  }

  @NonNull
  public static ActivityFindPhoneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPhoneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns for this layout id.
    return (ActivityFindPhoneDetailBinding)bind(component, view, R.layout.activity_find_phone_detail);
  }
}
