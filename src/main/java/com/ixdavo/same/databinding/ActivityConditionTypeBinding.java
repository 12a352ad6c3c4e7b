/*
 * Holds the three condition rows of activity_condition_type as public LinearLayout fields and
 * offers factories that inflate that layout or bind an inflated view. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * inflateInternal with R.layout.activity_condition_type. No variable is declared, so a binding
 * from here exposes only views.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * Binding for activity_condition_type: the time, device and environment condition rows.
 */
public abstract class ActivityConditionTypeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDevice;
    @NonNull
    public final LinearLayout llEnvironment;
    @NonNull
    public final LinearLayout llTime;

    /**
     * Receives the views already located; the subclass passes them in the order device,
     * environment, time, which is not their slot order.
     */
    protected ActivityConditionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llDevice, LinearLayout llEnvironment, LinearLayout llTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDevice = llDevice;
        this.llEnvironment = llEnvironment;
        this.llTime = llTime;
    }

    @NonNull
    public static ActivityConditionTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout params
        // and leaves adding it to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConditionTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityConditionTypeBinding)ViewDataBinding.<ActivityConditionTypeBinding>inflateInternal(inflater, R.layout.activity_condition_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConditionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConditionTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (ActivityConditionTypeBinding)ViewDataBinding.<ActivityConditionTypeBinding>inflateInternal(inflater, R.layout.activity_condition_type, null, false, component);
    }

    public static ActivityConditionTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConditionTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view came from activity_condition_type; bind uses that layout id
        // to pick the binding class.
        return (ActivityConditionTypeBinding)bind(component, view, R.layout.activity_condition_type);
    }
}
