/*
 * Declares the typed binding for the activity_message_setting layout: four SwitchButton and four
 * TextView references, set once by the constructor, plus a bindable MessageSettingViewModel slot.
 * Callers get an instance from the static inflate methods, which inflate the layout and create the
 * binding together, or from bind, which wraps a view already inflated from that layout. Overloads
 * without a component use DataBindingUtil's default component, and a subclass supplies
 * setViewModel.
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
import com.ixdavo.same.ui.message.vm.MessageSettingViewModel;
import com.ixdavo.widget.SwitchButton;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  /**
   * View fields are final and are filled from the views the subclass maps.
   */
  @NonNull
  public final SwitchButton sbPushMessage;

  @NonNull
  public final SwitchButton sbSystemMessage;

  @NonNull
  public final SwitchButton sbVibration;

  @NonNull
  public final SwitchButton sbVoice;

  @NonNull
  public final TextView tvPushMessage;

  @NonNull
  public final TextView tvSystemMessage;

  @NonNull
  public final TextView tvVibration;

  @NonNull
  public final TextView tvVoice;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected MessageSettingViewModel mViewModel;

  /**
   * _localFieldCount, the number of observables the subclass tracks, goes straight to
   * ViewDataBinding; same-typed view arguments are told apart only by position.
   */
  protected ActivityMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton sbPushMessage, SwitchButton sbSystemMessage, SwitchButton sbVibration,
      SwitchButton sbVoice, TextView tvPushMessage, TextView tvSystemMessage, TextView tvVibration,
      TextView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbPushMessage = sbPushMessage;
    this.sbSystemMessage = sbSystemMessage;
    this.sbVibration = sbVibration;
    this.sbVoice = sbVoice;
    this.tvPushMessage = tvPushMessage;
    this.tvSystemMessage = tvSystemMessage;
    this.tvVibration = tvVibration;
    this.tvVoice = tvVoice;
  }

  /**
   * The subclass decides whether setting the view model requests a rebind.
   */
  public abstract void setViewModel(@Nullable MessageSettingViewModel viewModel);

  @Nullable
  public MessageSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
  }

  public static ActivityMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast expects a binding created for activity_message_setting.
    return (ActivityMessageSettingBinding)bind(component, view, R.layout.activity_message_setting);
  }
}
