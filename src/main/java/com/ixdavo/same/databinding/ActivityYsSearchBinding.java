/*
 * Holds direct references to the five views of the activity_ys_search layout, one image view and
 * four text views, and offers static factories that create this binding, either by inflating that
 * layout or by attaching to an existing view. Every factory ends in one of two ViewDataBinding
 * calls, inflateInternal or bind, each given the same layout id. The overloads without a component
 * only add DataBindingUtil's default component and forward to the component-taking ones.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class ActivityYsSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDeviceSerial;

  @NonNull
  public final TextView tvError;

  /**
   * Stores each view argument unchanged in the public final field of the same name, and passes the
   * root view and local field count on to ViewDataBinding.
   */
  protected ActivityYsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDevice, TextView tvAdd, TextView tvConnect, TextView tvDeviceSerial,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
    this.tvAdd = tvAdd;
    this.tvConnect = tvConnect;
    this.tvDeviceSerial = tvDeviceSerial;
    this.tvError = tvError;
  }

  @NonNull
  public static ActivityYsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, so callers that pass none reach the same inflation path
    // as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ys_search into root and returns the binding made for it,
    // typed as this class by the type argument.
    return ViewDataBinding.<ActivityYsSearchBinding>inflateInternal(inflater, R.layout.activity_ys_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is added to no view group and
    // gets no layout params from a parent.
    return ViewDataBinding.<ActivityYsSearchBinding>inflateInternal(inflater, R.layout.activity_ys_search, null, false, component);
  }

  public static ActivityYsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYsSearchBinding)bind(component, view, R.layout.activity_ys_search);
  }
}
