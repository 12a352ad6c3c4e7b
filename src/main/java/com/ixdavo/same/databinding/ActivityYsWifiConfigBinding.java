/*
 * Exposes the eleven views of the activity_ys_wifi_config layout as public final fields: two edit
 * texts, three image views, one linear layout and five text views. It also supplies static
 * factories that build the binding. ActivityYsWifiConfigBindingImpl fills these fields by reading
 * views from its mapped array in this constructor's parameter order, so that order and the index
 * it picks for each argument must stay in step. The factories without a component add
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal or bind with the same layout id.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class ActivityYsWifiConfigBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final EditText etWifiPass;

  @NonNull
  public final ImageView ivConnectNo;

  @NonNull
  public final ImageView ivConnectOk;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvTip2g;

  @NonNull
  public final TextView tvTip5g;

  /**
   * Assigns each view argument to its field by name. The caller decides which view lands in which
   * field, so two swapped arguments of the same type would quietly point each field at the other
   * view.
   */
  protected ActivityYsWifiConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWifiName, EditText etWifiPass, ImageView ivConnectNo, ImageView ivConnectOk,
      ImageView ivRefresh, LinearLayout llPassword, TextView tvNext, TextView tvNote1,
      TextView tvNote2, TextView tvTip2g, TextView tvTip5g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWifiName = etWifiName;
    this.etWifiPass = etWifiPass;
    this.ivConnectNo = ivConnectNo;
    this.ivConnectOk = ivConnectOk;
    this.ivRefresh = ivRefresh;
    this.llPassword = llPassword;
    this.tvNext = tvNext;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvTip2g = tvTip2g;
    this.tvTip5g = tvTip5g;
  }

  @NonNull
  public static ActivityYsWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this path and the deprecated overload inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYsWifiConfigBinding>inflateInternal(inflater, R.layout.activity_ys_wifi_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYsWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere and its root gets no
    // layout params derived from a parent.
    return ViewDataBinding.<ActivityYsWifiConfigBinding>inflateInternal(inflater, R.layout.activity_ys_wifi_config, null, false, component);
  }

  public static ActivityYsWifiConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYsWifiConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYsWifiConfigBinding)bind(component, view, R.layout.activity_ys_wifi_config);
  }
}
