/*
 * Declares the binding for the activity_set_action layout, exposing five views: the flAction
 * FrameLayout, the llTime LinearLayout, the sbSwitch SwitchButton, and the tvDeviceName and tvTime
 * TextViews. It also holds a protected view model slot. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_set_action, and each bind overload ends
 * in the inherited bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel over the shared
 * field that getViewModel reads.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.SetActionViewModel;
import com.ixdavo.widget.SwitchButton;

/**
 * 情景动作设置的视图绑定类
 */
public abstract class ActivitySetActionBinding extends ViewDataBinding {
    /**
     * Protected so the implementing class can set it; null until a model is given.
     */
    @Bindable
    protected SetActionViewModel mViewModel;
    @NonNull
    public final FrameLayout flAction;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final SwitchButton sbSwitch;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvTime;

    /**
     * Receives the five views already cast by the subclass and stores them in final fields;
     * _localFieldCount goes to ViewDataBinding for its observed-field tracking.
     */
    protected ActivitySetActionBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull FrameLayout flAction, @NonNull LinearLayout llTime, @NonNull SwitchButton sbSwitch, @NonNull TextView tvDeviceName, @NonNull TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAction = flAction;
        this.llTime = llTime;
        this.sbSwitch = sbSwitch;
        this.tvDeviceName = tvDeviceName;
        this.tvTime = tvTime;
    }

    public abstract void setViewModel(@Nullable SetActionViewModel viewModel);

    @Nullable
    public SetActionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySetActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with root as parent and attaches only when attachToRoot is true; the cast is
        // needed because a general binding is returned.
        return (ActivitySetActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_action, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the inflated root stays detached and gets no container
        // layout params.
        return (ActivitySetActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_action, null, false, component);
    }

    public static ActivitySetActionBinding bind(@NonNull View view) {
        // Binds an existing view from this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind, keyed by R.layout.activity_set_action, builds the binding for
        // the given view.
        return (ActivitySetActionBinding) bind(component, view, R.layout.activity_set_action);
    }
}
