/*
 * Exposes layout_dev_menu_lock to code: the tvMenu view and a LockViewModel slot, plus static
 * inflate and bind entry points. The overloads without a component use DataBindingUtil's default
 * one and forward to the deprecated versions, which hand the layout id to ViewDataBinding. The
 * concrete subclass resolves tvMenu and implements setViewModel.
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
import com.ixdavo.same.ui.device.lock.vm.LockViewModel;

public abstract class LayoutDevMenuLockBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMenu;

  @Bindable
  protected LockViewModel mViewModel;

  /**
   * The Lock subclass passes 0 for _localFieldCount, as it watches no observable.
   */
  protected LayoutDevMenuLockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMenu = tvMenu;
  }

  public abstract void setViewModel(@Nullable LockViewModel viewModel);

  @Nullable
  public LockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevMenuLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevMenuLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has nothing to attach to.
    return ViewDataBinding.<LayoutDevMenuLockBinding>inflateInternal(inflater, R.layout.layout_dev_menu_lock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevMenuLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevMenuLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevMenuLockBinding>inflateInternal(inflater, R.layout.layout_dev_menu_lock, null, false, component);
  }

  public static LayoutDevMenuLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevMenuLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from layout_dev_menu_lock.
    return (LayoutDevMenuLockBinding)bind(component, view, R.layout.layout_dev_menu_lock);
  }
}
