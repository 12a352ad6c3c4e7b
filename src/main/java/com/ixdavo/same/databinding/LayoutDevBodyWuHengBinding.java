/*
 * Declares the typed binding for the layout_dev_body_wu_heng layout. It exposes eight views of
 * that layout as fields, including the PM readout texts, the gradient progress view and the
 * air-info list, and keeps a bound WuHengViewModel. The static inflate and bind methods all pass
 * R.layout.layout_dev_body_wu_heng to the ViewDataBinding helpers. The concrete subclass
 * implements setViewModel and binds no expressions to these views.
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
import com.ixdavo.same.widget.LinearGradientView;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevBodyWuHengBinding extends ViewDataBinding {
  @NonNull
  public final LinearGradientView lgvPmProgress;

  @NonNull
  public final LinearLayout llEnvironment;

  @NonNull
  public final RecycleView rvAirInfo;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvPmGrade;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBaseTop;

  /**
   * Stored by setViewModel and returned by getViewModel; no view reads it during binding.
   */
  @Bindable
  protected WuHengViewModel mViewModel;

  /**
   * The subclass has already located each view by id before this runs; _localFieldCount is the
   * number of observer slots to reserve, which the subclass passes as zero.
   */
  protected LayoutDevBodyWuHengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearGradientView lgvPmProgress, LinearLayout llEnvironment, RecycleView rvAirInfo,
      TextView tvPm, TextView tvPm25, TextView tvPmGrade, TextView tvTitle, View vBaseTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lgvPmProgress = lgvPmProgress;
    this.llEnvironment = llEnvironment;
    this.rvAirInfo = rvAirInfo;
    this.tvPm = tvPm;
    this.tvPm25 = tvPm25;
    this.tvPmGrade = tvPmGrade;
    this.tvTitle = tvTitle;
    this.vBaseTop = vBaseTop;
  }

  /**
   * The subclass only stores the model; it does not mark the binding dirty.
   */
  public abstract void setViewModel(@Nullable WuHengViewModel viewModel);

  @Nullable
  public WuHengViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_dev_body_wu_heng under root through inflateInternal and returns its binding;
    // with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<LayoutDevBodyWuHengBinding>inflateInternal(inflater, R.layout.layout_dev_body_wu_heng, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyWuHengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout_ attributes of the root element have no container to apply them to,
    // and the root view comes back unattached.
    return ViewDataBinding.<LayoutDevBodyWuHengBinding>inflateInternal(inflater, R.layout.layout_dev_body_wu_heng, null, false, component);
  }

  @NonNull
  public static LayoutDevBodyWuHengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyWuHengBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from this layout instead of creating new views.
    return (LayoutDevBodyWuHengBinding)bind(component, view, R.layout.layout_dev_body_wu_heng);
  }
}
