/*
 * Base binding for layout_dev_body_air_box. It exposes twelve views of that layout and holds an
 * AirBoxViewModel variable. The setter for that variable is left to a concrete subclass, which
 * also performs the actual binding. Creation goes through the static inflate and bind methods,
 * which all route to ViewDataBinding with this layout's id. The short overloads fill in
 * DataBindingUtil's default component, and the overloads taking a component are marked deprecated.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel;
import com.ixdavo.same.widget.LinearGradientView;
import com.ixdavo.same.widget.TypeValueView;
import com.ixdavo.same.widget.chart.LinearChartView;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevBodyAirBoxBinding extends ViewDataBinding {

    public final ConstraintLayout clAirInfo;
    public final LinearChartView lChartView;
    public final LinearGradientView lgvPmProgress;
    public final LinearLayout llEnvironment;
    public final RecycleView rvAirInfo;
    public final TypeValueView tvHumidity;
    public final TextView tvPm;
    public final TextView tvPm25;
    public final TextView tvPmGrade;
    public final TypeValueView tvTemp;
    public final TextView tvTempHumi;
    public final View vBaseTop;
    /**
     * Protected so a subclass's setViewModel can store the model; getViewModel hands it back as
     * stored.
     */
    @Bindable
    protected AirBoxViewModel mViewModel;

    /**
     * Views are handed in already resolved and nothing here checks them for null, so each field
     * holds whatever the caller passed. _localFieldCount sets how many observable slots the
     * binding may register.
     */
    protected LayoutDevBodyAirBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout clAirInfo, LinearChartView lChartView,
                                         LinearGradientView lgvPmProgress, LinearLayout llEnvironment,
                                         RecycleView rvAirInfo, TypeValueView tvHumidity, TextView tvPm,
                                         TextView tvPm25, TextView tvPmGrade, TypeValueView tvTemp,
                                         TextView tvTempHumi, View vBaseTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAirInfo = clAirInfo;
        this.lChartView = lChartView;
        this.lgvPmProgress = lgvPmProgress;
        this.llEnvironment = llEnvironment;
        this.rvAirInfo = rvAirInfo;
        this.tvHumidity = tvHumidity;
        this.tvPm = tvPm;
        this.tvPm25 = tvPm25;
        this.tvPmGrade = tvPmGrade;
        this.tvTemp = tvTemp;
        this.tvTempHumi = tvTempHumi;
        this.vBaseTop = vBaseTop;
    }
    /**
     * Only declared here, so how a model reaches the views depends entirely on the implementing
     * class.
     */
    public abstract void setViewModel(@Nullable AirBoxViewModel viewModel);

    @Nullable
    public AirBoxViewModel getViewModel() {
        // Returns null until a model has been stored.
        return mViewModel;
    }

    @NonNull
    public static LayoutDevBodyAirBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new hierarchy is added to root; either way, the returned
        // binding wraps the layout's own root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyAirBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyAirBoxBinding>inflateInternal(inflater, R.layout.layout_dev_body_air_box, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDevBodyAirBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout parameters are not resolved against a container and
        // nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyAirBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates directly with this layout's id and the given component, with no parent and no
        // attachment.
        return ViewDataBinding.<LayoutDevBodyAirBoxBinding>inflateInternal(inflater, R.layout.layout_dev_body_air_box, null, false, component);
    }
    public static LayoutDevBodyAirBoxBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDevBodyAirBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding type for the given view, and the result is then cast to
        // this class.
        return (LayoutDevBodyAirBoxBinding)bind(component, view, R.layout.layout_dev_body_air_box);
    }
}
