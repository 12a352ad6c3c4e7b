/*
 * Declares the binding for the gateway setting screen: five public FormItemView rows plus the
 * GatewaySettingViewModel they display. Each static inflate and bind method passes
 * R.layout.activity_gateway_setting to the data binding library, which builds the concrete binding
 * for that layout. setViewModel is left abstract, so the implementing class can record the change
 * and schedule a rebind.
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
import com.ixdavo.same.ui.setting.vm.GatewaySettingViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class ActivityGatewaySettingBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formItemCan;

  @NonNull
  public final FormItemView formItemNet;

  @NonNull
  public final FormItemView formItemRs485;

  @NonNull
  public final FormItemView formItemRs485Work;

  @NonNull
  public final FormItemView formItemZigbee;

  @Bindable
  protected GatewaySettingViewModel mViewModel;

  /**
   * The row views become public final fields, fixed for the life of the binding; _localFieldCount
   * tells the base class how many observable fields will be watched.
   */
  protected ActivityGatewaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView formItemCan, FormItemView formItemNet, FormItemView formItemRs485,
      FormItemView formItemRs485Work, FormItemView formItemZigbee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formItemCan = formItemCan;
    this.formItemNet = formItemNet;
    this.formItemRs485 = formItemRs485;
    this.formItemRs485Work = formItemRs485Work;
    this.formItemZigbee = formItemZigbee;
  }

  public abstract void setViewModel(@Nullable GatewaySettingViewModel viewModel);

  @Nullable
  public GatewaySettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGatewaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one; the
    // deprecated overloads take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGatewaySettingBinding>inflateInternal(inflater, R.layout.activity_gateway_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGatewaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached from any parent, with no layout params from a container.
    return ViewDataBinding.<ActivityGatewaySettingBinding>inflateInternal(inflater, R.layout.activity_gateway_setting, null, false, component);
  }

  public static ActivityGatewaySettingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGatewaySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for this view against activity_gateway_setting and casts the result to
    // this type.
    return (ActivityGatewaySettingBinding)bind(component, view, R.layout.activity_gateway_setting);
  }
}
