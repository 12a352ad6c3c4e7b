/*
 * Exposes the views of layout layout_dev_body_ir_dvd as typed public fields and holds the
 * IrDeviceViewModel variable declared for it. The static inflate and bind methods are the entry
 * points: each ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_dev_body_ir_dvd, and the data binding library returns the concrete subclass,
 * which passes every view to the protected constructor. Callers then hand in the view model
 * through setViewModel, which the subclass implements, and read it back with getViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyIrDvdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPanel;

  @NonNull
  public final StateImageView ivBottom;

  @NonNull
  public final StateImageView ivFastBack;

  @NonNull
  public final StateImageView ivFastForward;

  @NonNull
  public final StateImageView ivInAndOut;

  /**
   * ivIrLight is a plain ImageView while every other iv field is a StateImageView, so code that
   * needs StateImageView methods cannot treat all iv fields alike.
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
  public final StateImageView ivPause;

  @NonNull
  public final StateImageView ivPlay;

  @NonNull
  public final StateImageView ivRight;

  @NonNull
  public final StateImageView ivStop;

  @NonNull
  public final StateImageView ivSwitch;

  @NonNull
  public final StateImageView ivTop;

  /**
   * Despite the ll prefix, llControl is a ConstraintLayout, the same type as clPanel.
   */
  @NonNull
  public final ConstraintLayout llControl;

  @Bindable
  protected IrDeviceViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field name, from clPanel to llControl; a subclass
   * must pass views in exactly this order, and since most are StateImageView, two swapped
   * arguments still compile and wire the wrong view.
   */
  protected LayoutDevBodyIrDvdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPanel, StateImageView ivBottom, StateImageView ivFastBack,
      StateImageView ivFastForward, StateImageView ivInAndOut, ImageView ivIrLight,
      StateImageView ivLeft, StateImageView ivMenu, StateImageView ivMute, StateImageView ivOk,
      StateImageView ivPause, StateImageView ivPlay, StateImageView ivRight, StateImageView ivStop,
      StateImageView ivSwitch, StateImageView ivTop, ConstraintLayout llControl) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPanel = clPanel;
    this.ivBottom = ivBottom;
    this.ivFastBack = ivFastBack;
    this.ivFastForward = ivFastForward;
    this.ivInAndOut = ivInAndOut;
    this.ivIrLight = ivIrLight;
    this.ivLeft = ivLeft;
    this.ivMenu = ivMenu;
    this.ivMute = ivMute;
    this.ivOk = ivOk;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivRight = ivRight;
    this.ivStop = ivStop;
    this.ivSwitch = ivSwitch;
    this.ivTop = ivTop;
    this.llControl = llControl;
  }

  /**
   * Abstract: the library-created subclass supplies the body, which in the Impl only assigns
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable IrDeviceViewModel viewModel);

  @Nullable
  public IrDeviceViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyIrDvdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil; with attachToRoot true the
    // inflated tree is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrDvdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding the library creates for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<LayoutDevBodyIrDvdBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_dvd, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyIrDvdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null root and attachToRoot false, so the returned root view has no parent
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrDvdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyIrDvdBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_dvd, null, false, component);
  }

  public static LayoutDevBodyIrDvdBinding bind(@NonNull View view) {
    // Meant for a view already inflated from layout_dev_body_ir_dvd; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyIrDvdBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind takes the component first and returns ViewDataBinding, hence the
    // cast.
    return (LayoutDevBodyIrDvdBinding)bind(component, view, R.layout.layout_dev_body_ir_dvd);
  }
}
