/*
 * Declares the binding type for the activity_ys_add_guide layout, exposing its three TextViews as
 * non-null fields set once in the constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the base
 * bind method. Overloads without a component pass DataBindingUtil's default one, and every result
 * is cast to this abstract type, so the cast fails if the layout yields a binding of another type.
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

public abstract class ActivityYsAddGuideBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvNote1;
    @NonNull
    public final TextView tvNote2;

    /**
     * The component is taken as a plain Object and passed on together with the local field count;
     * this class only keeps the three views.
     */
    protected ActivityYsAddGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNext, TextView tvNote1, TextView tvNote2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNext = tvNext;
        this.tvNote1 = tvNote1;
        this.tvNote2 = tvNote2;
    }

    @NonNull
    public static ActivityYsAddGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ActivityYsAddGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, it supplies layout parameters, and attachToRoot decides whether the
        // new view is also added to it.
        return (ActivityYsAddGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ys_add_guide, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYsAddGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ActivityYsAddGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ActivityYsAddGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ys_add_guide, null, false, component);
    }

    /**
     * Binds a view that is already inflated from activity_ys_add_guide instead of inflating a new
     * one.
     */
    public static ActivityYsAddGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil#bind(View, DataBindingComponent)
     */
    @Deprecated
    public static ActivityYsAddGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view under this layout id and casts it to this
        // type.
        return (ActivityYsAddGuideBinding) bind(component, view, R.layout.activity_ys_add_guide);
    }
}
