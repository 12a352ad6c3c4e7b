/*
 * Holds typed references to the views of the clotheshorse action layout and to the
 * ClotheshorseActionView variable they are bound to. It also offers static factories that either
 * inflate the layout or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * calls into ViewDataBinding with R.layout.layout_action_clotheshorse. The concrete subclass
 * supplies setView and all rebinding work, while getView only reads the stored field.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.view.ClotheshorseActionView;
import com.ixdavo.widget.RateImageView;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutActionClotheshorseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final RateImageView clotheshorse;

  @NonNull
  public final StateImageView ivAirDry;

  @NonNull
  public final StateImageView ivDisinfect;

  @NonNull
  public final StateImageView ivDown;

  @NonNull
  public final StateImageView ivDry;

  @NonNull
  public final StateImageView ivIllumination;

  @NonNull
  public final StateImageView ivPause;

  @NonNull
  public final StateImageView ivUp;

  @NonNull
  public final TextView tvAction;

  @Bindable
  protected ClotheshorseActionView mView;

  /**
   * The subclass has already found every view reference passed in here. _localFieldCount tells
   * ViewDataBinding how many observable slots to keep for listener registrations.
   */
  protected LayoutActionClotheshorseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMode, RateImageView clotheshorse,
      StateImageView ivAirDry, StateImageView ivDisinfect, StateImageView ivDown,
      StateImageView ivDry, StateImageView ivIllumination, StateImageView ivPause,
      StateImageView ivUp, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMode = clMode;
    this.clotheshorse = clotheshorse;
    this.ivAirDry = ivAirDry;
    this.ivDisinfect = ivDisinfect;
    this.ivDown = ivDown;
    this.ivDry = ivDry;
    this.ivIllumination = ivIllumination;
    this.ivPause = ivPause;
    this.ivUp = ivUp;
    this.tvAction = tvAction;
  }

  /**
   * The subclass implements this: it stores the value in mView, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setView(@Nullable ClotheshorseActionView view);

  @Nullable
  public ClotheshorseActionView getView() {
    return mView;
  }

  @NonNull
  public static LayoutActionClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<LayoutActionClotheshorseBinding>inflateInternal(inflater, R.layout.layout_action_clotheshorse, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionClotheshorseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a parent view.
    return ViewDataBinding.<LayoutActionClotheshorseBinding>inflateInternal(inflater, R.layout.layout_action_clotheshorse, null, false, component);
  }

  @NonNull
  public static LayoutActionClotheshorseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionClotheshorseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates a binding for a view already inflated from this layout instead of
    // inflating a new one.
    return (LayoutActionClotheshorseBinding)bind(component, view, R.layout.layout_action_clotheshorse);
  }
}
