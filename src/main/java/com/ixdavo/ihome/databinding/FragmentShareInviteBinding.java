/*
 * Base type for the share-invite layout. It holds the two views that have ids, rvList and
 * tvShareCode, and keeps the ShareManagerViewModel variable. Its static inflate and bind entry
 * points all resolve against R.layout.fragment_share_invite, and the concrete subclass supplies
 * setViewModel and the view lookup.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.ShareManagerViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class FragmentShareInviteBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until that runs.
   */
  @Bindable
  protected ShareManagerViewModel mViewModel;

  public final RecycleView rvList;

  public final TextView tvShareCode;

  protected FragmentShareInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvList, TextView tvShareCode) {
    // _localFieldCount is the number of observables the subclass can watch. The view references
    // are final and fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvShareCode = tvShareCode;
  }

  public abstract void setViewModel(@Nullable ShareManagerViewModel viewModel);

  public @Nullable ShareManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareInviteBinding>inflateInternal(inflater, R.layout.fragment_share_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the
    // layout are not applied.
    return ViewDataBinding.<FragmentShareInviteBinding>inflateInternal(inflater, R.layout.fragment_share_invite, null, false, component);
  }

  public static FragmentShareInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_share_invite layout.
    return (FragmentShareInviteBinding)bind(component, view, R.layout.fragment_share_invite);
  }
}
