/*
 * Holds the valve name and zone text views of layout_valve_value. Instances are created either by
 * inflating that layout or by binding a view that already has it. Each overload without a
 * component argument fills in DataBindingUtil's default one and forwards, so the real work happens
 * in the two deprecated variants.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutValveValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValveName;

  @NonNull
  public final TextView tvValveZone;

  /**
   * Name comes first, then zone; both are TextViews, so passing them swapped would compile and
   * show each value in the other's place.
   */
  protected LayoutValveValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvValveName, TextView tvValveZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValveName = tvValveName;
    this.tvValveZone = tvValveZone;
  }

  @NonNull
  public static LayoutValveValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutValveValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the concrete binding for this layout id and returns it typed as
    // this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_valve_value, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutValveValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutValveValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so layout params on the root apply only after it is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_valve_value, null, false, component);
  }

  @NonNull
  public static LayoutValveValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutValveValueBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_valve_value.
    return (LayoutValveValueBinding)bind(component, view, R.layout.layout_valve_value);
  }
}
