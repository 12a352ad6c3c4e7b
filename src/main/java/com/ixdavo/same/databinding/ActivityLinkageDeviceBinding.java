/*
 * Abstract binding for the linkage device layout. It holds five view fields: a select-all
 * ImageView, a LinearLayout, a RecycleView, a SwitchButton and a LinkageDeviceTabView. It also
 * keeps a bindable LinkageDeviceViewModel whose setter a subclass supplies. Every static inflate
 * and bind overload resolves to R.layout.activity_linkage_device. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated variants, which inflate or bind.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.LinkageDeviceViewModel;
import com.ixdavo.same.widget.LinkageDeviceTabView;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityLinkageDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecycleView rvDevice;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final LinkageDeviceTabView tabDevice;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected LinkageDeviceViewModel mViewModel;

  protected ActivityLinkageDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelectAll, LinearLayout llAll, RecycleView rvDevice,
      SwitchButton sbSwitch, LinkageDeviceTabView tabDevice) {
    // The base class is built first; the final view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectAll = ivSelectAll;
    this.llAll = llAll;
    this.rvDevice = rvDevice;
    this.sbSwitch = sbSwitch;
    this.tabDevice = tabDevice;
  }

  public abstract void setViewModel(@Nullable LinkageDeviceViewModel ViewModel);

  @Nullable
  public LinkageDeviceViewModel getViewModel() {
    // Returns the stored model, which is null before setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityLinkageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can skip it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_linkage_device. attachToRoot chooses whether the result is added to root
    // or only uses root's layout parameters.
    return ViewDataBinding.<ActivityLinkageDeviceBinding>inflateInternal(inflater, R.layout.activity_linkage_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view is returned unattached for the caller to place.
    return ViewDataBinding.<ActivityLinkageDeviceBinding>inflateInternal(inflater, R.layout.activity_linkage_device, null, false, component);
  }

  public static ActivityLinkageDeviceBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkageDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_linkage_device.
    return (ActivityLinkageDeviceBinding)bind(component, view, R.layout.activity_linkage_device);
  }
}
