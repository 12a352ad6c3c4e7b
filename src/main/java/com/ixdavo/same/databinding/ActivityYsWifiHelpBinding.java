/*
 * Holds direct references to four views of the activity_ys_wifi_help layout, one linear layout and
 * three text views, and offers static factories that inflate that layout or bind an existing view.
 * The plain overloads add DataBindingUtil's default component and forward to the component-taking
 * ones. Those end in ViewDataBinding's inflateInternal or bind, each given the same layout id.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class ActivityYsWifiHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clWifiNote;

  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView tvQuestion1;

  /**
   * Stores each view argument in the field of the same name; the root view and local field count
   * go to ViewDataBinding.
   */
  protected ActivityYsWifiHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clWifiNote, TextView tvAnswer1, TextView tvAnswer2, TextView tvQuestion1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWifiNote = clWifiNote;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvQuestion1 = tvQuestion1;
  }

  @NonNull
  public static ActivityYsWifiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so this overload inflates exactly as the deprecated
    // four-argument one does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsWifiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYsWifiHelpBinding>inflateInternal(inflater, R.layout.activity_ys_wifi_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYsWifiHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsWifiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is left unattached, without layout
    // params from a parent.
    return ViewDataBinding.<ActivityYsWifiHelpBinding>inflateInternal(inflater, R.layout.activity_ys_wifi_help, null, false, component);
  }

  public static ActivityYsWifiHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYsWifiHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYsWifiHelpBinding)bind(component, view, R.layout.activity_ys_wifi_help);
  }
}
