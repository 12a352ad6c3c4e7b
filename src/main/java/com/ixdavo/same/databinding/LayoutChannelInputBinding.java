/*
 * Abstract data binding type for layout_channel_input that exposes two RelativeLayout rows, two
 * TextViews and two AlignTextView keys as final fields. The static inflate and bind overloads
 * obtain an instance through ViewDataBinding.inflateInternal or the base bind, using the default
 * binding component when none is given. The protected constructor is how a concrete subclass hands
 * over the views it found.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.AlignTextView;

public abstract class LayoutChannelInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlOutput;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final AlignTextView tvInputKey;

  @NonNull
  public final TextView tvOutput;

  @NonNull
  public final AlignTextView tvOutputKey;

  @NonNull
  public static LayoutChannelInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root receives no parent layout parameters.
    return ViewDataBinding.<LayoutChannelInputBinding>inflateInternal(inflater, R.layout.layout_channel_input, null, false, component);
  }

  @NonNull
  public static LayoutChannelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelInputBinding>inflateInternal(inflater, R.layout.layout_channel_input, root, attachToRoot, component);
  }

  public static LayoutChannelInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChannelInputBinding)bind(component, view, R.layout.layout_channel_input);
  }

  /**
   * Each field is assigned once here; the types alone do not tell rlInput from rlOutput or tvInput
   * from tvOutput, so a caller passing them in the wrong order binds views to the wrong fields.
   */
  protected LayoutChannelInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlInput, RelativeLayout rlOutput, TextView tvInput, AlignTextView tvInputKey,
      TextView tvOutput, AlignTextView tvOutputKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlInput = rlInput;
    this.rlOutput = rlOutput;
    this.tvInput = tvInput;
    this.tvInputKey = tvInputKey;
    this.tvOutput = tvOutput;
    this.tvOutputKey = tvOutputKey;
  }
}
