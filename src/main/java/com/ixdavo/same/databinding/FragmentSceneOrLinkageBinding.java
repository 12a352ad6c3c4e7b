/*
 * Exposes an ImageView, five LinearLayouts and a RecycleView of the fragment_scene_or_linkage
 * layout as public fields, and provides static factories that inflate that layout or bind a view
 * already inflated from it. The overloads without a component forward DataBindingUtil's default
 * component to their deprecated twins. Those twins hand the layout id to ViewDataBinding, which
 * creates the concrete binding and fills the fields through the protected constructor.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

/**
 * Binding for fragment_scene_or_linkage: the security scene buttons and the scene or automation
 * list.
 */
public abstract class FragmentSceneOrLinkageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final LinearLayout llGoHome;
    @NonNull
    public final LinearLayout llLeaveHome;
    @NonNull
    public final LinearLayout llSecurityScene;
    @NonNull
    public final LinearLayout llSleep;
    @NonNull
    public final LinearLayout llUnDefend;
    @NonNull
    public final RecycleView rvList;

    /**
     * Fields are assigned in parameter order; the concrete binding decides which mapped view lands
     * in each parameter.
     */
    protected FragmentSceneOrLinkageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivEdit, LinearLayout llGoHome, LinearLayout llLeaveHome,
            LinearLayout llSecurityScene, LinearLayout llSleep, LinearLayout llUnDefend,
            RecycleView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.llGoHome = llGoHome;
        this.llLeaveHome = llLeaveHome;
        this.llSecurityScene = llSecurityScene;
        this.llSleep = llSleep;
        this.llUnDefend = llUnDefend;
        this.rvList = rvList;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static FragmentSceneOrLinkageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSceneOrLinkageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentSceneOrLinkageBinding)ViewDataBinding.<FragmentSceneOrLinkageBinding>inflateInternal(inflater, R.layout.fragment_scene_or_linkage, root, attachToRoot, component);
    }

    /**
     * No parent is given, so no container layout parameters are applied.
     */
    @NonNull
    public static FragmentSceneOrLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSceneOrLinkageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (FragmentSceneOrLinkageBinding)ViewDataBinding.<FragmentSceneOrLinkageBinding>inflateInternal(inflater, R.layout.fragment_scene_or_linkage, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_scene_or_linkage instead of inflating a new one.
     */
    public static FragmentSceneOrLinkageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSceneOrLinkageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSceneOrLinkageBinding)bind(component, view, R.layout.fragment_scene_or_linkage);
    }
}
