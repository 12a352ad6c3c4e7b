/*
 * Gives typed access to the TV-box style controls of layout_dev_body_ir_box: direction keys, OK,
 * menu, mute, switch and back, plus volume and channel buttons. It also exposes their two
 * LinearLayout rows and a plain ImageView. It keeps an IrDeviceViewModel set by the subclass, and
 * the inflate and bind factories hand the layout id to ViewDataBinding, which creates that
 * subclass. The subclass fills every field once in the protected constructor, and the fields never
 * change afterwards.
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

public abstract class LayoutDevBodyIrBoxBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivBottom;

  @NonNull
  public final StateImageView ivChannelAdd;

  @NonNull
  public final StateImageView ivChannelReduce;

  /**
   * A plain ImageView rather than a StateImageView, unlike the key fields.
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
  public final StateImageView ivPlaceholder;

  @NonNull
  public final StateImageView ivRight;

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
   * Container holding the channel buttons, while ivChannelAdd and ivChannelReduce give direct
   * access to the buttons themselves.
   */
  @NonNull
  public final LinearLayout llChannel;

  /**
   * Container holding the volume buttons, next to the ivVolumeAdd and ivVolumeReduce fields.
   */
  @NonNull
  public final LinearLayout llVolume;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected IrDeviceViewModel mViewModel;

  /**
   * Seventeen views are passed in alphabetical field order. Fifteen of them are StateImageView, so
   * a mix-up between two of those is not caught by the compiler.
   */
  protected LayoutDevBodyIrBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivBottom, StateImageView ivChannelAdd, StateImageView ivChannelReduce,
      ImageView ivIrLight, StateImageView ivLeft, StateImageView ivMenu, StateImageView ivMute,
      StateImageView ivOk, StateImageView ivPlaceholder, StateImageView ivRight,
      StateImageView ivSwitch, StateImageView ivTop, StateImageView ivTurnBack,
      StateImageView ivVolumeAdd, StateImageView ivVolumeReduce, LinearLayout llChannel,
      LinearLayout llVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivChannelAdd = ivChannelAdd;
    this.ivChannelReduce = ivChannelReduce;
    this.ivIrLight = ivIrLight;
    this.ivLeft = ivLeft;
    this.ivMenu = ivMenu;
    this.ivMute = ivMute;
    this.ivOk = ivOk;
    this.ivPlaceholder = ivPlaceholder;
    this.ivRight = ivRight;
    this.ivSwitch = ivSwitch;
    this.ivTop = ivTop;
    this.ivTurnBack = ivTurnBack;
    this.ivVolumeAdd = ivVolumeAdd;
    this.ivVolumeReduce = ivVolumeReduce;
    this.llChannel = llChannel;
    this.llVolume = llVolume;
  }

  public abstract void setViewModel(@Nullable IrDeviceViewModel viewModel);

  @Nullable
  public IrDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyIrBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_dev_body_ir_box under root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<LayoutDevBodyIrBoxBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyIrBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must add the returned root view to its own container.
    return ViewDataBinding.<LayoutDevBodyIrBoxBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_box, null, false, component);
  }

  @NonNull
  public static LayoutDevBodyIrBoxBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_dev_body_ir_box, because that layout id
    // selects the binding class.
    return (LayoutDevBodyIrBoxBinding)bind(component, view, R.layout.layout_dev_body_ir_box);
  }
}
