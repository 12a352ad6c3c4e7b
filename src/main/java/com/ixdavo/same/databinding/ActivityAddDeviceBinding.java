/*
 * An abstract binding for the activity_add_device layout. It exposes eight of the layout's views
 * as final fields and holds an AddDeviceViewModel as its bindable variable. Instances come from
 * the static inflate and bind methods. Each overload without a component argument forwards to one
 * that passes DataBindingUtil.getDefaultComponent(), and ViewDataBinding then builds the concrete
 * binding tied to the layout id.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.AddDeviceViewModel;

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectGw;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGwName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectGwTip;

  /**
   * The subclass's setViewModel stores this value. getViewModel returns it, and may return null
   * before a model is set.
   */
  @Bindable
  protected AddDeviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * arrive already resolved from the subclass's bindings array.
   */
  protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelectGw, ImageView ivCheck, LinearLayout llCheck, LinearLayout llStep,
      TextView tvAdd, TextView tvGwName, TextView tvName, TextView tvSelectGwTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectGw = clSelectGw;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.llStep = llStep;
    this.tvAdd = tvAdd;
    this.tvGwName = tvGwName;
    this.tvName = tvName;
    this.tvSelectGwTip = tvSelectGwTip;
  }

  public abstract void setViewModel(@Nullable AddDeviceViewModel viewModel);

  @Nullable
  public AddDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true, the
    // inflated layout is added to root.
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  public static ActivityAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_add_device layout.
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }
}
