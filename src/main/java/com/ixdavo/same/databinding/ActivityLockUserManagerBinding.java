/*
 * Exposes the lock user manager layout's one bound view, rvUserManager, and the static factories
 * that produce this type. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to its deprecated sibling, which passes the fixed layout resource
 * and casts the result. bind does the same for a view that is already inflated.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityLockUserManagerBinding extends ViewDataBinding {
    public final RecycleView rvUserManager;
    /**
     * _localFieldCount is the number of observable slots the subclass will watch; the view is
     * stored as given.
     */
    protected ActivityLockUserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecycleView rvUserManager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvUserManager = rvUserManager;
    }
    @NonNull
    public static ActivityLockUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLockUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLockUserManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_user_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLockUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLockUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view whose root layout params
        // are not resolved against any parent.
        return (ActivityLockUserManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_user_manager, null, false, component);
    }
    public static ActivityLockUserManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLockUserManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view and layout extends this class;
        // otherwise a ClassCastException is thrown.
        return (ActivityLockUserManagerBinding)bind(component, view, R.layout.activity_lock_user_manager);
    }
}
