/*
 * Gives typed access to the include_scene_add_header layout: the scene name field, the scene
 * image, the zone row and its label, and the nested group header binding includeHeader. As in the
 * other binding types, overloads without a component supply DataBindingUtil's default component.
 * The component-taking overloads pass the layout id to ViewDataBinding to create or attach the
 * concrete binding. No bindable variables are declared, so callers work with the views directly.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.RateImageView;

public abstract class IncludeSceneAddHeaderBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSceneName;
    /**
     * includeHeader is a binding, not a view; its tvEdit is reached through it, and its rebinding
     * is driven by this binding's implementation.
     */
    @NonNull
    public final IncludeSceneAddGroupHeaderBinding includeHeader;
    @NonNull
    public final RateImageView ivScene;
    @NonNull
    public final LinearLayout llZone;
    @NonNull
    public final TextView tvSceneZone;

    /**
     * Each view field is assigned once here and stays fixed for the life of the binding.
     */
    protected IncludeSceneAddHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etSceneName,
            IncludeSceneAddGroupHeaderBinding includeHeader, RateImageView ivScene,
            LinearLayout llZone, TextView tvSceneZone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSceneName = etSceneName;
        this.includeHeader = includeHeader;
        this.ivScene = ivScene;
        this.llZone = llZone;
        this.tvSceneZone = tvSceneZone;
    }

    @NonNull
    public static IncludeSceneAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeSceneAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated tree is added to it.
        return (IncludeSceneAddHeaderBinding)ViewDataBinding.<IncludeSceneAddHeaderBinding>inflateInternal(inflater, R.layout.include_scene_add_header, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeSceneAddHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeSceneAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (IncludeSceneAddHeaderBinding)ViewDataBinding.<IncludeSceneAddHeaderBinding>inflateInternal(inflater, R.layout.include_scene_add_header, null, false, component);
    }

    /**
     * Use this on a view already inflated from include_scene_add_header.
     */
    public static IncludeSceneAddHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeSceneAddHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IncludeSceneAddHeaderBinding)bind(component, view, R.layout.include_scene_add_header);
    }
}
