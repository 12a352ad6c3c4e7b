/*
 * Exposes the views of the activity_add_gateway layout plus an AddGatewayViewModel variable. Each
 * of eight steps (Match, ReadSdk, Discover, AddSub, DiscoverCan, PullData, SetWifi and CheckNet)
 * has an ImageView, a LinearLayout and a TextView field, and tvReset stands apart. The view model
 * setter is abstract, so the concrete subclass decides what setting it does. The static inflate
 * and bind factories go through ViewDataBinding and use the default component when none is passed.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.AddGatewayViewModel;

/**
 * Data binding class for activity_add_gateway. Each final field is a view with an id in that layout.
 */
public abstract class ActivityAddGatewayBinding extends ViewDataBinding {
  /**
   * One ImageView per step, in the same step order used for the LinearLayout and TextView groups
   * below.
   */
  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final ImageView ivReadSdk;

  @NonNull
  public final ImageView ivDiscover;

  @NonNull
  public final ImageView ivAddSub;

  @NonNull
  public final ImageView ivDiscoverCan;

  @NonNull
  public final ImageView ivPullData;

  @NonNull
  public final ImageView ivSetWifi;

  @NonNull
  public final ImageView ivCheckNet;

  /**
   * The LinearLayout fields follow the same eight-step order as the ImageViews.
   */
  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final LinearLayout llReadSdk;

  @NonNull
  public final LinearLayout llDiscover;

  @NonNull
  public final LinearLayout llAddSub;

  @NonNull
  public final LinearLayout llDiscoverCan;

  @NonNull
  public final LinearLayout llPullData;

  @NonNull
  public final LinearLayout llSetWifi;

  @NonNull
  public final LinearLayout llCheckNet;

  /**
   * The TextView fields again follow the eight-step order.
   */
  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvReadSdk;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvAddSub;

  @NonNull
  public final TextView tvDiscoverCan;

  @NonNull
  public final TextView tvPullData;

  @NonNull
  public final TextView tvSetWifi;

  @NonNull
  public final TextView tvCheckNet;

  /**
   * tvReset is the only view outside the eight step groups.
   */
  @NonNull
  public final TextView tvReset;

  @Bindable
  protected AddGatewayViewModel mViewModel;

  /**
   * Parameters come as ImageViews, then LinearLayouts, then TextViews, each in step order, then
   * tvReset. Passing views of the same type in another order compiles but binds them to the wrong
   * fields.
   */
  protected ActivityAddGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMatch, ImageView ivReadSdk, ImageView ivDiscover, ImageView ivAddSub, ImageView ivDiscoverCan, ImageView ivPullData, ImageView ivSetWifi, ImageView ivCheckNet, LinearLayout llMatch, LinearLayout llReadSdk, LinearLayout llDiscover, LinearLayout llAddSub, LinearLayout llDiscoverCan, LinearLayout llPullData, LinearLayout llSetWifi, LinearLayout llCheckNet, TextView tvMatch, TextView tvReadSdk, TextView tvDiscover, TextView tvAddSub, TextView tvDiscoverCan, TextView tvPullData, TextView tvSetWifi, TextView tvCheckNet, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMatch = ivMatch;
    this.ivReadSdk = ivReadSdk;
    this.ivDiscover = ivDiscover;
    this.ivAddSub = ivAddSub;
    this.ivDiscoverCan = ivDiscoverCan;
    this.ivPullData = ivPullData;
    this.ivSetWifi = ivSetWifi;
    this.ivCheckNet = ivCheckNet;
    this.llMatch = llMatch;
    this.llReadSdk = llReadSdk;
    this.llDiscover = llDiscover;
    this.llAddSub = llAddSub;
    this.llDiscoverCan = llDiscoverCan;
    this.llPullData = llPullData;
    this.llSetWifi = llSetWifi;
    this.llCheckNet = llCheckNet;
    this.tvMatch = tvMatch;
    this.tvReadSdk = tvReadSdk;
    this.tvDiscover = tvDiscover;
    this.tvAddSub = tvAddSub;
    this.tvDiscoverCan = tvDiscoverCan;
    this.tvPullData = tvPullData;
    this.tvSetWifi = tvSetWifi;
    this.tvCheckNet = tvCheckNet;
    this.tvReset = tvReset;
  }

  public abstract void setViewModel(@Nullable AddGatewayViewModel viewModel);

  @Nullable
  public AddGatewayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, reaching the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return ActivityAddGatewayBinding, so no
    // cast is written.
    return ViewDataBinding.<ActivityAddGatewayBinding>inflateInternal(inflater, R.layout.activity_add_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the view is created unattached, with no parent layout params.
    return ViewDataBinding.<ActivityAddGatewayBinding>inflateInternal(inflater, R.layout.activity_add_gateway, null, false, component);
  }

  /**
   * Uses the default component, ending in the deprecated bind overload below.
   */
  public static ActivityAddGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_add_gateway; the layout id lets the lookup pick
    // the matching binding class.
    return (ActivityAddGatewayBinding)bind(component, view, R.layout.activity_add_gateway);
  }
}
