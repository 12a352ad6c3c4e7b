/*
 * Holds typed references to the name field and save button of activity_add_zone, and offers
 * factories that inflate that layout or attach to an already inflated root. No viewModel variable
 * is declared. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which ask the base class to inflate by layout id.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * Binding for activity_add_zone: the room name and the save button.
 */
public abstract class ActivityAddZoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText etZoneName;
    @NonNull
    public final TextView tvSave;

    /**
     * The views arrive already cast from the subclass's bindings array; _localFieldCount is the
     * number of observable slots it reserves.
     */
    protected ActivityAddZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etZoneName, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etZoneName = etZoneName;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityAddZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The outer cast restates the generic type argument and does not change the result.
        return (ActivityAddZoneBinding)ViewDataBinding.<ActivityAddZoneBinding>inflateInternal(inflater, R.layout.activity_add_zone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddZoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root element's layout parameters are not resolved against a
        // parent, and the caller must add the returned view.
        return (ActivityAddZoneBinding)ViewDataBinding.<ActivityAddZoneBinding>inflateInternal(inflater, R.layout.activity_add_zone, null, false, component);
    }

    public static ActivityAddZoneBinding bind(@NonNull View view) {
        // Uses the default component for callers that have none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddZoneBinding bind(@NonNull View view, @Nullable Object component) {
        // If view was bound before, its existing binding is returned; otherwise view should be the
        // root of activity_add_zone.
        return (ActivityAddZoneBinding)bind(component, view, R.layout.activity_add_zone);
    }
}
