/*
 * Gives typed access to the RTU settings layout, R.layout.layout_dev_setting_rtu, and ties it to
 * an Rtu485ViewModel. Instances come from inflate, which builds the layout, or from bind, which
 * wraps an existing root. Each short overload supplies DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated form that takes the component as Object. Callers then pass a model
 * through the abstract setViewModel, which the subclass implements.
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
import com.ixdavo.same.ui.device.rtu.vm.Rtu485ViewModel;

public abstract class LayoutDevSettingRtuBinding extends ViewDataBinding {
  /**
   * The included routine section's own binding, which is driven by this one.
   */
  @NonNull
  public final IncludeDeviceSettingRoutineBinding includeRoutine;

  /**
   * Plain reference to the parameter container; no expression binds to it.
   */
  @NonNull
  public final LinearLayout llParam;

  /**
   * Null until setViewModel stores a model. It is bindable, so its replacement can be announced.
   */
  @Bindable
  protected Rtu485ViewModel mViewModel;

  /**
   * _localFieldCount is the subclass's number of observed slots: 1, for the included binding.
   */
  protected LayoutDevSettingRtuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDeviceSettingRoutineBinding includeRoutine, LinearLayout llParam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
    this.llParam = llParam;
  }

  public abstract void setViewModel(@Nullable Rtu485ViewModel viewModel);

  @Nullable
  public Rtu485ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingRtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDevSettingRtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the root is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutDevSettingRtuBinding>inflateInternal(inflater, R.layout.layout_dev_setting_rtu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevSettingRtuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDevSettingRtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root is detached.
    return ViewDataBinding.<LayoutDevSettingRtuBinding>inflateInternal(inflater, R.layout.layout_dev_setting_rtu, null, false, component);
  }

  public static LayoutDevSettingRtuBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutDevSettingRtuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout_dev_setting_rtu inflation, which the layout
    // id identifies.
    return (LayoutDevSettingRtuBinding)bind(component, view, R.layout.layout_dev_setting_rtu);
  }
}
