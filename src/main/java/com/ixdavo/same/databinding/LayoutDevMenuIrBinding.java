/*
 * Exposes the single view of layout_dev_menu_ir, tvMore, plus an IrDeviceViewModel slot, with
 * static helpers that inflate the layout or attach to a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default one and forward to the component
 * versions, which pass the layout id to ViewDataBinding. The subclass supplies tvMore to the
 * constructor and implements setViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;

/**
 * Data binding class for layout_dev_menu_ir. Each final field is a view with an id in that layout.
 */
public abstract class LayoutDevMenuIrBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected IrDeviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the Ir subclass passes 0.
   */
  protected LayoutDevMenuIrBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  public abstract void setViewModel(@Nullable IrDeviceViewModel viewModel);

  @Nullable
  public IrDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevMenuIrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevMenuIrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutDevMenuIrBinding>inflateInternal(inflater, R.layout.layout_dev_menu_ir, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevMenuIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevMenuIrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevMenuIrBinding>inflateInternal(inflater, R.layout.layout_dev_menu_ir, null, false, component);
  }

  public static LayoutDevMenuIrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevMenuIrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_dev_menu_ir.
    return (LayoutDevMenuIrBinding)bind(component, view, R.layout.layout_dev_menu_ir);
  }
}
