/*
 * Declares the binding for the curtain body layout: it exposes the SmartCurtainView found in the
 * layout and holds the CurtainViewModel, while a subclass supplies setViewModel and the dirty-flag
 * logic. The inflate and bind factories all reach ViewDataBinding with this layout's resource id,
 * filling in the default DataBindingComponent when none is given.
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
import com.ixdavo.same.ui.device.curtain.view.SmartCurtainView;
import com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel;

public abstract class LayoutDevBodyCurtainBinding extends ViewDataBinding {
  @NonNull
  public final SmartCurtainView scvCurtain;

  @Bindable
  protected CurtainViewModel mViewModel;

  protected LayoutDevBodyCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartCurtainView scvCurtain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scvCurtain = scvCurtain;
  }

  public abstract void setViewModel(@Nullable CurtainViewModel viewModel);

  @Nullable
  public CurtainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyCurtainBinding>inflateInternal(inflater, R.layout.layout_dev_body_curtain, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutDevBodyCurtainBinding>inflateInternal(inflater, R.layout.layout_dev_body_curtain, null, false, component);
  }

  @NonNull
  public static LayoutDevBodyCurtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyCurtainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated from layout_dev_body_curtain.
    return (LayoutDevBodyCurtainBinding)bind(component, view, R.layout.layout_dev_body_curtain);
  }
}
