/*
 * Typed handle over the layout_dev_body_plug view tree, exposing its ImageView and a PlugViewModel
 * slot. The inflate overloads build the tree from the layout resource, and the bind overloads
 * attach to an existing view. ViewDataBinding creates the concrete subclass, whose setViewModel
 * stores the model for getViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.plug.vm.PlugViewModel;

public abstract class LayoutDevBodyPlugBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDevice;

  @Bindable
  protected PlugViewModel mViewModel;

  /**
   * ivDevice is the only view with a public field; the other views the subclass updates stay
   * private there.
   */
  protected LayoutDevBodyPlugBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
  }

  public abstract void setViewModel(@Nullable PlugViewModel viewModel);

  @Nullable
  public PlugViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyPlugBinding>inflateInternal(inflater, R.layout.layout_dev_body_plug, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyPlugBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyPlugBinding>inflateInternal(inflater, R.layout.layout_dev_body_plug, null, false, component);
  }

  public static LayoutDevBodyPlugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyPlugBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and applies it to view.
    return (LayoutDevBodyPlugBinding)bind(component, view, R.layout.layout_dev_body_plug);
  }
}
