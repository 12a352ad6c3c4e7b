/*
 * Declares the binding type for activity_save_security_scene and its static factories. Each
 * inflate overload inflates that layout through ViewDataBinding.inflateInternal, and each bind
 * overload wraps a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for activity_save_security_scene, a layout whose views no code reads.
 */
public abstract class ActivitySaveSecuritySceneBinding extends ViewDataBinding {

    /**
     * No view fields are passed up, only the component, the root and the observed-field count.
     */
    protected ActivitySaveSecuritySceneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySaveSecuritySceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot behaves as in LayoutInflater: when true the inflated layout is added to
        // root, and when false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySaveSecuritySceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivitySaveSecuritySceneBinding)ViewDataBinding.<ActivitySaveSecuritySceneBinding>inflateInternal(inflater, R.layout.activity_save_security_scene, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySaveSecuritySceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySaveSecuritySceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivitySaveSecuritySceneBinding)ViewDataBinding.<ActivitySaveSecuritySceneBinding>inflateInternal(inflater, R.layout.activity_save_security_scene, null, false, component);
    }

    public static ActivitySaveSecuritySceneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySaveSecuritySceneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast holds only if the view came from
        // activity_save_security_scene.
        return (ActivitySaveSecuritySceneBinding)bind(component, view, R.layout.activity_save_security_scene);
    }
}
