/*
 * Wraps the general device settings layout. It exposes the binding of the included routine
 * settings section and keeps the DeviceViewModel that the concrete subclass sets. The subclass
 * forwards that model to includeRoutine, so the included section renders the same model. Every
 * inflate and bind factory resolves to R.layout.layout_dev_setting, and the overloads without a
 * component argument pass the default binding component.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

public abstract class LayoutDevSettingBinding extends ViewDataBinding {
    /**
     * The included section's own binding. It receives this binding's model, lifecycle owner and
     * invalidations through the subclass.
     */
    @Nullable
    public final IncludeDeviceSettingRoutineBinding includeRoutine;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It is null until a
     * model is set.
     */
    @Bindable
    protected DeviceViewModel mViewModel;

    /**
     * The included binding arrives already built by the subclass, which finds it in its bindings
     * array.
     */
    protected LayoutDevSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      IncludeDeviceSettingRoutineBinding includeRoutine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRoutine = includeRoutine;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind that passes the
     * model on to includeRoutine.
     */
    public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

    @Nullable
    public DeviceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only serves as the parent for layout parameters.
     */
    @NonNull
    public static LayoutDevSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dev_setting, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDevSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dev_setting, null, false, component);
    }

    /**
     * For a view that was already inflated from layout_dev_setting. It uses the default component.
     */
    public static LayoutDevSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDevSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDevSettingBinding)bind(component, view, R.layout.layout_dev_setting);
    }
}
