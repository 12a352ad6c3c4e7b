/*
 * Declares the two ColorProgressBar views, the text view and the viewModel variable of
 * activity_calibration, plus factories that build a binding for it. The inflate overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate
 * R.layout.activity_calibration through inflateInternal; bind wraps a view already inflated from
 * that layout. A concrete subclass supplies setViewModel and the view updates.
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
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.CalibrationViewModel;

public abstract class ActivityCalibrationBinding extends ViewDataBinding {
  @NonNull
  public final ColorProgressBar cpbMax;

  @NonNull
  public final ColorProgressBar cpbMin;

  @NonNull
  public final TextView tvCalibration;

  @Bindable
  protected CalibrationViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount fixes how many observable
   * fields the subclass may register.
   */
  protected ActivityCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorProgressBar cpbMax, ColorProgressBar cpbMin, TextView tvCalibration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbMax = cpbMax;
    this.cpbMin = cpbMin;
    this.tvCalibration = tvCalibration;
  }

  public abstract void setViewModel(@Nullable CalibrationViewModel viewModel);

  @Nullable
  public CalibrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalibrationBinding>inflateInternal(inflater, R.layout.activity_calibration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityCalibrationBinding>inflateInternal(inflater, R.layout.activity_calibration, null, false, component);
  }

  public static ActivityCalibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalibrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_calibration; bind uses that layout id to
    // choose the binding class.
    return (ActivityCalibrationBinding)bind(component, view, R.layout.activity_calibration);
  }
}
