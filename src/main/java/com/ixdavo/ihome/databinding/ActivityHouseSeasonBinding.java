/*
 * Abstract binding for the house season layout. It declares no view fields and holds only the
 * HouseSeasonViewModel variable, with static inflate and bind factories tied to
 * R.layout.activity_house_season. Every factory reaches ViewDataBinding.inflateInternal or bind
 * with that layout id, so the library creates the concrete subclass that implements setViewModel.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.HouseSeasonViewModel;

public abstract class ActivityHouseSeasonBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel and written only by subclasses in setViewModel; it is null until one
   * is set.
   */
  @Bindable
  protected HouseSeasonViewModel mViewModel;

  /**
   * Passes no views, only the component, the root and the number of local observable fields.
   */
  protected ActivityHouseSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HouseSeasonViewModel viewModel);

  @Nullable
  public HouseSeasonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseSeasonBinding>inflateInternal(inflater, R.layout.activity_house_season, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityHouseSeasonBinding>inflateInternal(inflater, R.layout.activity_house_season, null, false, component);
  }

  public static ActivityHouseSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_house_season layout, since that layout id decides which
    // binding class is created.
    return (ActivityHouseSeasonBinding)bind(component, view, R.layout.activity_house_season);
  }
}
