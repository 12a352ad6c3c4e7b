/*
 * Gives typed access to thirteen views of layout_gw_wlan: text views, two edit fields, a switch,
 * an image and three plain views. Both inflate overloads create the layout, optionally add it to a
 * parent, and pass it to bind. bind finds each view by id and builds the binding around a
 * ConstraintLayout root. The first view it cannot find ends binding with an exception naming that
 * id.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.SwitchButton;

public final class LayoutGwWlanBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot needs no cast; bind casts the view it receives to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final SwitchButton sbEnable;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvItemEnable;

  @NonNull
  public final TextView tvItemIp;

  @NonNull
  public final TextView tvItemPass;

  @NonNull
  public final TextView tvItemWifi;

  @NonNull
  public final TextView tvTitleNet;

  /**
   * Despite the tv prefix this field is an EditText, so the layout must hold an EditText or a
   * subclass under this id or the typed assignment in bind fails.
   */
  @NonNull
  public final EditText tvWifiName;

  @NonNull
  public final EditText tvWifiPass;

  @NonNull
  public final View vIp;

  @NonNull
  public final View vSwitch;

  @NonNull
  public final View vWifi;

  private LayoutGwWlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRefresh,
      @NonNull SwitchButton sbEnable, @NonNull TextView tvIp, @NonNull TextView tvItemEnable,
      @NonNull TextView tvItemIp, @NonNull TextView tvItemPass, @NonNull TextView tvItemWifi,
      @NonNull TextView tvTitleNet, @NonNull EditText tvWifiName, @NonNull EditText tvWifiPass,
      @NonNull View vIp, @NonNull View vSwitch, @NonNull View vWifi) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.sbEnable = sbEnable;
    this.tvIp = tvIp;
    this.tvItemEnable = tvItemEnable;
    this.tvItemIp = tvItemIp;
    this.tvItemPass = tvItemPass;
    this.tvItemWifi = tvItemWifi;
    this.tvTitleNet = tvTitleNet;
    this.tvWifiName = tvWifiName;
    this.tvWifiPass = tvWifiPass;
    this.vIp = vIp;
    this.vSwitch = vSwitch;
    this.vWifi = vWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGwWlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root element's layout_ attributes are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGwWlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; a
    // non-null parent only shapes its layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_gw_wlan, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGwWlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null exits with id still naming that view, so
    // later missing views go unreported.
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.sb_enable;
      SwitchButton sbEnable = rootView.findViewById(id);
      if (sbEnable == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_item_enable;
      TextView tvItemEnable = rootView.findViewById(id);
      if (tvItemEnable == null) {
        break missingId;
      }

      id = R.id.tv_item_ip;
      TextView tvItemIp = rootView.findViewById(id);
      if (tvItemIp == null) {
        break missingId;
      }

      id = R.id.tv_item_pass;
      TextView tvItemPass = rootView.findViewById(id);
      if (tvItemPass == null) {
        break missingId;
      }

      id = R.id.tv_item_wifi;
      TextView tvItemWifi = rootView.findViewById(id);
      if (tvItemWifi == null) {
        break missingId;
      }

      id = R.id.tv_title_net;
      TextView tvTitleNet = rootView.findViewById(id);
      if (tvTitleNet == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      EditText tvWifiName = rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pass;
      EditText tvWifiPass = rootView.findViewById(id);
      if (tvWifiPass == null) {
        break missingId;
      }

      id = R.id.v_ip;
      View vIp = rootView.findViewById(id);
      if (vIp == null) {
        break missingId;
      }

      id = R.id.v_switch;
      View vSwitch = rootView.findViewById(id);
      if (vSwitch == null) {
        break missingId;
      }

      id = R.id.v_wifi;
      View vWifi = rootView.findViewById(id);
      if (vWifi == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all thirteen
      // lookups have passed.
      return new LayoutGwWlanBinding((ConstraintLayout) rootView, ivRefresh, sbEnable, tvIp,
          tvItemEnable, tvItemIp, tvItemPass, tvItemWifi, tvTitleNet, tvWifiName, tvWifiPass, vIp,
          vSwitch, vWifi);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
