/*
 * Declares the typed binding for the activity_not_disturb_time layout: an ExpandLayout, two
 * LinearLayouts, two TimePickLayouts and three TextViews, plus a bindable NotDisturbTimeViewModel.
 * Every view reference is final and assigned once by the constructor from what a subclass passes
 * in. Instances come from the static inflate methods, which create the layout and binding
 * together, or from bind on a view already inflated from that layout; overloads without a
 * component use DataBindingUtil's default component.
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
import com.ixdavo.same.ui.device.sensor.vm.NotDisturbTimeViewModel;
import com.ixdavo.widget.ExpandLayout;
import com.ixdavo.widget.picker.TimePickLayout;

public abstract class ActivityNotDisturbTimeBinding extends ViewDataBinding {
  @NonNull
  public final ExpandLayout elTimeSlotIn;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final TimePickLayout tplEndIn;

  @NonNull
  public final TimePickLayout tplStartIn;

  @NonNull
  public final TextView tvEndIn;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvStartIn;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected NotDisturbTimeViewModel mViewModel;

  /**
   * Same-typed arguments such as tplEndIn and tplStartIn are told apart only by position, so a
   * subclass must pass them in this order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityNotDisturbTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandLayout elTimeSlotIn, LinearLayout llAll, LinearLayout llRepeat, TimePickLayout tplEndIn,
      TimePickLayout tplStartIn, TextView tvEndIn, TextView tvRepeat, TextView tvStartIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elTimeSlotIn = elTimeSlotIn;
    this.llAll = llAll;
    this.llRepeat = llRepeat;
    this.tplEndIn = tplEndIn;
    this.tplStartIn = tplStartIn;
    this.tvEndIn = tvEndIn;
    this.tvRepeat = tvRepeat;
    this.tvStartIn = tvStartIn;
  }

  /**
   * The subclass decides whether setting the view model requests a rebind.
   */
  public abstract void setViewModel(@Nullable NotDisturbTimeViewModel viewModel);

  @Nullable
  public NotDisturbTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotDisturbTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot decides whether the inflated
    // layout joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotDisturbTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotDisturbTimeBinding>inflateInternal(inflater, R.layout.activity_not_disturb_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotDisturbTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotDisturbTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<ActivityNotDisturbTimeBinding>inflateInternal(inflater, R.layout.activity_not_disturb_time, null, false, component);
  }

  public static ActivityNotDisturbTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotDisturbTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast expects a binding created for activity_not_disturb_time.
    return (ActivityNotDisturbTimeBinding)bind(component, view, R.layout.activity_not_disturb_time);
  }
}
