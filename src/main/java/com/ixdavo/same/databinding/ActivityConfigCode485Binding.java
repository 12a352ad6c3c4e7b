/*
 * Holds typed references to the views of the activity_config_code485 layout: a Code485ConfigView
 * and a ScrollView. An instance is created either by inflating that layout or by binding to a view
 * tree already inflated from it. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which hand the layout id
 * to ViewDataBinding.inflateInternal. bind goes the same way through ViewDataBinding.bind. No
 * variable is declared, so there is no view model to set before the views are used.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.view.Code485ConfigView;

public abstract class ActivityConfigCode485Binding extends ViewDataBinding {
  @NonNull
  public final Code485ConfigView codeConfig;

  @NonNull
  public final ScrollView scrollView;

  protected ActivityConfigCode485Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Code485ConfigView codeConfig, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeConfig = codeConfig;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityConfigCode485Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigCode485Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout is attached to parent only when attachToParent is true; parent can still be
    // passed without attaching so that the root's layout parameters are generated from it.
    return ViewDataBinding.<ActivityConfigCode485Binding>inflateInternal(inflater, R.layout.activity_config_code485, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityConfigCode485Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigCode485Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigCode485Binding>inflateInternal(inflater, R.layout.activity_config_code485, null, false, component);
  }

  public static ActivityConfigCode485Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigCode485Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfigCode485Binding)bind(component, view, R.layout.activity_config_code485);
  }
}
