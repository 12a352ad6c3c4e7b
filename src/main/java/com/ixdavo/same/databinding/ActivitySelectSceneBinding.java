/*
 * Declares the binding for the activity_select_scene layout, exposing its one RecycleView and a
 * protected view model slot. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_select_scene. The bind overloads reach the inherited bind with that id. Forms
 * without a component substitute DataBindingUtil.getDefaultComponent(). The subclass decides how
 * setViewModel stores the model, and getViewModel returns whatever is in the shared field.
 */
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
import com.ixdavo.same.ui.smart.vm.SelectSceneViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * 选择情景的视图绑定类
 */
public abstract class ActivitySelectSceneBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and null until then.
     */
    @Bindable
    protected SelectSceneViewModel mViewModel;
    @NonNull
    public final RecycleView rvScene;

    /**
     * rvScene is handed in by the subclass after mapBindings has located it.
     */
    protected ActivitySelectSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecycleView rvScene) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvScene = rvScene;
    }

    public abstract void setViewModel(@Nullable SelectSceneViewModel viewModel);

    @Nullable
    public SelectSceneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches only when attachToRoot is true, then casts the general
        // binding to this type.
        return (ActivitySelectSceneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_scene, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectSceneBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root view is returned detached.
        return (ActivitySelectSceneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_scene, null, false, component);
    }

    public static ActivitySelectSceneBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectSceneBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited static bind keyed by R.layout.activity_select_scene to build the
        // binding for that view.
        return (ActivitySelectSceneBinding) bind(component, view, R.layout.activity_select_scene);
    }
}
