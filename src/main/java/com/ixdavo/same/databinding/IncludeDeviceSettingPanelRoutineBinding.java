/*
 * Exposes the zone row and the device-name SubmitEditView of include_device_setting_panel_routine,
 * together with a bindable DeviceViewModel that the concrete binding renders. Callers hand the
 * model over through setViewModel and read it back through getViewModel. The static inflate and
 * bind overloads create the binding, forwarding DataBindingUtil's default component when none is
 * given.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.widget.SubmitEditView;

public abstract class IncludeDeviceSettingPanelRoutineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final SubmitEditView sevDeviceName;

  @Bindable
  protected DeviceViewModel mViewModel;

  protected IncludeDeviceSettingPanelRoutineBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llZone, SubmitEditView sevDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llZone = llZone;
    this.sevDeviceName = sevDeviceName;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind so the panel shows its
   * values.
   */
  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null before any call.
   */
  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the tree is added to root or root only lends layout parameters.
   */
  @NonNull
  public static IncludeDeviceSettingPanelRoutineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeviceSettingPanelRoutineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDeviceSettingPanelRoutineBinding>inflateInternal(inflater, R.layout.include_device_setting_panel_routine, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDeviceSettingPanelRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeviceSettingPanelRoutineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeDeviceSettingPanelRoutineBinding>inflateInternal(inflater, R.layout.include_device_setting_panel_routine, null, false, component);
  }

  /**
   * Wraps an existing root of this layout instead of inflating a new one.
   */
  public static IncludeDeviceSettingPanelRoutineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDeviceSettingPanelRoutineBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeDeviceSettingPanelRoutineBinding)bind(component, view, R.layout.include_device_setting_panel_routine);
  }
}
