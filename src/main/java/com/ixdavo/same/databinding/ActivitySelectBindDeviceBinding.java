/*
 * Declares the typed binding for activity_select_bind_device. It holds one RecycleView reference,
 * a bindable SelectBindDeviceViewModel slot whose setter the subclass implements, and static
 * inflate and bind factories. Each factory calls ViewDataBinding.inflateInternal or bind with this
 * layout's id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.ixdavo.same.ui.device.add.vm.SelectBindDeviceViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Data binding class for activity_select_bind_device. Each final field is a view with an id in that layout.
 */
public abstract class ActivitySelectBindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvDevice;

  @Bindable
  protected SelectBindDeviceViewModel mViewModel;

  /**
   * rvDevice is the view the subclass takes from slot 1 of its bindings array.
   */
  protected ActivitySelectBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecycleView rvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevice = rvDevice;
  }

  public abstract void setViewModel(@Nullable SelectBindDeviceViewModel viewModel);

  @Nullable
  public SelectBindDeviceViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ActivitySelectBindDeviceBinding>inflateInternal(inflater, R.layout.activity_select_bind_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBindDeviceBinding>inflateInternal(inflater, R.layout.activity_select_bind_device, null, false, component);
  }

  public static ActivitySelectBindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_select_bind_device.
    return (ActivitySelectBindDeviceBinding)bind(component, view, R.layout.activity_select_bind_device);
  }
}
