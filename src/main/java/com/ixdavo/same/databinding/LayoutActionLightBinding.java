/*
 * Base binding for layout_action_light. It exposes eight views found in that layout: a
 * ColorProgressBar, a ColorPickImageView, two RadiusImageViews, a MotionLayout, two TextViews and
 * a plain indicator View. It also holds two Boolean variables, hasLevel and hasColor, whose
 * setters are abstract and left to a concrete binding. All static inflate and bind overloads reach
 * ViewDataBinding with R.layout.layout_action_light, using DataBindingUtil's default component
 * when none is given.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.light.view.ColorPickImageView;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.widget.RadiusImageView;

public abstract class LayoutActionLightBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mHasLevel;

  @Bindable
  protected Boolean mHasColor;

  public final ColorProgressBar cpbProgress;

  public final RadiusImageView ivClodColor;

  public final ColorPickImageView ivColor;

  public final RadiusImageView ivWarmColor;

  public final MotionLayout mlControl;

  public final TextView tvColorTemp;

  public final TextView tvLevel;

  public final View viewIndicator;

  /**
   * Each view argument goes into the matching public final field, so all eight stay fixed for the
   * life of the binding.
   */
  protected LayoutActionLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorProgressBar cpbProgress, RadiusImageView ivClodColor, ColorPickImageView ivColor,
      RadiusImageView ivWarmColor, MotionLayout mlControl, TextView tvColorTemp, TextView tvLevel,
      View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbProgress = cpbProgress;
    this.ivClodColor = ivClodColor;
    this.ivColor = ivColor;
    this.ivWarmColor = ivWarmColor;
    this.mlControl = mlControl;
    this.tvColorTemp = tvColorTemp;
    this.tvLevel = tvLevel;
    this.viewIndicator = viewIndicator;
  }

  /**
   * The concrete binding decides how the value reaches the views; the getter below only reads the
   * stored field.
   */
  public abstract void setHasLevel(@Nullable Boolean hasLevel);

  @Nullable
  public Boolean getHasLevel() {
    return mHasLevel;
  }

  public abstract void setHasColor(@Nullable Boolean hasColor);

  @Nullable
  public Boolean getHasColor() {
    return mHasColor;
  }

  @NonNull
  public static LayoutActionLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionLightBinding>inflateInternal(inflater, R.layout.layout_action_light, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back unattached.
    return ViewDataBinding.<LayoutActionLightBinding>inflateInternal(inflater, R.layout.layout_action_light, null, false, component);
  }

  public static LayoutActionLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionLightBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.layout_action_light tells the binding mapper which class to create for view, which
    // must be that layout's root.
    return (LayoutActionLightBinding)bind(component, view, R.layout.layout_action_light);
  }
}
