/*
 * Gives typed access to the image view and tab layout of the layout_device_sort resource, and
 * offers static ways to get that access, either by inflating the layout or by binding a view that
 * was already inflated. Every public entry point ends in the data binding library's
 * inflateInternal or bind with a fixed layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutDeviceSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TabLayout layoutTab;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the two views are stored as given, so
   * a subclass must pass the views it found in the inflated layout.
   */
  protected LayoutDeviceSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, TabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.layoutTab = layoutTab;
  }

  /**
   * root may be null, in which case nothing is attached whatever attachToRoot says.
   */
  @NonNull
  public static LayoutDeviceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutDeviceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the library only ever builds a binding for
    // layout_device_sort, and component may be null.
    return ViewDataBinding.<LayoutDeviceSortBinding>inflateInternal(inflater, R.layout.layout_device_sort, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutDeviceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<LayoutDeviceSortBinding>inflateInternal(inflater, R.layout.layout_device_sort, null, false, component);
  }

  public static LayoutDeviceSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutDeviceSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding, and this cast assumes view was inflated
    // from layout_device_sort.
    return (LayoutDeviceSortBinding)bind(component, view, R.layout.layout_device_sort);
  }
}
