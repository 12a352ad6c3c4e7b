/*
 * Gives typed access to the air-switch time layout's RecycleView and carries an
 * AirSwitchTimeViewModel variable. Static factories inflate the layout or bind an existing root.
 * The overloads without a component use DataBindingUtil's default and forward to the deprecated
 * overloads, which inflate by layout id. The subclass supplies the view through the constructor
 * and implements setViewModel.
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
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchTimeViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityAirSwitchTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvTime;

  @Bindable
  protected AirSwitchTimeViewModel mViewModel;

  /**
   * The subclass passes 0 observable slots.
   */
  protected ActivityAirSwitchTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecycleView rvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTime = rvTime;
  }

  /**
   * The subclass stores the value, ORs in a dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AirSwitchTimeViewModel viewModel);

  @Nullable
  public AirSwitchTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and only shapes layout parameters.
    return ViewDataBinding.<ActivityAirSwitchTimeBinding>inflateInternal(inflater, R.layout.activity_air_switch_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityAirSwitchTimeBinding>inflateInternal(inflater, R.layout.activity_air_switch_time, null, false, component);
  }

  public static ActivityAirSwitchTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirSwitchTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // If view was bound before, its existing binding is returned; otherwise view should be the
    // root of activity_air_switch_time.
    return (ActivityAirSwitchTimeBinding)bind(component, view, R.layout.activity_air_switch_time);
  }
}
