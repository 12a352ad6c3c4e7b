/*
 * Gives typed access to the six StateImageView controls of layout_dev_body_ir_air_no_state and
 * holds an IrDeviceViewModel for them. The inflate and bind factories route through
 * ViewDataBinding with that layout id, and ViewDataBinding builds the concrete subclass, which
 * fills the fields through the protected constructor. Writing the view model is left to the
 * subclass, and getViewModel returns whatever it stored.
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
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyIrAirNoStateBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivMode;

  @NonNull
  public final StateImageView ivSpeed;

  @NonNull
  public final StateImageView ivSwing;

  @NonNull
  public final StateImageView ivSwitch;

  @NonNull
  public final StateImageView ivTempAdd;

  @NonNull
  public final StateImageView ivTempReduce;

  /**
   * Typed as IrDeviceViewModel rather than IrAirViewModel. It is null until the subclass's
   * setViewModel is called.
   */
  @Bindable
  protected IrDeviceViewModel mViewModel;

  /**
   * All six parameters share one type, so their order alone decides which field receives which
   * view.
   */
  protected LayoutDevBodyIrAirNoStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivMode, StateImageView ivSpeed,
      StateImageView ivSwing, StateImageView ivSwitch, StateImageView ivTempAdd,
      StateImageView ivTempReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMode = ivMode;
    this.ivSpeed = ivSpeed;
    this.ivSwing = ivSwing;
    this.ivSwitch = ivSwitch;
    this.ivTempAdd = ivTempAdd;
    this.ivTempReduce = ivTempReduce;
  }

  public abstract void setViewModel(@Nullable IrDeviceViewModel viewModel);

  @Nullable
  public IrDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyIrAirNoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated overload that takes
    // a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrAirNoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_dev_body_ir_air_no_state under root, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<LayoutDevBodyIrAirNoStateBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_air_no_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyIrAirNoStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrAirNoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root view itself.
    return ViewDataBinding.<LayoutDevBodyIrAirNoStateBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_air_no_state, null, false, component);
  }

  @NonNull
  public static LayoutDevBodyIrAirNoStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrAirNoStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from layout_dev_body_ir_air_no_state, since that layout id
    // selects the binding class being cast.
    return (LayoutDevBodyIrAirNoStateBinding)bind(component, view, R.layout.layout_dev_body_ir_air_no_state);
  }
}
