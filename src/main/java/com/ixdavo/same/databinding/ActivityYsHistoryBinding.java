/*
 * Declares the binding type for the activity_ys_history layout. It holds sixteen non-null view
 * fields, among them a SurfaceView, a ProgressView, two StateImageViews, a RecycleView and a
 * YsLoadingView, plus two bindable variables: an error message string and a YsHistoryViewModel.
 * The getters read the stored fields directly, while the setters are abstract, so the concrete
 * binding decides how a new value marks views for refresh. All inflate and bind overloads resolve
 * to activity_ys_history, and those without a component use DataBindingUtil's default.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ys.loading.YsLoadingView;
import com.ixdavo.same.ui.device.ys.vm.YsHistoryViewModel;
import com.ixdavo.widget.ProgressView;
import com.ixdavo.widget.StateImageView;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityYsHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDateSelect;
    @NonNull
    public final StateImageView ivLandscape;
    @NonNull
    public final StateImageView ivPlay;
    @NonNull
    public final ImageView ivReload;
    @NonNull
    public final LinearLayout layoutError;
    @NonNull
    public final LinearLayout llDateSelect;
    @NonNull
    public final ProgressView progressPlay;
    @NonNull
    public final RecycleView recyclerView;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvDateRange;
    @NonNull
    public final TextView tvDateSelect;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final YsLoadingView ysLoadView;
    // variables
    @Bindable
    protected String mErrorMessage;
    /**
     * Like mErrorMessage, this field is meant to change only through its abstract setter, so the
     * concrete binding can mark it dirty and rebind.
     */
    @Bindable
    protected YsHistoryViewModel mViewModel;

    /**
     * The subclass passes the views already cast from its slot array; each is stored once and
     * never reassigned, as the fields are final.
     */
    protected ActivityYsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivDateSelect, StateImageView ivLandscape, StateImageView ivPlay, ImageView ivReload, LinearLayout layoutError, LinearLayout llDateSelect, ProgressView progressPlay, RecycleView recyclerView, SurfaceView surfaceView, TextView tvCurrentTime, TextView tvDateRange, TextView tvDateSelect, TextView tvError, TextView tvTotalTime, YsLoadingView ysLoadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDateSelect = ivDateSelect;
        this.ivLandscape = ivLandscape;
        this.ivPlay = ivPlay;
        this.ivReload = ivReload;
        this.layoutError = layoutError;
        this.llDateSelect = llDateSelect;
        this.progressPlay = progressPlay;
        this.recyclerView = recyclerView;
        this.surfaceView = surfaceView;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDateRange = tvDateRange;
        this.tvDateSelect = tvDateSelect;
        this.tvError = tvError;
        this.tvTotalTime = tvTotalTime;
        this.ysLoadView = ysLoadView;
    }

    /**
     * Returns whatever was last set, which is null until setViewModel is called.
     */
    public YsHistoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * In the concrete binding, this stores the value, sets its dirty bit, notifies listeners and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable YsHistoryViewModel viewModel);

    /**
     * Reads the stored string directly; it does not trigger a bind pass.
     */
    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * In the concrete binding, this stores the value, sets its own dirty bit and requests a rebind
     * that refreshes the error panel.
     */
    public abstract void setErrorMessage(@Nullable String errorMessage);

    @NonNull
    public static ActivityYsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ActivityYsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if inflating activity_ys_history yields a binding of another type.
        return (ActivityYsHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ys_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ActivityYsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityYsHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ys_history, null, false, component);
    }

    public static ActivityYsHistoryBinding bind(@NonNull View view) {
        // Binds an already inflated activity_ys_history view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use DataBindingUtil#bind(View, DataBindingComponent)
     */
    @Deprecated
    public static ActivityYsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view under this layout id.
        return (ActivityYsHistoryBinding) bind(component, view, R.layout.activity_ys_history);
    }
}
