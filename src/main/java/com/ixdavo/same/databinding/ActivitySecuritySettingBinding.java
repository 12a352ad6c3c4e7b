/*
 * Declares the typed binding for activity_security_setting, exposing four FormItemView rows that
 * the subclass resolves and passes to the constructor, plus static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). There is no bindable variable, so the binding carries
 * views only.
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
import com.ixdavo.same.widget.FormItemView;

/**
 * Binding for activity_security_setting: the rows of the four arm and disarm scenes.
 */
public abstract class ActivitySecuritySettingBinding extends ViewDataBinding {
    @NonNull
    public final FormItemView formDefendHome;
    @NonNull
    public final FormItemView formDefendOut;
    @NonNull
    public final FormItemView formDefendSleep;
    @NonNull
    public final FormItemView formUnDefend;

    /**
     * The parameter order is home, out, sleep, un-defend, while the subclass reads these from
     * slots 2, 1, 3 and 4, so the argument order does not follow slot order.
     */
    protected ActivitySecuritySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FormItemView formDefendHome, FormItemView formDefendOut,
            FormItemView formDefendSleep, FormItemView formUnDefend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formDefendHome = formDefendHome;
        this.formDefendOut = formDefendOut;
        this.formDefendSleep = formDefendSleep;
        this.formUnDefend = formUnDefend;
    }

    @NonNull
    public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivitySecuritySettingBinding)ViewDataBinding.<ActivitySecuritySettingBinding>inflateInternal(inflater, R.layout.activity_security_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the returned root has no layout parameters until it is
        // added to a view group.
        return (ActivitySecuritySettingBinding)ViewDataBinding.<ActivitySecuritySettingBinding>inflateInternal(inflater, R.layout.activity_security_setting, null, false, component);
    }

    public static ActivitySecuritySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySecuritySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_security_setting.
        return (ActivitySecuritySettingBinding)bind(component, view, R.layout.activity_security_setting);
    }
}
