/*
 * Gives typed access to the activity_device_add_helper layout. The static inflate methods create
 * the layout and its binding through ViewDataBinding, and the bind methods wrap a view that was
 * already inflated from it. The class declares no view fields, so its constructor only passes its
 * arguments up. It holds the MBaseViewModel that the concrete subclass's setViewModel stores.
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
import com.ixdavo.same.ui.base.MBaseViewModel;

/**
 * Data binding class for activity_device_add_helper. Each final field is a view with an id in that layout.
 */
public abstract class ActivityDeviceAddHelperBinding extends ViewDataBinding {
  /**
   * The concrete subclass's setViewModel writes this field and getViewModel reads it back, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected MBaseViewModel mViewModel;

  protected ActivityDeviceAddHelperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MBaseViewModel viewModel);

  @Nullable
  public MBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceAddHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component, so callers without
    // a component of their own get the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAddHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_device_add_helper and returns its binding. With
    // attachToRoot false, the root only supplies layout params.
    return ViewDataBinding.<ActivityDeviceAddHelperBinding>inflateInternal(inflater, R.layout.activity_device_add_helper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAddHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAddHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false inflates a detached view, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<ActivityDeviceAddHelperBinding>inflateInternal(inflater, R.layout.activity_device_add_helper, null, false, component);
  }

  public static ActivityDeviceAddHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceAddHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view by this layout id. The cast assumes the
    // view was inflated from activity_device_add_helper.
    return (ActivityDeviceAddHelperBinding)bind(component, view, R.layout.activity_device_add_helper);
  }
}
