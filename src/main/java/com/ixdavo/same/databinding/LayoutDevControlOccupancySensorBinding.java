/*
 * Abstract base for the occupancy sensor layout: it holds the record list, the more row and the
 * date text, plus a bindable OccupancySensorViewModel. Its static factories either inflate
 * layout_dev_control_occupancy_sensor or bind an existing view. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. Each uses DataBindingUtil's
 * default component unless one is passed to a deprecated overload.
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
import com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel;

public abstract class LayoutDevControlOccupancySensorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llMore;
    @NonNull
    public final com.ixdavo.widget.list.RecycleView rvRecord;
    @NonNull
    public final android.widget.TextView tvDate;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected OccupancySensorViewModel mViewModel;

    /**
     * The views come already cast from the subclass's bindings array; _localFieldCount is the
     * count of observed fields.
     */
    protected LayoutDevControlOccupancySensorBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout llMore
        , com.ixdavo.widget.list.RecycleView rvRecord
        , android.widget.TextView tvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMore = llMore;
        this.rvRecord = rvRecord;
        this.tvDate = tvDate;
    }
    public abstract void setViewModel(@Nullable OccupancySensorViewModel ViewModel);

    @Nullable
    public OccupancySensorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDevControlOccupancySensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevControlOccupancySensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevControlOccupancySensorBinding>inflateInternal(inflater, R.layout.layout_dev_control_occupancy_sensor, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDevControlOccupancySensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevControlOccupancySensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is left unattached.
        return ViewDataBinding.<LayoutDevControlOccupancySensorBinding>inflateInternal(inflater, R.layout.layout_dev_control_occupancy_sensor, null, false, component);
    }
    @NonNull
    public static LayoutDevControlOccupancySensorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevControlOccupancySensorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (LayoutDevControlOccupancySensorBinding)bind(component, view, R.layout.layout_dev_control_occupancy_sensor);
    }
}
