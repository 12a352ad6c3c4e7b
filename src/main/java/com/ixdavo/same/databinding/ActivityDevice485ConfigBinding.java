/*
 * Declares the view references and the view-model slot for the activity_device_485_config layout:
 * two EditTexts, five LinearLayouts and a note TextView, with a Device485ConfigViewModel as the
 * model. A subclass's setViewModel stores the model in mViewModel, and getViewModel returns it, or
 * null before any set. Instances come from the inflate overloads, which use
 * DataBindingUtil.getDefaultComponent() when no component is given and inflate the layout through
 * ViewDataBinding.inflateInternal, or from bind on a view already inflated from that layout.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.Device485ConfigViewModel;

public abstract class ActivityDevice485ConfigBinding extends ViewDataBinding {
  @NonNull
  public final EditText et485;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llParty;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final TextView tvNote;

  @Bindable
  protected Device485ConfigViewModel mViewModel;

  protected ActivityDevice485ConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText et485, EditText etCode, LinearLayout llCode,
      LinearLayout llData, LinearLayout llParty, LinearLayout llRate, LinearLayout llStop,
      TextView tvNote) {
    // _localFieldCount is passed up so that the base class can size its listener slots for the
    // observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.et485 = et485;
    this.etCode = etCode;
    this.llCode = llCode;
    this.llData = llData;
    this.llParty = llParty;
    this.llRate = llRate;
    this.llStop = llStop;
    this.tvNote = tvNote;
  }

  /**
   * Abstract, so storing the model in mViewModel and scheduling a rebind is the subclass's job;
   * getViewModel returns only what that subclass has stored.
   */
  public abstract void setViewModel(@Nullable Device485ConfigViewModel viewModel);

  @Nullable
  public Device485ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDevice485ConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevice485ConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevice485ConfigBinding>inflateInternal(inflater, R.layout.activity_device_485_config, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDevice485ConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevice485ConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevice485ConfigBinding>inflateInternal(inflater, R.layout.activity_device_485_config, null, false, component);
  }

  public static ActivityDevice485ConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevice485ConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a tree inflated from activity_device_485_config.
    return (ActivityDevice485ConfigBinding)bind(component, view, R.layout.activity_device_485_config);
  }
}
