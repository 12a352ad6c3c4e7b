/*
 * Declares the typed binding for a layout with a search EditText, a back ImageView, a brand
 * RecycleView and a SortView, plus an IrBrandViewModel variable marked @Bindable. Static inflate
 * and bind methods create it for the activity_ir_brand layout. The variants taking a component are
 * deprecated; the others pass DataBindingUtil's default component to them.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.view.SortView;
import com.ixdavo.same.ui.device.ir.vm.IrBrandViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityIrBrandBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecycleView rvBrand;

  @NonNull
  public final SortView sortView;

  @Bindable
  protected IrBrandViewModel mViewModel;

  /**
   * Every view reference is non-null and assigned once here. A subclass must pass the four views
   * in exactly this order.
   */
  protected ActivityIrBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, RecycleView rvBrand, SortView sortView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvBrand = rvBrand;
    this.sortView = sortView;
  }

  /**
   * The subclass decides how storing the model affects rebinding.
   */
  public abstract void setViewModel(@Nullable IrBrandViewModel viewModel);

  @Nullable
  public IrBrandViewModel getViewModel() {
    // Returns the last model stored, or null before any is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityIrBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIrBrandBinding>inflateInternal(inflater, R.layout.activity_ir_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIrBrandBinding>inflateInternal(inflater, R.layout.activity_ir_brand, null, false, component);
  }

  public static ActivityIrBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_ir_brand.
    return (ActivityIrBrandBinding)bind(component, view, R.layout.activity_ir_brand);
  }
}
