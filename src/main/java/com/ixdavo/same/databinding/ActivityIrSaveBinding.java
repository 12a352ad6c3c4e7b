/*
 * Exposes the parameter container and the add text view of the activity_ir_save layout, plus a
 * slot for its IrSaveViewModel. Static factories either inflate the layout or wrap an existing
 * view. The overloads without a component argument pass DataBindingUtil's default component on.
 * The rest go through ViewDataBinding and cast the result to this type.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrSaveViewModel;

public abstract class ActivityIrSaveBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llParam;

    @NonNull
    public final TextView tvAdd;

    /**
     * The concrete binding's setViewModel writes this field, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected IrSaveViewModel mViewModel;

    /**
     * The views must come in this order. Both are stored as given, with llParam first and tvAdd
     * second.
     */
    protected ActivityIrSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llParam
            , TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llParam = llParam;
        this.tvAdd = tvAdd;
    }

    public abstract void setViewModel(@Nullable IrSaveViewModel viewModel);

    @Nullable
    public IrSaveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityIrSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIrSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the layout to root only when attachToRoot is true. Otherwise a given root only
        // supplies layout parameters.
        return (ActivityIrSaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ir_save, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIrSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIrSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is returned detached.
        return (ActivityIrSaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ir_save, null, false, component);
    }

    public static ActivityIrSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIrSaveBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_ir_save instead of inflating a new one.
        return (ActivityIrSaveBinding)bind(component, view, R.layout.activity_ir_save);
    }
}
