/*
 * Gives the activity_save_complete layout a typed binding that carries only the root view and a
 * view model variable, because the class declares no view fields. Each static inflate and bind
 * overload routes to the same layout id, and the shorter ones supply the default binding
 * component. The subclass implements setViewModel, and getViewModel returns the shared field,
 * which is null until a view model is set.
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
import com.ixdavo.same.ui.device.add.vm.SaveCompleteViewModel;

/**
 * Data binding class for activity_save_complete. Each final field is a view with an id in that layout.
 */
public abstract class ActivitySaveCompleteBinding extends ViewDataBinding {
  /**
   * Protected, so the subclass's setViewModel can write it; in the Impl no binding pass ever reads
   * it.
   */
  @Bindable
  protected SaveCompleteViewModel mViewModel;

  /**
   * There are no views to pass; _localFieldCount counts observable fields, and the Impl passes 0.
   */
  protected ActivitySaveCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SaveCompleteViewModel viewModel);

  @Nullable
  public SaveCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySaveCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; in that case it only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySaveCompleteBinding>inflateInternal(inflater, R.layout.activity_save_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and does not attach, so placing the returned root is left to the
    // caller.
    return ViewDataBinding.<ActivitySaveCompleteBinding>inflateInternal(inflater, R.layout.activity_save_complete, null, false, component);
  }

  public static ActivitySaveCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_save_complete for this cast to succeed.
    return (ActivitySaveCompleteBinding)bind(component, view, R.layout.activity_save_complete);
  }
}
