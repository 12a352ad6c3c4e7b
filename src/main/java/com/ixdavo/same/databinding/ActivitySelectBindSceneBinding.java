/*
 * Declares the typed binding for activity_select_bind_scene, holding one RecycleView for the scene
 * list and a bindable SelectBindSceneViewModel slot that the subclass fills through setViewModel.
 * The static inflate overloads go through ViewDataBinding.inflateInternal with this layout's id,
 * and bind wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.SelectBindSceneViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Data binding class for activity_select_bind_scene. Each final field is a view with an id in that layout.
 */
public abstract class ActivitySelectBindSceneBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvScene;

  @Bindable
  protected SelectBindSceneViewModel mViewModel;

  /**
   * rvScene arrives resolved from slot 1 of the subclass's bindings array.
   */
  protected ActivitySelectBindSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, RecycleView rvScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScene = rvScene;
  }

  public abstract void setViewModel(@Nullable SelectBindSceneViewModel viewModel);

  @Nullable
  public SelectBindSceneViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectBindSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBindSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivitySelectBindSceneBinding>inflateInternal(inflater, R.layout.activity_select_bind_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBindSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBindSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a view group.
    return ViewDataBinding.<ActivitySelectBindSceneBinding>inflateInternal(inflater, R.layout.activity_select_bind_scene, null, false, component);
  }

  public static ActivitySelectBindSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBindSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_select_bind_scene.
    return (ActivitySelectBindSceneBinding)bind(component, view, R.layout.activity_select_bind_scene);
  }
}
