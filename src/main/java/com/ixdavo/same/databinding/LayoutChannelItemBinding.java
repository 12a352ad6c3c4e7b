/*
 * Abstract data binding type for layout_channel_item that exposes a LinearLayout parameter row and
 * the TextViews tvChannel and tvDelete. Instances come from the static inflate and bind overloads,
 * which defer to ViewDataBinding.inflateInternal or the base bind and fall back to the default
 * binding component. A concrete subclass supplies the found views through the protected
 * constructor.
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

public abstract class LayoutChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChannelParam;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelItemBinding>inflateInternal(inflater, R.layout.layout_channel_item, null, false, component);
  }

  @NonNull
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false; when it is true the
    // inflated layout is also added to root.
    return ViewDataBinding.<LayoutChannelItemBinding>inflateInternal(inflater, R.layout.layout_channel_item, root, attachToRoot, component);
  }

  public static LayoutChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChannelItemBinding)bind(component, view, R.layout.layout_channel_item);
  }

  /**
   * Each view reference is final and set once, so a binding stays tied to the views it was created
   * with.
   */
  protected LayoutChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChannelParam, TextView tvChannel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChannelParam = llChannelParam;
    this.tvChannel = tvChannel;
    this.tvDelete = tvDelete;
  }
}
