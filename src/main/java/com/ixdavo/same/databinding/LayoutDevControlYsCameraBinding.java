/*
 * Declares the public views of the ys_camera control layout, four StateImageViews and one
 * TextView, plus the view-model slot. Its inflate and bind entry points all resolve to
 * R.layout.layout_dev_control_ys_camera. The no-component overloads pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which take the
 * component as an Object. A concrete subclass supplies setViewModel and fills the fields through
 * the constructor.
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
import com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevControlYsCameraBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivCapture;

  @NonNull
  public final StateImageView ivCloud;

  @NonNull
  public final StateImageView ivRecord;

  @NonNull
  public final StateImageView ivTalk;

  @NonNull
  public final TextView tvAction;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected YsCameraViewModel mViewModel;

  /**
   * Subclasses pass the views in this order after mapping them from the inflated layout.
   */
  protected LayoutDevControlYsCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivCapture, StateImageView ivCloud,
      StateImageView ivRecord, StateImageView ivTalk, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCapture = ivCapture;
    this.ivCloud = ivCloud;
    this.ivRecord = ivRecord;
    this.ivTalk = ivTalk;
    this.tvAction = tvAction;
  }

  public abstract void setViewModel(@Nullable YsCameraViewModel viewModel);

  @Nullable
  public YsCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlYsCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must add to a
    // parent.
    return ViewDataBinding.<LayoutDevControlYsCameraBinding>inflateInternal(inflater, R.layout.layout_dev_control_ys_camera, null, false, component);
  }

  @NonNull
  public static LayoutDevControlYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevControlYsCameraBinding>inflateInternal(inflater, R.layout.layout_dev_control_ys_camera, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlYsCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlYsCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutDevControlYsCameraBinding)bind(component, view, R.layout.layout_dev_control_ys_camera);
  }
}
