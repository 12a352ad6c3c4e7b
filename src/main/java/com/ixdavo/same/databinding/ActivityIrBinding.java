/*
 * Declares the typed binding for a layout holding the rvIrDevice list, plus an IrViewModel
 * variable marked @Bindable. Static inflate and bind methods create it for the activity_ir layout.
 * Storing the model is left to a subclass through setViewModel, while getViewModel reads the
 * protected field that subclass writes.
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
import com.ixdavo.same.ui.device.ir.vm.IrViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityIrBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvIrDevice;

  @Bindable
  protected IrViewModel mViewModel;

  protected ActivityIrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvIrDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIrDevice = rvIrDevice;
  }

  /**
   * Each implementation decides whether storing the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable IrViewModel viewModel);

  @Nullable
  public IrViewModel getViewModel() {
    // Returns the last model stored, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads also end here, passing the default component.
    return ViewDataBinding.<ActivityIrBinding>inflateInternal(inflater, R.layout.activity_ir, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIrBinding>inflateInternal(inflater, R.layout.activity_ir, null, false, component);
  }

  /**
   * Expects a view inflated from activity_ir.
   */
  public static ActivityIrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIrBinding)bind(component, view, R.layout.activity_ir);
  }
}
