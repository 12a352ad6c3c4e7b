/*
 * Gives typed access to every identified view of activity_time_condition plus a view model slot,
 * so callers reach the pickers, expand layouts and labels without lookups by id. The inflate and
 * bind factories pass the layout id to the data binding library. The library creates the concrete
 * subclass, which calls the protected constructor with each view already found and cast.
 * setViewModel is left to that subclass, and getViewModel returns the shared field. Every view
 * field is final, so a binding always refers to the views of the one tree it was built from.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.TimeConditionViewModel;
import com.ixdavo.widget.ExpandLayout;
import com.ixdavo.widget.picker.TimePickLayout;

/**
 * Holder for R.layout.activity_time_condition, with 23 views: 3 ExpandLayout, 5 ImageView, 5
 * LinearLayout, 5 TimePickLayout and 5 TextView. ExpandLayout and TimePickLayout come from
 * com.ixdavo.widget.
 */
public abstract class ActivityTimeConditionBinding extends ViewDataBinding {
  /**
   * The ExpandLayout and TimePickLayout fields are typed to those widget classes, so their own
   * methods can be called without casting.
   */
  @NonNull
  public final ExpandLayout elTime;

  @NonNull
  public final ExpandLayout elTimeSlotIn;

  @NonNull
  public final ExpandLayout elTimeSlotOut;

  @NonNull
  public final ImageView ivSunrise;

  @NonNull
  public final ImageView ivSunset;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTimeSlotIn;

  @NonNull
  public final ImageView ivTimeSlotOut;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeSlotIn;

  @NonNull
  public final LinearLayout llTimeSlotOut;

  @NonNull
  public final TimePickLayout tplEndIn;

  @NonNull
  public final TimePickLayout tplEndOut;

  @NonNull
  public final TimePickLayout tplStartIn;

  @NonNull
  public final TimePickLayout tplStartOut;

  @NonNull
  public final TimePickLayout tplTime;

  @NonNull
  public final TextView tvEndIn;

  @NonNull
  public final TextView tvEndOut;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvStartIn;

  @NonNull
  public final TextView tvStartOut;

  /**
   * Written by the subclass's setViewModel, null until then, and returned unchanged by
   * getViewModel.
   */
  @Bindable
  protected TimeConditionViewModel mViewModel;

  /**
   * Takes the 23 views grouped by type and in alphabetical order of field name within each type.
   * The subclass must pass them in exactly this order, because adjacent parameters of the same
   * type, such as tplEndIn and tplEndOut, would otherwise be swapped without any error.
   */
  protected ActivityTimeConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandLayout elTime, ExpandLayout elTimeSlotIn,
      ExpandLayout elTimeSlotOut, ImageView ivSunrise, ImageView ivSunset, ImageView ivTime,
      ImageView ivTimeSlotIn, ImageView ivTimeSlotOut, LinearLayout llAll, LinearLayout llRepeat,
      LinearLayout llTime, LinearLayout llTimeSlotIn, LinearLayout llTimeSlotOut,
      TimePickLayout tplEndIn, TimePickLayout tplEndOut, TimePickLayout tplStartIn,
      TimePickLayout tplStartOut, TimePickLayout tplTime, TextView tvEndIn, TextView tvEndOut,
      TextView tvRepeat, TextView tvStartIn, TextView tvStartOut) {
    // The local field count passes through to ViewDataBinding unchanged, before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.elTime = elTime;
    this.elTimeSlotIn = elTimeSlotIn;
    this.elTimeSlotOut = elTimeSlotOut;
    this.ivSunrise = ivSunrise;
    this.ivSunset = ivSunset;
    this.ivTime = ivTime;
    this.ivTimeSlotIn = ivTimeSlotIn;
    this.ivTimeSlotOut = ivTimeSlotOut;
    this.llAll = llAll;
    this.llRepeat = llRepeat;
    this.llTime = llTime;
    this.llTimeSlotIn = llTimeSlotIn;
    this.llTimeSlotOut = llTimeSlotOut;
    this.tplEndIn = tplEndIn;
    this.tplEndOut = tplEndOut;
    this.tplStartIn = tplStartIn;
    this.tplStartOut = tplStartOut;
    this.tplTime = tplTime;
    this.tvEndIn = tvEndIn;
    this.tvEndOut = tvEndOut;
    this.tvRepeat = tvRepeat;
    this.tvStartIn = tvStartIn;
    this.tvStartOut = tvStartOut;
  }

  public abstract void setViewModel(@Nullable TimeConditionViewModel viewModel);

  @Nullable
  public TimeConditionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTimeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, the same as calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_time_condition; root is the parent only when attachToRoot is true,
    // otherwise it just supplies layout params, and the result is typed to this class.
    return ViewDataBinding.<ActivityTimeConditionBinding>inflateInternal(inflater, R.layout.activity_time_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityTimeConditionBinding>inflateInternal(inflater, R.layout.activity_time_condition, null, false, component);
  }

  public static ActivityTimeConditionBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_time_condition, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the general binding type, and the cast narrows it to this
    // layout's binding.
    return (ActivityTimeConditionBinding)bind(component, view, R.layout.activity_time_condition);
  }
}
