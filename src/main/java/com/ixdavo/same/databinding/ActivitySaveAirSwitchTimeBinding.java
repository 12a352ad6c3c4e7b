/*
 * Holds typed references to the switch, the time picker and the repeat text of the
 * activity_save_air_switch_time layout, plus that layout's view model variable. Every static
 * inflate and bind overload ends at the same layout id. The shorter overloads fill in the default
 * binding component. A concrete subclass passes the three views into the protected constructor and
 * implements setViewModel, and getViewModel reads the shared protected field, which stays null
 * until a view model is set.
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
import com.ixdavo.same.ui.device.airswitch.vm.SaveAirSwitchTimeViewModel;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.picker.TimePickLayout;

public abstract class ActivitySaveAirSwitchTimeBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TimePickLayout tplTime;

  @NonNull
  public final TextView tvRepeat;

  @Bindable
  protected SaveAirSwitchTimeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0
   * because it observes none.
   */
  protected ActivitySaveAirSwitchTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton sbSwitch, TimePickLayout tplTime, TextView tvRepeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbSwitch = sbSwitch;
    this.tplTime = tplTime;
    this.tvRepeat = tvRepeat;
  }

  public abstract void setViewModel(@Nullable SaveAirSwitchTimeViewModel viewModel);

  @Nullable
  public SaveAirSwitchTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySaveAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths pass this one layout id, so the returned object always matches
    // activity_save_air_switch_time.
    return ViewDataBinding.<ActivitySaveAirSwitchTimeBinding>inflateInternal(inflater, R.layout.activity_save_air_switch_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivitySaveAirSwitchTimeBinding>inflateInternal(inflater, R.layout.activity_save_air_switch_time, null, false, component);
  }

  public static ActivitySaveAirSwitchTimeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveAirSwitchTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view has to come from
    // activity_save_air_switch_time.
    return (ActivitySaveAirSwitchTimeBinding)bind(component, view, R.layout.activity_save_air_switch_time);
  }
}
