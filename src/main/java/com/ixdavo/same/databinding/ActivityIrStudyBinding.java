/*
 * Declares typed handles for the eleven views of the activity_ir_study layout, among them a
 * MotionLayout, two ConstraintLayouts, an EditText and four TextViews. It also holds a slot for
 * the layout's IrStudyViewModel. The concrete binding hands the located views to the constructor
 * and implements setViewModel. The static factories inflate the layout or wrap an existing view,
 * passing DataBindingUtil's default component when none is given. Every factory goes through
 * ViewDataBinding and casts the result to this type.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrStudyViewModel;
import com.ixdavo.same.widget.StepView;
import com.ixdavo.widget.RateImageView;

public abstract class ActivityIrStudyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clSave;

    @NonNull
    public final ConstraintLayout clStudy;

    @NonNull
    public final EditText etKeyName;

    @NonNull
    public final RateImageView ivGuide;

    @NonNull
    public final ImageView ivTest;

    @NonNull
    public final MotionLayout mlStudy;

    @NonNull
    public final StepView svStep1;

    @NonNull
    public final TextView tvNoSave;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvStudy;

    @NonNull
    public final TextView tvTip;

    /**
     * Subclasses write this field in setViewModel, and getViewModel returns it unchanged.
     */
    @Bindable
    protected IrStudyViewModel mViewModel;

    /**
     * The subclass must pass the eleven views in exactly this parameter order. Several share a
     * type (two ConstraintLayouts, four TextViews), so swapped arguments would still compile but
     * fill the wrong fields.
     */
    protected ActivityIrStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clSave
            , ConstraintLayout clStudy
            , EditText etKeyName
            , RateImageView ivGuide
            , ImageView ivTest
            , MotionLayout mlStudy
            , StepView svStep1
            , TextView tvNoSave
            , TextView tvSave
            , TextView tvStudy
            , TextView tvTip) {
        // The base class is given the number of observable slots the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSave = clSave;
        this.clStudy = clStudy;
        this.etKeyName = etKeyName;
        this.ivGuide = ivGuide;
        this.ivTest = ivTest;
        this.mlStudy = mlStudy;
        this.svStep1 = svStep1;
        this.tvNoSave = tvNoSave;
        this.tvSave = tvSave;
        this.tvStudy = tvStudy;
        this.tvTip = tvTip;
    }

    /**
     * The concrete binding implements this, and a view-model variable set by id ends up here.
     */
    public abstract void setViewModel(@Nullable IrStudyViewModel viewModel);

    @Nullable
    public IrStudyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityIrStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The layout is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIrStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityIrStudyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ir_study, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIrStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIrStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned detached.
        return (ActivityIrStudyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ir_study, null, false, component);
    }

    public static ActivityIrStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIrStudyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_ir_study instead of inflating a new one.
        return (ActivityIrStudyBinding)bind(component, view, R.layout.activity_ir_study);
    }
}
