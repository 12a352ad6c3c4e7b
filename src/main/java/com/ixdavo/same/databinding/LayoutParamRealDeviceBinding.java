/*
 * Holds direct references to the views of the layout_param_real_device layout and offers static
 * ways to inflate or bind that layout through the data binding library. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one. That overload passes
 * R.layout.layout_param_real_device to ViewDataBinding's inflateInternal or bind. The class is
 * abstract, so a subclass decides which view fills each field and hands them all to the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutParamRealDeviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llSelectBus;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvSelectBusTips;

  @NonNull
  public final TextView tvSetTitle;

  @NonNull
  public final TextView tvTestTip;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final View viewIndicator;

  /**
   * Only a subclass calls this, passing views it has already found. _bindingComponent and
   * _localFieldCount go to ViewDataBinding unchanged, and each view lands in a final field, so a
   * binding holds the same view objects for its whole life.
   */
  protected LayoutParamRealDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, LinearLayout llSelectBus, LinearLayout llSet, LinearLayout llZone,
      TextView tvBus, TextView tvSelectBusTips, TextView tvSetTitle, TextView tvTestTip,
      TextView tvZone, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.llSelectBus = llSelectBus;
    this.llSet = llSet;
    this.llZone = llZone;
    this.tvBus = tvBus;
    this.tvSelectBusTips = tvSelectBusTips;
    this.tvSetTitle = tvSetTitle;
    this.tvTestTip = tvTestTip;
    this.tvZone = tvZone;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static LayoutParamRealDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component so callers need not pass one, then defers to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutParamRealDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; only the layout id is fixed here.
    return ViewDataBinding.<LayoutParamRealDeviceBinding>inflateInternal(inflater, R.layout.layout_param_real_device, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutParamRealDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutParamRealDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false, so the new view comes back
    // without a parent.
    return ViewDataBinding.<LayoutParamRealDeviceBinding>inflateInternal(inflater, R.layout.layout_param_real_device, null, false, component);
  }

  public static LayoutParamRealDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutParamRealDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout's id to the inherited bind and casts the result to this class.
    return (LayoutParamRealDeviceBinding)bind(component, view, R.layout.layout_param_real_device);
  }
}
