/*
 * Declares the typed binding for a layout with a search box, an IrAirScreenView, a close-tip
 * ImageView, a Material TabLayout, a tip LinearLayout and a key RecycleView, plus an
 * IrKeyViewModel variable marked @Bindable. Callers get an instance from the static inflate or
 * bind methods for the activity_ir_key layout. They then reach those views through its public
 * final fields. Storing the model is left to the subclass's setViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.view.IrAirScreenView;
import com.ixdavo.same.ui.device.ir.vm.IrKeyViewModel;
import com.ixdavo.widget.list.RecycleView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityIrKeyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IrAirScreenView irAirScreen;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecycleView rvKey;

  @Bindable
  protected IrKeyViewModel mViewModel;

  /**
   * The six views arrive in alphabetical order of their field names, not layout order. A subclass
   * must pass them in exactly this order.
   */
  protected ActivityIrKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, IrAirScreenView irAirScreen, ImageView ivCloseTip, TabLayout layoutTab,
      LinearLayout llTip, RecycleView rvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.irAirScreen = irAirScreen;
    this.ivCloseTip = ivCloseTip;
    this.layoutTab = layoutTab;
    this.llTip = llTip;
    this.rvKey = rvKey;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IrKeyViewModel viewModel);

  @Nullable
  public IrKeyViewModel getViewModel() {
    // Returns the last model stored, or null when none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityIrKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIrKeyBinding>inflateInternal(inflater, R.layout.activity_ir_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIrKeyBinding>inflateInternal(inflater, R.layout.activity_ir_key, null, false, component);
  }

  public static ActivityIrKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_ir_key.
    return (ActivityIrKeyBinding)bind(component, view, R.layout.activity_ir_key);
  }
}
