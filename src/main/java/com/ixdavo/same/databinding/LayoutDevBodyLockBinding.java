/*
 * Typed holder for layout_dev_body_lock that exposes tvTempKey and the LockViewModel. Its inflate
 * and bind overloads all pass that layout id to ViewDataBinding. LayoutDevBodyLockBindingImpl
 * implements setViewModel and drives an image view in the layout from the view model's online
 * state.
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

public abstract class LayoutDevBodyLockBinding extends ViewDataBinding {
  /**
   * Found by id; the subclass never writes to it during a binding pass.
   */
  @NonNull
  public final TextView tvTempKey;

  /**
   * Null is allowed; the subclass then passes false to its view adapter.
   */
  @Bindable
  protected LockViewModel mViewModel;

  protected LayoutDevBodyLockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTempKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTempKey = tvTempKey;
  }

  public abstract void setViewModel(@Nullable LockViewModel viewModel);

  @Nullable
  public LockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyLockBinding>inflateInternal(inflater, R.layout.layout_dev_body_lock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<LayoutDevBodyLockBinding>inflateInternal(inflater, R.layout.layout_dev_body_lock, null, false, component);
  }

  public static LayoutDevBodyLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from layout_dev_body_lock.
    return (LayoutDevBodyLockBinding)bind(component, view, R.layout.layout_dev_body_lock);
  }
}
