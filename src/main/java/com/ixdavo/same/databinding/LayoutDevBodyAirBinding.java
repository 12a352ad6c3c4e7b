/*
 * Base binding for layout_dev_body_air that exposes five named views and holds the AirViewModel
 * variable. The concrete subclass supplies setViewModel and the logic that pushes model values
 * into the views. The static inflate and bind methods all route through ViewDataBinding with this
 * layout's id. The short overloads fill in DataBindingUtil's default component.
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

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.same.ui.device.air.vm.AirViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyAirBinding extends ViewDataBinding {

    public final StateImageView ivAdd;
    public final StateImageView ivReduce;
    public final TempProgressBar tempProgress;
    public final TextView tvTemp;
    public final TextView tvTempRoom;
    /**
     * Bindable, so replacing the model can be announced through notifyPropertyChanged. It is
     * written only by the subclass's setViewModel.
     */
    @Bindable
    protected AirViewModel mViewModel;

    /**
     * Views arrive already mapped by the subclass constructor. _localFieldCount is the number of
     * observable slots, six in LayoutDevBodyAirBindingImpl.
     */
    protected LayoutDevBodyAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      StateImageView ivAdd, StateImageView ivReduce, TempProgressBar tempProgress,
                                      TextView tvTemp, TextView tvTempRoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivReduce = ivReduce;
        this.tempProgress = tempProgress;
        this.tvTemp = tvTemp;
        this.tvTempRoom = tvTempRoom;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the views
     * refresh on the next binding pass rather than at once.
     */
    public abstract void setViewModel(@Nullable AirViewModel viewModel);

    @Nullable
    public AirViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDevBodyAirBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyAirBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyAirBinding>inflateInternal(inflater, R.layout.layout_dev_body_air, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDevBodyAirBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes through the component-taking overload with no parent and no attachment, so the
        // caller must add the root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyAirBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyAirBinding>inflateInternal(inflater, R.layout.layout_dev_body_air, null, false, component);
    }
    public static LayoutDevBodyAirBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDevBodyAirBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding type for an already inflated view; the result is then
        // cast to this class.
        return (LayoutDevBodyAirBinding)bind(component, view, R.layout.layout_dev_body_air);
    }
}
