/*
 * Declares typed access to the views of the activity_electric_quantity layout (a LinearChartView,
 * a LinearLayout and three TextViews) plus an ElectricQuantityViewModel slot whose setter a
 * subclass implements. The inflate methods build the views from
 * R.layout.activity_electric_quantity, and the bind methods wrap a view that already holds that
 * layout.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.vm.ElectricQuantityViewModel;
import com.ixdavo.same.widget.chart.LinearChartView;

public abstract class ActivityElectricQuantityBinding extends ViewDataBinding {
  @NonNull
  public final LinearChartView lChartView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  /**
   * Model last given to setViewModel; getViewModel returns it, or null if none was set.
   */
  @Bindable
  protected ElectricQuantityViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observables the subclass may
   * watch; the views are stored once.
   */
  protected ActivityElectricQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearChartView lChartView, LinearLayout llTime, TextView tvDate,
      TextView tvMonth, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lChartView = lChartView;
    this.llTime = llTime;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  public abstract void setViewModel(@Nullable ElectricQuantityViewModel viewModel);

  @Nullable
  public ElectricQuantityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityElectricQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectricQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the inflater; with attachToRoot false, the caller adds the
    // returned view itself.
    return ViewDataBinding.<ActivityElectricQuantityBinding>inflateInternal(inflater, R.layout.activity_electric_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElectricQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectricQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the returned view detached.
    return ViewDataBinding.<ActivityElectricQuantityBinding>inflateInternal(inflater, R.layout.activity_electric_quantity, null, false, component);
  }

  public static ActivityElectricQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElectricQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_electric_quantity.
    return (ActivityElectricQuantityBinding)bind(component, view, R.layout.activity_electric_quantity);
  }
}
