/*
 * Holds the four text views of the layout_param_scene layout and offers static ways to inflate or
 * bind it through the data binding library. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overload that takes one. That overload passes
 * R.layout.layout_param_scene to ViewDataBinding's inflateInternal or bind. The class is abstract,
 * so a subclass chooses the views that the protected constructor stores.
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

public abstract class LayoutParamSceneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnBind;

  /**
   * Stores the views a subclass supplies in final fields; the two leading arguments go straight to
   * ViewDataBinding.
   */
  protected LayoutParamSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBind, TextView tvChannel, TextView tvName, TextView tvUnBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBind = tvBind;
    this.tvChannel = tvChannel;
    this.tvName = tvName;
    this.tvUnBind = tvUnBind;
  }

  @NonNull
  public static LayoutParamSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component here, then lets the four-argument overload do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutParamSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on untouched with this layout's id.
    return ViewDataBinding.<LayoutParamSceneBinding>inflateInternal(inflater, R.layout.layout_param_scene, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutParamSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutParamSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the view comes back without a parent.
    return ViewDataBinding.<LayoutParamSceneBinding>inflateInternal(inflater, R.layout.layout_param_scene, null, false, component);
  }

  public static LayoutParamSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutParamSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind's result, looked up with this layout's id, to this class.
    return (LayoutParamSceneBinding)bind(component, view, R.layout.layout_param_scene);
  }
}
