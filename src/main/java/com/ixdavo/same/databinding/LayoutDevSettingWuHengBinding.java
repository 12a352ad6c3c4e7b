/*
 * Declares the typed handle for the WuHeng device-setting layout: one final field per exposed
 * view, the nested routine-panel binding, and a bindable WuHengViewModel slot. Callers get an
 * instance from the static inflate or bind methods. Every one of them ends in ViewDataBinding with
 * R.layout.layout_dev_setting_wu_heng. Callers then supply a view model through setViewModel,
 * whose behaviour a subclass provides.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.vm.WuHengViewModel;

public abstract class LayoutDevSettingWuHengBinding extends ViewDataBinding {
  @NonNull
  public final IncludeDeviceSettingPanelRoutineBinding includeRoutine;

  @NonNull
  public final LinearLayout llCo2;

  @NonNull
  public final LinearLayout llElectricQuantity;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final LinearLayout llTempCompensation;

  @NonNull
  public final TextView tvCo2;

  @NonNull
  public final TextView tvElectricQuantity;

  @NonNull
  public final TextView tvElectricQuantityTip;

  @NonNull
  public final TextView tvTempCompensation;

  /**
   * Backing value for getViewModel. It is null until a subclass's setViewModel stores one, and
   * that subclass reads it when pushing values into the views.
   */
  @Bindable
  protected WuHengViewModel mViewModel;

  /**
   * Takes views already resolved and cast by a subclass, in this fixed parameter order.
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * listeners on.
   */
  protected LayoutDevSettingWuHengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDeviceSettingPanelRoutineBinding includeRoutine, LinearLayout llCo2,
      LinearLayout llElectricQuantity, LinearLayout llPanel, LinearLayout llTempCompensation,
      TextView tvCo2, TextView tvElectricQuantity, TextView tvElectricQuantityTip,
      TextView tvTempCompensation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
    this.llCo2 = llCo2;
    this.llElectricQuantity = llElectricQuantity;
    this.llPanel = llPanel;
    this.llTempCompensation = llTempCompensation;
    this.tvCo2 = tvCo2;
    this.tvElectricQuantity = tvElectricQuantity;
    this.tvElectricQuantityTip = tvElectricQuantityTip;
    this.tvTempCompensation = tvTempCompensation;
  }

  public abstract void setViewModel(@Nullable WuHengViewModel viewModel);

  @Nullable
  public WuHengViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component, so callers that never configured one get the same
   * result as the four-argument overload.
   */
  @NonNull
  public static LayoutDevSettingWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one step. With attachToRoot false, root only
    // supplies layout parameters and the caller adds the returned view.
    return ViewDataBinding.<LayoutDevSettingWuHengBinding>inflateInternal(inflater, R.layout.layout_dev_setting_wu_heng, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevSettingWuHengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent layout parameters until the
    // caller places it.
    return ViewDataBinding.<LayoutDevSettingWuHengBinding>inflateInternal(inflater, R.layout.layout_dev_setting_wu_heng, null, false, component);
  }

  /**
   * Wraps an already-inflated view instead of inflating one. The lookup is keyed by the
   * layout_dev_setting_wu_heng id, so the view should come from that layout.
   */
  public static LayoutDevSettingWuHengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevSettingWuHengBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDevSettingWuHengBinding)bind(component, view, R.layout.layout_dev_setting_wu_heng);
  }
}
