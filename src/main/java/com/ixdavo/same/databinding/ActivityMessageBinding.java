/*
 * Typed binding for activity_message. The constructor assigns the title MotionLayout, the two
 * ImageViews, the two TextViews, the indicator View and the NoScrollViewPager once, from the views
 * the concrete subclass resolves. A MessageViewModel sits in a bindable field that the subclass's
 * setViewModel fills. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view already inflated from
 * R.layout.activity_message.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.message.vm.MessageViewModel;
import com.ixdavo.widget.NoScrollViewPager;

/**
 * Binding for activity_message: the title with its two page tabs, the settings icon and the
 * message pager.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    /**
     * Non-null and final, so its reference is fixed for the life of the binding.
     */
    @NonNull
    public final MotionLayout clTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final TextView tvAlertMessage;
    @NonNull
    public final TextView tvSystemMessage;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewIndicator;
    /**
     * Its type is com.ixdavo.widget.NoScrollViewPager, and callers get that type without casting.
     */
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Stays null until the subclass's setViewModel stores a model.
     */
    @Bindable
    protected MessageViewModel mViewModel;

    /**
     * The parameter order must match the order in which the subclass passes its bindings[] casts.
     * Swapping two same-typed arguments, such as ivBack and ivSetting, would still compile but
     * wire each field to the other view.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MotionLayout clTitle, ImageView ivBack, ImageView ivSetting, TextView tvAlertMessage,
            TextView tvSystemMessage, View viewIndicator, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
        this.tvAlertMessage = tvAlertMessage;
        this.tvSystemMessage = tvSystemMessage;
        this.viewIndicator = viewIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MessageViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, which is null before the first call.
     */
    @Nullable
    public MessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates into root when attachToRoot is true. Otherwise root only supplies layout
        // params.
        return (ActivityMessageBinding)ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false give a detached view that the caller must attach itself.
        return (ActivityMessageBinding)ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }

    public static ActivityMessageBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by this layout id. The cast holds only for a view inflated from
        // activity_message.
        return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
    }
}
