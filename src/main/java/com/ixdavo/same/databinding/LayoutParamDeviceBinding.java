/*
 * Gives typed access to the views of the layout_param_device layout and to the SaveDeviceViewModel
 * variable bound to it. The static inflate overloads build the view tree from
 * R.layout.layout_param_device through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view already inflated from that layout, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the view fields through the
 * protected constructor and implements setViewModel, so each instance stays tied to one view tree.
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
import com.ixdavo.same.ui.device.add.vm.SaveDeviceViewModel;
import com.ixdavo.widget.SwitchButton;

public abstract class LayoutParamDeviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRgbcwMode;

  @NonNull
  public final LinearLayout llSelectIcon;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRgbcwMode;

  @NonNull
  public final TextView tvZone;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel, so it is null until
   * that setter has run.
   */
  @Bindable
  protected SaveDeviceViewModel mViewModel;

  /**
   * Arguments arrive in a fixed order from the subclass constructor. Several share the type
   * TextView or LinearLayout, so swapping two of them would still compile but wire a field to the
   * wrong view.
   */
  protected LayoutParamDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView ivIcon, LinearLayout llRgbcwMode, LinearLayout llSelectIcon,
      LinearLayout llZone, SwitchButton sbSwitch, TextView tvChannel, TextView tvIcon,
      TextView tvNameTitle, TextView tvRgbcwMode, TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivIcon = ivIcon;
    this.llRgbcwMode = llRgbcwMode;
    this.llSelectIcon = llSelectIcon;
    this.llZone = llZone;
    this.sbSwitch = sbSwitch;
    this.tvChannel = tvChannel;
    this.tvIcon = tvIcon;
    this.tvNameTitle = tvNameTitle;
    this.tvRgbcwMode = tvRgbcwMode;
    this.tvZone = tvZone;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable SaveDeviceViewModel viewModel);

  @Nullable
  public SaveDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutParamDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, so the deprecated overload
    // stays the single place that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; root may be null, and then no
    // parent layout params are applied.
    return ViewDataBinding.<LayoutParamDeviceBinding>inflateInternal(inflater, R.layout.layout_param_device, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutParamDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no layout params
    // from a container until the caller adds it to one.
    return ViewDataBinding.<LayoutParamDeviceBinding>inflateInternal(inflater, R.layout.layout_param_device, null, false, component);
  }

  @NonNull
  public static LayoutParamDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is produced, so the cast only holds when view is the
    // root of a layout_param_device tree.
    return (LayoutParamDeviceBinding)bind(component, view, R.layout.layout_param_device);
  }
}
