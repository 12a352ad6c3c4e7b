/*
 * Holds the single SmartCurtainView of the curtain action layout and offers static factories that
 * inflate R.layout.layout_action_curtain or bind a view already inflated from it. The layout
 * declares no variables, so there is no setter or getter. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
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
import com.ixdavo.same.ui.device.curtain.view.SmartCurtainView;

public abstract class LayoutActionCurtainBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the bindings array, so it is the layout's root view.
   */
  @NonNull
  public final SmartCurtainView cdvCurtain;

  /**
   * The subclass passes zero as _localFieldCount, since no observables are watched.
   */
  protected LayoutActionCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartCurtainView cdvCurtain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdvCurtain = cdvCurtain;
  }

  @NonNull
  public static LayoutActionCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionCurtainBinding>inflateInternal(inflater, R.layout.layout_action_curtain, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, for the caller to add.
    return ViewDataBinding.<LayoutActionCurtainBinding>inflateInternal(inflater, R.layout.layout_action_curtain, null, false, component);
  }

  @NonNull
  public static LayoutActionCurtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionCurtainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates a binding for a view already inflated from this layout.
    return (LayoutActionCurtainBinding)bind(component, view, R.layout.layout_action_curtain);
  }
}
