/*
 * Wraps the curtain device settings layout. It exposes the included panel routine binding, two
 * LinearLayouts for the measure and icon selection rows, and the icon TextView. It also keeps the
 * CurtainViewModel that the concrete subclass sets and passes on to includeRoutine. Every inflate
 * and bind factory resolves to R.layout.layout_dev_setting_curtain, and the overloads without a
 * component argument pass the default binding component.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel;

public abstract class LayoutDevSettingCurtainBinding extends ViewDataBinding {
    /**
     * The included panel routine section's binding. The subclass forwards this binding's model,
     * lifecycle owner and invalidations to it.
     */
    @Nullable
    public final IncludeDeviceSettingPanelRoutineBinding includeRoutine;

    /**
     * Has an id but no bound expression. It is exposed so callers can reach the row directly, for
     * example to attach listeners.
     */
    @NonNull
    public final LinearLayout llMeasure;

    @NonNull
    public final LinearLayout llSelectIcon;

    /**
     * No binding expression writes this view, so whatever text it shows is set from outside this
     * binding.
     */
    @NonNull
    public final TextView tvIcon;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It is null until a
     * model is set.
     */
    @Bindable
    protected CurtainViewModel mViewModel;

    /**
     * The subclass passes in the views and the included binding in its own order: measure row,
     * icon row, then icon text.
     */
    protected LayoutDevSettingCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             IncludeDeviceSettingPanelRoutineBinding includeRoutine,
                                             LinearLayout llMeasure, LinearLayout llSelectIcon, TextView tvIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRoutine = includeRoutine;
        this.llMeasure = llMeasure;
        this.llSelectIcon = llSelectIcon;
        this.tvIcon = tvIcon;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind that forwards it
     * to includeRoutine.
     */
    public abstract void setViewModel(@Nullable CurtainViewModel viewModel);

    @Nullable
    public CurtainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the new tree is not added to root.
     */
    @NonNull
    public static LayoutDevSettingCurtainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevSettingCurtainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dev_setting_curtain, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDevSettingCurtainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevSettingCurtainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dev_setting_curtain, null, false, component);
    }

    /**
     * For a view that was already inflated from layout_dev_setting_curtain. It uses the default
     * component.
     */
    public static LayoutDevSettingCurtainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDevSettingCurtainBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDevSettingCurtainBinding)bind(component, view, R.layout.layout_dev_setting_curtain);
    }
}
