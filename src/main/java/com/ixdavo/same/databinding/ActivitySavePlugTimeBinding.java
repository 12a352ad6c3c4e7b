/*
 * Gives activity_save_plug_time a typed binding with four views (llRepeat, sbSwitch, tplTime and
 * tvRepeat) and a view model variable. Every static inflate and bind overload reaches the same
 * layout id, and the short ones add the default binding component. The concrete subclass casts the
 * mapped views into the protected constructor. setViewModel is abstract so the subclass can set
 * its dirty bits and notify observers, and getViewModel returns the shared field, which is null
 * until a view model is set.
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
import com.ixdavo.same.ui.device.plug.vm.SavePlugTimeViewModel;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.picker.TimePickLayout;

public abstract class ActivitySavePlugTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TimePickLayout tplTime;

  @NonNull
  public final TextView tvRepeat;

  /**
   * Written by the subclass's setViewModel, which also announces the change for BR.viewModel.
   */
  @Bindable
  protected SavePlugTimeViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected ActivitySavePlugTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRepeat, SwitchButton sbSwitch, TimePickLayout tplTime, TextView tvRepeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRepeat = llRepeat;
    this.sbSwitch = sbSwitch;
    this.tplTime = tplTime;
    this.tvRepeat = tvRepeat;
  }

  public abstract void setViewModel(@Nullable SavePlugTimeViewModel viewModel);

  @Nullable
  public SavePlugTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySavePlugTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Chooses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePlugTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false, it only provides layout parameters.
    return ViewDataBinding.<ActivitySavePlugTimeBinding>inflateInternal(inflater, R.layout.activity_save_plug_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavePlugTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePlugTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the placement of the root to the caller.
    return ViewDataBinding.<ActivitySavePlugTimeBinding>inflateInternal(inflater, R.layout.activity_save_plug_time, null, false, component);
  }

  public static ActivitySavePlugTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavePlugTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_save_plug_time for the cast to hold.
    return (ActivitySavePlugTimeBinding)bind(component, view, R.layout.activity_save_plug_time);
  }
}
