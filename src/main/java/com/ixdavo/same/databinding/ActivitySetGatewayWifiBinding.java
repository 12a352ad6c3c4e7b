/*
 * Gives typed access to the views of the activity_set_gateway_wifi layout (two text inputs, two
 * images, two rows and two labels) plus a slot for the screen's view model. Callers get an
 * instance from an inflate or bind factory, which hands the layout id to the data binding library.
 * The library builds the concrete subclass, which passes each view it finds into the protected
 * constructor. setViewModel is left to that subclass, while getViewModel reads the shared
 * protected field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.SetGatewayWifiViewModel;

public abstract class ActivitySetGatewayWifiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivMoreWifi;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llWifiName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTip;

  /**
   * Written by the subclass's setViewModel and read by getViewModel, and null until a view model
   * is set.
   */
  @Bindable
  protected SetGatewayWifiViewModel mViewModel;

  /**
   * The count goes straight to ViewDataBinding, and the eight views arrive already cast and are
   * stored exactly as passed.
   */
  protected ActivitySetGatewayWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etWifiName, ImageView ivLook, ImageView ivMoreWifi,
      LinearLayout llPassword, LinearLayout llWifiName, TextView tvNext, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etWifiName = etWifiName;
    this.ivLook = ivLook;
    this.ivMoreWifi = ivMoreWifi;
    this.llPassword = llPassword;
    this.llWifiName = llWifiName;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(@Nullable SetGatewayWifiViewModel viewModel);

  @Nullable
  public SetGatewayWifiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetGatewayWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so it matches calling the deprecated overload below
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetGatewayWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_set_gateway_wifi; root is the parent only when attachToRoot is true,
    // otherwise it just supplies layout params, and the result comes back typed to this class.
    return ViewDataBinding.<ActivitySetGatewayWifiBinding>inflateInternal(inflater, R.layout.activity_set_gateway_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetGatewayWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetGatewayWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivitySetGatewayWifiBinding>inflateInternal(inflater, R.layout.activity_set_gateway_wifi, null, false, component);
  }

  public static ActivitySetGatewayWifiBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from activity_set_gateway_wifi, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetGatewayWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, then narrows the general
    // binding it returns to this type.
    return (ActivitySetGatewayWifiBinding)bind(component, view, R.layout.activity_set_gateway_wifi);
  }
}
