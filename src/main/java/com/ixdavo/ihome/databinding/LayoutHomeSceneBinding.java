/*
 * Exposes the RecyclerView rv_home_scene of the layout_home_scene layout. Both the inflate
 * overloads and the bind overloads pass R.layout.layout_home_scene on to ViewDataBinding. The
 * variant that takes a root and attachToRoot is the one that lets the caller put the layout's
 * views into an existing parent. The layout has no variables, so the RecyclerView field is all
 * this binding holds.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.ihome.R;

/**
 * Binding for layout_home_scene (a merge layout): the row of home scenes.
 */
public abstract class LayoutHomeSceneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHomeScene;

  /**
   * rvHomeScene arrives from slot 0 of the mapped views, because the layout has no separate root
   * element that would take that slot.
   */
  protected LayoutHomeSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeScene = rvHomeScene;
  }

  /**
   * With attachToRoot true, the layout's views become children of root.
   */
  @NonNull
  public static LayoutHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeSceneBinding>inflateInternal(inflater, R.layout.layout_home_scene, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null root with false to inflateInternal.
    return ViewDataBinding.<LayoutHomeSceneBinding>inflateInternal(inflater, R.layout.layout_home_scene, null, false, component);
  }

  /**
   * The view passed in must belong to an inflated layout_home_scene tree.
   */
  @NonNull
  public static LayoutHomeSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind picks the class from this layout id.
    return (LayoutHomeSceneBinding)bind(component, view, R.layout.layout_home_scene);
  }
}
