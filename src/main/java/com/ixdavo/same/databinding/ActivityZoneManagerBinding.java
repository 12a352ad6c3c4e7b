/*
 * Binding base for the activity_zone_manager layout. It exposes one view, the rvFloor list, plus a
 * bindable ZoneViewModel property whose setter is left to a subclass while the getter reads the
 * shared mViewModel field. Static factories inflate the layout or bind an existing view, and the
 * overloads without a component forward with DataBindingUtil's default component to the ones
 * calling inflateInternal or bind.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.zone.vm.ZoneViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityZoneManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvFloor;

  @Bindable
  protected ZoneViewModel mViewModel;

  protected ActivityZoneManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFloor = rvFloor;
  }

  public abstract void setViewModel(@Nullable ZoneViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel or through setVariable, or null before any has
   * been set.
   */
  @Nullable
  public ZoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityZoneManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoneManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_zone_manager into root and returns the binding created for
    // it, typed by the type argument.
    return ViewDataBinding.<ActivityZoneManagerBinding>inflateInternal(inflater, R.layout.activity_zone_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZoneManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoneManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZoneManagerBinding>inflateInternal(inflater, R.layout.activity_zone_manager, null, false, component);
  }

  public static ActivityZoneManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZoneManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZoneManagerBinding)bind(component, view, R.layout.activity_zone_manager);
  }
}
