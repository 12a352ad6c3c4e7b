/*
 * Inflates or binds layout_dev_body_ir_study_device and exposes its two id-bearing views plus an
 * IrDeviceViewModel variable. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, and the library returns the subclass, which
 * supplies ivIrLight and rvKey to the protected constructor. setViewModel is left to the subclass,
 * while getViewModel reads the shared mViewModel field.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Typed handle to layout_dev_body_ir_study_device: an IR indicator image and a key list. rvKey is
 * com.ixdavo.widget.list.RecycleView, not the androidx RecyclerView.
 */
public abstract class LayoutDevBodyIrStudyDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIrLight;

  /**
   * This class sets no adapter or data on the list; it only holds the reference.
   */
  @NonNull
  public final RecycleView rvKey;

  @Bindable
  protected IrDeviceViewModel mViewModel;

  /**
   * Arguments come in field-name order, ivIrLight then rvKey; the Impl passes its slots 1 and 2.
   */
  protected LayoutDevBodyIrStudyDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIrLight, RecycleView rvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIrLight = ivIrLight;
    this.rvKey = rvKey;
  }

  public abstract void setViewModel(@Nullable IrDeviceViewModel viewModel);

  @Nullable
  public IrDeviceViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyIrStudyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrStudyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyIrStudyDeviceBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_study_device, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyIrStudyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller adds binding.getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrStudyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyIrStudyDeviceBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_study_device, null, false, component);
  }

  public static LayoutDevBodyIrStudyDeviceBinding bind(@NonNull View view) {
    // Meant for a view already inflated from layout_dev_body_ir_study_device.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyIrStudyDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that the inherited static bind returns.
    return (LayoutDevBodyIrStudyDeviceBinding)bind(component, view, R.layout.layout_dev_body_ir_study_device);
  }
}
