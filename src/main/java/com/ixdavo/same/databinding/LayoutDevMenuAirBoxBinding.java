/*
 * Declares the typed handle for layout_dev_menu_air_box: seven public view fields and an
 * AirBoxViewModel slot, plus static entry points that inflate the layout or wrap a view already
 * inflated from it. The concrete subclass finds the views, passes them to the protected
 * constructor and implements setViewModel. The overloads without a component fill in
 * DataBindingUtil's default one and forward to the overloads that pass the layout id to
 * ViewDataBinding.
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
import com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel;

public abstract class LayoutDevMenuAirBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  @Bindable
  protected AirBoxViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches; the AirBox subclass passes 1.
   */
  protected LayoutDevMenuAirBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMenu, LinearLayout llTime, TextView tvDate, TextView tvMenu, TextView tvMonth, TextView tvWeek, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenu = llMenu;
    this.llTime = llTime;
    this.tvDate = tvDate;
    this.tvMenu = tvMenu;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  public abstract void setViewModel(@Nullable AirBoxViewModel viewModel);

  @Nullable
  public AirBoxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevMenuAirBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevMenuAirBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevMenuAirBoxBinding>inflateInternal(inflater, R.layout.layout_dev_menu_air_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevMenuAirBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevMenuAirBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root view is inflated unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutDevMenuAirBoxBinding>inflateInternal(inflater, R.layout.layout_dev_menu_air_box, null, false, component);
  }

  public static LayoutDevMenuAirBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevMenuAirBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated; the cast assumes the view came from layout_dev_menu_air_box.
    return (LayoutDevMenuAirBoxBinding)bind(component, view, R.layout.layout_dev_menu_air_box);
  }
}
