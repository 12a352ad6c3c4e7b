/*
 * Holds typed references to the four id'd views of activity_alarm and offers static factories that
 * inflate the layout or bind an existing root. No variable is declared. The overloads without a
 * component take DataBindingUtil's default component and forward to the deprecated overloads,
 * which ask the base class to inflate by layout id and cast the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * Binding for activity_alarm: the dimmed backdrop and the alarm banner with its icon and text.
 */
public abstract class ActivityAlarmBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View alphaView;
    @NonNull
    public final ImageView ivAlarm;
    @NonNull
    public final LinearLayout layoutAlarm;
    @NonNull
    public final TextView tvMessage;

    /**
     * The subclass passes the views in this order, already cast; _localFieldCount is how many
     * observable slots it reserves.
     */
    protected ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View alphaView, ImageView ivAlarm, LinearLayout layoutAlarm, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaView = alphaView;
        this.ivAlarm = ivAlarm;
        this.layoutAlarm = layoutAlarm;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The outer cast restates the generic type and changes nothing.
        return (ActivityAlarmBinding)ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root.
        return (ActivityAlarmBinding)ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, null, false, component);
    }

    public static ActivityAlarmBinding bind(@NonNull View view) {
        // Uses the default component for callers that have none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        // If view was bound before, its existing binding is returned; otherwise view should be the
        // root of activity_alarm.
        return (ActivityAlarmBinding)bind(component, view, R.layout.activity_alarm);
    }
}
