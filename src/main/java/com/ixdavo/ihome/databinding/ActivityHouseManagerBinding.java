/*
 * Abstract binding for the house manager layout. It holds the views that have ids, the included
 * footer binding and the HouseManagerViewModel variable, and offers static inflate and bind
 * factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_house_manager, so the library builds the concrete binding for that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.ihome.databinding;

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

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.HouseManagerViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityHouseManagerBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHouseFooterBinding includeAdd;

  @NonNull
  public final LinearLayout llCurrentHouse;

  @NonNull
  public final RecycleView rvHouse;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final View viewLinear;

  @NonNull
  public final View viewPoint;

  @Bindable
  protected HouseManagerViewModel mViewModel;

  protected ActivityHouseManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeHouseFooterBinding includeAdd, LinearLayout llCurrentHouse, RecycleView rvHouse,
      TextView tvHouseName, View viewLinear, View viewPoint) {
    // _localFieldCount sets how many local field ids the base class tracks listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAdd = includeAdd;
    this.llCurrentHouse = llCurrentHouse;
    this.rvHouse = rvHouse;
    this.tvHouseName = tvHouseName;
    this.viewLinear = viewLinear;
    this.viewPoint = viewPoint;
  }

  public abstract void setViewModel(@Nullable HouseManagerViewModel viewModel);

  @Nullable
  public HouseManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseManagerBinding>inflateInternal(inflater, R.layout.activity_house_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityHouseManagerBinding>inflateInternal(inflater, R.layout.activity_house_manager, null, false, component);
  }

  public static ActivityHouseManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_house_manager layout, since that layout id decides
    // which binding class is created.
    return (ActivityHouseManagerBinding)bind(component, view, R.layout.activity_house_manager);
  }
}
