/*
 * Declares the public view fields and the view-model slot for the wu_heng control layout, plus the
 * static entry points that create it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_dev_control_wu_heng, and each bind overload
 * ends in the base class bind with the same layout. Either way the caller gets back a concrete
 * subclass whose fields are already filled. The no-component overloads pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which take the
 * component as a plain Object.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.vm.WuHengViewModel;
import com.ixdavo.widget.RateImageView;
import com.ixdavo.widget.StateImageView;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevControlWuHengBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGermLight;

  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final ConstraintLayout clPtcHeat;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final StateImageView ivAirAdd;

  @NonNull
  public final StateImageView ivAirReduce;

  @NonNull
  public final StateImageView ivFreshAdd;

  @NonNull
  public final StateImageView ivFreshReduce;

  @NonNull
  public final StateImageView ivGermLight;

  @NonNull
  public final RateImageView ivMode;

  @NonNull
  public final StateImageView ivPtcHeat;

  @NonNull
  public final LinearLayout llCycPattern;

  @NonNull
  public final LinearLayout llWindMode;

  @NonNull
  public final RecycleView rvWindValve;

  @NonNull
  public final SwitchButton sbAirSwitch;

  @NonNull
  public final SwitchButton sbFreshSwitch;

  @NonNull
  public final TextView tvCycPattern;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWindMode;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final TextView tvWindValve;

  @NonNull
  public final View viewFreshIndicator;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewIndicator3;

  /**
   * Holds the model last passed to setViewModel. The subclass writes it, getViewModel reads it,
   * and it may be null.
   */
  @Bindable
  protected WuHengViewModel mViewModel;

  /**
   * Subclasses call this and pass the views in this exact order after pulling them from the mapped
   * array. _localFieldCount tells the base class how many observable slots to reserve; the
   * implementation passes 4.
   */
  protected LayoutDevControlWuHengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGermLight, ConstraintLayout clMode, ConstraintLayout clPtcHeat,
      ConstraintLayout clSpeed, StateImageView ivAirAdd, StateImageView ivAirReduce,
      StateImageView ivFreshAdd, StateImageView ivFreshReduce, StateImageView ivGermLight,
      RateImageView ivMode, StateImageView ivPtcHeat, LinearLayout llCycPattern,
      LinearLayout llWindMode, RecycleView rvWindValve, SwitchButton sbAirSwitch,
      SwitchButton sbFreshSwitch, TextView tvCycPattern, TextView tvMode, TextView tvSpeed,
      TextView tvSpeedName, TextView tvTemp, TextView tvWindMode, TextView tvWindSpeed,
      TextView tvWindValve, View viewFreshIndicator, View viewIndicator, View viewIndicator3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGermLight = clGermLight;
    this.clMode = clMode;
    this.clPtcHeat = clPtcHeat;
    this.clSpeed = clSpeed;
    this.ivAirAdd = ivAirAdd;
    this.ivAirReduce = ivAirReduce;
    this.ivFreshAdd = ivFreshAdd;
    this.ivFreshReduce = ivFreshReduce;
    this.ivGermLight = ivGermLight;
    this.ivMode = ivMode;
    this.ivPtcHeat = ivPtcHeat;
    this.llCycPattern = llCycPattern;
    this.llWindMode = llWindMode;
    this.rvWindValve = rvWindValve;
    this.sbAirSwitch = sbAirSwitch;
    this.sbFreshSwitch = sbFreshSwitch;
    this.tvCycPattern = tvCycPattern;
    this.tvMode = tvMode;
    this.tvSpeed = tvSpeed;
    this.tvSpeedName = tvSpeedName;
    this.tvTemp = tvTemp;
    this.tvWindMode = tvWindMode;
    this.tvWindSpeed = tvWindSpeed;
    this.tvWindValve = tvWindValve;
    this.viewFreshIndicator = viewFreshIndicator;
    this.viewIndicator = viewIndicator;
    this.viewIndicator3 = viewIndicator3;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable WuHengViewModel viewModel);

  @Nullable
  public WuHengViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlWuHengBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root: no parent supplies layout parameters and nothing is added to a
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<LayoutDevControlWuHengBinding>inflateInternal(inflater, R.layout.layout_dev_control_wu_heng, null, false, component);
  }

  @NonNull
  public static LayoutDevControlWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevControlWuHengBinding>inflateInternal(inflater, R.layout.layout_dev_control_wu_heng, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlWuHengBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlWuHengBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, so this cast depends on the view
    // really coming from this layout.
    return (LayoutDevControlWuHengBinding)bind(component, view, R.layout.layout_dev_control_wu_heng);
  }
}
