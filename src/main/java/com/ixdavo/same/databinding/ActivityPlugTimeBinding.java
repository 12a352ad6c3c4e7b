/*
 * Gives typed access to the single RecycleView of R.layout.activity_plug_time and holds a
 * PlugTimeViewModel reference. Instances come from the static inflate and bind methods, which pass
 * the layout id to ViewDataBinding and return the concrete subclass. The view model is stored
 * through setViewModel and read back with getViewModel.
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
import com.ixdavo.same.ui.device.plug.vm.PlugTimeViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityPlugTimeBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 0 of a one-slot bindings array, which is the root of
   * the layout.
   */
  @NonNull
  public final RecycleView rvTime;

  /**
   * Starts as null; the subclass only stores what setViewModel receives, and no expression reads
   * it.
   */
  @Bindable
  protected PlugTimeViewModel mViewModel;

  protected ActivityPlugTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTime = rvTime;
  }

  public abstract void setViewModel(@Nullable PlugTimeViewModel viewModel);

  @Nullable
  public PlugTimeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the returned tree is not added to root, which then serves only as the
   * parent.
   */
  @NonNull
  public static ActivityPlugTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlugTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlugTimeBinding>inflateInternal(inflater, R.layout.activity_plug_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityPlugTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlugTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlugTimeBinding>inflateInternal(inflater, R.layout.activity_plug_time, null, false, component);
  }

  /**
   * Expects a view inflated from activity_plug_time; the cast assumes that layout id maps to this
   * type.
   */
  @NonNull
  public static ActivityPlugTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlugTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlugTimeBinding)bind(component, view, R.layout.activity_plug_time);
  }
}
