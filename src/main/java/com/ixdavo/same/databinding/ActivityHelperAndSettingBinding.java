/*
 * Holds typed references to the two ConstraintLayout containers of the help-and-settings layout,
 * and creates them by inflating or binding that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding's inflate
 * or bind with the fixed layout id.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class ActivityHelperAndSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clSyncGw;

  protected ActivityHelperAndSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHelp, ConstraintLayout clSyncGw) {
    // _localFieldCount goes straight to ViewDataBinding. The two views are assigned once here and
    // never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHelp = clHelp;
    this.clSyncGw = clSyncGw;
  }

  @NonNull
  public static ActivityHelperAndSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the optional parent whose layout params the new view uses; with attachToRoot true,
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelperAndSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelperAndSettingBinding>inflateInternal(inflater, R.layout.activity_helper_and_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelperAndSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, as if null and false had been passed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelperAndSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelperAndSettingBinding>inflateInternal(inflater, R.layout.activity_helper_and_setting, null, false, component);
  }

  public static ActivityHelperAndSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelperAndSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout; its binding is returned as this type.
    return (ActivityHelperAndSettingBinding)bind(component, view, R.layout.activity_helper_and_setting);
  }
}
