/*
 * Declares the data-binding class for layout_ir_air_screen: three view fields, a bindable
 * IrAirScreenView variable and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind goes through ViewDataBinding.bind, and
 * the overloads without a component pass DataBindingUtil's default component. setView is abstract,
 * so the object returned is a subclass that updates the views from the variable.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.view.IrAirScreenView;

public abstract class LayoutIrAirScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAirMode;

  @NonNull
  public final TextView tvAirInfo;

  @NonNull
  public final TextView tvTemp;

  /**
   * Read by getView; the implementation writes it in setView before requesting a rebind, so it is
   * null until a view is set.
   */
  @Bindable
  protected IrAirScreenView mView;

  protected LayoutIrAirScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAirMode, TextView tvAirInfo, TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAirMode = ivAirMode;
    this.tvAirInfo = tvAirInfo;
    this.tvTemp = tvTemp;
  }

  public abstract void setView(@Nullable IrAirScreenView view);

  @Nullable
  public IrAirScreenView getView() {
    return mView;
  }

  @NonNull
  public static LayoutIrAirScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIrAirScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated binding class, and the library result is returned as this
    // abstract type.
    return ViewDataBinding.<LayoutIrAirScreenBinding>inflateInternal(inflater, R.layout.layout_ir_air_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIrAirScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIrAirScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIrAirScreenBinding>inflateInternal(inflater, R.layout.layout_ir_air_screen, null, false, component);
  }

  @NonNull
  public static LayoutIrAirScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIrAirScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can choose the binding class for it; the result is then
    // cast down to this type.
    return (LayoutIrAirScreenBinding)bind(component, view, R.layout.layout_ir_air_screen);
  }
}
