/*
 * Gives typed access to activity_set_trigger, whose only exposed view is a FrameLayout, plus a
 * slot for its view model. The inflate and bind factories pass the layout id to the data binding
 * library, which creates the concrete subclass. That subclass implements setViewModel, and
 * getViewModel reads the shared protected field.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.SetTriggerViewModel;

public abstract class ActivitySetTriggerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTrigger;

  /**
   * Set only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected SetTriggerViewModel mViewModel;

  protected ActivitySetTriggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTrigger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTrigger = flTrigger;
  }

  public abstract void setViewModel(@Nullable SetTriggerViewModel viewModel);

  @Nullable
  public SetTriggerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload called with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_set_trigger under root and returns the result typed to this class; root is
    // the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivitySetTriggerBinding>inflateInternal(inflater, R.layout.activity_set_trigger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivitySetTriggerBinding>inflateInternal(inflater, R.layout.activity_set_trigger, null, false, component);
  }

  public static ActivitySetTriggerBinding bind(@NonNull View view) {
    // Attaches to a view inflated earlier from activity_set_trigger, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetTriggerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the general type, and the cast narrows it to this layout's
    // binding.
    return (ActivitySetTriggerBinding)bind(component, view, R.layout.activity_set_trigger);
  }
}
