/*
 * Typed entry point for the layout_channel_param layout. Every static inflate and bind method
 * funnels into ViewDataBinding with this layout's id. The short overloads fill in
 * DataBindingUtil's default component, and the overloads that take a component are marked
 * deprecated. No views or variables are exposed, so callers get only the binding object and its
 * root.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutChannelParamBinding extends ViewDataBinding {

    /**
     * Hands construction straight to ViewDataBinding; the local field count is how many observable
     * slots the binding may register.
     */
    protected LayoutChannelParamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutChannelParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChannelParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Routing through inflateInternal with this layout's id makes the returned binding the one
        // matched to layout_channel_param.
        return ViewDataBinding.<LayoutChannelParamBinding>inflateInternal(inflater, R.layout.layout_channel_param, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutChannelParamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChannelParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view's layout parameters are not resolved against any
        // container, and nothing is attached.
        return ViewDataBinding.<LayoutChannelParamBinding>inflateInternal(inflater, R.layout.layout_channel_param, null, false, component);
    }
    public static LayoutChannelParamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChannelParamBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from this layout, picking the type by
        // layout id, then casts it.
        return (LayoutChannelParamBinding)bind(component, view, R.layout.layout_channel_param);
    }
}
