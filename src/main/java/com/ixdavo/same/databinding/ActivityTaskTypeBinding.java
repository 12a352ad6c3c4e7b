/*
 * Gives typed access to activity_task_type, exposing two LinearLayout rows and a view model slot.
 * Instances come from the inflate and bind factories, which give the layout id to the data binding
 * library. The concrete subclass passes the two views into the constructor here and implements
 * setViewModel, while getViewModel returns the shared field.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.TaskTypeViewModel;

public abstract class ActivityTaskTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llScene;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected TaskTypeViewModel mViewModel;

  /**
   * Views are stored exactly as passed; the subclass supplies them already cast to LinearLayout.
   */
  protected ActivityTaskTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDevice, LinearLayout llScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDevice = llDevice;
    this.llScene = llScene;
  }

  public abstract void setViewModel(@Nullable TaskTypeViewModel viewModel);

  @Nullable
  public TaskTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_task_type, attaching to root only when attachToRoot is true, and returns
    // the binding typed to this class.
    return ViewDataBinding.<ActivityTaskTypeBinding>inflateInternal(inflater, R.layout.activity_task_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityTaskTypeBinding>inflateInternal(inflater, R.layout.activity_task_type, null, false, component);
  }

  public static ActivityTaskTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows ViewDataBinding's general bind result to this layout's type, using
    // activity_task_type's id.
    return (ActivityTaskTypeBinding)bind(component, view, R.layout.activity_task_type);
  }
}
