/*
 * Binds the IR light sensor layout to an IrLightSensorViewModel and exposes a date label, a "more"
 * LinearLayout and a RecycleView for records. The static inflate and bind factories resolve
 * R.layout.layout_dev_control_ir_light_sensor and return the concrete subclass. That subclass
 * provides the three views through the protected constructor and implements setViewModel.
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
import com.ixdavo.same.ui.device.sensor.vm.IrLightSensorViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevControlIrLightSensorBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; null until then and returned unchanged by
   * getViewModel.
   */
  @Bindable
  protected IrLightSensorViewModel mViewModel;

  public final LinearLayout llMore;

  public final RecycleView rvRecord;

  public final TextView tvDate;

  /**
   * Views must arrive in the order llMore, rvRecord, tvDate, and _localFieldCount is forwarded to
   * the base class as the number of observable fields.
   */
  protected LayoutDevControlIrLightSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMore, RecycleView rvRecord, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMore = llMore;
    this.rvRecord = rvRecord;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable IrLightSensorViewModel viewModel);

  @Nullable
  public IrLightSensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlIrLightSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlIrLightSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sensor layout under root, attaching it only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<LayoutDevControlIrLightSensorBinding>inflateInternal(inflater, R.layout.layout_dev_control_ir_light_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlIrLightSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlIrLightSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the new root gets no container layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutDevControlIrLightSensorBinding>inflateInternal(inflater, R.layout.layout_dev_control_ir_light_sensor, null, false, component);
  }

  public static LayoutDevControlIrLightSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevControlIrLightSensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id, so view should be the root of a hierarchy
    // inflated from this layout.
    return (LayoutDevControlIrLightSensorBinding)bind(component, view, R.layout.layout_dev_control_ir_light_sensor);
  }
}
