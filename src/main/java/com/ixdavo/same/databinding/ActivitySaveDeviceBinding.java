/*
 * Gives activity_save_device a typed binding with the llParam LinearLayout, the tvDelete TextView
 * and a view model variable. The static inflate and bind overloads all target that one layout id,
 * and the short forms fill in the default binding component. The concrete subclass passes both
 * views into the constructor and implements setViewModel, while getViewModel returns the shared
 * protected field.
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
import com.ixdavo.same.ui.device.add.vm.SaveDeviceViewModel;

/**
 * Data binding class for activity_save_device. Each final field is a view with an id in that layout.
 */
public abstract class ActivitySaveDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected SaveDeviceViewModel mViewModel;

  /**
   * The views come from the subclass's mapped bindings array; the fields are final, so they stay
   * the same for the life of the binding.
   */
  protected ActivitySaveDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llParam, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParam = llParam;
    this.tvDelete = tvDelete;
  }

  public abstract void setViewModel(@Nullable SaveDeviceViewModel viewModel);

  @Nullable
  public SaveDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySaveDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; the deprecated overloads take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false, and in that case it only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySaveDeviceBinding>inflateInternal(inflater, R.layout.activity_save_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ActivitySaveDeviceBinding>inflateInternal(inflater, R.layout.activity_save_device, null, false, component);
  }

  public static ActivitySaveDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from activity_save_device.
    return (ActivitySaveDeviceBinding)bind(component, view, R.layout.activity_save_device);
  }
}
