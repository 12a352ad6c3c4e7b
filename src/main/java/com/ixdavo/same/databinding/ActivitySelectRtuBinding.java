/*
 * Declares the binding for the activity_select_rtu layout. It holds the view model reference and
 * five views with ids: two RecycleView lists, their two tip TextViews and a submit TextView. It
 * also offers static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_select_rtu, and both bind overloads end
 * in the inherited bind with that same id, which the library uses to choose the binding to build.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). Setting the model is
 * left to the subclass, while reading it uses the shared protected field.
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
import com.ixdavo.same.ui.device.add.vm.SelectRtuViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * 选择Rtu的视图绑定类
 */
public abstract class ActivitySelectRtuBinding extends ViewDataBinding {
    /**
     * Protected so the implementing class can assign it in setViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected SelectRtuViewModel mViewModel;
    @NonNull
    public final RecycleView rvResult;
    @NonNull
    public final RecycleView rvResultDisable;
    @NonNull
    public final TextView tvSelectBusTip;
    @NonNull
    public final TextView tvSelectBusTipDisable;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The five views arrive already found and cast by the subclass, and _localFieldCount is
     * forwarded so ViewDataBinding knows how many observed fields to track.
     */
    protected ActivitySelectRtuBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecycleView rvResult, @NonNull RecycleView rvResultDisable, @NonNull TextView tvSelectBusTip, @NonNull TextView tvSelectBusTipDisable, @NonNull TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvResult = rvResult;
        this.rvResultDisable = rvResultDisable;
        this.tvSelectBusTip = tvSelectBusTip;
        this.tvSelectBusTipDisable = tvSelectBusTipDisable;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setViewModel(@Nullable SelectRtuViewModel viewModel);

    @Nullable
    public SelectRtuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectRtuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectRtuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with root as parent and adds it to root only when
        // attachToRoot is true; the cast is needed because it returns a general ViewDataBinding.
        return (ActivitySelectRtuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_rtu, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectRtuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectRtuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated root is detached and gets no layout params
        // from a container.
        return (ActivitySelectRtuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_rtu, null, false, component);
    }

    public static ActivitySelectRtuBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectRtuBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static bind, which builds the binding for an existing view inflated
        // from R.layout.activity_select_rtu.
        return (ActivitySelectRtuBinding) bind(component, view, R.layout.activity_select_rtu);
    }
}
