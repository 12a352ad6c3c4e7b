/*
 * Base binding for layout_action_heat: it exposes the layout's TempProgressBar and temperature
 * TextView and holds the HeatActionView variable, while LayoutActionHeatBindingImpl does the
 * actual binding. All static inflate and bind overloads end in ViewDataBinding with
 * R.layout.layout_action_heat; those without a component use DataBindingUtil's default component.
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
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.same.ui.smart.view.HeatActionView;

public abstract class LayoutActionHeatBinding extends ViewDataBinding {
  @Bindable
  protected HeatActionView mView;

  public final TempProgressBar tempProgress;

  public final TextView tvTemp;

  /**
   * _localFieldCount is how many observables the subclass tracks, and the two views arrive already
   * found in the inflated layout.
   */
  protected LayoutActionHeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TempProgressBar tempProgress, TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tempProgress = tempProgress;
    this.tvTemp = tvTemp;
  }

  public abstract void setView(@Nullable HeatActionView view);

  @Nullable
  public HeatActionView getView() {
    return mView;
  }

  @NonNull
  public static LayoutActionHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionHeatBinding>inflateInternal(inflater, R.layout.layout_action_heat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<LayoutActionHeatBinding>inflateInternal(inflater, R.layout.layout_action_heat, null, false, component);
  }

  public static LayoutActionHeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionHeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to create, so view must be the root of
    // layout_action_heat.
    return (LayoutActionHeatBinding)bind(component, view, R.layout.layout_action_heat);
  }
}
