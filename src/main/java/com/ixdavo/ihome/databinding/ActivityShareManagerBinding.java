/*
 * Abstract holder for the activity_share_manager layout: it exposes a MotionLayout title bar, a
 * back ImageView, two tab TextViews, two plain Views and a NoScrollViewPager as final fields, and
 * keeps the bindable ShareManagerViewModel. A subclass supplies the views through the constructor
 * and implements setViewModel. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_share_manager.
 */
package com.ixdavo.ihome.databinding;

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

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.ShareManagerViewModel;
import com.ixdavo.widget.NoScrollViewPager;

public abstract class ActivityShareManagerBinding extends ViewDataBinding {
    @NonNull
    public final MotionLayout clTitle;
    @NonNull
    public final ImageView ivBack;
    /**
     * Typed only as View, so callers get no subclass-specific methods without a cast.
     */
    @NonNull
    public final View linearView;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final View viewIndicator;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Written by the implementation's setViewModel and returned by getViewModel; it is null until
     * a view model is set.
     */
    @Bindable
    protected ShareManagerViewModel mViewModel;

    /**
     * Every view argument is stored as given; the subclass decides which mapBindings slot fills
     * each one.
     */
    protected ActivityShareManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, MotionLayout clTitle, ImageView ivBack, View linearView, TextView tvTab1, TextView tvTab2, View viewIndicator
        , NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.linearView = linearView;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.viewIndicator = viewIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Whether this schedules a rebind depends on the implementing class.
     */
    public abstract void setViewModel(@Nullable ShareManagerViewModel viewModel);

    @Nullable
    public ShareManagerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityShareManagerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so no DataBindingComponent is needed.
        return ActivityShareManagerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout params, and when attachToRoot is true the inflated view is also
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityShareManagerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves attaching the returned root view to the
        // caller.
        return ViewDataBinding.<ActivityShareManagerBinding>inflateInternal(inflater, R.layout.activity_share_manager, null, false, component);
    }

    public static ActivityShareManagerBinding bind(@NonNull View view) {
        // Use this for a view tree already inflated from activity_share_manager.
        return ActivityShareManagerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails for a view from any other layout, because the library builds a different
        // binding class for it.
        return (ActivityShareManagerBinding)bind(component, view, R.layout.activity_share_manager);
    }
}
