/*
 * Declares the typed binding for the light settings layout. It exposes the included panel-routine
 * binding, three LinearLayout sections and a bindable LightViewModel. The static inflate and bind
 * overloads resolve R.layout.layout_dev_setting_light and return the concrete subclass. That
 * subclass fills these fields from its slot array and implements setViewModel.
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
import com.ixdavo.same.ui.device.light.vm.LightViewModel;

public abstract class LayoutDevSettingLightBinding extends ViewDataBinding {
  @NonNull
  public final IncludeDeviceSettingPanelRoutineBinding includeRoutine;

  @NonNull
  public final LinearLayout llCalibration;

  @NonNull
  public final LinearLayout llColorMode;

  @NonNull
  public final LinearLayout llSelectIcon;

  @Bindable
  protected LightViewModel mViewModel;

  /**
   * Receives views already located by the layout mapping. _localFieldCount sizes the base class's
   * observer slots.
   */
  protected LayoutDevSettingLightBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeDeviceSettingPanelRoutineBinding includeRoutine, LinearLayout llCalibration, LinearLayout llColorMode, LinearLayout llSelectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
    this.llCalibration = llCalibration;
    this.llColorMode = llColorMode;
    this.llSelectIcon = llSelectIcon;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable LightViewModel viewModel);

  @Nullable
  public LightViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<LayoutDevSettingLightBinding>inflateInternal(inflater, R.layout.layout_dev_setting_light, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevSettingLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply.
    return ViewDataBinding.<LayoutDevSettingLightBinding>inflateInternal(inflater, R.layout.layout_dev_setting_light, null, false, component);
  }

  public static LayoutDevSettingLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevSettingLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (LayoutDevSettingLightBinding)bind(component, view, R.layout.layout_dev_setting_light);
  }
}
