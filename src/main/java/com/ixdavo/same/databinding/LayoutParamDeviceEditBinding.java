/*
 * Gives typed access to the name field, the icon and zone rows, and their text views in
 * layout_param_device_edit. The inflate overloads create the tree from that layout id through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated from it,
 * and overloads without a component use DataBindingUtil.getDefaultComponent(). No variable is
 * declared, so callers only read the view fields, which the concrete subclass sets once through
 * the protected constructor.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutParamDeviceEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llSelectIcon;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvZone;

  /**
   * Takes the views in a fixed order from the subclass; tvIcon and tvZone share a type, so
   * swapping them would compile but bind the wrong view.
   */
  protected LayoutParamDeviceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, LinearLayout llSelectIcon, LinearLayout llZone, TextView tvIcon,
      TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.llSelectIcon = llSelectIcon;
    this.llZone = llZone;
    this.tvIcon = tvIcon;
    this.tvZone = tvZone;
  }

  @NonNull
  public static LayoutParamDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the deprecated overload names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; with a null root, no parent layout
    // params apply.
    return ViewDataBinding.<LayoutParamDeviceEditBinding>inflateInternal(inflater, R.layout.layout_param_device_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutParamDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutParamDeviceEditBinding>inflateInternal(inflater, R.layout.layout_param_device_edit, null, false, component);
  }

  @NonNull
  public static LayoutParamDeviceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamDeviceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is produced, so the cast only holds when view is
    // the root of a layout_param_device_edit tree.
    return (LayoutParamDeviceEditBinding)bind(component, view, R.layout.layout_param_device_edit);
  }
}
