/*
 * Gives typed access to the views of the activity_add_floor layout and provides static factories
 * that create it. Each inflate or bind overload without a component forwards to one taking
 * DataBindingUtil.getDefaultComponent(). Both paths then end in ViewDataBinding code, which
 * returns a concrete subclass, since this class is abstract.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * Binding for activity_add_floor: the floor name, the rooms row and the save button.
 */
public abstract class ActivityAddFloorBinding extends ViewDataBinding {
    @NonNull
    public final EditText etFloorName;
    @NonNull
    public final LinearLayout llZone;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvZone;

    /**
     * Protected, so only a subclass such as ActivityAddFloorBindingImpl calls it, and it must pass
     * the views in this parameter order.
     */
    protected ActivityAddFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etFloorName, LinearLayout llZone, TextView tvSave, TextView tvZone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFloorName = etFloorName;
        this.llZone = llZone;
        this.tvSave = tvSave;
        this.tvZone = tvZone;
    }

    @NonNull
    public static ActivityAddFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_add_floor and attaches it to root only when
        // attachToRoot is true.
        return (ActivityAddFloorBinding)ViewDataBinding.<ActivityAddFloorBinding>inflateInternal(inflater, R.layout.activity_add_floor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddFloorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the inflated view is not attached to any parent.
        return (ActivityAddFloorBinding)ViewDataBinding.<ActivityAddFloorBinding>inflateInternal(inflater, R.layout.activity_add_floor, null, false, component);
    }

    public static ActivityAddFloorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddFloorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; passing the layout id makes the lookup match
        // activity_add_floor.
        return (ActivityAddFloorBinding)bind(component, view, R.layout.activity_add_floor);
    }
}
