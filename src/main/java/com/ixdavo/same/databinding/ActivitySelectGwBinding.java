/*
 * Exposes the activity_select_gw layout as a typed binding with two RecycleViews, rvResult and
 * rvResultDisable, plus a SelectGwViewModel variable. The inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads reach
 * ViewDataBinding.bind. In both cases the object returned is the subclass that implements
 * setViewModel. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.ixdavo.same.ui.device.add.vm.SelectGwViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Data binding class for activity_select_gw. Each final field is a view with an id in that layout.
 */
public abstract class ActivitySelectGwBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvResult;

  @NonNull
  public final RecycleView rvResultDisable;

  /**
   * Null until a model is set through the subclass's setViewModel; getViewModel returns it as is.
   */
  @Bindable
  protected SelectGwViewModel mViewModel;

  /**
   * The subclass passes the two lists in the order rv_result, rv_result_disable after mapping the
   * view tree, together with the observed-field count for ViewDataBinding.
   */
  protected ActivitySelectGwBinding(Object _bindingComponent, View _root, int _localFieldCount, RecycleView rvResult, RecycleView rvResultDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResult = rvResult;
    this.rvResultDisable = rvResultDisable;
  }

  public abstract void setViewModel(@Nullable SelectGwViewModel viewModel);

  @Nullable
  public SelectGwViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectGwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the inflated view stays detached and root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectGwBinding>inflateInternal(inflater, R.layout.activity_select_gw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivitySelectGwBinding>inflateInternal(inflater, R.layout.activity_select_gw, null, false, component);
  }

  public static ActivitySelectGwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGwBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_select_gw rather than creating a new one.
    return (ActivitySelectGwBinding)bind(component, view, R.layout.activity_select_gw);
  }
}
