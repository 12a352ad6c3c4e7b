/*
 * Holds typed references to the lock trigger layout's root row, its lock-type and username rows,
 * and their texts. It offers factories that either inflate layout_trigger_lock or bind a view
 * already inflated from it. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding. The concrete subclass supplies the views through the protected constructor.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutTriggerLockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llLockType;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final TextView tvLockType;

  @NonNull
  public final TextView tvUsername;

  /**
   * Subclasses pass the views in exactly this order. _localFieldCount is the number of observable
   * fields the subclass tracks, and LayoutTriggerLockBindingImpl passes 0.
   */
  protected LayoutTriggerLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAll, LinearLayout llLockType, LinearLayout llUsername, TextView tvLockType,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
    this.llLockType = llLockType;
    this.llUsername = llUsername;
    this.tvLockType = tvLockType;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static LayoutTriggerLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTriggerLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_trigger_lock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTriggerLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTriggerLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params take effect only once it is added
    // to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_trigger_lock, null, false, component);
  }

  @NonNull
  public static LayoutTriggerLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTriggerLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for view as the root of layout_trigger_lock; the cast narrows the result
    // to this type.
    return (LayoutTriggerLockBinding)bind(component, view, R.layout.layout_trigger_lock);
  }
}
