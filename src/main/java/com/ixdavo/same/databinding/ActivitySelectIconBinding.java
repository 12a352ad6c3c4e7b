/*
 * Exposes the activity_select_icon layout as a typed binding with a single RecycleView, rvResult,
 * and a SelectIconViewModel variable. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads reach
 * ViewDataBinding.bind. Either way the subclass implementing setViewModel comes back. Overloads
 * lacking a component argument substitute DataBindingUtil.getDefaultComponent().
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
import com.ixdavo.same.ui.device.add.vm.SelectIconViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Data binding class for activity_select_icon. Each final field is a view with an id in that layout.
 */
public abstract class ActivitySelectIconBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvResult;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel hands back the same
   * reference.
   */
  @Bindable
  protected SelectIconViewModel mViewModel;

  /**
   * Invoked by the subclass after the views are mapped; _localFieldCount is forwarded to
   * ViewDataBinding as the count of observed fields.
   */
  protected ActivitySelectIconBinding(Object _bindingComponent, View _root, int _localFieldCount, RecycleView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResult = rvResult;
  }

  public abstract void setViewModel(@Nullable SelectIconViewModel viewModel);

  @Nullable
  public SelectIconViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false the view is not added to root, which then only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectIconBinding>inflateInternal(inflater, R.layout.activity_select_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the returned root view must be placed in a hierarchy by the
    // caller.
    return ViewDataBinding.<ActivitySelectIconBinding>inflateInternal(inflater, R.layout.activity_select_icon, null, false, component);
  }

  public static ActivitySelectIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from activity_select_icon instead of inflating again.
    return (ActivitySelectIconBinding)bind(component, view, R.layout.activity_select_icon);
  }
}
