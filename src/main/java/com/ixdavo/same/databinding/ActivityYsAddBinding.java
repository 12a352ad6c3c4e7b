/*
 * Declares the typed binding for the activity_ys_add layout, exposing its image views, row
 * containers and text views as final fields, with no view-model variable and no bindable property.
 * The protected constructor only copies the views it receives into fields, so what each field
 * holds is fixed by the argument order a subclass passes. The static inflate and bind factories
 * resolve to activity_ys_add. The overloads without a component supply the library's default
 * binding component, and the deprecated ones take it explicitly.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * Fields are grouped by widget type. Each of the six suffixes AddDevice, CheckData, ConfirmRight,
 * ConnectWifi, Search and SetPolicy has an ImageView, a LinearLayout and a TextView. ivDevice,
 * tvBack, tvDeviceSerial, tvError and tvRetry stand alone.
 */
public abstract class ActivityYsAddBinding extends ViewDataBinding {

    public final ImageView ivAddDevice;
    public final ImageView ivCheckData;
    public final ImageView ivConfirmRight;
    public final ImageView ivConnectWifi;
    public final ImageView ivDevice;
    public final ImageView ivSearch;
    public final ImageView ivSetPolicy;
    public final LinearLayout llAddDevice;
    public final LinearLayout llCheckData;
    public final LinearLayout llConfirmRight;
    public final LinearLayout llConnectWifi;
    public final LinearLayout llSearch;
    public final LinearLayout llSetPolicy;
    public final TextView tvAddDevice;
    public final TextView tvBack;
    public final TextView tvCheckData;
    public final TextView tvConfirmRight;
    public final TextView tvConnectWifi;
    public final TextView tvDeviceSerial;
    public final TextView tvError;
    public final TextView tvRetry;
    public final TextView tvSearch;
    public final TextView tvSetPolicy;

    /**
     * Parameters follow the field order exactly. Swapping two of the same type still compiles but
     * stores the wrong view, so a caller's argument order is the only thing tying each field to
     * its layout view.
     */
    protected ActivityYsAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAddDevice, ImageView ivCheckData
        , ImageView ivConfirmRight
        , ImageView ivConnectWifi, ImageView ivDevice
        , ImageView ivSearch, ImageView ivSetPolicy
        , LinearLayout llAddDevice, LinearLayout llCheckData, LinearLayout llConfirmRight
        , LinearLayout llConnectWifi, LinearLayout llSearch, LinearLayout llSetPolicy
        , TextView tvAddDevice, TextView tvBack, TextView tvCheckData, TextView tvConfirmRight
        , TextView tvConnectWifi, TextView tvDeviceSerial, TextView tvError, TextView tvRetry
        , TextView tvSearch, TextView tvSetPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddDevice = ivAddDevice;
        this.ivCheckData = ivCheckData;
        this.ivConfirmRight = ivConfirmRight;
        this.ivConnectWifi = ivConnectWifi;
        this.ivDevice = ivDevice;
        this.ivSearch = ivSearch;
        this.ivSetPolicy = ivSetPolicy;
        this.llAddDevice = llAddDevice;
        this.llCheckData = llCheckData;
        this.llConfirmRight = llConfirmRight;
        this.llConnectWifi = llConnectWifi;
        this.llSearch = llSearch;
        this.llSetPolicy = llSetPolicy;
        this.tvAddDevice = tvAddDevice;
        this.tvBack = tvBack;
        this.tvCheckData = tvCheckData;
        this.tvConfirmRight = tvConfirmRight;
        this.tvConnectWifi = tvConnectWifi;
        this.tvDeviceSerial = tvDeviceSerial;
        this.tvError = tvError;
        this.tvRetry = tvRetry;
        this.tvSearch = tvSearch;
        this.tvSetPolicy = tvSetPolicy;
    }

    @NonNull
    public static ActivityYsAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with DataBindingUtil's default component, so a
        // component set through setDefaultComponent applies.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYsAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. Otherwise root only
        // supplies layout params and the view is returned unattached.
        return androidx.databinding.ViewDataBinding.<ActivityYsAddBinding>inflateInternal(inflater, R.layout.activity_ys_add, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityYsAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the returned root gets no layout params from a container.
        return androidx.databinding.ViewDataBinding.<ActivityYsAddBinding>inflateInternal(inflater, R.layout.activity_ys_add, null, false, component);
    }
    public static ActivityYsAddBinding bind(@NonNull View view) {
        // Uses the default component for the same reason as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYsAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_ys_add, since the binding class
        // is chosen by that layout id.
        return (ActivityYsAddBinding)bind(component, view, R.layout.activity_ys_add);
    }
}
