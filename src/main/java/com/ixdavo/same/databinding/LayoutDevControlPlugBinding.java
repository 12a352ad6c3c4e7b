/*
 * Abstract base for the plug control layout: it holds two state icons, the action text and the
 * countdown text, plus a bindable PlugViewModel. Its static factories either inflate
 * layout_dev_control_plug or bind an existing view. The non-deprecated factories supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout id to ViewDataBinding.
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
import com.ixdavo.same.ui.device.plug.vm.PlugViewModel;

public abstract class LayoutDevControlPlugBinding extends ViewDataBinding {

    @NonNull
    public final com.ixdavo.widget.StateImageView ivCountDown;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivTime;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvCountDown;
    /**
     * Set by a subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected PlugViewModel mViewModel;

    /**
     * The four views arrive already cast, in declaration order; _localFieldCount is how many
     * observable fields the subclass watches.
     */
    protected LayoutDevControlPlugBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.ixdavo.widget.StateImageView ivCountDown
        , com.ixdavo.widget.StateImageView ivTime
        , TextView tvAction
        , TextView tvCountDown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountDown = ivCountDown;
        this.ivTime = ivTime;
        this.tvAction = tvAction;
        this.tvCountDown = tvCountDown;
    }
    public abstract void setViewModel(@Nullable PlugViewModel ViewModel);

    @Nullable
    public PlugViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDevControlPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root may be null, and attachToRoot decides whether
        // the view joins it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevControlPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevControlPlugBinding>inflateInternal(inflater, R.layout.layout_dev_control_plug, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDevControlPlugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevControlPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is not attached to any view group.
        return ViewDataBinding.<LayoutDevControlPlugBinding>inflateInternal(inflater, R.layout.layout_dev_control_plug, null, false, component);
    }
    @NonNull
    public static LayoutDevControlPlugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevControlPlugBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from layout_dev_control_plug, as the cast assumes.
        return (LayoutDevControlPlugBinding)bind(component, view, R.layout.layout_dev_control_plug);
    }
}
