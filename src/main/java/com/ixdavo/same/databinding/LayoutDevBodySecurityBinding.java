/*
 * Declares the typed binding for the layout_dev_body_security layout. It holds the device image
 * and the two text views as fields and keeps the bound BaseSecurityViewModel. Its static inflate
 * and bind entry points all end in the ViewDataBinding helpers with the same layout id. Callers
 * use inflate to create the views and the binding together, or bind on a view already inflated
 * from that layout; the concrete subclass supplies setViewModel and the view updates.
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
import com.ixdavo.same.ui.device.security.vm.BaseSecurityViewModel;
import com.ixdavo.widget.RateImageView;

public abstract class LayoutDevBodySecurityBinding extends ViewDataBinding {
  @NonNull
  public final RateImageView ivDevice;

  @NonNull
  public final TextView tvDefenceState;

  @NonNull
  public final TextView tvToast24h;

  /**
   * Bound variable that the subclass reads when it computes the texts; it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected BaseSecurityViewModel mViewModel;

  /**
   * The subclass resolves the views from the inflated hierarchy before passing them here;
   * _localFieldCount is how many observable slots the base class reserves for change tracking.
   */
  protected LayoutDevBodySecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RateImageView ivDevice, TextView tvDefenceState, TextView tvToast24h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
    this.tvDefenceState = tvDefenceState;
    this.tvToast24h = tvToast24h;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so both texts are recomputed.
   */
  public abstract void setViewModel(@Nullable BaseSecurityViewModel viewModel);

  @Nullable
  public BaseSecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, so adapters supplied by
    // that component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_dev_body_security under root and returns the
    // binding created for it; attachToRoot follows the usual LayoutInflater rule.
    return ViewDataBinding.<LayoutDevBodySecurityBinding>inflateInternal(inflater, R.layout.layout_dev_body_security, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the returned root view is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<LayoutDevBodySecurityBinding>inflateInternal(inflater, R.layout.layout_dev_body_security, null, false, component);
  }

  @NonNull
  public static LayoutDevBodySecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodySecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on an already inflated view instead of inflating a new
    // one.
    return (LayoutDevBodySecurityBinding)bind(component, view, R.layout.layout_dev_body_security);
  }
}
