/*
 * Gives typed access to the type and value text views of layout_type_value, either by inflating
 * that layout or by binding its existing root view. The short overloads supply the default
 * component and forward to the deprecated ones, which hand the layout id to ViewDataBinding.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutTypeValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the two
   * texts are stored as given.
   */
  protected LayoutTypeValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvType, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutTypeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one last set through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTypeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_type_value, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTypeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTypeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root wherever it is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_type_value, null, false, component);
  }

  @NonNull
  public static LayoutTypeValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTypeValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must be this layout's root.
    return (LayoutTypeValueBinding)bind(component, view, R.layout.layout_type_value);
  }
}
