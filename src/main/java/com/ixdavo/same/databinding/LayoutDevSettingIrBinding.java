/*
 * Exposes layout_dev_setting_ir to code: an included routine binding, the tvDelete view and an
 * IrDeviceViewModel slot, plus static inflate and bind entry points. The overloads without a
 * component fill in DataBindingUtil's default one and forward to the deprecated overloads, which
 * hand the layout id to ViewDataBinding. The concrete subclass resolves both members, passes them
 * to the protected constructor and implements setViewModel.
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
 * Data binding class for layout_dev_setting_ir. Each final field is a view with an id in that layout.
 */
public abstract class LayoutDevSettingIrBinding extends ViewDataBinding {
  /**
   * Typed as IncludeDeviceSettingRoutineBinding rather than as a view.
   */
  @NonNull
  public final IncludeDeviceSettingRoutineBinding includeRoutine;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected IrDeviceViewModel mViewModel;

  /**
   * Receives the nested binding and the view already resolved by the subclass, and stores them
   * unchanged.
   */
  protected LayoutDevSettingIrBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeDeviceSettingRoutineBinding includeRoutine, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
    this.tvDelete = tvDelete;
  }

  public abstract void setViewModel(@Nullable IrDeviceViewModel viewModel);

  @Nullable
  public IrDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingIrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingIrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutDevSettingIrBinding>inflateInternal(inflater, R.layout.layout_dev_setting_ir, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevSettingIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingIrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view is inflated unattached and without parent layout params.
    return ViewDataBinding.<LayoutDevSettingIrBinding>inflateInternal(inflater, R.layout.layout_dev_setting_ir, null, false, component);
  }

  public static LayoutDevSettingIrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevSettingIrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from layout_dev_setting_ir.
    return (LayoutDevSettingIrBinding)bind(component, view, R.layout.layout_dev_setting_ir);
  }
}
