/*
 * Declares typed access to the views of the activity_device layout and to the DeviceViewModel
 * attached to it, and leaves the binding logic to a subclass that implements setViewModel. The
 * static inflate methods build the view tree from R.layout.activity_device, and the bind methods
 * wrap a view that already holds that layout. Both routes go through ViewDataBinding, which
 * returns the concrete subclass. The view fields are final and filled once by the constructor, so
 * the references stay fixed for the binding's lifetime.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.widget.RateImageView;
import com.ixdavo.widget.SwitchButton;

public abstract class ActivityDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RateImageView ivInfoBg;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final ViewStubProxy vtMenu;

  /**
   * Last model passed to setViewModel; it is null until one is set, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected DeviceViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may listen to; the
   * view arguments are stored unchanged.
   */
  protected ActivityDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, FrameLayout flBody, FrameLayout flControl, FrameLayout flSetting,
      FrameLayout flSwitch, ImageView ivBack, RateImageView ivInfoBg, LinearLayout llAuto,
      RelativeLayout rlTop, SwitchButton sbSwitch, TextView tvDeviceName, TextView tvZone,
      ViewStubProxy vtMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flBody = flBody;
    this.flControl = flControl;
    this.flSetting = flSetting;
    this.flSwitch = flSwitch;
    this.ivBack = ivBack;
    this.ivInfoBg = ivInfoBg;
    this.llAuto = llAuto;
    this.rlTop = rlTop;
    this.sbSwitch = sbSwitch;
    this.tvDeviceName = tvDeviceName;
    this.tvZone = tvZone;
    this.vtMenu = vtMenu;
  }

  /**
   * Implementations store the model and decide what rebinding, if any, follows.
   */
  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself; with a null root, nothing is attached.
    return ViewDataBinding.<ActivityDeviceBinding>inflateInternal(inflater, R.layout.activity_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityDeviceBinding>inflateInternal(inflater, R.layout.activity_device, null, false, component);
  }

  public static ActivityDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is activity_device.
    return (ActivityDeviceBinding)bind(component, view, R.layout.activity_device);
  }
}
