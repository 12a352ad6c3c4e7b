/*
 * Binds the clotheshorse control layout to a ClotheshorseViewModel and exposes its up, pause and
 * down image views plus an action label as final fields. The static inflate and bind factories
 * resolve R.layout.layout_dev_control_clotheshorse and return the concrete subclass instance. That
 * subclass fills the view fields through the protected constructor and implements setViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevControlClotheshorseBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setViewModel last stored; it stays null until a model is set,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected ClotheshorseViewModel mViewModel;

  public final StateImageView ivDown;

  public final StateImageView ivPause;

  public final StateImageView ivUp;

  public final TextView tvAction;

  /**
   * Each view argument must already be found in the inflated hierarchy, and none is re-checked
   * here. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected LayoutDevControlClotheshorseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivDown, StateImageView ivPause, StateImageView ivUp,
      TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.ivPause = ivPause;
    this.ivUp = ivUp;
    this.tvAction = tvAction;
  }

  public abstract void setViewModel(@Nullable ClotheshorseViewModel viewModel);

  @Nullable
  public ClotheshorseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for the new hierarchy.
    return ViewDataBinding.<LayoutDevControlClotheshorseBinding>inflateInternal(inflater, R.layout.layout_dev_control_clotheshorse, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlClotheshorseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root receives no layout params from a
    // container; the caller must add it to a parent itself.
    return ViewDataBinding.<LayoutDevControlClotheshorseBinding>inflateInternal(inflater, R.layout.layout_dev_control_clotheshorse, null, false, component);
  }

  public static LayoutDevControlClotheshorseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevControlClotheshorseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base three-argument bind with this layout's id and casts the result, so
    // view should be the root of a hierarchy inflated from this layout.
    return (LayoutDevControlClotheshorseBinding)bind(component, view, R.layout.layout_dev_control_clotheshorse);
  }
}
