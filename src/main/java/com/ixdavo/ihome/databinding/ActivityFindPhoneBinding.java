/*
 * Base binding type for the find-phone layout. It exposes an included footer binding and a list
 * view as public fields, plus a bindable view model slot. Every static inflate and bind helper
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_find_phone. The overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent(), and the
 * subclass supplies setViewModel.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.FindPhoneViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityFindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final IncludePadFooterBinding includeAdd;

  @NonNull
  public final RecycleView rvResult;

  /**
   * getViewModel reads this field, and only the subclass's setViewModel writes it.
   */
  @Bindable
  protected FindPhoneViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the find-phone subclass
   * passes 1, for the included footer.
   */
  protected ActivityFindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePadFooterBinding includeAdd, RecycleView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAdd = includeAdd;
    this.rvResult = rvResult;
  }

  public abstract void setViewModel(@Nullable FindPhoneViewModel viewModel);

  @Nullable
  public FindPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPhoneBinding>inflateInternal(inflater, R.layout.activity_find_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stands alone until the caller
    // adds it to a container.
    return ViewDataBinding.<ActivityFindPhoneBinding>inflateInternal(inflater, R.layout.activity_find_phone, null, false, component);
  }

  @NonNull
  public static ActivityFindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding looked up by the
    // layout id.
    return (ActivityFindPhoneBinding)bind(component, view, R.layout.activity_find_phone);
  }
}
