/*
 * Declares the typed binding for the heat layout. It exposes the plus and minus buttons and the
 * two temperature TextViews as public fields, along with the bindable HeatViewModel. Static
 * inflate and bind methods resolve layout_dev_body_heat and return the concrete binding, which
 * implements setViewModel and fills the views.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDevBodyHeatBinding extends ViewDataBinding {

    /**
     * The subclass hands over ivAdd and ivReduce from their id slots; the view model does not
     * drive them.
     */
    @NonNull
    public final com.ixdavo.widget.StateImageView ivAdd;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivReduce;
    /**
     * Filled from mTemp; tvTempRoom below is filled from mTempIndoor.
     */
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final TextView tvTempRoom;


    /**
     * Written only by the subclass's setViewModel; getViewModel returns it.
     */
    @Bindable
    protected com.ixdavo.same.ui.device.heat.vm.HeatViewModel mViewModel;

    protected LayoutDevBodyHeatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdavo.widget.StateImageView ivAdd
        , com.ixdavo.widget.StateImageView ivReduce
        , TextView tvTemp
        , TextView tvTempRoom
    ) {
        // The base constructor receives the observable slot count before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivReduce = ivReduce;
        this.tvTemp = tvTemp;
        this.tvTempRoom = tvTempRoom;
    }

    public abstract void setViewModel(@Nullable com.ixdavo.same.ui.device.heat.vm.HeatViewModel ViewModel);

    @Nullable
    public com.ixdavo.same.ui.device.heat.vm.HeatViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDevBodyHeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so each inflate form ends at inflateInternal with
        // this layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyHeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyHeatBinding>inflateInternal(inflater, com.ixdavo.same.R.layout.layout_dev_body_heat, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDevBodyHeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyHeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout detached, with no parent and nothing attached.
        return ViewDataBinding.<LayoutDevBodyHeatBinding>inflateInternal(inflater, com.ixdavo.same.R.layout.layout_dev_body_heat, null, false, component);
    }
    @NonNull
    public static LayoutDevBodyHeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyHeatBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout.
        return (LayoutDevBodyHeatBinding)bind(component, view, com.ixdavo.same.R.layout.layout_dev_body_heat);
    }

}
