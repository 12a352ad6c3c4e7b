/*
 * Abstract binding for the IR type layout. It holds five LinearLayout fields (llAir, llBox,
 * llCustom, llDvd, llTv) and a bindable view model whose setter the concrete subclass supplies.
 * The static inflate and bind overloads all resolve to R.layout.activity_ir_type. The overloads
 * that take no component pass DataBindingUtil's default component to the deprecated variants,
 * which do the work.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrTypeViewModel;

public abstract class ActivityIrTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAir;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llDvd;

  @NonNull
  public final LinearLayout llTv;

  /**
   * Written by the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  protected IrTypeViewModel mViewModel;

  protected ActivityIrTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAir, LinearLayout llBox, LinearLayout llCustom, LinearLayout llDvd,
      LinearLayout llTv) {
    // The base constructor must run before the final view fields are assigned; Java requires super
    // to come first, and each field is set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAir = llAir;
    this.llBox = llBox;
    this.llCustom = llCustom;
    this.llDvd = llDvd;
    this.llTv = llTv;
  }

  public abstract void setViewModel(@Nullable IrTypeViewModel ViewModel);

  @Nullable
  public IrTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIrTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ir_type and returns its binding. attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.<ActivityIrTypeBinding>inflateInternal(inflater, R.layout.activity_ir_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached, for the caller to add where it needs.
    return ViewDataBinding.<ActivityIrTypeBinding>inflateInternal(inflater, R.layout.activity_ir_type, null, false, component);
  }

  public static ActivityIrTypeBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view came from activity_ir_type.
    return (ActivityIrTypeBinding)bind(component, view, R.layout.activity_ir_type);
  }
}
