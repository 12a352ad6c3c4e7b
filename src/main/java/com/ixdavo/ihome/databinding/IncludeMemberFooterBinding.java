/*
 * Exposes the single TextView tv_add_member of the include_member_footer layout. Callers get an
 * instance through one of two routes: by inflating, which passes R.layout.include_member_footer to
 * ViewDataBinding.inflateInternal, or by binding an existing root view through
 * ViewDataBinding.bind. The layout has no bindable variables, so the field is the only state this
 * class holds.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

/**
 * Binding for include_member_footer: the add-member button under the member list.
 */
public abstract class IncludeMemberFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddMember;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged; tvAddMember is the view the
   * subclass found in slot 1 of its bindings.
   */
  protected IncludeMemberFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddMember = tvAddMember;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root for its layout params only.
   */
  @NonNull
  public static IncludeMemberFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMemberFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMemberFooterBinding>inflateInternal(inflater, R.layout.include_member_footer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMemberFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMemberFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the layout's root element have nothing to
    // resolve against.
    return ViewDataBinding.<IncludeMemberFooterBinding>inflateInternal(inflater, R.layout.include_member_footer, null, false, component);
  }

  /**
   * The view must be the root of an include_member_footer tree.
   */
  @NonNull
  public static IncludeMemberFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMemberFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind having chosen the binding class by this layout id.
    return (IncludeMemberFooterBinding)bind(component, view, R.layout.include_member_footer);
  }
}
