/*
 * Exposes the two buttons of include_air_switch_control_footer as public fields and offers static
 * factories that inflate that layout or bind a view already inflated from it. The overloads
 * without a component supply DataBindingUtil's default component to their deprecated counterparts.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * Abstract: the library supplies the concrete binding when the layout is inflated or bound.
 */
public abstract class IncludeAirSwitchControlFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllClose;

  @NonNull
  public final Button btnAllOpen;

  /**
   * Both buttons are assigned as received; the count of observed local fields is passed to
   * ViewDataBinding unchanged.
   */
  protected IncludeAirSwitchControlFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAllClose, Button btnAllOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllClose = btnAllClose;
    this.btnAllOpen = btnAllOpen;
  }

  @NonNull
  public static IncludeAirSwitchControlFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAirSwitchControlFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic on the binding type, so no cast is needed here.
    return ViewDataBinding.<IncludeAirSwitchControlFooterBinding>inflateInternal(inflater, R.layout.include_air_switch_control_footer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAirSwitchControlFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAirSwitchControlFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return ViewDataBinding.<IncludeAirSwitchControlFooterBinding>inflateInternal(inflater, R.layout.include_air_switch_control_footer, null, false, component);
  }

  public static IncludeAirSwitchControlFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAirSwitchControlFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is the root of this footer layout; the layout id selects the binding
    // class.
    return (IncludeAirSwitchControlFooterBinding)bind(component, view, R.layout.include_air_switch_control_footer);
  }
}
