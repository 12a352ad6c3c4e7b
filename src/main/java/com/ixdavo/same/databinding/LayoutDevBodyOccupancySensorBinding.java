/*
 * Typed handle over the layout_dev_body_occupancy_sensor view tree, exposing a LinearChartView,
 * three TextViews and an OccupancySensorViewModel slot. The inflate overloads create the tree from
 * the layout resource, and the bind overloads attach to an existing one. Both paths end in
 * ViewDataBinding, which creates the concrete subclass; its setViewModel fills mViewModel for
 * getViewModel to return.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel;
import com.ixdavo.same.widget.chart.LinearChartView;

public abstract class LayoutDevBodyOccupancySensorBinding extends ViewDataBinding {
  @NonNull
  public final LinearChartView lChartView;

  @NonNull
  public final TextView tvIllum;

  @NonNull
  public final TextView tvNotDisturbSet;

  @NonNull
  public final TextView tvOccupancy;

  @Bindable
  protected OccupancySensorViewModel mViewModel;

  /**
   * The subclass must pass the views in this parameter order (lChartView, tvIllum,
   * tvNotDisturbSet, tvOccupancy), whatever their slots in its bindings array.
   */
  protected LayoutDevBodyOccupancySensorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearChartView lChartView, TextView tvIllum, TextView tvNotDisturbSet, TextView tvOccupancy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lChartView = lChartView;
    this.tvIllum = tvIllum;
    this.tvNotDisturbSet = tvNotDisturbSet;
    this.tvOccupancy = tvOccupancy;
  }

  public abstract void setViewModel(@Nullable OccupancySensorViewModel viewModel);

  @Nullable
  public OccupancySensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyOccupancySensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyOccupancySensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the returned binding
    // wraps the new tree.
    return ViewDataBinding.<LayoutDevBodyOccupancySensorBinding>inflateInternal(inflater, R.layout.layout_dev_body_occupancy_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyOccupancySensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyOccupancySensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyOccupancySensorBinding>inflateInternal(inflater, R.layout.layout_dev_body_occupancy_sensor, null, false, component);
  }

  public static LayoutDevBodyOccupancySensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyOccupancySensorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and applies it to the given view.
    return (LayoutDevBodyOccupancySensorBinding)bind(component, view, R.layout.layout_dev_body_occupancy_sensor);
  }
}
