/*
 * Declares the typed view holder for the lock time-limit layout together with its one bindable
 * variable, a LockTimeLimitViewModel. A subclass constructor supplies all twenty-one views once as
 * final fields, and setViewModel is left abstract so the subclass can store the model and schedule
 * a rebind. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * bind for R.layout.activity_lock_time_limit, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.ixdavo.same.ui.device.lock.vm.LockTimeLimitViewModel;
import com.ixdavo.widget.ExpandLayout;
import com.ixdavo.widget.picker.TimePickLayout;

public abstract class ActivityLockTimeLimitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWeek;

  @NonNull
  public final ExpandLayout elLimit;

  @NonNull
  public final ImageView ivLimitTime;

  @NonNull
  public final ImageView ivNever;

  @NonNull
  public final LinearLayout llNever;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TimePickLayout tplEnd;

  @NonNull
  public final TimePickLayout tplStart;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEndIn;

  @NonNull
  public final TextView tvEveryDay;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartIn;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  @Bindable
  protected LockTimeLimitViewModel mViewModel;

  /**
   * Views arrive in alphabetical parameter order; _localFieldCount tells ViewDataBinding how many
   * observable slots the subclass may register, one for this layout.
   */
  protected ActivityLockTimeLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWeek, ExpandLayout elLimit, ImageView ivLimitTime, ImageView ivNever,
      LinearLayout llNever, LinearLayout llParent, LinearLayout llTime, TimePickLayout tplEnd,
      TimePickLayout tplStart, TextView tvCustom, TextView tvEndIn, TextView tvEveryDay,
      TextView tvSave, TextView tvStartIn, TextView tvWeek1, TextView tvWeek2, TextView tvWeek3,
      TextView tvWeek4, TextView tvWeek5, TextView tvWeek6, TextView tvWeek7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWeek = clWeek;
    this.elLimit = elLimit;
    this.ivLimitTime = ivLimitTime;
    this.ivNever = ivNever;
    this.llNever = llNever;
    this.llParent = llParent;
    this.llTime = llTime;
    this.tplEnd = tplEnd;
    this.tplStart = tplStart;
    this.tvCustom = tvCustom;
    this.tvEndIn = tvEndIn;
    this.tvEveryDay = tvEveryDay;
    this.tvSave = tvSave;
    this.tvStartIn = tvStartIn;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
  }

  @Nullable
  public LockTimeLimitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind, so the every-day and
   * custom text colors are recomputed.
   */
  public abstract void setViewModel(@Nullable LockTimeLimitViewModel viewModel);

  @NonNull
  public static ActivityLockTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet it is still the target of the non-deprecated overload above.
    return ViewDataBinding.<ActivityLockTimeLimitBinding>inflateInternal(inflater, R.layout.activity_lock_time_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and must be added by the caller.
    return ViewDataBinding.<ActivityLockTimeLimitBinding>inflateInternal(inflater, R.layout.activity_lock_time_limit, null, false, component);
  }

  @NonNull
  public static ActivityLockTimeLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockTimeLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_lock_time_limit, since the result of ViewDataBinding.bind
    // is cast to this type.
    return (ActivityLockTimeLimitBinding)bind(component, view, R.layout.activity_lock_time_limit);
  }
}
