/*
 * Gives typed access to layout_dev_body_ir_tv: sixteen image views and two LinearLayout groups,
 * plus an IrDeviceViewModel variable. Callers obtain an instance from the static inflate or bind
 * methods, which pass R.layout.layout_dev_body_ir_tv to ViewDataBinding and return the subclass
 * the data binding library creates for that layout. That subclass supplies every view to the
 * protected constructor and implements setViewModel, while getViewModel reads the same mViewModel
 * field the subclass writes.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyIrTvBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivBottom;

  @NonNull
  public final StateImageView ivChannelAdd;

  @NonNull
  public final StateImageView ivChannelReduce;

  @NonNull
  public final StateImageView ivHome;

  /**
   * The only iv field typed as a plain ImageView; the other fifteen are StateImageView.
   */
  @NonNull
  public final ImageView ivIrLight;

  @NonNull
  public final StateImageView ivLeft;

  @NonNull
  public final StateImageView ivMenu;

  @NonNull
  public final StateImageView ivMute;

  @NonNull
  public final StateImageView ivOk;

  @NonNull
  public final StateImageView ivRight;

  @NonNull
  public final StateImageView ivSignalSource;

  @NonNull
  public final StateImageView ivSwitch;

  @NonNull
  public final StateImageView ivTop;

  @NonNull
  public final StateImageView ivTurnBack;

  @NonNull
  public final StateImageView ivVolumeAdd;

  @NonNull
  public final StateImageView ivVolumeReduce;

  /**
   * llChannel and llVolume are typed LinearLayout, unlike the image fields.
   */
  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llVolume;

  @Bindable
  protected IrDeviceViewModel mViewModel;

  /**
   * Eighteen views in alphabetical field order; most share the StateImageView type, so two
   * arguments passed in swapped order still compile and wire the wrong view.
   */
  protected LayoutDevBodyIrTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivBottom, StateImageView ivChannelAdd, StateImageView ivChannelReduce,
      StateImageView ivHome, ImageView ivIrLight, StateImageView ivLeft, StateImageView ivMenu,
      StateImageView ivMute, StateImageView ivOk, StateImageView ivRight,
      StateImageView ivSignalSource, StateImageView ivSwitch, StateImageView ivTop,
      StateImageView ivTurnBack, StateImageView ivVolumeAdd, StateImageView ivVolumeReduce,
      LinearLayout llChannel, LinearLayout llVolume) {
    // Hands the component, root and observed-field count to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivChannelAdd = ivChannelAdd;
    this.ivChannelReduce = ivChannelReduce;
    this.ivHome = ivHome;
    this.ivIrLight = ivIrLight;
    this.ivLeft = ivLeft;
    this.ivMenu = ivMenu;
    this.ivMute = ivMute;
    this.ivOk = ivOk;
    this.ivRight = ivRight;
    this.ivSignalSource = ivSignalSource;
    this.ivSwitch = ivSwitch;
    this.ivTop = ivTop;
    this.ivTurnBack = ivTurnBack;
    this.ivVolumeAdd = ivVolumeAdd;
    this.ivVolumeReduce = ivVolumeReduce;
    this.llChannel = llChannel;
    this.llVolume = llVolume;
  }

  /**
   * Abstract: the library-created subclass provides the body.
   */
  public abstract void setViewModel(@Nullable IrDeviceViewModel viewModel);

  @Nullable
  public IrDeviceViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyIrTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_dev_body_ir_tv and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<LayoutDevBodyIrTvBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_tv, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyIrTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with null root, so the caller adds binding.getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyIrTvBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_tv, null, false, component);
  }

  public static LayoutDevBodyIrTvBinding bind(@NonNull View view) {
    // Meant for a view already inflated from layout_dev_body_ir_tv, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyIrTvBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast required because the inherited static bind returns ViewDataBinding.
    return (LayoutDevBodyIrTvBinding)bind(component, view, R.layout.layout_dev_body_ir_tv);
  }
}
