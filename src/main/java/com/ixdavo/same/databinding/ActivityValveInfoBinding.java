/*
 * Declares the typed binding for the valve-info layout: final references to its thirteen named
 * views, plus a bindable view-model slot that the concrete subclass fills. The protected
 * constructor only copies the views it receives into fields, so which view each field holds
 * depends entirely on the argument order the subclass chooses. The static inflate and bind
 * factories all target activity_valve_info. The ones without a component argument substitute the
 * library's default binding component.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.vm.ValveInfoViewModel;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityValveInfoBinding extends ViewDataBinding {

    public final ConstraintLayout clWindSpeed;
    public final com.ixdavo.widget.StateImageView ivWindAdd;
    public final com.ixdavo.widget.StateImageView ivWindReduce;
    public final LinearLayout llWindMode;
    public final RecycleView rvAirInfo;
    public final SwitchButton sbAirSwitch;
    public final TextView tvName;
    public final TextView tvTip;
    public final TextView tvTitle;
    public final TextView tvWind;
    public final TextView tvWindMode;
    public final View viewIndicator;
    public final View viewIndicator2;
    @Bindable
    protected ValveInfoViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for
     * updateRegistration. The concrete subclass passes 2, one for isOpen and one for mWindSpeed.
     */
    protected ActivityValveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clWindSpeed, com.ixdavo.widget.StateImageView ivWindAdd
        , com.ixdavo.widget.StateImageView ivWindReduce, LinearLayout llWindMode
        , RecycleView rvAirInfo, SwitchButton sbAirSwitch, TextView tvName, TextView tvTip
        , TextView tvTitle, TextView tvWind, TextView tvWindMode, View viewIndicator
        , View viewIndicator2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWindSpeed = clWindSpeed;
        this.ivWindAdd = ivWindAdd;
        this.ivWindReduce = ivWindReduce;
        this.llWindMode = llWindMode;
        this.rvAirInfo = rvAirInfo;
        this.sbAirSwitch = sbAirSwitch;
        this.tvName = tvName;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvWind = tvWind;
        this.tvWindMode = tvWindMode;
        this.viewIndicator = viewIndicator;
        this.viewIndicator2 = viewIndicator2;
    }

    public abstract void setViewModel(@Nullable ValveInfoViewModel viewModel);

    @Nullable
    public ValveInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityValveInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so adapters registered through
        // setDefaultComponent are used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityValveInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. Otherwise root only
        // supplies layout params and the view is returned unattached.
        return androidx.databinding.ViewDataBinding.<ActivityValveInfoBinding>inflateInternal(inflater, R.layout.activity_valve_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityValveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityValveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the returned root gets no layout params from a container.
        return androidx.databinding.ViewDataBinding.<ActivityValveInfoBinding>inflateInternal(inflater, R.layout.activity_valve_info, null, false, component);
    }
    public static ActivityValveInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityValveInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_valve_info, since the binding
        // class is picked by that layout id.
        return (ActivityValveInfoBinding)bind(component, view, R.layout.activity_valve_info);
    }
}
