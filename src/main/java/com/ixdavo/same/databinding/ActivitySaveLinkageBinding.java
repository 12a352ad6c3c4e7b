/*
 * Exposes the five views of activity_save_linkage as typed final fields: an EditText, two
 * RecycleView lists and two TextViews. Unlike the other bindings here, it declares no view model
 * variable and no setViewModel, so callers feed the lists and the text directly through these
 * fields. Every static inflate and bind overload resolves to that one layout id, and the shorter
 * forms supply the default binding component. The subclass fills all five fields at once through
 * the protected constructor.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

/**
 * Binding for activity_save_linkage: the automation name, its condition and task lists and their
 * add buttons.
 */
public abstract class ActivitySaveLinkageBinding extends ViewDataBinding {
    @NonNull
    public final EditText etLinkageName;
    @NonNull
    public final RecycleView rvCondition;
    @NonNull
    public final RecycleView rvTask;
    @NonNull
    public final TextView tvAddCondition;
    @NonNull
    public final TextView tvAddTask;

    /**
     * The parameter order differs from the slot order in the layout map; the subclass casts each
     * argument from its own matching slot.
     */
    protected ActivitySaveLinkageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etLinkageName, RecycleView rvCondition, RecycleView rvTask,
            TextView tvAddCondition, TextView tvAddTask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLinkageName = etLinkageName;
        this.rvCondition = rvCondition;
        this.rvTask = rvTask;
        this.tvAddCondition = tvAddCondition;
        this.tvAddTask = tvAddTask;
    }

    @NonNull
    public static ActivitySaveLinkageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySaveLinkageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated tree is added to it.
        return (ActivitySaveLinkageBinding)ViewDataBinding.<ActivitySaveLinkageBinding>inflateInternal(inflater, R.layout.activity_save_linkage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySaveLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySaveLinkageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root.
        return (ActivitySaveLinkageBinding)ViewDataBinding.<ActivitySaveLinkageBinding>inflateInternal(inflater, R.layout.activity_save_linkage, null, false, component);
    }

    public static ActivitySaveLinkageBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_save_linkage instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySaveLinkageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_save_linkage for this cast to succeed.
        return (ActivitySaveLinkageBinding)bind(component, view, R.layout.activity_save_linkage);
    }
}
