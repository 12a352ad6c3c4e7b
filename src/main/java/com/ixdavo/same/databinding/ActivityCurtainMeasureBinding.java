/*
 * Declares the view references and the view-model slot for the activity_curtain_measure layout:
 * two StepView fields, a measurement TextView and its title. The view model lives in mViewModel,
 * which the abstract setViewModel of a subclass must store; getViewModel only reads it back and
 * returns null until a model has been set. Instances come from the inflate overloads, which fall
 * back to DataBindingUtil.getDefaultComponent() and inflate the layout through
 * ViewDataBinding.inflateInternal, or from bind for a view already inflated from that layout.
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
import com.ixdavo.same.ui.device.curtain.vm.CurtainMeasureViewModel;
import com.ixdavo.same.widget.StepView;

public abstract class ActivityCurtainMeasureBinding extends ViewDataBinding {
  @NonNull
  public final StepView step1;

  @NonNull
  public final StepView step2;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvMeasureTitle;

  @Bindable
  protected CurtainMeasureViewModel mViewModel;

  protected ActivityCurtainMeasureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StepView step1, StepView step2, TextView tvMeasure,
      TextView tvMeasureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.step1 = step1;
    this.step2 = step2;
    this.tvMeasure = tvMeasure;
    this.tvMeasureTitle = tvMeasureTitle;
  }

  public abstract void setViewModel(@Nullable CurtainMeasureViewModel viewModel);

  @Nullable
  public CurtainMeasureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCurtainMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurtainMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurtainMeasureBinding>inflateInternal(inflater, R.layout.activity_curtain_measure, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCurtainMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurtainMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false the inflated root stands alone, and any layout
    // parameters it declares are dropped because there is no parent to generate them from.
    return ViewDataBinding.<ActivityCurtainMeasureBinding>inflateInternal(inflater, R.layout.activity_curtain_measure, null, false, component);
  }

  public static ActivityCurtainMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurtainMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCurtainMeasureBinding)bind(component, view, R.layout.activity_curtain_measure);
  }
}
