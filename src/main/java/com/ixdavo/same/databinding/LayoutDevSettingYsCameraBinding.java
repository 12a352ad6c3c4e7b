/*
 * Declares the typed handle for the YS camera settings layout: eight FormItemView rows, the nested
 * routine binding, and a bindable YsCameraViewModel. Every static inflate and bind overload ends
 * in ViewDataBinding with R.layout.layout_dev_setting_ys_camera and casts the result. Callers then
 * pass a view model to setViewModel, which a subclass implements.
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
import com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class LayoutDevSettingYsCameraBinding extends ViewDataBinding {
  @NonNull
  public final IncludeDeviceSettingRoutineBinding includeRoutine;

  @NonNull
  public final FormItemView itemCheckNotify;

  @NonNull
  public final FormItemView itemCheckSwitch;

  @NonNull
  public final FormItemView itemScreenLight;

  @NonNull
  public final FormItemView itemScreenTimeout;

  @NonNull
  public final FormItemView itemSetDoorbell;

  @NonNull
  public final FormItemView itemSetFlip;

  @NonNull
  public final FormItemView itemSetRemind;

  @NonNull
  public final FormItemView itemSetVideoLevel;

  /**
   * Backing value for getViewModel. It is null until a subclass's setViewModel stores one, and
   * that subclass reads it when pushing values into the rows.
   */
  @Bindable
  protected YsCameraViewModel mViewModel;

  /**
   * Parameter order is fixed and must match the order in which a subclass casts its bindings
   * array. _localFieldCount is the number of observable slots that subclass registers.
   */
  protected LayoutDevSettingYsCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeDeviceSettingRoutineBinding includeRoutine,
      FormItemView itemCheckNotify, FormItemView itemCheckSwitch, FormItemView itemScreenLight,
      FormItemView itemScreenTimeout, FormItemView itemSetDoorbell, FormItemView itemSetFlip,
      FormItemView itemSetRemind, FormItemView itemSetVideoLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
    this.itemCheckNotify = itemCheckNotify;
    this.itemCheckSwitch = itemCheckSwitch;
    this.itemScreenLight = itemScreenLight;
    this.itemScreenTimeout = itemScreenTimeout;
    this.itemSetDoorbell = itemSetDoorbell;
    this.itemSetFlip = itemSetFlip;
    this.itemSetRemind = itemSetRemind;
    this.itemSetVideoLevel = itemSetVideoLevel;
  }

  public abstract void setViewModel(@Nullable YsCameraViewModel viewModel);

  @Nullable
  public YsCameraViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that supplies the default binding component.
   */
  @NonNull
  public static LayoutDevSettingYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used for layout parameters only and the caller adds the
    // returned view.
    return ViewDataBinding.<LayoutDevSettingYsCameraBinding>inflateInternal(inflater, R.layout.layout_dev_setting_ys_camera, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevSettingYsCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until placed.
    return ViewDataBinding.<LayoutDevSettingYsCameraBinding>inflateInternal(inflater, R.layout.layout_dev_setting_ys_camera, null, false, component);
  }

  /**
   * Builds a binding around a view that is already inflated. The lookup is keyed by the ys_camera
   * layout id, so the view must come from that layout.
   */
  public static LayoutDevSettingYsCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevSettingYsCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDevSettingYsCameraBinding)bind(component, view, R.layout.layout_dev_setting_ys_camera);
  }
}
