/*
 * Typed binding for activity_rtu_list. It exposes the cl_select_gw ConstraintLayout, the rv_rtu
 * list and the tv_gw_name TextView as final fields that the concrete subclass supplies through the
 * constructor. An RtuListViewModel is held in a bindable field. The inflate methods build the
 * layout through ViewDataBinding.inflateInternal, either attached or detached, and the bind
 * methods wrap an existing view inflated from R.layout.activity_rtu_list.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.RtuListViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Data binding class for activity_rtu_list. Each final field is a view with an id in that layout.
 */
public abstract class ActivityRtuListBinding extends ViewDataBinding {
  /**
   * Non-null and assigned once, so every view reference here is valid as long as the binding
   * exists.
   */
  @NonNull
  public final ConstraintLayout clSelectGw;

  /**
   * Typed as com.ixdavo.widget.list.RecycleView, the same type the subclass casts slot 2 to.
   */
  @NonNull
  public final RecycleView rvRtu;

  @NonNull
  public final TextView tvGwName;

  /**
   * The subclass's setViewModel writes this field, and it stays null until that happens.
   */
  @Bindable
  protected RtuListViewModel mViewModel;

  /**
   * The order of arguments must match the subclass's bindings[] slots 1, 2 and 3. A mismatch fails
   * with ClassCastException when the binding is built.
   */
  protected ActivityRtuListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSelectGw, RecycleView rvRtu, TextView tvGwName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectGw = clSelectGw;
    this.rvRtu = rvRtu;
    this.tvGwName = tvGwName;
  }

  public abstract void setViewModel(@Nullable RtuListViewModel viewModel);

  @Nullable
  public RtuListViewModel getViewModel() {
    // Returns the last stored model or null.
    return mViewModel;
  }

  @NonNull
  public static ActivityRtuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so that callers can omit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRtuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_rtu_list. When attachToRoot is false, root serves only for layout
    // params.
    return ViewDataBinding.<ActivityRtuListBinding>inflateInternal(inflater, R.layout.activity_rtu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRtuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRtuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached view, which the caller must add to a parent.
    return ViewDataBinding.<ActivityRtuListBinding>inflateInternal(inflater, R.layout.activity_rtu_list, null, false, component);
  }

  public static ActivityRtuListBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRtuListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id. The cast requires the view to come from
    // activity_rtu_list.
    return (ActivityRtuListBinding)bind(component, view, R.layout.activity_rtu_list);
  }
}
