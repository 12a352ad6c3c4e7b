/*
 * Gives typed access to two option rows and their image views in R.layout.activity_rgb_mode,
 * together with an RGBCWModeViewModel variable. Instances come from the static inflate methods,
 * which build the tree from that layout, or from bind, which wraps a tree that already exists.
 * Each delegates to ViewDataBinding and returns the concrete subclass that fills the view fields.
 * setViewModel is left abstract for that subclass, and getViewModel returns whatever it stored.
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
import com.ixdavo.same.ui.device.light.vm.RGBCWModeViewModel;

public abstract class ActivityRgbModeBinding extends ViewDataBinding {
  /**
   * Final references set once by the constructor; each NonNull field expects the matching view to
   * exist in the layout.
   */
  @NonNull
  public final ImageView ivRgb;

  @NonNull
  public final ImageView ivTempLight;

  @NonNull
  public final LinearLayout llRgb;

  @NonNull
  public final LinearLayout llTempLight;

  /**
   * Marked Bindable so that property-change notifications can be raised for the view model
   * variable; starts as null.
   */
  @Bindable
  protected RGBCWModeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the subclass.
   */
  protected ActivityRgbModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRgb, ImageView ivTempLight, LinearLayout llRgb, LinearLayout llTempLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRgb = ivRgb;
    this.ivTempLight = ivTempLight;
    this.llRgb = llRgb;
    this.llTempLight = llTempLight;
  }

  public abstract void setViewModel(@Nullable RGBCWModeViewModel viewModel);

  @Nullable
  public RGBCWModeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil; attachToRoot true adds the new tree
   * to root.
   */
  @NonNull
  public static ActivityRgbModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRgbModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRgbModeBinding>inflateInternal(inflater, R.layout.activity_rgb_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRgbModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityRgbModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRgbModeBinding>inflateInternal(inflater, R.layout.activity_rgb_mode, null, false, component);
  }

  @NonNull
  public static ActivityRgbModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes ViewDataBinding maps activity_rgb_mode to a subclass of this type.
   */
  @Deprecated
  @NonNull
  public static ActivityRgbModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRgbModeBinding)bind(component, view, R.layout.activity_rgb_mode);
  }
}
