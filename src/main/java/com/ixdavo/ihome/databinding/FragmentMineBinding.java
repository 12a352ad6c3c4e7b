/*
 * Base type for the profile fragment's layout binding. It holds final references to nineteen views
 * and two bindable variables, a MineViewModel and a MineFragment, which subclasses fill in and
 * read while binding. Callers obtain instances through the static inflate and bind methods, which
 * resolve to the fragment_mine layout and cast the result to this type. The setters are abstract,
 * so each subclass decides how a change marks the layout for rebinding, while the getters read the
 * protected fields directly.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final com.ixdavo.widget.RadiusImageView ivAvatar;
    @NonNull
    public final com.ixdavo.widget.RateImageView ivBox;
    @NonNull
    public final android.widget.ImageView ivDeviceManager;
    @NonNull
    public final com.ixdavo.widget.RateImageView ivHeaderBg;
    @NonNull
    public final android.widget.ImageView ivHouseManager;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivShareManager;
    @NonNull
    public final android.widget.LinearLayout llAbout;
    @NonNull
    public final android.widget.LinearLayout llFeedback;
    @NonNull
    public final android.widget.LinearLayout llSearchPhone;
    @NonNull
    public final android.widget.LinearLayout llSetting;
    @NonNull
    public final android.widget.TextView tvConnectCount;
    @NonNull
    public final android.widget.TextView tvDeviceManager;
    @NonNull
    public final android.widget.TextView tvHouseManager;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPersonalInfo;
    @NonNull
    public final android.widget.TextView tvShareManager;
    @NonNull
    public final android.widget.TextView tvVersion;
    @NonNull
    public final android.widget.TextView tvZoneInfo;
    /**
     * The subclass setter writes this field and its binding pass reads it. It stays null until a
     * value is set.
     */
    @Bindable
    protected com.ixdavo.ihome.ui.home.vm.MineViewModel mViewModel;
    @Bindable
    protected com.ixdavo.ihome.ui.home.fragment.MineFragment mFragment;

    /**
     * Views must be passed in the same order as the parameters, since each is assigned straight to
     * its field. _localFieldCount is handed to the base class as the number of observables the
     * subclass tracks.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdavo.widget.RadiusImageView ivAvatar
        , com.ixdavo.widget.RateImageView ivBox
        , android.widget.ImageView ivDeviceManager
        , com.ixdavo.widget.RateImageView ivHeaderBg
        , android.widget.ImageView ivHouseManager
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivShareManager
        , android.widget.LinearLayout llAbout
        , android.widget.LinearLayout llFeedback
        , android.widget.LinearLayout llSearchPhone
        , android.widget.LinearLayout llSetting
        , android.widget.TextView tvConnectCount
        , android.widget.TextView tvDeviceManager
        , android.widget.TextView tvHouseManager
        , android.widget.TextView tvName
        , android.widget.TextView tvPersonalInfo
        , android.widget.TextView tvShareManager
        , android.widget.TextView tvVersion
        , android.widget.TextView tvZoneInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBox = ivBox;
        this.ivDeviceManager = ivDeviceManager;
        this.ivHeaderBg = ivHeaderBg;
        this.ivHouseManager = ivHouseManager;
        this.ivMore = ivMore;
        this.ivShareManager = ivShareManager;
        this.llAbout = llAbout;
        this.llFeedback = llFeedback;
        this.llSearchPhone = llSearchPhone;
        this.llSetting = llSetting;
        this.tvConnectCount = tvConnectCount;
        this.tvDeviceManager = tvDeviceManager;
        this.tvHouseManager = tvHouseManager;
        this.tvName = tvName;
        this.tvPersonalInfo = tvPersonalInfo;
        this.tvShareManager = tvShareManager;
        this.tvVersion = tvVersion;
        this.tvZoneInfo = tvZoneInfo;
    }

    /**
     * Abstract: storing the value and any rebind request are left to the subclass.
     */
    public abstract void setViewModel(@Nullable com.ixdavo.ihome.ui.home.vm.MineViewModel ViewModel);
    @Nullable
    public com.ixdavo.ihome.ui.home.vm.MineViewModel getViewModel() {
        // Returns the last stored view model, or null if none has been set.
        return mViewModel;
    }

    /**
     * Abstract, like setViewModel; the subclass decides which dirty bit a new fragment sets.
     */
    public abstract void setFragment(@Nullable com.ixdavo.ihome.ui.home.fragment.MineFragment Fragment);
    @Nullable
    public com.ixdavo.ihome.ui.home.fragment.MineFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_mine under the given parent. The generic cast depends on this layout
        // id, so changing it here breaks every caller.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new root view is returned
        // unattached.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    public static FragmentMineBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated. The view must be the root of fragment_mine
        // for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view and layout id, then casts it to this type.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
