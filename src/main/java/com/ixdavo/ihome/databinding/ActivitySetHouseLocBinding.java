/*
 * Abstract holder for the activity_set_house_loc layout: it exposes ten views (arrow ImageViews,
 * row LinearLayouts and value TextViews) as final fields, set once by the subclass constructor,
 * and keeps the bindable SetHouseLocViewModel. The static inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_set_house_loc and return whatever binding the library builds for that layout.
 */
package com.ixdavo.ihome.databinding;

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

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.SetHouseLocViewModel;

public abstract class ActivitySetHouseLocBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrowLocation;
    @NonNull
    public final ImageView ivArrowSeason;
    @NonNull
    public final ImageView ivArrowSunTime;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final LinearLayout llSeason;
    @NonNull
    public final LinearLayout llSunWork;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSeason;
    @NonNull
    public final TextView tvSunTime;
    /**
     * The subclass's setViewModel writes this field and getViewModel reads it back;
     * executeBindings reads it once at the start of each pass.
     */
    @Bindable
    protected SetHouseLocViewModel mViewModel;

    /**
     * ActivitySetHouseLocBindingImpl passes 4 for _localFieldCount, one observer slot per
     * observable field of the view model that it watches.
     */
    protected ActivitySetHouseLocBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrowLocation, ImageView ivArrowSeason, ImageView ivArrowSunTime, LinearLayout llLocation, LinearLayout llSeason, LinearLayout llSunWork, TextView tvLocation, TextView tvSave, TextView tvSeason, TextView tvSunTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowLocation = ivArrowLocation;
        this.ivArrowSeason = ivArrowSeason;
        this.ivArrowSunTime = ivArrowSunTime;
        this.llLocation = llLocation;
        this.llSeason = llSeason;
        this.llSunWork = llSunWork;
        this.tvLocation = tvLocation;
        this.tvSave = tvSave;
        this.tvSeason = tvSeason;
        this.tvSunTime = tvSunTime;
    }

    /**
     * The implementation sets a dirty bit and requests a rebind, so the screen updates after this
     * call.
     */
    public abstract void setViewModel(@Nullable SetHouseLocViewModel viewModel);

    @Nullable
    public SetHouseLocViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySetHouseLocBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but with the default component.
        return ActivitySetHouseLocBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetHouseLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout params, and when attachToRoot is true the inflated view is also
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_house_loc, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetHouseLocBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySetHouseLocBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetHouseLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root view itself.
        return ViewDataBinding.<ActivitySetHouseLocBinding>inflateInternal(inflater, R.layout.activity_set_house_loc, null, false, component);
    }

    public static ActivitySetHouseLocBinding bind(@NonNull View view) {
        // Use this when the layout was already inflated, for example by setContentView.
        return ActivitySetHouseLocBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetHouseLocBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from activity_set_house_loc; the library returns a
        // different binding class for other layouts.
        return (ActivitySetHouseLocBinding)bind(component, view, R.layout.activity_set_house_loc);
    }
}
