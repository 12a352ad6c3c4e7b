/*
 * Gives typed access to the include_scene_add_group_header layout, whose one named view is tvEdit,
 * and creates or attaches such bindings. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those hand the layout id to
 * ViewDataBinding, which builds the concrete binding. The inflate form without a parent inflates
 * with no root and does not attach.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class IncludeSceneAddGroupHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEdit;

    /**
     * The field is set once here and never changes; _localFieldCount is the number of observable
     * slots the concrete subclass tracks.
     */
    protected IncludeSceneAddGroupHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEdit = tvEdit;
    }

    @NonNull
    public static IncludeSceneAddGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeSceneAddGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on ViewDataBinding creating the binding class registered for this layout
        // id.
        return (IncludeSceneAddGroupHeaderBinding)ViewDataBinding.<IncludeSceneAddGroupHeaderBinding>inflateInternal(inflater, R.layout.include_scene_add_group_header, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeSceneAddGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeSceneAddGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (IncludeSceneAddGroupHeaderBinding)ViewDataBinding.<IncludeSceneAddGroupHeaderBinding>inflateInternal(inflater, R.layout.include_scene_add_group_header, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static IncludeSceneAddGroupHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeSceneAddGroupHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IncludeSceneAddGroupHeaderBinding)bind(component, view, R.layout.include_scene_add_group_header);
    }
}
