/*
 * Declares the binding for the activity_select_scene_image layout, giving access to its
 * rvImageType list and a protected view model slot. All four inflate overloads finish in
 * ViewDataBinding.inflateInternal with R.layout.activity_select_scene_image. Both bind overloads
 * finish in the inherited bind with that id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The concrete class supplies setViewModel, and
 * getViewModel reads the same field it writes.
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
import com.ixdavo.same.ui.smart.vm.SelectSceneImageViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * 选择情景图片的视图绑定类
 */
public abstract class ActivitySelectSceneImageBinding extends ViewDataBinding {
    /**
     * Assigned by the implementing class and null before any model is set.
     */
    @Bindable
    protected SelectSceneImageViewModel mViewModel;
    @NonNull
    public final RecycleView rvImageType;

    /**
     * The list view is supplied already located and cast by the subclass.
     */
    protected ActivitySelectSceneImageBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecycleView rvImageType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvImageType = rvImageType;
    }

    public abstract void setViewModel(@Nullable SelectSceneImageViewModel viewModel);

    @Nullable
    public SelectSceneImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectSceneImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectSceneImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with root as parent and attaches only if attachToRoot is true; the cast narrows
        // the general binding returned.
        return (ActivitySelectSceneImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_scene_image, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectSceneImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectSceneImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attach false, so the returned view is detached from any container.
        return (ActivitySelectSceneImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_scene_image, null, false, component);
    }

    public static ActivitySelectSceneImageBinding bind(@NonNull View view) {
        // For views already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectSceneImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited static bind with R.layout.activity_select_scene_image so the
        // matching binding is built for the view.
        return (ActivitySelectSceneImageBinding) bind(component, view, R.layout.activity_select_scene_image);
    }
}
