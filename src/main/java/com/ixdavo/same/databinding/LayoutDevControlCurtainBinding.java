/*
 * Binds the curtain control layout to a CurtainViewModel and exposes its open, pause and close
 * image views plus an action label. The static factories inflate or bind
 * R.layout.layout_dev_control_curtain and return the concrete subclass. That subclass supplies the
 * views through the protected constructor and implements setViewModel.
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
import com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevControlCurtainBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setViewModel; null until then, and getViewModel hands it back as
   * is.
   */
  @Bindable
  protected CurtainViewModel mViewModel;

  public final StateImageView ivClose;

  public final StateImageView ivOpen;

  public final StateImageView ivPause;

  public final TextView tvAction;

  /**
   * The parameters are in alphabetical order of field name, so a subclass must pass ivClose,
   * ivOpen, ivPause and tvAction in that order whatever their slots in the layout.
   */
  protected LayoutDevControlCurtainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivClose, StateImageView ivOpen, StateImageView ivPause,
      TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.ivPause = ivPause;
    this.tvAction = tvAction;
  }

  public abstract void setViewModel(@Nullable CurtainViewModel viewModel);

  @Nullable
  public CurtainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the curtain layout under root, adding it as a child only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<LayoutDevControlCurtainBinding>inflateInternal(inflater, R.layout.layout_dev_control_curtain, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout params come from a container and the caller must attach the
    // root itself.
    return ViewDataBinding.<LayoutDevControlCurtainBinding>inflateInternal(inflater, R.layout.layout_dev_control_curtain, null, false, component);
  }

  public static LayoutDevControlCurtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevControlCurtainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout's id, so view should be the root of a hierarchy
    // inflated from this layout.
    return (LayoutDevControlCurtainBinding)bind(component, view, R.layout.layout_dev_control_curtain);
  }
}
