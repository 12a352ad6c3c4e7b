/*
 * Declares the typed binding for the gas manipulator layout. It holds the single StateImageView
 * with an id and the bindable view model, and offers static inflate and bind entry points that
 * resolve the layout resource and return the concrete binding. The subclass supplies setViewModel
 * and the view updates.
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

public abstract class LayoutDevBodyGasManipulatorBinding extends ViewDataBinding {

    @NonNull
    public final com.ixdavo.widget.StateImageView ivDevice;


    /**
     * Held here so that getViewModel can return it; only the subclass's setViewModel writes it and
     * schedules a rebind.
     */
    @Bindable
    protected com.ixdavo.same.ui.device.manipulator.vm.GasManipulatorViewModel mViewModel;

    protected LayoutDevBodyGasManipulatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdavo.widget.StateImageView ivDevice
    ) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDevice = ivDevice;
    }

    public abstract void setViewModel(@Nullable com.ixdavo.same.ui.device.manipulator.vm.GasManipulatorViewModel ViewModel);

    @Nullable
    public com.ixdavo.same.ui.device.manipulator.vm.GasManipulatorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDevBodyGasManipulatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so every
        // inflate path ends in inflateInternal with this layout's id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyGasManipulatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyGasManipulatorBinding>inflateInternal(inflater, com.ixdavo.same.R.layout.layout_dev_body_gas_manipulator, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDevBodyGasManipulatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyGasManipulatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is not added to any
        // ViewGroup, and the caller has to attach it.
        return ViewDataBinding.<LayoutDevBodyGasManipulatorBinding>inflateInternal(inflater, com.ixdavo.same.R.layout.layout_dev_body_gas_manipulator, null, false, component);
    }
    @NonNull
    public static LayoutDevBodyGasManipulatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyGasManipulatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the layout id selects this binding type,
        // which makes the cast hold.
        return (LayoutDevBodyGasManipulatorBinding)bind(component, view, com.ixdavo.same.R.layout.layout_dev_body_gas_manipulator);
    }

}
