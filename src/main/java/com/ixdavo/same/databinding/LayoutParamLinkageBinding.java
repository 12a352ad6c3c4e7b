/*
 * Gives typed access to the device row and its name, zone, channel, bind and unbind text views in
 * layout_param_linkage. The inflate overloads create the tree from that layout id through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated from it,
 * and overloads without a component use DataBindingUtil.getDefaultComponent(). No variable is
 * declared, and the concrete subclass sets the final fields once through the protected
 * constructor.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutParamLinkageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnBind;

  @NonNull
  public final TextView tvZone;

  /**
   * Five of the six views are TextViews, so only the argument order keeps, for example, tvBind and
   * tvUnBind from being swapped.
   */
  protected LayoutParamLinkageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDevice, TextView tvBind, TextView tvChannel, TextView tvName, TextView tvUnBind,
      TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDevice = llDevice;
    this.tvBind = tvBind;
    this.tvChannel = tvChannel;
    this.tvName = tvName;
    this.tvUnBind = tvUnBind;
    this.tvZone = tvZone;
  }

  @NonNull
  public static LayoutParamLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the deprecated overload names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; with a null root, no parent
    // layout params apply.
    return ViewDataBinding.<LayoutParamLinkageBinding>inflateInternal(inflater, R.layout.layout_param_linkage, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutParamLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to add the returned root to a container.
    return ViewDataBinding.<LayoutParamLinkageBinding>inflateInternal(inflater, R.layout.layout_param_linkage, null, false, component);
  }

  @NonNull
  public static LayoutParamLinkageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamLinkageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast only holds when view is the root of a
    // layout_param_linkage tree.
    return (LayoutParamLinkageBinding)bind(component, view, R.layout.layout_param_linkage);
  }
}
