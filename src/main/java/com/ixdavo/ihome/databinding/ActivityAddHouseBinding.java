/*
 * Abstract data-binding class for the add-house screen. It keeps the six views that have ids and
 * the bound view model, and every inflate or bind method ends in the ViewDataBinding base class
 * with R.layout.activity_add_house. The non-deprecated forms add the default component from
 * DataBindingUtil, and setViewModel is left to a concrete subclass.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.AddHouseViewModel;

/**
 * Binding for activity_add_house: house name, room and location rows, and the add button.
 */
public abstract class ActivityAddHouseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHouseName;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvZone;

  /**
   * Held for the subclass setter and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected AddHouseViewModel mViewModel;

  /**
   * The subclass has already found these views; _localFieldCount is passed straight to the base
   * class.
   */
  protected ActivityAddHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHouseName,
      LinearLayout llLocation,
      LinearLayout llZone,
      TextView tvAdd,
      TextView tvLocation,
      TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHouseName = etHouseName;
    this.llLocation = llLocation;
    this.llZone = llZone;
    this.tvAdd = tvAdd;
    this.tvLocation = tvLocation;
    this.tvZone = tvZone;
  }

  public abstract void setViewModel(@Nullable AddHouseViewModel viewModel);

  @Nullable
  public AddHouseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_add_house and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityAddHouseBinding>inflateInternal(inflater, R.layout.activity_add_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the layout is inflated detached.
    return ViewDataBinding.<ActivityAddHouseBinding>inflateInternal(inflater, R.layout.activity_add_house, null, false, component);
  }

  @NonNull
  public static ActivityAddHouseBinding bind(@NonNull View view) {
    // Takes an existing view, which must be the root of an inflated activity_add_house layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returned a binding for this layout.
    return (ActivityAddHouseBinding)bind(component, view, R.layout.activity_add_house);
  }
}
