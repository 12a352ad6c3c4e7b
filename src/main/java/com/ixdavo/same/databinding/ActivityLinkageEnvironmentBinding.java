/*
 * Declares the typed view holder for the linkage-environment layout: eight LinearLayout rows are
 * passed in once by a subclass constructor and exposed as final fields. The static inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind for
 * R.layout.activity_linkage_environment, and overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class ActivityLinkageEnvironmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAir;

  @NonNull
  public final LinearLayout llHumi;

  @NonNull
  public final LinearLayout llPm25;

  @NonNull
  public final LinearLayout llSeason;

  @NonNull
  public final LinearLayout llSun;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final LinearLayout llWind;

  /**
   * The subclass decides which mapped view lands in each field; the local field count is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ActivityLinkageEnvironmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAir, LinearLayout llHumi, LinearLayout llPm25,
      LinearLayout llSeason, LinearLayout llSun, LinearLayout llTemp, LinearLayout llWeather,
      LinearLayout llWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAir = llAir;
    this.llHumi = llHumi;
    this.llPm25 = llPm25;
    this.llSeason = llSeason;
    this.llSun = llSun;
    this.llTemp = llTemp;
    this.llWeather = llWeather;
    this.llWind = llWind;
  }

  @NonNull
  public static ActivityLinkageEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the inflated layout is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkageEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkageEnvironmentBinding>inflateInternal(inflater, R.layout.activity_linkage_environment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkageEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkageEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not attached and
    // the caller must add it itself.
    return ViewDataBinding.<ActivityLinkageEnvironmentBinding>inflateInternal(inflater, R.layout.activity_linkage_environment, null, false, component);
  }

  @NonNull
  public static ActivityLinkageEnvironmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkageEnvironmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // activity_linkage_environment.
    return (ActivityLinkageEnvironmentBinding)bind(component, view, R.layout.activity_linkage_environment);
  }
}
