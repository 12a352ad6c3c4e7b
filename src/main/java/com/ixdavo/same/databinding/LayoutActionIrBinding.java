/*
 * Base binding for layout_action_ir: it exposes the layout's key list rvKey and holds an
 * IrStudyActionView variable, while LayoutActionIrBindingImpl does the binding. All inflate and
 * bind overloads end in ViewDataBinding with R.layout.layout_action_ir, using DataBindingUtil's
 * default component when none is passed.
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
import com.ixdavo.same.ui.smart.view.IrStudyActionView;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutActionIrBinding extends ViewDataBinding {
  @Bindable
  protected IrStudyActionView mView;

  public final RecycleView rvKey;

  /**
   * LayoutActionIrBindingImpl passes 0 here, since the layout watches no observables.
   */
  protected LayoutActionIrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKey = rvKey;
  }

  public abstract void setView(@Nullable IrStudyActionView view);

  @Nullable
  public IrStudyActionView getView() {
    return mView;
  }

  @NonNull
  public static LayoutActionIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionIrBinding>inflateInternal(inflater, R.layout.layout_action_ir, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<LayoutActionIrBinding>inflateInternal(inflater, R.layout.layout_action_ir, null, false, component);
  }

  public static LayoutActionIrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionIrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper pick the concrete class, so view must be the root of
    // layout_action_ir.
    return (LayoutActionIrBinding)bind(component, view, R.layout.layout_action_ir);
  }
}
