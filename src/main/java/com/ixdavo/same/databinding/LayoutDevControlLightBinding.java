/*
 * Binds the light control layout to a LightViewModel and exposes thirteen views as final fields.
 * These include a ColorProgressBar, two RadiusImageViews, four TabViews inside a light-mode
 * LinearLayout, a MotionLayout, three TextViews and an indicator View. The static inflate and bind
 * factories resolve R.layout.layout_dev_control_light and return the concrete subclass. That
 * subclass supplies every view through the protected constructor and implements setViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.LightViewModel;
import com.ixdavo.widget.RadiusImageView;
import com.ixdavo.widget.TabView;

public abstract class LayoutDevControlLightBinding extends ViewDataBinding {
  /**
   * Holds the model last stored by the subclass's setViewModel; null until one is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected LightViewModel mViewModel;

  public final ColorProgressBar cpbProgress;

  public final RadiusImageView ivClodColor;

  public final RadiusImageView ivWarmColor;

  public final LinearLayout llLightMode;

  /**
   * A MotionLayout root for the control area; animating it is left to callers, since nothing here
   * touches it.
   */
  public final MotionLayout mlControl;

  public final TabView tabRead;

  public final TabView tabReception;

  public final TabView tabRest;

  public final TabView tabWarm;

  public final TextView tvColorMode;

  public final TextView tvColorTemp;

  public final TextView tvLevel;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on the indicator without a
   * cast.
   */
  public final View viewIndicator;

  /**
   * All thirteen views must be passed in alphabetical order of field name, from cpbProgress
   * through viewIndicator. A subclass that swaps two views of the same type, such as two TabViews,
   * would still compile but wire the wrong views.
   */
  protected LayoutDevControlLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorProgressBar cpbProgress, RadiusImageView ivClodColor,
      RadiusImageView ivWarmColor, LinearLayout llLightMode, MotionLayout mlControl,
      TabView tabRead, TabView tabReception, TabView tabRest, TabView tabWarm, TextView tvColorMode,
      TextView tvColorTemp, TextView tvLevel, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbProgress = cpbProgress;
    this.ivClodColor = ivClodColor;
    this.ivWarmColor = ivWarmColor;
    this.llLightMode = llLightMode;
    this.mlControl = mlControl;
    this.tabRead = tabRead;
    this.tabReception = tabReception;
    this.tabRest = tabRest;
    this.tabWarm = tabWarm;
    this.tvColorMode = tvColorMode;
    this.tvColorTemp = tvColorTemp;
    this.tvLevel = tvLevel;
    this.viewIndicator = viewIndicator;
  }

  public abstract void setViewModel(@Nullable LightViewModel viewModel);

  @Nullable
  public LightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the light layout under root, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<LayoutDevControlLightBinding>inflateInternal(inflater, R.layout.layout_dev_control_light, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so it gets no container layout params and must be added
    // to a parent by the caller.
    return ViewDataBinding.<LayoutDevControlLightBinding>inflateInternal(inflater, R.layout.layout_dev_control_light, null, false, component);
  }

  public static LayoutDevControlLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevControlLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout's id, so view should be the root of a hierarchy
    // inflated from this layout.
    return (LayoutDevControlLightBinding)bind(component, view, R.layout.layout_dev_control_light);
  }
}
