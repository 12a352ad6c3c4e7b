/*
 * Declares the binding for layout_action_wuheng: fourteen final view references (seven
 * LinearLayouts, three SwitchButtons and four TextViews) and a bindable WuHengActionView variable.
 * Every static inflate and bind method passes R.layout.layout_action_wuheng to ViewDataBinding's
 * inflateInternal or bind. Each overload without a component falls back to DataBindingUtil's
 * default component. A subclass implements setView and decides how the variable reaches the views.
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
import com.ixdavo.same.ui.smart.view.WuHengActionView;
import com.ixdavo.widget.SwitchButton;

public abstract class LayoutActionWuhengBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAirMode;

  @NonNull
  public final LinearLayout llAirWind;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llAutoMode;

  @NonNull
  public final LinearLayout llFreshSpeed;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final SwitchButton sbAirSwitch;

  @NonNull
  public final SwitchButton sbAutoSwitch;

  @NonNull
  public final SwitchButton sbFreshSwitch;

  @NonNull
  public final TextView tvAirMode;

  @NonNull
  public final TextView tvAirSpeed;

  @NonNull
  public final TextView tvFreshSpeed;

  @NonNull
  public final TextView tvTemp;

  /**
   * Assigns each view argument to the field of the same name; a subclass must pass the views in
   * this parameter order.
   */
  protected LayoutActionWuhengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAirMode, LinearLayout llAirWind, LinearLayout llAll,
      LinearLayout llAutoMode, LinearLayout llFreshSpeed, LinearLayout llOpen,
      LinearLayout llTemp, SwitchButton sbAirSwitch, SwitchButton sbAutoSwitch,
      SwitchButton sbFreshSwitch, TextView tvAirMode, TextView tvAirSpeed, TextView tvFreshSpeed,
      TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAirMode = llAirMode;
    this.llAirWind = llAirWind;
    this.llAll = llAll;
    this.llAutoMode = llAutoMode;
    this.llFreshSpeed = llFreshSpeed;
    this.llOpen = llOpen;
    this.llTemp = llTemp;
    this.sbAirSwitch = sbAirSwitch;
    this.sbAutoSwitch = sbAutoSwitch;
    this.sbFreshSwitch = sbFreshSwitch;
    this.tvAirMode = tvAirMode;
    this.tvAirSpeed = tvAirSpeed;
    this.tvFreshSpeed = tvFreshSpeed;
    this.tvTemp = tvTemp;
  }

  /**
   * Returns the WuHengActionView last stored by the subclass's setView, or null before one is set.
   */
  public WuHengActionView getView() {
    return mView;
  }

  public abstract void setView(@Nullable WuHengActionView view);

  @Nullable
  @Bindable
  protected WuHengActionView mView;

  @NonNull
  public static LayoutActionWuhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionWuhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_action_wuheng, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionWuhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionWuhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_action_wuheng, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from layout_action_wuheng, using the default
   * component.
   */
  public static LayoutActionWuhengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionWuhengBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // layout_action_wuheng for the binding to be of this class.
    return (LayoutActionWuhengBinding)bind(component, view, R.layout.layout_action_wuheng);
  }
}
