/*
 * Declares typed fields for the views of the dialog_remote_search layout on top of the
 * data-binding library's ViewDataBinding, and leaves the binding work to a concrete subclass.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with a binding component.
 * The library returns the binding it associates with R.layout.dialog_remote_search, cast to this
 * type.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.StateImageView;

/**
 * Abstract so callers hold this type while the library supplies the implementation. Each field is
 * assigned once, in the constructor.
 */
public abstract class DialogRemoteSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemote;

  @NonNull
  public final StateImageView ivBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass shown
   * here passes 0.
   */
  protected DialogRemoteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemote, StateImageView ivBox, ImageView ivClose, LinearLayout llError,
      TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemote = etRemote;
    this.ivBox = ivBox;
    this.ivClose = ivClose;
    this.llError = llError;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRemoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads use DataBindingUtil's default component, which is null unless
    // the application has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, and the library itself honours attachToRoot
    // here.
    return ViewDataBinding.<DialogRemoteSearchBinding>inflateInternal(inflater, R.layout.dialog_remote_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching.
    return ViewDataBinding.<DialogRemoteSearchBinding>inflateInternal(inflater, R.layout.dialog_remote_search, null, false, component);
  }

  @NonNull
  public static DialogRemoteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoteSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_remote_search, since the cast depends on the
    // library returning the binding for that layout.
    return (DialogRemoteSearchBinding)bind(component, view, R.layout.dialog_remote_search);
  }
}
