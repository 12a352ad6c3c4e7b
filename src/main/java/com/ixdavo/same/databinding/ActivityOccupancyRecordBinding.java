/*
 * Declares the binding type for the activity_occupancy_record layout: one public list view field,
 * a bindable view model slot and static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_occupancy_record, and the short
 * forms supply DataBindingUtil's default component. The concrete subclass created by those calls
 * implements setViewModel, and getViewModel reads back whatever it stored.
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
import com.ixdavo.same.ui.device.sensor.vm.OccupancyRecordViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityOccupancyRecordBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor from the view that the subclass found in the
     * inflated layout.
     */
    @NonNull
    public final RecycleView rvOccupancyRecord;
    @Bindable
    protected OccupancyRecordViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the list view
     * arrives already located.
     */
    protected ActivityOccupancyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecycleView rvOccupancyRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOccupancyRecord = rvOccupancyRecord;
    }

    /**
     * root and attachToRoot follow LayoutInflater rules: when attachToRoot is true the inflated
     * view is added to root.
     */
    public static ActivityOccupancyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOccupancyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id ties the inflated view to this binding type.
        return ViewDataBinding.<ActivityOccupancyRecordBinding>inflateInternal(inflater, R.layout.activity_occupancy_record, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes a null parent and false, so the returned view is unattached and gets no layout params
     * from a parent.
     */
    public static ActivityOccupancyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOccupancyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityOccupancyRecordBinding>inflateInternal(inflater, R.layout.activity_occupancy_record, null, false, bindingComponent);
    }

    /**
     * The view is expected to be the root of an already inflated activity_occupancy_record layout.
     */
    public static ActivityOccupancyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOccupancyRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes bind returned a binding for this layout id.
        return (ActivityOccupancyRecordBinding) bind(bindingComponent, view, R.layout.activity_occupancy_record);
    }

    public abstract void setViewModel(@Nullable OccupancyRecordViewModel viewModel);

    @Nullable
    public OccupancyRecordViewModel getViewModel() {
        return mViewModel;
    }
}
