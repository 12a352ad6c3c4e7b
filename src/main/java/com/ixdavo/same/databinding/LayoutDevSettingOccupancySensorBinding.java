/*
 * Defines the typed binding for the occupancy sensor settings layout. It exposes the layout's
 * panels, text views and the included routine binding as final fields, and it holds the current
 * OccupancySensorViewModel. Its static inflate and bind methods resolve the layout resource
 * through ViewDataBinding's helpers, and the overloads without a component pass the default
 * component to the deprecated ones. A concrete subclass supplies setViewModel and does the actual
 * value binding.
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
import com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel;

public abstract class LayoutDevSettingOccupancySensorBinding extends ViewDataBinding {
  /**
   * Binding of the included routine layout. The subclass forwards the view model, lifecycle owner
   * and invalidation to it.
   */
  @NonNull
  public final IncludeDeviceSettingRoutineBinding includeRoutine;

  @NonNull
  public final LinearLayout llDelayTime;

  @NonNull
  public final LinearLayout llIlluminationDiff;

  @NonNull
  public final LinearLayout llIlluminationThreshold;

  @NonNull
  public final LinearLayout llNotDisturbSet;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final LinearLayout llPilotLight;

  @NonNull
  public final LinearLayout llSensitivity;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvIlluminationDiff;

  @NonNull
  public final TextView tvIlluminationThreshold;

  @NonNull
  public final TextView tvNotDisturbSet;

  @NonNull
  public final TextView tvPilotLight;

  @NonNull
  public final TextView tvSensitivity;

  @Bindable
  protected OccupancySensorViewModel mViewModel;

  /**
   * Only the subclass calls this, with views it has already located in the inflated hierarchy.
   * _localFieldCount sizes the parent's table of observed fields, so it must cover every local
   * field id the subclass registers.
   */
  protected LayoutDevSettingOccupancySensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeDeviceSettingRoutineBinding includeRoutine,
      LinearLayout llDelayTime, LinearLayout llIlluminationDiff,
      LinearLayout llIlluminationThreshold, LinearLayout llNotDisturbSet, LinearLayout llPanel,
      LinearLayout llPilotLight, LinearLayout llSensitivity, TextView tvDelayTime,
      TextView tvIlluminationDiff, TextView tvIlluminationThreshold, TextView tvNotDisturbSet,
      TextView tvPilotLight, TextView tvSensitivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
    this.llDelayTime = llDelayTime;
    this.llIlluminationDiff = llIlluminationDiff;
    this.llIlluminationThreshold = llIlluminationThreshold;
    this.llNotDisturbSet = llNotDisturbSet;
    this.llPanel = llPanel;
    this.llPilotLight = llPilotLight;
    this.llSensitivity = llSensitivity;
    this.tvDelayTime = tvDelayTime;
    this.tvIlluminationDiff = tvIlluminationDiff;
    this.tvIlluminationThreshold = tvIlluminationThreshold;
    this.tvNotDisturbSet = tvNotDisturbSet;
    this.tvPilotLight = tvPilotLight;
    this.tvSensitivity = tvSensitivity;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. A null model is
   * accepted, and the texts are then formatted from zero values.
   */
  public abstract void setViewModel(@Nullable OccupancySensorViewModel viewModel);

  @Nullable
  public OccupancySensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingOccupancySensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the layout is added to root. When it is false, root only supplies
   * layout params.
   */
  @NonNull
  public static LayoutDevSettingOccupancySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingOccupancySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next one, both of which call inflateInternal with
    // this layout resource.
    return ViewDataBinding.<LayoutDevSettingOccupancySensorBinding>inflateInternal(inflater, R.layout.layout_dev_setting_occupancy_sensor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingOccupancySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingOccupancySensorBinding>inflateInternal(inflater, R.layout.layout_dev_setting_occupancy_sensor, null, false, component);
  }

  @NonNull
  public static LayoutDevSettingOccupancySensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevSettingOccupancySensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (LayoutDevSettingOccupancySensorBinding)bind(component, view, R.layout.layout_dev_setting_occupancy_sensor);
  }
}
