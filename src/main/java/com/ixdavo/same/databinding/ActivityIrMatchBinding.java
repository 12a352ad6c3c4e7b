/*
 * Declares typed handles for the views of the activity_ir_match layout and a slot for its
 * IrMatchViewModel. Static factories either inflate the layout or wrap a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to those
 * that take one. Those go through ViewDataBinding and cast the result to this type.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrMatchViewModel;
import com.ixdavo.same.widget.StepView;
import com.ixdavo.widget.RateImageView;

public abstract class ActivityIrMatchBinding extends ViewDataBinding {

    @NonNull
    public final RateImageView ivGuide;

    @NonNull
    public final StepView svStep1;

    @NonNull
    public final StepView svStep2;

    @NonNull
    public final StepView svStep3;

    @NonNull
    public final TextView tvMatch;

    /**
     * Subclasses write this field in setViewModel, and getViewModel returns it unchanged.
     */
    @Bindable
    protected IrMatchViewModel mViewModel;

    /**
     * The subclass must pass the views in this parameter order, and each is stored in the matching
     * public field. Three arguments share the StepView type, so swapping them would still compile.
     */
    protected ActivityIrMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RateImageView ivGuide
            , StepView svStep1
            , StepView svStep2
            , StepView svStep3
            , TextView tvMatch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuide = ivGuide;
        this.svStep1 = svStep1;
        this.svStep2 = svStep2;
        this.svStep3 = svStep3;
        this.tvMatch = tvMatch;
    }

    /**
     * The concrete binding implements this, and setVariable routes BR.viewModel here.
     */
    public abstract void setViewModel(@Nullable IrMatchViewModel viewModel);

    @Nullable
    public IrMatchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityIrMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is added to root only when attachToRoot is true. Otherwise a given root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIrMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityIrMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ir_match, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIrMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIrMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new view comes back detached.
        return (ActivityIrMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ir_match, null, false, component);
    }

    public static ActivityIrMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIrMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_ir_match instead of inflating a new one.
        return (ActivityIrMatchBinding)bind(component, view, R.layout.activity_ir_match);
    }
}
