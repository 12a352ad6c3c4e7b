/*
 * Declares the binding type for the air-switch body layout. It holds the two views that have ids
 * and three bindable variables (view model, isMainAccount, isWorker), and leaves their setters to
 * a concrete subclass. Its static inflate and bind entry points all go through ViewDataBinding
 * with the layout_dev_body_air_switch resource. The getters return whatever the last setter
 * stored, and null until one is called.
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
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevBodyAirSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView recyclerViewStatus;

  @NonNull
  public final TextView tvDevStatusTitle;

  @Bindable
  protected AirSwitchViewModel mViewModel;

  @Bindable
  protected Boolean mIsMainAccount;

  @Bindable
  protected Boolean mIsWorker;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the two
   * views are fixed here and never reassigned.
   */
  protected LayoutDevBodyAirSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView recyclerViewStatus, TextView tvDevStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewStatus = recyclerViewStatus;
    this.tvDevStatusTitle = tvDevStatusTitle;
  }

  /**
   * The implementation decides whether setting a variable schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AirSwitchViewModel viewModel);

  @Nullable
  public AirSwitchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsMainAccount(@Nullable Boolean isMainAccount);

  @Nullable
  public Boolean getIsMainAccount() {
    return mIsMainAccount;
  }

  public abstract void setIsWorker(@Nullable Boolean isWorker);

  @Nullable
  public Boolean getIsWorker() {
    return mIsWorker;
  }

  @NonNull
  public static LayoutDevBodyAirSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyAirSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<LayoutDevBodyAirSwitchBinding>inflateInternal(inflater, R.layout.layout_dev_body_air_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyAirSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyAirSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutDevBodyAirSwitchBinding>inflateInternal(inflater, R.layout.layout_dev_body_air_switch, null, false, component);
  }

  public static LayoutDevBodyAirSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyAirSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of making a new one; the cast assumes the view
    // came from this layout.
    return (LayoutDevBodyAirSwitchBinding)bind(component, view, R.layout.layout_dev_body_air_switch);
  }
}
