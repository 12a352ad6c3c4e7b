/*
 * Exposes the TextView tv_bind_pad of the include_pad_footer layout. The static inflate factories
 * hand R.layout.include_pad_footer to ViewDataBinding.inflateInternal. The bind factories match an
 * already inflated root view through ViewDataBinding.bind. The overloads that take no component
 * use DataBindingUtil.getDefaultComponent().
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
 * Binding for include_pad_footer: the bind-pad button under the pad list.
 */
public abstract class IncludePadFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBindPad;

  /**
   * The subclass passes in tvBindPad after picking it out of slot 1 of its mapped views.
   */
  protected IncludePadFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBindPad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBindPad = tvBindPad;
  }

  /**
   * When attachToRoot is true the layout becomes a child of root; when it is false root only
   * supplies layout params.
   */
  @NonNull
  public static IncludePadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePadFooterBinding>inflateInternal(inflater, R.layout.include_pad_footer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<IncludePadFooterBinding>inflateInternal(inflater, R.layout.include_pad_footer, null, false, component);
  }

  /**
   * Works only on the root view of an inflated include_pad_footer tree.
   */
  @NonNull
  public static IncludePadFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePadFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding class from R.layout.include_pad_footer.
    return (IncludePadFooterBinding)bind(component, view, R.layout.include_pad_footer);
  }
}
