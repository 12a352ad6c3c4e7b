/*
 * Gives typed access to the name field, the zone, net, interface and reboot rows, and their text
 * views in layout_param_gateway. The inflate overloads build the tree from that layout id through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated from it,
 * and overloads without a component use DataBindingUtil.getDefaultComponent(). No variable is
 * declared, and the final fields are set once by the concrete subclass through the protected
 * constructor, so each instance stays tied to one view tree.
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

public abstract class LayoutParamGatewayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llInterface;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final LinearLayout llReboot;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TextView tvInterface;

  @NonNull
  public final TextView tvInterfaceTitle;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetTitle;

  @NonNull
  public final TextView tvReboot;

  @NonNull
  public final TextView tvZone;

  /**
   * Ten of the eleven views share the types LinearLayout or TextView, so the argument order alone
   * decides which view each field holds. A swap here would compile but wire, for example, tvNet to
   * the reboot label.
   */
  protected LayoutParamGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, LinearLayout llInterface, LinearLayout llNet, LinearLayout llReboot,
      LinearLayout llZone, TextView tvInterface, TextView tvInterfaceTitle, TextView tvNet,
      TextView tvNetTitle, TextView tvReboot, TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.llInterface = llInterface;
    this.llNet = llNet;
    this.llReboot = llReboot;
    this.llZone = llZone;
    this.tvInterface = tvInterface;
    this.tvInterfaceTitle = tvInterfaceTitle;
    this.tvNet = tvNet;
    this.tvNetTitle = tvNetTitle;
    this.tvReboot = tvReboot;
    this.tvZone = tvZone;
  }

  @NonNull
  public static LayoutParamGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the deprecated overload names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; with a null root, no parent
    // layout params apply.
    return ViewDataBinding.<LayoutParamGatewayBinding>inflateInternal(inflater, R.layout.layout_param_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutParamGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the returned root has no parent until the caller adds it to one.
    return ViewDataBinding.<LayoutParamGatewayBinding>inflateInternal(inflater, R.layout.layout_param_gateway, null, false, component);
  }

  @NonNull
  public static LayoutParamGatewayBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast only holds when view is the root of a
    // layout_param_gateway tree.
    return (LayoutParamGatewayBinding)bind(component, view, R.layout.layout_param_gateway);
  }
}
