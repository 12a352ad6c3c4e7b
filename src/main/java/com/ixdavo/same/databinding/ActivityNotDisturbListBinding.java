/*
 * Declares the typed binding for the activity_not_disturb_list layout, exposing a single
 * RecycleView and a bindable NotDistrubListViewModel. The static inflate methods create the layout
 * and its binding together, while bind wraps a view already inflated from that layout; overloads
 * without a component fall back to DataBindingUtil's default.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.vm.NotDistrubListViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityNotDisturbListBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; in ActivityNotDisturbListBindingImpl it is the layout root.
   */
  @NonNull
  public final RecycleView rvTime;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected NotDistrubListViewModel mViewModel;

  protected ActivityNotDisturbListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTime = rvTime;
  }

  public abstract void setViewModel(@Nullable NotDistrubListViewModel viewModel);

  @Nullable
  public NotDistrubListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotDisturbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated list is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotDisturbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotDisturbListBinding>inflateInternal(inflater, R.layout.activity_not_disturb_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotDisturbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotDisturbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ActivityNotDisturbListBinding>inflateInternal(inflater, R.layout.activity_not_disturb_list, null, false, component);
  }

  public static ActivityNotDisturbListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotDisturbListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding created for activity_not_disturb_list.
    return (ActivityNotDisturbListBinding)bind(component, view, R.layout.activity_not_disturb_list);
  }
}
