/*
 * Typed view holder for dialog_sheet. Its final fields expose a close ImageView, a ListView and a
 * title TextView. The inflate overloads create new views from that layout, and the bind overloads
 * wrap existing ones. The shorter variants fill in DataBindingUtil's default component, so each
 * path reaches ViewDataBinding with the same layout resource.
 */
package com.ixdavo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.base.R;

public abstract class DialogSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views supplied by a subclass; all of them are declared non-null.
   */
  protected DialogSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ListView listView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.listView = listView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the tree is left
    // unattached.
    return ViewDataBinding.<DialogSheetBinding>inflateInternal(inflater, R.layout.dialog_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<DialogSheetBinding>inflateInternal(inflater, R.layout.dialog_sheet, null, false, component);
  }

  public static DialogSheetBinding bind(@NonNull View view) {
    // Wraps an already-inflated dialog_sheet root instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSheetBinding)bind(component, view, R.layout.dialog_sheet);
  }
}
