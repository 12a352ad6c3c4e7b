/*
 * Exposes the security trigger layout's state and value rows, with their title and value texts, as
 * final fields. Instances are built by inflating layout_trigger_security or by binding its
 * existing root view. Every short factory resolves DataBindingUtil's default component and
 * forwards to the component-taking overload. That overload calls into ViewDataBinding with the
 * layout id, and the fields are set only by the protected constructor.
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

public abstract class LayoutTriggerSecurityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueTitle;

  /**
   * Views arrive by position: two LinearLayouts and four TextViews share types, so a subclass that
   * passes them in a different order still compiles but fills the wrong fields.
   */
  protected LayoutTriggerSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llState, LinearLayout llValue, TextView tvState, TextView tvStateTitle,
      TextView tvValue, TextView tvValueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llState = llState;
    this.llValue = llValue;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
    this.tvValue = tvValue;
    this.tvValueTitle = tvValueTitle;
  }

  @NonNull
  public static LayoutTriggerSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and no layout params come from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTriggerSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_trigger_security, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTriggerSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTriggerSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_trigger_security, null, false, component);
  }

  @NonNull
  public static LayoutTriggerSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTriggerSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_trigger_security; the returned binding is cast to this type.
    return (LayoutTriggerSecurityBinding)bind(component, view, R.layout.layout_trigger_security);
  }
}
