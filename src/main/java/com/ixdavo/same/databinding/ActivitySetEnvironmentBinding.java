/*
 * Declares the binding for the activity_set_environment layout. It exposes no views, only a
 * protected slot for the view model. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.activity_set_environment. The bind overloads reach the inherited bind with the
 * same id. Calls that omit the component use DataBindingUtil.getDefaultComponent(). setViewModel
 * is left abstract, and getViewModel returns the shared field.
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
import com.ixdavo.same.ui.smart.vm.SetEnvironmentViewModel;

/**
 * 情景环境设置的视图绑定类
 */
public abstract class ActivitySetEnvironmentBinding extends ViewDataBinding {
    /**
     * Set by the implementing class; null until a model arrives.
     */
    @Bindable
    protected SetEnvironmentViewModel mViewModel;

    protected ActivitySetEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // No view references are passed, since the binding exposes none.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SetEnvironmentViewModel viewModel);

    @Nullable
    public SetEnvironmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySetEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with root as parent and attaches only when attachToRoot is true, then narrows
        // the general binding by a cast.
        return (ActivitySetEnvironmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_environment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the root is returned unattached.
        return (ActivitySetEnvironmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_environment, null, false, component);
    }

    public static ActivitySetEnvironmentBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetEnvironmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited static bind with R.layout.activity_set_environment to build
        // the binding for that view.
        return (ActivitySetEnvironmentBinding) bind(component, view, R.layout.activity_set_environment);
    }
}
