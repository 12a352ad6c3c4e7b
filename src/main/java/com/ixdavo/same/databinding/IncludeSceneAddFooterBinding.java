/*
 * Gives typed access to llAddScene and to the SaveSceneViewModel this layout is bound with. Every
 * inflate and bind overload resolves to the include_scene_add_footer layout id, with either the
 * default DataBindingComponent or the one passed in. setViewModel is left to a subclass.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.SaveSceneViewModel;

/**
 * Binding for include_scene_add_footer: the add-device row of the scene editor, dimmed while no
 * device can be added.
 */
public abstract class IncludeSceneAddFooterBinding extends ViewDataBinding {
    /**
     * Non-null reference set once in the constructor; the field is final, so it cannot be replaced
     * later.
     */
    @NonNull
    public final LinearLayout llAddScene;
    /**
     * Read by getViewModel and written only through the abstract setViewModel, so it stays null
     * until a subclass sets it.
     */
    @Bindable
    protected SaveSceneViewModel mViewModel;

    protected IncludeSceneAddFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llAddScene) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAddScene = llAddScene;
    }

    public abstract void setViewModel(@Nullable SaveSceneViewModel viewModel);

    @Nullable
    public SaveSceneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeSceneAddFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component so that the four-argument overload
        // does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeSceneAddFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the inflated views are added to root. With a null root, the
        // layout parameters of the XML root are not applied.
        return (IncludeSceneAddFooterBinding)ViewDataBinding.<IncludeSceneAddFooterBinding>inflateInternal(inflater, R.layout.include_scene_add_footer, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeSceneAddFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeSceneAddFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must attach the returned root
        // itself.
        return (IncludeSceneAddFooterBinding)ViewDataBinding.<IncludeSceneAddFooterBinding>inflateInternal(inflater, R.layout.include_scene_add_footer, null, false, component);
    }

    public static IncludeSceneAddFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeSceneAddFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds when the view was inflated from include_scene_add_footer.
        return (IncludeSceneAddFooterBinding)bind(component, view, R.layout.include_scene_add_footer);
    }
}
