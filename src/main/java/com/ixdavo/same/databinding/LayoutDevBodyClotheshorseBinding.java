/*
 * Declares the binding type for the clotheshorse body layout. It holds fifteen views: four
 * LinearLayout mode containers, each paired with a StateImageView icon and a CountTimeTextView,
 * plus a mode ConstraintLayout, a RateImageView and a position TextView. It also holds one
 * bindable ClotheshorseViewModel whose setter is left to a subclass, and getViewModel returns the
 * last value stored there. Every static inflate and bind overload goes through ViewDataBinding
 * with the layout_dev_body_clotheshorse resource.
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
import com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel;
import com.ixdavo.same.widget.CountTimeTextView;
import com.ixdavo.widget.RateImageView;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyClotheshorseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clAirDry;

  @NonNull
  public final LinearLayout clDisinfect;

  @NonNull
  public final LinearLayout clDry;

  @NonNull
  public final LinearLayout clIllumination;

  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final RateImageView clotheshorse;

  @NonNull
  public final StateImageView ivAirDry;

  @NonNull
  public final StateImageView ivDisinfect;

  @NonNull
  public final StateImageView ivDry;

  @NonNull
  public final StateImageView ivIllumination;

  @NonNull
  public final CountTimeTextView tvAirDry;

  @NonNull
  public final CountTimeTextView tvDisinfect;

  @NonNull
  public final CountTimeTextView tvDry;

  @NonNull
  public final CountTimeTextView tvIllumination;

  @NonNull
  public final TextView tvPos;

  @Bindable
  protected ClotheshorseViewModel mViewModel;

  /**
   * The parameter order must match the order in which a subclass passes views from its mapped
   * array. Swapping two parameters of the same type would still compile but assign the wrong
   * views.
   */
  protected LayoutDevBodyClotheshorseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clAirDry, LinearLayout clDisinfect, LinearLayout clDry,
      LinearLayout clIllumination, ConstraintLayout clMode, RateImageView clotheshorse,
      StateImageView ivAirDry, StateImageView ivDisinfect, StateImageView ivDry,
      StateImageView ivIllumination, CountTimeTextView tvAirDry, CountTimeTextView tvDisinfect,
      CountTimeTextView tvDry, CountTimeTextView tvIllumination, TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAirDry = clAirDry;
    this.clDisinfect = clDisinfect;
    this.clDry = clDry;
    this.clIllumination = clIllumination;
    this.clMode = clMode;
    this.clotheshorse = clotheshorse;
    this.ivAirDry = ivAirDry;
    this.ivDisinfect = ivDisinfect;
    this.ivDry = ivDry;
    this.ivIllumination = ivIllumination;
    this.tvAirDry = tvAirDry;
    this.tvDisinfect = tvDisinfect;
    this.tvDry = tvDry;
    this.tvIllumination = tvIllumination;
    this.tvPos = tvPos;
  }

  /**
   * Whether setting the model refreshes the views depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ClotheshorseViewModel viewModel);

  @Nullable
  public ClotheshorseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component; root supplies layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyClotheshorseBinding>inflateInternal(inflater, R.layout.layout_dev_body_clotheshorse, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyClotheshorseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<LayoutDevBodyClotheshorseBinding>inflateInternal(inflater, R.layout.layout_dev_body_clotheshorse, null, false, component);
  }

  public static LayoutDevBodyClotheshorseBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyClotheshorseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_dev_body_clotheshorse.
    return (LayoutDevBodyClotheshorseBinding)bind(component, view, R.layout.layout_dev_body_clotheshorse);
  }
}
