/*
 * Gives typed access to the security device settings layout, R.layout.layout_dev_setting_security,
 * and ties it to a SecurityDeviceViewModel. Its only view field is the included routine section's
 * binding. inflate builds the layout and bind wraps an existing root. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated forms that take the component
 * as Object. Callers then set the model through the abstract setViewModel.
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
import com.ixdavo.same.ui.device.security.vm.SecurityDeviceViewModel;

public abstract class LayoutDevSettingSecurityBinding extends ViewDataBinding {
  /**
   * Binding of the included routine section, the only view field this class exposes.
   */
  @NonNull
  public final IncludeDeviceSettingRoutineBinding includeRoutine;

  /**
   * Null until setViewModel runs. It is bindable, so its replacement can be announced with
   * BR.viewModel.
   */
  @Bindable
  protected SecurityDeviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks.
   */
  protected LayoutDevSettingSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeDeviceSettingRoutineBinding includeRoutine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SecurityDeviceViewModel viewModel);

  @Nullable
  public SecurityDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise identical to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDevSettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters.
    return ViewDataBinding.<LayoutDevSettingSecurityBinding>inflateInternal(inflater, R.layout.layout_dev_setting_security, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevSettingSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDevSettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, which leaves the root detached.
    return ViewDataBinding.<LayoutDevSettingSecurityBinding>inflateInternal(inflater, R.layout.layout_dev_setting_security, null, false, component);
  }

  public static LayoutDevSettingSecurityBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutDevSettingSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which view map to use, so the view should be the root of a
    // layout_dev_setting_security inflation.
    return (LayoutDevSettingSecurityBinding)bind(component, view, R.layout.layout_dev_setting_security);
  }
}
