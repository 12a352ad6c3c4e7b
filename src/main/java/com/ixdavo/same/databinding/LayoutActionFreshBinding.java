/*
 * Holds the three speed buttons of the fresh action layout and the FreshActionView variable, and
 * offers static factories that inflate R.layout.layout_action_fresh or bind a view already
 * inflated from it. The setter is abstract, so storing a new value and scheduling the rebind that
 * updates the buttons falls to the concrete subclass. getView only reads the stored field.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins.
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
import com.ixdavo.same.ui.smart.view.FreshActionView;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutActionFreshBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivSpeed1;

  @NonNull
  public final StateImageView ivSpeed2;

  @NonNull
  public final StateImageView ivSpeed3;

  @Bindable
  protected FreshActionView mView;

  /**
   * The three buttons arrive already looked up. _localFieldCount sets how many observable slots
   * ViewDataBinding keeps.
   */
  protected LayoutActionFreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivSpeed1, StateImageView ivSpeed2, StateImageView ivSpeed3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeed1 = ivSpeed1;
    this.ivSpeed2 = ivSpeed2;
    this.ivSpeed3 = ivSpeed3;
  }

  /**
   * The subclass must store the value in mView and request a rebind, or the buttons keep their old
   * state.
   */
  public abstract void setView(@Nullable FreshActionView view);

  @Nullable
  public FreshActionView getView() {
    return mView;
  }

  @NonNull
  public static LayoutActionFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters.
    return ViewDataBinding.<LayoutActionFreshBinding>inflateInternal(inflater, R.layout.layout_action_fresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root without parent layout parameters.
    return ViewDataBinding.<LayoutActionFreshBinding>inflateInternal(inflater, R.layout.layout_action_fresh, null, false, component);
  }

  @NonNull
  public static LayoutActionFreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionFreshBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates a binding for a view already inflated from this layout.
    return (LayoutActionFreshBinding)bind(component, view, R.layout.layout_action_fresh);
  }
}
