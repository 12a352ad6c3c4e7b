/*
 * Declares the binding for the fresh body layout: it exposes three StateImageView fields, ivSpeed1
 * to ivSpeed3, and holds the FreshViewModel, while a subclass supplies setViewModel and the update
 * logic. The inflate and bind factories all reach ViewDataBinding with this layout's resource id,
 * using the default DataBindingComponent when none is given.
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
import com.ixdavo.same.ui.device.fresh.vm.FreshViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyFreshBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivSpeed1;

  @NonNull
  public final StateImageView ivSpeed2;

  @NonNull
  public final StateImageView ivSpeed3;

  @Bindable
  protected FreshViewModel mViewModel;

  protected LayoutDevBodyFreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivSpeed1, StateImageView ivSpeed2, StateImageView ivSpeed3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeed1 = ivSpeed1;
    this.ivSpeed2 = ivSpeed2;
    this.ivSpeed3 = ivSpeed3;
  }

  public abstract void setViewModel(@Nullable FreshViewModel viewModel);

  @Nullable
  public FreshViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyFreshBinding>inflateInternal(inflater, R.layout.layout_dev_body_fresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutDevBodyFreshBinding>inflateInternal(inflater, R.layout.layout_dev_body_fresh, null, false, component);
  }

  @NonNull
  public static LayoutDevBodyFreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyFreshBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated from layout_dev_body_fresh.
    return (LayoutDevBodyFreshBinding)bind(component, view, R.layout.layout_dev_body_fresh);
  }
}
