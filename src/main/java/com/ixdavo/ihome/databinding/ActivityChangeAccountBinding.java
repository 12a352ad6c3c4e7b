/*
 * Holds typed references to the change-account screen's views and its view model. Factories either
 * inflate activity_change_account or bind an existing view of it. Each factory without a component
 * argument supplies DataBindingUtil's default component and forwards to its deprecated twin, which
 * passes the layout id on to ViewDataBinding. The view fields are final and set once in the
 * constructor, so they stay tied to the tree the binding was made for.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.ChangeAccountViewModel;
import com.ixdavo.same.widget.SmsTextView;

/**
 * Binding for activity_change_account: new phone or email, the SMS code with its send button, and submit.
 */
public abstract class ActivityChangeAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewAccount;

  @NonNull
  public final SmsTextView tvGetCode;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected ChangeAccountViewModel mViewModel;

  protected ActivityChangeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      EditText etNewAccount,
      SmsTextView tvGetCode,
      TextView tvSubmit) {
    // The count tells the base class how many observable fields it will watch.
    // ActivityChangeAccountBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNewAccount = etNewAccount;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable ChangeAccountViewModel viewModel);

  @Nullable
  public ChangeAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. A null root leaves nothing to
    // attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeAccountBinding>inflateInternal(inflater, R.layout.activity_change_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityChangeAccountBinding>inflateInternal(inflater, R.layout.activity_change_account, null, false, component);
  }

  @NonNull
  public static ActivityChangeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_change_account tree. The two-argument bind
    // is the path the non-deprecated overload takes.
    return (ActivityChangeAccountBinding)bind(component, view, R.layout.activity_change_account);
  }
}
