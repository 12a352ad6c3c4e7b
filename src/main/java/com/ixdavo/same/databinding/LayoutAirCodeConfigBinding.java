/*
 * Static entry points for getting a data binding over layout_air_code_config, either by inflating
 * it or by binding an existing view. Every overload ends in ViewDataBinding.inflateInternal or the
 * base bind, and falls back to the default binding component when the caller supplies none.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutAirCodeConfigBinding extends ViewDataBinding {
  @NonNull
  public static LayoutAirCodeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAirCodeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is inflated without layout parameters from any
    // parent.
    return ViewDataBinding.<LayoutAirCodeConfigBinding>inflateInternal(inflater, R.layout.layout_air_code_config, null, false, component);
  }

  @NonNull
  public static LayoutAirCodeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAirCodeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAirCodeConfigBinding>inflateInternal(inflater, R.layout.layout_air_code_config, root, attachToRoot, component);
  }

  public static LayoutAirCodeConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAirCodeConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAirCodeConfigBinding)bind(component, view, R.layout.layout_air_code_config);
  }

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * LayoutAirCodeConfigBindingImpl passes 0.
   */
  protected LayoutAirCodeConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
