/*
 * Base type for the smart layout. Among its seven view references are the title MotionLayout, the
 * add image, two tab labels and a NoScrollViewPager, and it also holds the SmartViewModel and
 * SmartFragment variables. Its static inflate and bind entry points resolve against
 * R.layout.fragment_smart, while setting the variables and wiring the views is left to the
 * subclass.
 */
package com.ixdavo.ihome.databinding;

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

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.fragment.SmartFragment;
import com.ixdavo.ihome.ui.home.vm.SmartViewModel;
import com.ixdavo.widget.NoScrollViewPager;
import com.ixdavo.widget.RateImageView;

public abstract class FragmentSmartBinding extends ViewDataBinding {
  /**
   * Both variables are written only by the subclass setters, so the getters return null until
   * those run.
   */
  @Bindable
  protected SmartViewModel mViewModel;

  @Bindable
  protected SmartFragment mFragment;

  public final MotionLayout clTitle;

  public final RateImageView ivAdd;

  public final TextView tvTab1;

  public final TextView tvTab2;

  public final View viewIndicator;

  public final View viewLinear;

  public final NoScrollViewPager viewPager;

  protected FragmentSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout clTitle, RateImageView ivAdd, TextView tvTab1, TextView tvTab2,
      View viewIndicator, View viewLinear, NoScrollViewPager viewPager) {
    // _localFieldCount is the number of observables the subclass can watch. All seven view
    // references are final once assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivAdd = ivAdd;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewIndicator = viewIndicator;
    this.viewLinear = viewLinear;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SmartViewModel viewModel);

  public @Nullable SmartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SmartFragment fragment);

  public @Nullable SmartFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartBinding>inflateInternal(inflater, R.layout.fragment_smart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the
    // layout are not applied.
    return ViewDataBinding.<FragmentSmartBinding>inflateInternal(inflater, R.layout.fragment_smart, null, false, component);
  }

  public static FragmentSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_smart layout.
    return (FragmentSmartBinding)bind(component, view, R.layout.fragment_smart);
  }
}
