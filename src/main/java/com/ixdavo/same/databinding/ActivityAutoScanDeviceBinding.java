/*
 * Holds typed references to the views of the activity_auto_scan_device layout and the
 * AutoScanDeviceViewModel used as its bindable variable. It declares the same view fields, in the
 * same constructor order, as ActivityAutoAddDeviceBinding, but uses a different layout id and
 * model type. The static inflate and bind methods go through ViewDataBinding and return an
 * instance of a subclass, which passes the located views to the protected constructor.
 * setViewModel is left to that subclass; getViewModel only reads the stored field.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.AutoScanDeviceViewModel;
import com.ixdavo.widget.RateImageView;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityAutoScanDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ConstraintLayout clSearchTip;

  @NonNull
  public final ConstraintLayout clSelectGw;

  @NonNull
  public final ConstraintLayout clSelectGwSuccessful;

  @NonNull
  public final RateImageView ivRadar;

  @NonNull
  public final ImageView ivRadarCenter;

  @NonNull
  public final RateImageView ivRadarPointer;

  @NonNull
  public final ImageView ivSmallRadar;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecycleView rvResult;

  @NonNull
  public final TextView rvResultTip;

  @NonNull
  public final TextView tvAddManual;

  @NonNull
  public final TextView tvAddScan;

  @NonNull
  public final TextView tvEmptyTip1;

  @NonNull
  public final TextView tvEmptyTip2;

  @NonNull
  public final TextView tvGwName;

  @NonNull
  public final TextView tvGwNameSuccessful;

  @NonNull
  public final TextView tvLookHelper;

  @NonNull
  public final TextView tvRescan1;

  @NonNull
  public final TextView tvRescan2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSearchTip1;

  @NonNull
  public final TextView tvSearchTip3;

  @NonNull
  public final TextView tvSelectGwTip;

  @NonNull
  public final TextView tvSelectGwTipSuccessful;

  @NonNull
  public final View viewLine;

  @Bindable
  protected AutoScanDeviceViewModel mViewModel;

  /**
   * Stores the views the subclass located, unchanged, and passes _localFieldCount to the base
   * class as the number of observable fields it may track. Many neighbouring parameters share a
   * type, so a swapped pair would compile and silently bind the wrong view.
   */
  protected ActivityAutoScanDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ConstraintLayout clScan, ConstraintLayout clSearchTip,
      ConstraintLayout clSelectGw, ConstraintLayout clSelectGwSuccessful, RateImageView ivRadar,
      ImageView ivRadarCenter, RateImageView ivRadarPointer, ImageView ivSmallRadar,
      LinearLayout llResult, RecycleView rvResult, TextView rvResultTip, TextView tvAddManual,
      TextView tvAddScan, TextView tvEmptyTip1, TextView tvEmptyTip2, TextView tvGwName,
      TextView tvGwNameSuccessful, TextView tvLookHelper, TextView tvRescan1, TextView tvRescan2,
      TextView tvSave, TextView tvSearchTip1, TextView tvSearchTip3, TextView tvSelectGwTip,
      TextView tvSelectGwTipSuccessful, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clScan = clScan;
    this.clSearchTip = clSearchTip;
    this.clSelectGw = clSelectGw;
    this.clSelectGwSuccessful = clSelectGwSuccessful;
    this.ivRadar = ivRadar;
    this.ivRadarCenter = ivRadarCenter;
    this.ivRadarPointer = ivRadarPointer;
    this.ivSmallRadar = ivSmallRadar;
    this.llResult = llResult;
    this.rvResult = rvResult;
    this.rvResultTip = rvResultTip;
    this.tvAddManual = tvAddManual;
    this.tvAddScan = tvAddScan;
    this.tvEmptyTip1 = tvEmptyTip1;
    this.tvEmptyTip2 = tvEmptyTip2;
    this.tvGwName = tvGwName;
    this.tvGwNameSuccessful = tvGwNameSuccessful;
    this.tvLookHelper = tvLookHelper;
    this.tvRescan1 = tvRescan1;
    this.tvRescan2 = tvRescan2;
    this.tvSave = tvSave;
    this.tvSearchTip1 = tvSearchTip1;
    this.tvSearchTip3 = tvSearchTip3;
    this.tvSelectGwTip = tvSelectGwTip;
    this.tvSelectGwTipSuccessful = tvSelectGwTipSuccessful;
    this.viewLine = viewLine;
  }

  /**
   * A subclass supplies this; passing null clears the model, so later binding passes fall back to
   * defaults.
   */
  public abstract void setViewModel(@Nullable AutoScanDeviceViewModel viewModel);

  @Nullable
  public AutoScanDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default component, so the caller must attach the returned
   * root.
   */
  @NonNull
  public static ActivityAutoScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. Null root and false mean the root's layout params
   * are not resolved against a container.
   */
  @NonNull
  @Deprecated
  public static ActivityAutoScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoScanDeviceBinding>inflateInternal(inflater, R.layout.activity_auto_scan_device, null, false, component);
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityAutoScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component form; the layout id is fixed to activity_auto_scan_device.
   */
  @NonNull
  @Deprecated
  public static ActivityAutoScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoScanDeviceBinding>inflateInternal(inflater, R.layout.activity_auto_scan_device, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_auto_scan_device, using the default component.
   */
  public static ActivityAutoScanDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves a binding for this layout id, and the cast assumes the result is of
   * this type.
   */
  @Deprecated
  public static ActivityAutoScanDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAutoScanDeviceBinding)bind(component, view, R.layout.activity_auto_scan_device);
  }
}
