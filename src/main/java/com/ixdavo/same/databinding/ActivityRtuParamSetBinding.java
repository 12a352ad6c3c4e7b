/*
 * Typed binding for activity_rtu_param_set. Four final TextViews, tvDataBit, tvParity, tvRate and
 * tvStopBit, are assigned once from the concrete subclass. An RtuParamSetViewModel sits in a
 * bindable field. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap an existing view that was inflated
 * from R.layout.activity_rtu_param_set.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.rtu.vm.RtuParamSetViewModel;

/**
 * Data binding class for activity_rtu_param_set. Each final field is a view with an id in that layout.
 */
public abstract class ActivityRtuParamSetBinding extends ViewDataBinding {
  /**
   * The four fields share one type, so only the constructor's argument order links each field to
   * its view.
   */
  @NonNull
  public final TextView tvDataBit;

  @NonNull
  public final TextView tvParity;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvStopBit;

  /**
   * Stays null until the subclass's setViewModel is called.
   */
  @Bindable
  protected RtuParamSetViewModel mViewModel;

  /**
   * All four parameters are TextViews, so a swapped order would compile and silently mislabel the
   * fields. The subclass passes slots 1 to 4 in the order data bit, parity, rate, stop bit.
   */
  protected ActivityRtuParamSetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDataBit, TextView tvParity, TextView tvRate, TextView tvStopBit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDataBit = tvDataBit;
    this.tvParity = tvParity;
    this.tvRate = tvRate;
    this.tvStopBit = tvStopBit;
  }

  public abstract void setViewModel(@Nullable RtuParamSetViewModel viewModel);

  @Nullable
  public RtuParamSetViewModel getViewModel() {
    // Returns the last stored model or null.
    return mViewModel;
  }

  @NonNull
  public static ActivityRtuParamSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRtuParamSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_rtu_param_set and returns its binding. The root is used only for
    // layout params when attachToRoot is false.
    return ViewDataBinding.<ActivityRtuParamSetBinding>inflateInternal(inflater, R.layout.activity_rtu_param_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRtuParamSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRtuParamSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false produce a detached view.
    return ViewDataBinding.<ActivityRtuParamSetBinding>inflateInternal(inflater, R.layout.activity_rtu_param_set, null, false, component);
  }

  public static ActivityRtuParamSetBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRtuParamSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, and the cast assumes the view came from this layout.
    return (ActivityRtuParamSetBinding)bind(component, view, R.layout.activity_rtu_param_set);
  }
}
