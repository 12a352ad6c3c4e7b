/*
 * Abstract holder for the activity_save_member layout: it exposes the eight views with ids as
 * final fields, set once by the subclass constructor, and keeps the bindable MemberViewModel. Each
 * inflate or bind overload that takes no component fetches DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_save_member, and the data binding
 * library picks the concrete binding class and finds the views.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.MemberViewModel;

public abstract class ActivitySaveMemberBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNickName;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etMarkName;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout llPermission;
    @NonNull
    public final TextView tvPermission;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTip;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected MemberViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observer slots to reserve;
     * ActivitySaveMemberBindingImpl passes 0 because it observes nothing.
     */
    protected ActivitySaveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNickName, EditText etAccount, EditText etMarkName, ImageView ivArrow, LinearLayout llPermission, TextView tvPermission, TextView tvSave, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNickName = clNickName;
        this.etAccount = etAccount;
        this.etMarkName = etMarkName;
        this.ivArrow = ivArrow;
        this.llPermission = llPermission;
        this.tvPermission = tvPermission;
        this.tvSave = tvSave;
        this.tvTip = tvTip;
    }

    /**
     * Implementations decide whether setting the view model marks anything dirty or schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MemberViewModel viewModel);

    @Nullable
    public MemberViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySaveMemberBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need no DataBindingComponent of their
        // own.
        return ActivitySaveMemberBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySaveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout params for the inflated view, and when attachToRoot is true the
        // view is also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_member, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySaveMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySaveMemberBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySaveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout standalone, so the caller must
        // attach the root view itself.
        return ViewDataBinding.<ActivitySaveMemberBinding>inflateInternal(inflater, R.layout.activity_save_member, null, false, component);
    }

    public static ActivitySaveMemberBinding bind(@NonNull View view) {
        return ActivitySaveMemberBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySaveMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_save_member; a view from another
        // layout yields a different binding class and the cast fails.
        return (ActivitySaveMemberBinding)bind(component, view, R.layout.activity_save_member);
    }
}
