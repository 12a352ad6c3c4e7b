/*
 * An abstract binding for the activity_add_device_list layout. It exposes five of the layout's
 * views as final fields and holds an AddDeviceListViewModel as its bindable variable. Callers get
 * an instance from the static inflate and bind methods. Each overload without a component forwards
 * to one that passes DataBindingUtil.getDefaultComponent(), and ViewDataBinding then builds the
 * concrete binding tied to the layout id.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityAddDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ImageView ivSmallRadar;

  @NonNull
  public final RecycleView rvResult;

  /**
   * This TextView is the only view the subclass writes to; its text is formatted from the view
   * model's device count.
   */
  @NonNull
  public final TextView rvResultTip;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected com.ixdavo.same.ui.device.add.vm.AddDeviceListViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, for its one observed field, the view model's
   * deviceCount.
   */
  protected ActivityAddDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCount, ImageView ivSmallRadar, RecycleView rvResult,
      TextView rvResultTip, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCount = clCount;
    this.ivSmallRadar = ivSmallRadar;
    this.rvResult = rvResult;
    this.rvResultTip = rvResultTip;
    this.tvSave = tvSave;
  }

  /**
   * The subclass's implementation also marks the view model dirty and requests a rebind, so
   * setting a model refreshes the count text.
   */
  public abstract void setViewModel(
      @Nullable com.ixdavo.same.ui.device.add.vm.AddDeviceListViewModel viewModel);

  @Nullable
  public com.ixdavo.same.ui.device.add.vm.AddDeviceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceListBinding>inflateInternal(inflater, R.layout.activity_add_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityAddDeviceListBinding>inflateInternal(inflater, R.layout.activity_add_device_list, null, false, component);
  }

  public static ActivityAddDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_add_device_list layout.
    return (ActivityAddDeviceListBinding)bind(component, view, R.layout.activity_add_device_list);
  }
}
