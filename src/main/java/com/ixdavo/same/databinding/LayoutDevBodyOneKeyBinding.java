/*
 * Typed handle over the layout_dev_body_one_key view tree, exposing one StateImageView and an
 * OnekeyViewModel slot. The inflate overloads build the tree from the layout resource, and the
 * bind overloads attach to an existing view. Each path ends in ViewDataBinding, which creates the
 * concrete subclass; its setViewModel stores the model in mViewModel for getViewModel.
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
import com.ixdavo.same.ui.device.onekey.vm.OnekeyViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyOneKeyBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivDevice;

  @Bindable
  protected OnekeyViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable table; the subclass passes 1 for its single watched
   * field.
   */
  protected LayoutDevBodyOneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, StateImageView ivDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
  }

  public abstract void setViewModel(@Nullable OnekeyViewModel viewModel);

  @Nullable
  public OnekeyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyOneKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyOneKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutDevBodyOneKeyBinding>inflateInternal(inflater, R.layout.layout_dev_body_one_key, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyOneKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyOneKeyBinding>inflateInternal(inflater, R.layout.layout_dev_body_one_key, null, false, component);
  }

  public static LayoutDevBodyOneKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyOneKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and applies it to view.
    return (LayoutDevBodyOneKeyBinding)bind(component, view, R.layout.layout_dev_body_one_key);
  }
}
