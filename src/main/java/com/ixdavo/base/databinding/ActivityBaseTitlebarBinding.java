/*
 * Typed view holder for the activity_base_titlebar layout. Its final fields expose the root linear
 * layout, the title bar, a plain view and a frame container. The inflate overloads build a new
 * tree of that layout, and the bind overloads wrap a tree that already exists. The shorter
 * overloads fill in DataBindingUtil's default component, so every path ends in ViewDataBinding
 * with the same layout resource. ActivityBaseTitlebarBindingImpl is a concrete subclass that
 * supplies the four views.
 */
package com.ixdavo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.base.R;
import com.ixdavo.widget.titlebar.TitleBar;

public abstract class ActivityBaseTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final View linearView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only stores the views the subclass passes in; nothing is looked up here, and none of them may
   * be null.
   */
  protected ActivityBaseTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, LinearLayout layoutBase, View linearView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.layoutBase = layoutBase;
    this.linearView = linearView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is process-wide and stays null unless something has set it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new tree is not added to root, but root can still supply its
    // layout parameters.
    return ViewDataBinding.<ActivityBaseTitlebarBinding>inflateInternal(inflater, R.layout.activity_base_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the tree detached and without parent layout parameters.
    return ViewDataBinding.<ActivityBaseTitlebarBinding>inflateInternal(inflater, R.layout.activity_base_titlebar, null, false, component);
  }

  public static ActivityBaseTitlebarBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, so the view must come
    // from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseTitlebarBinding)bind(component, view, R.layout.activity_base_titlebar);
  }
}
