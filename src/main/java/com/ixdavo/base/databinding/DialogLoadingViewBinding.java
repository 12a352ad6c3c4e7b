/*
 * Typed view holder for dialog_loading_view. Its final fields expose the layout's LinearLayout and
 * its LoadingView. The inflate overloads create a fresh tree of that layout, and the bind
 * overloads wrap one that already exists. The short forms pass DataBindingUtil's default component
 * to the longer ones, so every route reaches ViewDataBinding with the same layout id.
 */
package com.ixdavo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.base.R;
import com.ixdavo.widget.loading.LoadingView;

public abstract class DialogLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Keeps the two views the subclass located; neither field may be null.
   */
  protected DialogLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogView, LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogView = dialogView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless something in the process has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // unattached.
    return ViewDataBinding.<DialogLoadingViewBinding>inflateInternal(inflater, R.layout.dialog_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree has no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<DialogLoadingViewBinding>inflateInternal(inflater, R.layout.dialog_loading_view, null, false, component);
  }

  public static DialogLoadingViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, which must be the root of dialog_loading_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingViewBinding)bind(component, view, R.layout.dialog_loading_view);
  }
}
