/*
 * Abstract binding for R.layout.dialog_list that exposes the list view, the cancel and title text
 * views and the title divider as final fields. Every static factory ends in ViewDataBinding: the
 * inflate overloads go through inflateInternal and bind goes through the protected bind. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * DialogListBindingImpl supplies the four views to the constructor.
 */
package com.ixdavo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.base.R;

/**
 * Binding for dialog_list: title, its divider line, the menu list and the cancel button.
 */
public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitleLine;

  /**
   * Stores each view as given and hands _localFieldCount to ViewDataBinding unchanged.
   */
  protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView,
      TextView tvCancel,
      TextView tvTitle,
      View viewTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewTitleLine = viewTitleLine;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated layout take its layout params from that parent, and with
    // attachToRoot true it is also added to it.
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, null, false, component);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_list, because the lookup is made
    // with that layout id.
    return (DialogListBinding)bind(component, view, R.layout.dialog_list);
  }
}
