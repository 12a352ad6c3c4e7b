/*
 * Exposes the activity_select_channel layout as a typed binding with one RecycleView and a
 * SelectChannelViewModel variable. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind, so callers get the
 * concrete subclass that implements setViewModel. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work.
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
import com.ixdavo.same.ui.device.add.vm.SelectChannelViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Data binding class for activity_select_channel. Each final field is a view with an id in that layout.
 */
public abstract class ActivitySelectChannelBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView recyclerView;

  /**
   * Null until a model is set; the subclass's setViewModel writes it and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected SelectChannelViewModel mViewModel;

  /**
   * Called from the subclass once mapBindings has found the views; _localFieldCount goes straight
   * to ViewDataBinding as the number of observed fields.
   */
  protected ActivitySelectChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SelectChannelViewModel viewModel);

  @Nullable
  public SelectChannelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectChannelBinding>inflateInternal(inflater, R.layout.activity_select_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySelectChannelBinding>inflateInternal(inflater, R.layout.activity_select_channel, null, false, component);
  }

  public static ActivitySelectChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_select_channel instead of inflating a
    // new one.
    return (ActivitySelectChannelBinding)bind(component, view, R.layout.activity_select_channel);
  }
}
