/*
 * Wraps the camera device menu layout and exposes its one menu TextView as tvMenu. It holds no
 * view model and no bindable state. Every inflate and bind factory resolves to
 * R.layout.layout_dev_menu_ys_camera, and the overloads without a component argument pass the
 * default binding component.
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

public abstract class LayoutDevMenuYsCameraBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMenu;

    /**
     * The subclass finds the text view and passes it in. _localFieldCount goes to the base class
     * as the number of observable slots.
     */
    protected LayoutDevMenuYsCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView tvMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMenu = tvMenu;
    }

    @NonNull
    public static LayoutDevMenuYsCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the tree is created but not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevMenuYsCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dev_menu_ys_camera, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDevMenuYsCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevMenuYsCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dev_menu_ys_camera, null, false, component);
    }

    /**
     * For a view that was already inflated from this layout. It uses the default component.
     */
    public static LayoutDevMenuYsCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDevMenuYsCameraBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDevMenuYsCameraBinding)bind(component, view, R.layout.layout_dev_menu_ys_camera);
    }
}
