/*
 * Gives typed access to the layout_action_air layout, whose sixteen named views include mode and
 * speed panes, state icons, a MotionLayout control area, a temperature bar and labels. It also
 * holds one bindable variable, an AirActionView stored in mView. The setter is abstract and left
 * to the concrete binding, while getView returns whatever mView holds. Overloads without a
 * component supply DataBindingUtil's default component, and the others pass
 * R.layout.layout_action_air to ViewDataBinding to inflate or attach the concrete binding.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.same.ui.smart.view.AirActionView;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutActionAirBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMode;
    @NonNull
    public final ConstraintLayout clSpeed;
    @NonNull
    public final StateImageView ivClod;
    @NonNull
    public final StateImageView ivHot;
    @NonNull
    public final StateImageView ivSpeed1;
    @NonNull
    public final StateImageView ivSpeed2;
    @NonNull
    public final StateImageView ivSpeed3;
    @NonNull
    public final StateImageView ivWet;
    @NonNull
    public final StateImageView ivWind;
    @NonNull
    public final LinearLayout llAuto;
    @NonNull
    public final MotionLayout mlControl;
    @NonNull
    public final TempProgressBar tempProgress;
    @NonNull
    public final TextView tvMode;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final View viewIndicator;
    @Bindable
    protected AirActionView mView;

    /**
     * The sixteen views arrive already cast by the concrete binding and are assigned once;
     * _localFieldCount passes straight through to ViewDataBinding.
     */
    protected LayoutActionAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clMode, ConstraintLayout clSpeed, StateImageView ivClod,
            StateImageView ivHot, StateImageView ivSpeed1, StateImageView ivSpeed2,
            StateImageView ivSpeed3, StateImageView ivWet, StateImageView ivWind,
            LinearLayout llAuto, MotionLayout mlControl, TempProgressBar tempProgress,
            TextView tvMode, TextView tvSpeed, TextView tvTemp, View viewIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMode = clMode;
        this.clSpeed = clSpeed;
        this.ivClod = ivClod;
        this.ivHot = ivHot;
        this.ivSpeed1 = ivSpeed1;
        this.ivSpeed2 = ivSpeed2;
        this.ivSpeed3 = ivSpeed3;
        this.ivWet = ivWet;
        this.ivWind = ivWind;
        this.llAuto = llAuto;
        this.mlControl = mlControl;
        this.tempProgress = tempProgress;
        this.tvMode = tvMode;
        this.tvSpeed = tvSpeed;
        this.tvTemp = tvTemp;
        this.viewIndicator = viewIndicator;
    }

    /**
     * Implemented by the concrete binding; getView reads mView, so it reflects only what that
     * implementation stores there.
     */
    public abstract void setView(@Nullable AirActionView viewParam);

    @Nullable
    public AirActionView getView() {
        return mView;
    }

    @NonNull
    public static LayoutActionAirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActionAirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on ViewDataBinding creating the binding class registered for this layout
        // id.
        return (LayoutActionAirBinding)ViewDataBinding.<LayoutActionAirBinding>inflateInternal(inflater, R.layout.layout_action_air, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutActionAirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutActionAirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutActionAirBinding)ViewDataBinding.<LayoutActionAirBinding>inflateInternal(inflater, R.layout.layout_action_air, null, false, component);
    }

    /**
     * Binds an existing view tree inflated from layout_action_air instead of inflating a new one.
     */
    public static LayoutActionAirBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutActionAirBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutActionAirBinding)bind(component, view, R.layout.layout_action_air);
    }
}
