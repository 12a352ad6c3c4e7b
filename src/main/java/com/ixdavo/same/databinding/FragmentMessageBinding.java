/*
 * Holds the message screen's list and its two text views as public fields, and offers static
 * factories that inflate the fragment_message layout or attach to a view already inflated from it.
 * Each overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component. Those twins pass the layout id to ViewDataBinding, which builds the concrete binding
 * and fills these fields through the protected constructor.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

/**
 * Binding for fragment_message: the message list and the read-all and clear-all buttons.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecycleView rvMessage;
    @NonNull
    public final TextView tvClearAll;
    @NonNull
    public final TextView tvReadAll;

    /**
     * Receives views already resolved from the tree; the count of observed local fields goes
     * straight to ViewDataBinding, which sizes its observer slots from it.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecycleView rvMessage, TextView tvClearAll, TextView tvReadAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMessage = rvMessage;
        this.tvClearAll = tvClearAll;
        this.tvReadAll = tvReadAll;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentMessageBinding)ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no layout parameters from a container are applied.
     */
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentMessageBinding)ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
    }

    /**
     * Wraps an existing fragment_message root instead of inflating a new one.
     */
    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
    }
}
