/*
 * Abstract binding type for the member layout. It exposes the nested footer binding includeAdd,
 * the rvMember list and a MemberViewModel field. Every inflate and bind overload resolves to
 * R.layout.activity_member. The short forms fill in DataBindingUtil's default component and
 * delegate to the deprecated forms that take a component. Subclasses supply setViewModel, while
 * getViewModel reads the shared protected field.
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
import com.ixdavo.ihome.ui.mine.vm.MemberViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityMemberBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view; the footer's own views are reached through it.
   */
  @NonNull
  public final IncludeMemberFooterBinding includeAdd;

  @NonNull
  public final RecycleView rvMember;

  /**
   * Written by the subclass's setViewModel and null until one is set.
   */
  @Bindable
  protected MemberViewModel mViewModel;

  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMemberFooterBinding includeAdd, RecycleView rvMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAdd = includeAdd;
    this.rvMember = rvMember;
  }

  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_member, attaching it to root only when attachToRoot is true, and returns
    // the binding for the new view tree.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view tree is inflated standalone.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  @Nullable
  public static ActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_member; the result is declared nullable, so
    // callers should check it.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
