/*
 * Gives typed access to layout_dev_body_ir_light_sensor: one StateImageView, ivDevice, plus an
 * IrLightSensorViewModel variable. The static inflate and bind methods load or attach that layout
 * through ViewDataBinding and return the subclass the library builds, which passes ivDevice to the
 * protected constructor; the view model is set through the subclass's setViewModel and read with
 * getViewModel.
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
import com.ixdavo.same.ui.device.sensor.vm.IrLightSensorViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyIrLightSensorBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivDevice;

  @Bindable
  protected IrLightSensorViewModel mViewModel;

  /**
   * _localFieldCount counts observed fields; the Impl passes 0.
   */
  protected LayoutDevBodyIrLightSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
  }

  public abstract void setViewModel(@Nullable IrLightSensorViewModel viewModel);

  @Nullable
  public IrLightSensorViewModel getViewModel() {
    // Returns null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyIrLightSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is true the inflated view becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrLightSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyIrLightSensorBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_light_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyIrLightSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with null root and attachToRoot false, so the caller must add the returned root view to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrLightSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyIrLightSensorBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_light_sensor, null, false, component);
  }

  public static LayoutDevBodyIrLightSensorBinding bind(@NonNull View view) {
    // Meant for a view already inflated from layout_dev_body_ir_light_sensor, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyIrLightSensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the inherited static bind returns ViewDataBinding.
    return (LayoutDevBodyIrLightSensorBinding)bind(component, view, R.layout.layout_dev_body_ir_light_sensor);
  }
}
