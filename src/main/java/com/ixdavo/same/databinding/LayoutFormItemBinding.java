/*
 * Declares typed fields for six views of the layout_form_item resource, along with static
 * factories that inflate or bind that layout through the data binding library. The class is
 * abstract and its constructor protected. LayoutFormItemBindingImpl supplies the views it maps
 * from the inflated tree, while inflate and bind here return the binding the library builds for
 * the layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutFormItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final LinearLayout llSubItem;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSubItem;

  @NonNull
  public final View vSeparatorDown;

  @NonNull
  public final View vSeparatorUp;

  /**
   * The views arrive already found by the subclass. _localFieldCount is forwarded to
   * ViewDataBinding unchanged, and LayoutFormItemBindingImpl passes 0.
   */
  protected LayoutFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flItem, LinearLayout llSubItem, TextView tvItem, TextView tvSubItem,
      View vSeparatorDown, View vSeparatorUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItem = flItem;
    this.llSubItem = llSubItem;
    this.tvItem = tvItem;
    this.tvSubItem = tvSubItem;
    this.vSeparatorDown = vSeparatorDown;
    this.vSeparatorUp = vSeparatorUp;
  }

  /**
   * When attachToRoot is true and root is not null, the inflated layout is added to root.
   * Otherwise the caller must place getRoot() itself.
   */
  @NonNull
  public static LayoutFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding built here belongs to layout_form_item, and
    // component may be null.
    return ViewDataBinding.<LayoutFormItemBinding>inflateInternal(inflater, R.layout.layout_form_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching mean the result always stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<LayoutFormItemBinding>inflateInternal(inflater, R.layout.layout_form_item, null, false, component);
  }

  /**
   * view should be the root of a layout_form_item inflation, because the overload below casts to
   * this type.
   */
  public static LayoutFormItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutFormItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, and the cast relies on view having come from
    // layout_form_item.
    return (LayoutFormItemBinding)bind(component, view, R.layout.layout_form_item);
  }
}
