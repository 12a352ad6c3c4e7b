/*
 * Declares the typed view fields and the viewModel variable for the add-gateway guide layout, plus
 * factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those hand the layout id to
 * the base class, and the concrete subclass then supplies the views and the setter.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.base.MBaseViewModel;

/**
 * Data binding class for activity_add_gateway_guide. Each final field is a view with an id in that layout.
 */
public abstract class ActivityAddGatewayGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWifiMatch;

  @NonNull
  public final View vLine;

  @Bindable
  protected MBaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the views arrive
   * already cast from the inflated tree.
   */
  protected ActivityAddGatewayGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clWifiMatch, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWifiMatch = clWifiMatch;
    this.vLine = vLine;
  }

  /**
   * Abstract, so the subclass decides whether storing the variable also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable MBaseViewModel viewModel);

  @Nullable
  public MBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddGatewayGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGatewayGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityAddGatewayGuideBinding>inflateInternal(inflater, R.layout.activity_add_gateway_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGatewayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGatewayGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityAddGatewayGuideBinding>inflateInternal(inflater, R.layout.activity_add_gateway_guide, null, false, component);
  }

  public static ActivityAddGatewayGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGatewayGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // If view was bound before, its existing binding is returned; otherwise view should be the
    // root of activity_add_gateway_guide.
    return (ActivityAddGatewayGuideBinding)bind(component, view, R.layout.activity_add_gateway_guide);
  }
}
