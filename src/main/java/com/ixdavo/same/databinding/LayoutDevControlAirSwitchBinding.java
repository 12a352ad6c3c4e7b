/*
 * Declares the binding type for the layout_dev_control_air_switch layout: it exposes the four
 * views found by id and an AirSwitchViewModel slot, and offers static factories that either
 * inflate that layout or bind a view already inflated from it. A subclass decides how setViewModel
 * stores the model and updates views.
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
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevControlAirSwitchBinding extends ViewDataBinding {

/**
 * Kept here so getViewModel works for any subclass; subclasses assign it in setViewModel.
 */
@Bindable
protected AirSwitchViewModel mViewModel;
@NonNull
public final StateImageView ivPowerLimit;
@NonNull
public final StateImageView ivProtectiveCurrent;
@NonNull
public final StateImageView ivTime;
@NonNull
public final TextView tvAction;

/**
 * The local field count tells the base class how many observable listener slots to allocate.
 */
protected LayoutDevControlAirSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull StateImageView ivPowerLimit, @NonNull StateImageView ivProtectiveCurrent, @NonNull StateImageView ivTime, @NonNull TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPowerLimit = ivPowerLimit;
    this.ivProtectiveCurrent = ivProtectiveCurrent;
    this.ivTime = ivTime;
    this.tvAction = tvAction;
}

public abstract void setViewModel(@Nullable AirSwitchViewModel viewModel);

@Nullable
public AirSwitchViewModel getViewModel() {
    return mViewModel;
}

@NonNull
public static LayoutDevControlAirSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static LayoutDevControlAirSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout.
    return ViewDataBinding.<LayoutDevControlAirSwitchBinding>inflateInternal(inflater, R.layout.layout_dev_control_air_switch, root, attachToRoot, component);
}

@NonNull
public static LayoutDevControlAirSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static LayoutDevControlAirSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached.
    return ViewDataBinding.<LayoutDevControlAirSwitchBinding>inflateInternal(inflater, R.layout.layout_dev_control_air_switch, null, false, component);
}

public static LayoutDevControlAirSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static LayoutDevControlAirSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only if the view was inflated from this layout.
    return (LayoutDevControlAirSwitchBinding)bind(component, view, R.layout.layout_dev_control_air_switch);
}
}
