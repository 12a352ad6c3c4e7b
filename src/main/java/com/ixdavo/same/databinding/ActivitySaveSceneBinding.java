/*
 * Holds typed references for activity_save_scene and a view model variable. Two of the fields hold
 * IncludeSceneAddHeaderBinding and IncludeSceneAddFooterBinding objects rather than views. The
 * other four are an ImageView, a LinearLayout, a RecycleView and a TextView. The static inflate
 * and bind overloads all resolve to one layout id, and the shorter ones supply the default binding
 * component. A concrete subclass fills every field in the protected constructor and implements
 * setViewModel, while getViewModel returns the shared field.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.SaveSceneViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Binding for activity_save_scene: the scene device list, its floating header and footer copies
 * and the home shortcut switch.
 */
public abstract class ActivitySaveSceneBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSceneAddFooterBinding includeFooter;
    @NonNull
    public final IncludeSceneAddHeaderBinding includeHeader;
    @NonNull
    public final ImageView ivHome;
    @NonNull
    public final LinearLayout llQuick;
    @NonNull
    public final RecycleView rvDevice;
    @NonNull
    public final TextView tvHome;
    /**
     * Protected so that setViewModel implementations in subclasses can write it; getViewModel
     * returns it unchanged, and it is null until a view model is set.
     */
    @Bindable
    protected SaveSceneViewModel mViewModel;

    protected ActivitySaveSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeSceneAddFooterBinding includeFooter,
            IncludeSceneAddHeaderBinding includeHeader, ImageView ivHome, LinearLayout llQuick,
            RecycleView rvDevice, TextView tvHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeFooter = includeFooter;
        this.includeHeader = includeHeader;
        this.ivHome = ivHome;
        this.llQuick = llQuick;
        this.rvDevice = rvDevice;
        this.tvHome = tvHome;
    }

    public abstract void setViewModel(@Nullable SaveSceneViewModel viewModel);

    @Nullable
    public SaveSceneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySaveSceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySaveSceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated tree joins it.
        return (ActivitySaveSceneBinding)ViewDataBinding.<ActivitySaveSceneBinding>inflateInternal(inflater, R.layout.activity_save_scene, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySaveSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySaveSceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root.
        return (ActivitySaveSceneBinding)ViewDataBinding.<ActivitySaveSceneBinding>inflateInternal(inflater, R.layout.activity_save_scene, null, false, component);
    }

    public static ActivitySaveSceneBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_save_scene instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySaveSceneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must belong to activity_save_scene for this cast to hold.
        return (ActivitySaveSceneBinding)bind(component, view, R.layout.activity_save_scene);
    }
}
