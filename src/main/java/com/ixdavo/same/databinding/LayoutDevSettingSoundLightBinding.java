/*
 * Declares the typed binding for the sound and light settings layout. It exposes four
 * SwitchButtons, a ProgressView, three TextViews, the included routine binding and a bindable
 * SoundLightViewModel. The static inflate and bind overloads resolve
 * R.layout.layout_dev_setting_sound_light and return the concrete subclass. That subclass fills
 * these fields from its slot array and drives the section visibility from the model.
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
import com.ixdavo.same.ui.device.security.vm.SoundLightViewModel;
import com.ixdavo.widget.ProgressView;
import com.ixdavo.widget.SwitchButton;

public abstract class LayoutDevSettingSoundLightBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton alarmSwitch;

  @NonNull
  public final IncludeDeviceSettingRoutineBinding includeRoutine;

  @NonNull
  public final ProgressView pvVolume;

  @NonNull
  public final SwitchButton sbLight;

  @NonNull
  public final SwitchButton sbSound;

  @NonNull
  public final SwitchButton sbTamperAlarm;

  @NonNull
  public final TextView tvAlarmDurationSelect;

  @NonNull
  public final TextView tvStopAlarm;

  @NonNull
  public final TextView tvVolume;

  @Bindable
  protected SoundLightViewModel mViewModel;

  /**
   * Arguments arrive in parameter order, not slot order; for example, alarmSwitch comes from slot
   * 7 and includeRoutine from slot 6. _localFieldCount sizes the observer slots.
   */
  protected LayoutDevSettingSoundLightBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton alarmSwitch, IncludeDeviceSettingRoutineBinding includeRoutine, ProgressView pvVolume, SwitchButton sbLight, SwitchButton sbSound, SwitchButton sbTamperAlarm, TextView tvAlarmDurationSelect, TextView tvStopAlarm, TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmSwitch = alarmSwitch;
    this.includeRoutine = includeRoutine;
    this.pvVolume = pvVolume;
    this.sbLight = sbLight;
    this.sbSound = sbSound;
    this.sbTamperAlarm = sbTamperAlarm;
    this.tvAlarmDurationSelect = tvAlarmDurationSelect;
    this.tvStopAlarm = tvStopAlarm;
    this.tvVolume = tvVolume;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable SoundLightViewModel viewModel);

  @Nullable
  public SoundLightViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingSoundLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingSoundLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<LayoutDevSettingSoundLightBinding>inflateInternal(inflater, R.layout.layout_dev_setting_sound_light, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevSettingSoundLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingSoundLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent view.
    return ViewDataBinding.<LayoutDevSettingSoundLightBinding>inflateInternal(inflater, R.layout.layout_dev_setting_sound_light, null, false, component);
  }

  public static LayoutDevSettingSoundLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevSettingSoundLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result.
    return (LayoutDevSettingSoundLightBinding)bind(component, view, R.layout.layout_dev_setting_sound_light);
  }
}
