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
import com.ixdavo.same.ui.device.air.vm.AirViewModel;

/**
 * Holds the views of layout_dev_control_air and an AirViewModel. The concrete subclass sets
 * mViewModel and applies it to the views.
 */
public abstract class LayoutDevControlAirBinding extends ViewDataBinding {
    @Bindable
    @Nullable
    protected AirViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMode;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSpeed;
    @NonNull
    public final android.widget.FrameLayout flAuto;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivClod;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivHot;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivSpeed1;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivSpeed2;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivSpeed3;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivSpeed5;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivWet;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivWind;
    @NonNull
    public final android.widget.LinearLayout llAuto;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout mlControl;
    @NonNull
    public final android.widget.TextView tvMode;
    @NonNull
    public final android.widget.TextView tvSpeed;
    @NonNull
    public final View viewIndicator;

    /**
     * Binds an already inflated view using the default binding component.
     *
     * @param child The view to bind to.
     * @return The binding.
     */
    public static LayoutDevControlAirBinding bind(@NonNull View child) {
        // The view must be the root of an inflated layout_dev_control_air for the binding to be
        // found.
        return bind(child, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view.
     *
     * @param child The view to bind to.
     * @param bindingComponent The bindingComponent to use.
     * @return The binding.
     */
    @Deprecated
    public static LayoutDevControlAirBinding bind(@NonNull View child,
            @Nullable Object bindingComponent) {
        // The cast holds only when that layout resolves to this binding type.
        return (LayoutDevControlAirBinding) bind(bindingComponent, child, R.layout.layout_dev_control_air);
    }

    /**
     * Inflates the layout and binds it.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group to attach to.
     * @param attachToRoot True to attach to root,
     * @param bindingComponent The bindingComponent to use.
     * @return The ParentBinding.
     */
    @Deprecated
    @NonNull
    public static LayoutDevControlAirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (LayoutDevControlAirBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.layout_dev_control_air, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the layout and binds it.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group to attach to.
     * @param attachToRoot True to attach to root,
     * @return The ParentBinding.
     */
    @NonNull
    public static LayoutDevControlAirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only to resolve the layout parameters of the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout as a root view and binds it.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The RootBinding.
     */
    @NonNull
    public static LayoutDevControlAirBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_* attributes on the layout's root element have
        // no parent to be resolved against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout as a root view and binds it.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindingComponent to use.
     * @return The RootBinding.
     */
    @Deprecated
    @NonNull
    public static LayoutDevControlAirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LayoutDevControlAirBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.layout_dev_control_air, null, false, bindingComponent);
    }
    /**
     * localFieldCount sets how many observable slots the subclass may register. Every view is
     * passed in already cast, and the view fields are final, so they never change after
     * construction.
     */
    protected LayoutDevControlAirBinding(@Nullable Object bindingComponent,
            @NonNull View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clMode,
            androidx.constraintlayout.widget.ConstraintLayout clSpeed, android.widget.FrameLayout flAuto,
            com.ixdavo.widget.StateImageView ivClod, com.ixdavo.widget.StateImageView ivHot,
            com.ixdavo.widget.StateImageView ivSpeed1, com.ixdavo.widget.StateImageView ivSpeed2,
            com.ixdavo.widget.StateImageView ivSpeed3, com.ixdavo.widget.StateImageView ivSpeed5,
            com.ixdavo.widget.StateImageView ivWet, com.ixdavo.widget.StateImageView ivWind,
            android.widget.LinearLayout llAuto, androidx.constraintlayout.motion.widget.MotionLayout mlControl,
            android.widget.TextView tvMode, android.widget.TextView tvSpeed, View viewIndicator) {
        // The base class must be set up before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.clMode = clMode;
        this.clSpeed = clSpeed;
        this.flAuto = flAuto;
        this.ivClod = ivClod;
        this.ivHot = ivHot;
        this.ivSpeed1 = ivSpeed1;
        this.ivSpeed2 = ivSpeed2;
        this.ivSpeed3 = ivSpeed3;
        this.ivSpeed5 = ivSpeed5;
        this.ivWet = ivWet;
        this.ivWind = ivWind;
        this.llAuto = llAuto;
        this.mlControl = mlControl;
        this.tvMode = tvMode;
        this.tvSpeed = tvSpeed;
        this.viewIndicator = viewIndicator;
    }
    /**
     * Subclasses store the value in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable AirViewModel ViewModel);
    @Nullable
    public AirViewModel getViewModel() {
        return mViewModel;
    }
}
