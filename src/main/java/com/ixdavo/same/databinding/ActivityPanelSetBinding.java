/*
 * Declares the binding type for the activity_panel_set layout: public fields for four settings
 * rows, a power text view, a channel view and a divider, plus a bindable PanelSetViewModel slot.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_panel_set, and the short forms use DataBindingUtil's default component. The
 * concrete subclass implements setViewModel and decides row visibility and texts from the model;
 * getViewModel returns the stored model.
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
import com.ixdavo.same.ui.device.add.view.ChannelParamView;
import com.ixdavo.same.ui.device.add.vm.PanelSetViewModel;

public abstract class ActivityPanelSetBinding extends ViewDataBinding {

    /**
     * Located by id in the layout and passed through unchanged; no expression in the subclass
     * writes to it.
     */
    @NonNull
    public final ChannelParamView channelView;
    /**
     * The subclass shows this row when the model's backlightBright is above -1 and sets it to GONE
     * otherwise.
     */
    @NonNull
    public final LinearLayout llBacklightBrightness;
    /**
     * Visible only while externalKeyType is above -1.
     */
    @NonNull
    public final LinearLayout llExternalKeyType;
    /**
     * Visible only while irDistance is above -1.
     */
    @NonNull
    public final LinearLayout llIrDis;
    /**
     * Visible only while radioPower is above -1.
     */
    @NonNull
    public final LinearLayout llRadioPower;
    /**
     * Its text is set from the model's radioPowerText.
     */
    @NonNull
    public final TextView tvPower;
    @NonNull
    public final View viewTitleLine;
    /**
     * Protected so the subclass setter can write it; getViewModel reads it back.
     */
    @Bindable
    protected PanelSetViewModel mViewModel;

    /**
     * The parameter order must match the order in which the subclass passes the slots from its
     * bindings array.
     */
    protected ActivityPanelSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ChannelParamView channelView, LinearLayout llBacklightBrightness, LinearLayout llExternalKeyType, LinearLayout llIrDis, LinearLayout llRadioPower, TextView tvPower, View viewTitleLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelView = channelView;
        this.llBacklightBrightness = llBacklightBrightness;
        this.llExternalKeyType = llExternalKeyType;
        this.llIrDis = llIrDis;
        this.llRadioPower = llRadioPower;
        this.tvPower = tvPower;
        this.viewTitleLine = viewTitleLine;
    }

    /**
     * When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
     */
    public static ActivityPanelSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPanelSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPanelSetBinding>inflateInternal(inflater, R.layout.activity_panel_set, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the result is unattached and has no parent layout params.
     */
    public static ActivityPanelSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPanelSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPanelSetBinding>inflateInternal(inflater, R.layout.activity_panel_set, null, false, bindingComponent);
    }

    /**
     * The view is expected to be the root of an inflated activity_panel_set layout.
     */
    public static ActivityPanelSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPanelSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes bind returned a binding for this layout id.
        return (ActivityPanelSetBinding) bind(bindingComponent, view, R.layout.activity_panel_set);
    }

    /**
     * Implemented in the subclass, which also marks the model dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PanelSetViewModel viewModel);

    @Nullable
    public PanelSetViewModel getViewModel() {
        return mViewModel;
    }
}
