/*
 * Abstract binding for the IR key-study layout. It exposes the layout's RecycleView and a bindable
 * view model slot, and leaves setViewModel to the concrete subclass. The static factories come in
 * pairs: each overload without a component passes DataBindingUtil's default component to the
 * deprecated overload, which inflates or binds R.layout.activity_ir_study_key. bind wraps a view
 * that has already been inflated, and inflate creates a new one.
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
import com.ixdavo.same.ui.device.ir.vm.IrStudyKeyViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityIrStudyKeyBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvKey;

  @Bindable
  protected IrStudyKeyViewModel mViewModel;

  protected ActivityIrStudyKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvKey) {
    // Passes the count of observable slots to ViewDataBinding, which sizes its field-tracking
    // storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKey = rvKey;
  }

  public abstract void setViewModel(@Nullable IrStudyKeyViewModel ViewModel);

  @Nullable
  public IrStudyKeyViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which is null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityIrStudyKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrStudyKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityIrStudyKeyBinding>inflateInternal(inflater, R.layout.activity_ir_study_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrStudyKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrStudyKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached, and its root
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityIrStudyKeyBinding>inflateInternal(inflater, R.layout.activity_ir_study_key, null, false, component);
  }

  public static ActivityIrStudyKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrStudyKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_ir_study_key.
    return (ActivityIrStudyKeyBinding)bind(component, view, R.layout.activity_ir_study_key);
  }
}
