/*
 * Defines the typed binding for the device settings panel layout. Its only exposed view is the
 * binding of an included panel routine layout. It holds a DeviceViewModel, which the concrete
 * subclass sets and passes on to that include. Its static inflate and bind methods resolve
 * layout_dev_setting_panel through ViewDataBinding's helpers, and the overloads without a
 * component delegate with the default component.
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
import com.ixdavo.same.ui.device.base.DeviceViewModel;

public abstract class LayoutDevSettingPanelBinding extends ViewDataBinding {
  /**
   * Included child binding that receives this binding's view model.
   */
  @NonNull
  public final IncludeDeviceSettingPanelRoutineBinding includeRoutine;

  /**
   * Is null until setViewModel is called. BR.viewModel is the id that is notified when it changes.
   */
  @Bindable
  protected DeviceViewModel mViewModel;

  /**
   * _localFieldCount must cover the local field ids the subclass handles. The subclass passes 1.
   */
  protected LayoutDevSettingPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeDeviceSettingPanelRoutineBinding includeRoutine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
  }

  /**
   * The subclass stores the model and schedules a rebind, and that rebind passes the model to
   * includeRoutine.
   */
  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDevSettingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingPanelBinding>inflateInternal(inflater, R.layout.layout_dev_setting_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingPanelBinding>inflateInternal(inflater, R.layout.layout_dev_setting_panel, null, false, component);
  }

  @NonNull
  public static LayoutDevSettingPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevSettingPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by the inherited bind.
    return (LayoutDevSettingPanelBinding)bind(component, view, R.layout.layout_dev_setting_panel);
  }
}
