/*
 * Abstract binding type for the real-device list layout. It exposes a RecycleView list and a
 * RealDeviceTabView tab strip as typed fields, plus a RealDeviceListViewModel field that
 * subclasses set through setViewModel. Every inflate and bind overload resolves to
 * R.layout.activity_real_device_list. The short forms supply DataBindingUtil's default component
 * and delegate to the deprecated forms that take a component.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.RealDeviceListViewModel;
import com.ixdavo.same.widget.RealDeviceTabView;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityRealDeviceListBinding extends ViewDataBinding {
  /**
   * List view of the custom RecycleView type.
   */
  @NonNull
  public final RecycleView rvRealDevice;

  /**
   * Tab view of the custom RealDeviceTabView type.
   */
  @NonNull
  public final RealDeviceTabView tabDevice;

  /**
   * Written by the subclass's setViewModel; it is null until one is set.
   */
  @Bindable
  protected RealDeviceListViewModel mViewModel;

  /**
   * Stores both views as passed; _localFieldCount goes to ViewDataBinding and tells it how many
   * observed fields the subclass tracks.
   */
  protected ActivityRealDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecycleView rvRealDevice, RealDeviceTabView tabDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRealDevice = rvRealDevice;
    this.tabDevice = tabDevice;
  }

  public abstract void setViewModel(@Nullable RealDeviceListViewModel viewModel);

  @Nullable
  public RealDeviceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRealDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRealDeviceListBinding>inflateInternal(inflater, R.layout.activity_real_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a standalone view tree.
    return ViewDataBinding.<ActivityRealDeviceListBinding>inflateInternal(inflater, R.layout.activity_real_device_list, null, false, component);
  }

  @Nullable
  public static ActivityRealDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityRealDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_real_device_list; the result is
    // declared nullable, so callers should check it.
    return (ActivityRealDeviceListBinding)bind(component, view, R.layout.activity_real_device_list);
  }
}
