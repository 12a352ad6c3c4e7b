/*
 * Base type for the security fragment's layout binding. It keeps final references to fourteen
 * views plus two bindable variables, a SecurityViewModel and a SecurityFragment. Getters for the
 * variables are provided here, while their setters are left to the concrete subclass. The static
 * inflate and bind methods all route to the fragment_security layout through ViewDataBinding and
 * cast the result. Callers therefore get a ready binding either by inflating fresh views or by
 * attaching to an existing root view.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public abstract class FragmentSecurityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView ivEdit;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivMessage;
    @NonNull
    public final android.widget.LinearLayout llGoHome;
    @NonNull
    public final android.widget.LinearLayout llLeaveHome;
    @NonNull
    public final android.widget.LinearLayout llSecurityScene;
    @NonNull
    public final android.widget.LinearLayout llSleep;
    @NonNull
    public final android.widget.LinearLayout llUnDefend;
    /**
     * Typed as the project's com.ixdavo.widget.list.RecycleView, not the androidx RecyclerView.
     */
    @NonNull
    public final com.ixdavo.widget.list.RecycleView rvSecurity;
    @NonNull
    public final android.widget.LinearLayout tabDevice;
    @NonNull
    public final android.widget.TextView tvDeviceCount;
    @NonNull
    public final android.widget.TextView tvMessageCount;
    @NonNull
    public final android.widget.TextView tvSecurityTitle;
    @NonNull
    public final android.view.View viewLinear;
    /**
     * Both variables stay null until a subclass setter stores a value, and the getters return them
     * unchanged.
     */
    @Bindable
    protected com.ixdavo.ihome.ui.home.vm.SecurityViewModel mViewModel;
    @Bindable
    protected com.ixdavo.ihome.ui.home.fragment.SecurityFragment mFragment;

    /**
     * Views must be passed in parameter order, since the body assigns each one directly to its
     * final field. _localFieldCount goes to the base class unchanged.
     */
    protected FragmentSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.ImageView ivEdit
        , com.ixdavo.widget.StateImageView ivMessage
        , android.widget.LinearLayout llGoHome
        , android.widget.LinearLayout llLeaveHome
        , android.widget.LinearLayout llSecurityScene
        , android.widget.LinearLayout llSleep
        , android.widget.LinearLayout llUnDefend
        , com.ixdavo.widget.list.RecycleView rvSecurity
        , android.widget.LinearLayout tabDevice
        , android.widget.TextView tvDeviceCount
        , android.widget.TextView tvMessageCount
        , android.widget.TextView tvSecurityTitle
        , android.view.View viewLinear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivEdit = ivEdit;
        this.ivMessage = ivMessage;
        this.llGoHome = llGoHome;
        this.llLeaveHome = llLeaveHome;
        this.llSecurityScene = llSecurityScene;
        this.llSleep = llSleep;
        this.llUnDefend = llUnDefend;
        this.rvSecurity = rvSecurity;
        this.tabDevice = tabDevice;
        this.tvDeviceCount = tvDeviceCount;
        this.tvMessageCount = tvMessageCount;
        this.tvSecurityTitle = tvSecurityTitle;
        this.viewLinear = viewLinear;
    }

    /**
     * Abstract: storing the view model and any rebind request are left to the subclass.
     */
    public abstract void setViewModel(@Nullable com.ixdavo.ihome.ui.home.vm.SecurityViewModel ViewModel);
    @Nullable
    public com.ixdavo.ihome.ui.home.vm.SecurityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract for the same reason as setViewModel.
     */
    public abstract void setFragment(@Nullable com.ixdavo.ihome.ui.home.fragment.SecurityFragment Fragment);
    @Nullable
    public com.ixdavo.ihome.ui.home.fragment.SecurityFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_security under the given parent. The generic cast relies on this
        // layout id.
        return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new root view is returned
        // unattached.
        return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, null, false, component);
    }
    public static FragmentSecurityBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated. The view must be the root of
        // fragment_security for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view and layout id, then casts it to this type.
        return (FragmentSecurityBinding)bind(component, view, R.layout.fragment_security);
    }
}
