/*
 * Exposes the air-switch list layout as typed fields (an included footer binding and a
 * RecycleView) plus a viewModel variable of type AirSwitchListViewModel. Callers inflate or bind
 * through the static factories. Those route the default-component overloads to the deprecated
 * ones, which inflate by layout id. The subclass then fills the fields and implements
 * setViewModel.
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
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchListViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Abstract holder that the subclass fills; callers reach it through inflate or bind.
 */
public abstract class ActivityAirSwitchListBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: the footer comes in through an include and keeps its own
   * views and dirty state.
   */
  @NonNull
  public final IncludeAirSwitchControlFooterBinding includeFooter;

  @NonNull
  public final RecycleView rvResult;

  /**
   * Holds the last value given to setViewModel; null until one is set.
   */
  @Bindable
  protected AirSwitchListViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, a slot used for the included footer.
   */
  protected ActivityAirSwitchListBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeAirSwitchControlFooterBinding includeFooter, RecycleView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFooter = includeFooter;
    this.rvResult = rvResult;
  }

  /**
   * The subclass stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AirSwitchListViewModel viewModel);

  @Nullable
  public AirSwitchListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAirSwitchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirSwitchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and only shapes layout parameters.
    return ViewDataBinding.<ActivityAirSwitchListBinding>inflateInternal(inflater, R.layout.activity_air_switch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirSwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirSwitchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root.
    return ViewDataBinding.<ActivityAirSwitchListBinding>inflateInternal(inflater, R.layout.activity_air_switch_list, null, false, component);
  }

  public static ActivityAirSwitchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirSwitchListBinding bind(@NonNull View view, @Nullable Object component) {
    // If view was bound before, its existing binding is returned; otherwise view should be the
    // root of activity_air_switch_list.
    return (ActivityAirSwitchListBinding)bind(component, view, R.layout.activity_air_switch_list);
  }
}
