/*
 * Typed holder for the layout_dev_body_light views ivColor and ivDevice and the LightViewModel
 * bound to them. The static inflate and bind overloads pass that layout id to ViewDataBinding.
 * LayoutDevBodyLightBindingImpl implements setViewModel and decides which of the two views is
 * shown.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.light.view.ColorPickImageView;
import com.ixdavo.same.ui.device.light.vm.LightViewModel;

public abstract class LayoutDevBodyLightBinding extends ViewDataBinding {
  /**
   * The subclass shows this view only while the view model's hasColor is true, and sets it GONE
   * otherwise.
   */
  @NonNull
  public final ColorPickImageView ivColor;

  /**
   * Given the visibility opposite to ivColor, so after each binding pass exactly one of the two is
   * visible.
   */
  @NonNull
  public final ImageView ivDevice;

  /**
   * Null is allowed; the subclass then treats hasColor as false.
   */
  @Bindable
  protected LightViewModel mViewModel;

  protected LayoutDevBodyLightBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorPickImageView ivColor, ImageView ivDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
    this.ivDevice = ivDevice;
  }

  public abstract void setViewModel(@Nullable LightViewModel viewModel);

  @Nullable
  public LightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyLightBinding>inflateInternal(inflater, R.layout.layout_dev_body_light, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<LayoutDevBodyLightBinding>inflateInternal(inflater, R.layout.layout_dev_body_light, null, false, component);
  }

  public static LayoutDevBodyLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from layout_dev_body_light.
    return (LayoutDevBodyLightBinding)bind(component, view, R.layout.layout_dev_body_light);
  }
}
