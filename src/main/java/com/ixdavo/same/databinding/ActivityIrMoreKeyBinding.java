/*
 * Exposes the key list view and a slot for the IrMoreKeyViewModel of the activity_ir_more_key
 * layout. Static factories either inflate the layout or wrap an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one. Those go through ViewDataBinding and cast the result to this type.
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
import com.ixdavo.same.ui.device.ir.vm.IrMoreKeyViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityIrMoreKeyBinding extends ViewDataBinding {

    @NonNull
    public final RecycleView rvKey;

    /**
     * The concrete binding's setViewModel writes this field, and getViewModel returns it as is.
     */
    @Bindable
    protected IrMoreKeyViewModel mViewModel;

    protected ActivityIrMoreKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecycleView rvKey) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvKey = rvKey;
    }

    public abstract void setViewModel(@Nullable IrMoreKeyViewModel viewModel);

    @Nullable
    public IrMoreKeyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityIrMoreKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the layout is added to root or
        // root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIrMoreKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityIrMoreKeyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ir_more_key, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIrMoreKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIrMoreKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the new view is returned detached.
        return (ActivityIrMoreKeyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ir_more_key, null, false, component);
    }

    public static ActivityIrMoreKeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIrMoreKeyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_ir_more_key rather than inflating a new one.
        return (ActivityIrMoreKeyBinding)bind(component, view, R.layout.activity_ir_more_key);
    }
}
