/*
 * Declares the typed binding for the lock settings layout. It exposes the included routine
 * binding, the user-manager FormItemView and a bindable LockViewModel. Every static inflate and
 * bind overload resolves R.layout.layout_dev_setting_lock. The overloads without a component use
 * DataBindingUtil's default one.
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
import com.ixdavo.same.ui.device.lock.vm.LockViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class LayoutDevSettingLockBinding extends ViewDataBinding {
  @NonNull
  public final IncludeDeviceSettingRoutineBinding includeRoutine;

  @NonNull
  public final FormItemView itemUserManager;

  @Bindable
  protected LockViewModel mViewModel;

  /**
   * Receives views already located by the layout mapping. _localFieldCount sizes the observer
   * slots.
   */
  protected LayoutDevSettingLockBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeDeviceSettingRoutineBinding includeRoutine, FormItemView itemUserManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
    this.itemUserManager = itemUserManager;
  }

  /**
   * Implementations set a dirty bit and request a rebind, so callers use this instead of writing
   * the field. Null is accepted.
   */
  public abstract void setViewModel(@Nullable LockViewModel viewModel);

  @Nullable
  public LockViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params.
    return ViewDataBinding.<LayoutDevSettingLockBinding>inflateInternal(inflater, R.layout.layout_dev_setting_lock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevSettingLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent view.
    return ViewDataBinding.<LayoutDevSettingLockBinding>inflateInternal(inflater, R.layout.layout_dev_setting_lock, null, false, component);
  }

  public static LayoutDevSettingLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevSettingLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result.
    return (LayoutDevSettingLockBinding)bind(component, view, R.layout.layout_dev_setting_lock);
  }
}
