/*
 * Gives typed access to the views of the layout_dev_body_ir_air layout and holds the
 * IrAirViewModel assigned to it. The static inflate and bind factories pass that layout resource
 * to ViewDataBinding, which builds the concrete subclass. The subclass finds each view by id and
 * hands it to the protected constructor, and callers then reach the views through the public final
 * fields. setViewModel is left to the subclass, and getViewModel reads the mViewModel field that
 * the subclass writes.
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
import com.ixdavo.same.ui.device.ir.view.IrAirScreenView;
import com.ixdavo.same.ui.device.ir.vm.IrAirViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyIrAirBinding extends ViewDataBinding {
  @NonNull
  public final IrAirScreenView irAirScreen;

  @NonNull
  public final StateImageView ivAuto;

  @NonNull
  public final StateImageView ivClod;

  @NonNull
  public final StateImageView ivHot;

  @NonNull
  public final StateImageView ivSpeed;

  @NonNull
  public final StateImageView ivSwing;

  @NonNull
  public final StateImageView ivSwitch;

  @NonNull
  public final StateImageView ivTempAdd;

  @NonNull
  public final StateImageView ivTempReduce;

  @NonNull
  public final StateImageView ivWet;

  @NonNull
  public final StateImageView ivWind;

  /**
   * Shared with the subclass, which is the only writer here, through setViewModel. It stays null
   * until a view model is set.
   */
  @Bindable
  protected IrAirViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass. Every parameter except irAirScreen is
   * a StateImageView, so passing two of them in the wrong order would still compile and would
   * silently swap the fields.
   */
  protected LayoutDevBodyIrAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IrAirScreenView irAirScreen, StateImageView ivAuto, StateImageView ivClod,
      StateImageView ivHot, StateImageView ivSpeed, StateImageView ivSwing,
      StateImageView ivSwitch, StateImageView ivTempAdd, StateImageView ivTempReduce,
      StateImageView ivWet, StateImageView ivWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.irAirScreen = irAirScreen;
    this.ivAuto = ivAuto;
    this.ivClod = ivClod;
    this.ivHot = ivHot;
    this.ivSpeed = ivSpeed;
    this.ivSwing = ivSwing;
    this.ivSwitch = ivSwitch;
    this.ivTempAdd = ivTempAdd;
    this.ivTempReduce = ivTempReduce;
    this.ivWet = ivWet;
    this.ivWind = ivWind;
  }

  public abstract void setViewModel(@Nullable IrAirViewModel viewModel);

  @Nullable
  public IrAirViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyIrAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding created for it as this type.
    return ViewDataBinding.<LayoutDevBodyIrAirBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_air, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyIrAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<LayoutDevBodyIrAirBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_air, null, false, component);
  }

  @NonNull
  public static LayoutDevBodyIrAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_dev_body_ir_air, because the layout id
    // passed here decides which binding class is produced.
    return (LayoutDevBodyIrAirBinding)bind(component, view, R.layout.layout_dev_body_ir_air);
  }
}
