/*
 * Declares the typed binding for activity_save_wifi_device. It holds four public view references
 * filled by the subclass constructor, a bindable SaveViewModel slot with an abstract setter, and
 * static inflate and bind factories. Each factory resolves to ViewDataBinding.inflateInternal or
 * bind with that layout's id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.SaveViewModel;

/**
 * Data binding class for activity_save_wifi_device. Each final field is a view with an id in that layout.
 */
public abstract class ActivitySaveWifiDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final LinearLayout llParamChild;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View viewIndicator;

  @Bindable
  protected SaveViewModel mViewModel;

  /**
   * The view references arrive already resolved from the subclass's bindings array and stay fixed
   * for the binding's life.
   */
  protected ActivitySaveWifiDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llParam, LinearLayout llParamChild, TextView tvDelete, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParam = llParam;
    this.llParamChild = llParamChild;
    this.tvDelete = tvDelete;
    this.viewIndicator = viewIndicator;
  }

  /**
   * The subclass implements this and decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SaveViewModel viewModel);

  @Nullable
  public SaveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySaveWifiDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveWifiDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySaveWifiDeviceBinding>inflateInternal(inflater, R.layout.activity_save_wifi_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveWifiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveWifiDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout parameters until the caller adds it to a view
    // group.
    return ViewDataBinding.<ActivitySaveWifiDeviceBinding>inflateInternal(inflater, R.layout.activity_save_wifi_device, null, false, component);
  }

  public static ActivitySaveWifiDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveWifiDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_save_wifi_device.
    return (ActivitySaveWifiDeviceBinding)bind(component, view, R.layout.activity_save_wifi_device);
  }
}
