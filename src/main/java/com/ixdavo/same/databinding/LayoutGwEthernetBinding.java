/*
 * Gives typed access to sixteen views of layout_gw_ethernet: three edit fields, seven text views,
 * a switch, an image and four plain views. Both inflate overloads create the layout, optionally
 * add it to a parent, and pass it to bind. bind finds each view by id and builds the binding
 * around a ConstraintLayout root. It stops at the first view it cannot find and throws an
 * exception naming that id.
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

public final class LayoutGwEthernetBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind enforces the type with
   * its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDns;

  @NonNull
  public final EditText etGateway;

  @NonNull
  public final EditText etIp;

  @NonNull
  public final ImageView ivMoreMask;

  @NonNull
  public final SwitchButton sbDhcp;

  @NonNull
  public final TextView tvItemDhcp;

  @NonNull
  public final TextView tvItemDns;

  @NonNull
  public final TextView tvItemGateway;

  @NonNull
  public final TextView tvItemIp;

  @NonNull
  public final TextView tvItemMask;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvTitleNet;

  @NonNull
  public final View vDhcp;

  @NonNull
  public final View vGateway;

  @NonNull
  public final View vIp;

  @NonNull
  public final View vMask;

  private LayoutGwEthernetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etDns,
      @NonNull EditText etGateway, @NonNull EditText etIp, @NonNull ImageView ivMoreMask,
      @NonNull SwitchButton sbDhcp, @NonNull TextView tvItemDhcp, @NonNull TextView tvItemDns,
      @NonNull TextView tvItemGateway, @NonNull TextView tvItemIp, @NonNull TextView tvItemMask,
      @NonNull TextView tvMask, @NonNull TextView tvTitleNet, @NonNull View vDhcp,
      @NonNull View vGateway, @NonNull View vIp, @NonNull View vMask) {
    this.rootView = rootView;
    this.etDns = etDns;
    this.etGateway = etGateway;
    this.etIp = etIp;
    this.ivMoreMask = ivMoreMask;
    this.sbDhcp = sbDhcp;
    this.tvItemDhcp = tvItemDhcp;
    this.tvItemDns = tvItemDns;
    this.tvItemGateway = tvItemGateway;
    this.tvItemIp = tvItemIp;
    this.tvItemMask = tvItemMask;
    this.tvMask = tvMask;
    this.tvTitleNet = tvTitleNet;
    this.vDhcp = vDhcp;
    this.vGateway = vGateway;
    this.vIp = vIp;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGwEthernetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the layout_ attributes on the root element
    // are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGwEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent; a non-null parent here only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_gw_ethernet, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGwEthernetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id naming that view. A view
    // of the wrong class under an id fails at the typed assignment instead of being reported here.
    missingId: {
      id = R.id.et_dns;
      EditText etDns = rootView.findViewById(id);
      if (etDns == null) {
        break missingId;
      }

      id = R.id.et_gateway;
      EditText etGateway = rootView.findViewById(id);
      if (etGateway == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = rootView.findViewById(id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.iv_more_mask;
      ImageView ivMoreMask = rootView.findViewById(id);
      if (ivMoreMask == null) {
        break missingId;
      }

      id = R.id.sb_dhcp;
      SwitchButton sbDhcp = rootView.findViewById(id);
      if (sbDhcp == null) {
        break missingId;
      }

      id = R.id.tv_item_dhcp;
      TextView tvItemDhcp = rootView.findViewById(id);
      if (tvItemDhcp == null) {
        break missingId;
      }

      id = R.id.tv_item_dns;
      TextView tvItemDns = rootView.findViewById(id);
      if (tvItemDns == null) {
        break missingId;
      }

      id = R.id.tv_item_gateway;
      TextView tvItemGateway = rootView.findViewById(id);
      if (tvItemGateway == null) {
        break missingId;
      }

      id = R.id.tv_item_ip;
      TextView tvItemIp = rootView.findViewById(id);
      if (tvItemIp == null) {
        break missingId;
      }

      id = R.id.tv_item_mask;
      TextView tvItemMask = rootView.findViewById(id);
      if (tvItemMask == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = rootView.findViewById(id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_title_net;
      TextView tvTitleNet = rootView.findViewById(id);
      if (tvTitleNet == null) {
        break missingId;
      }

      id = R.id.v_dhcp;
      View vDhcp = rootView.findViewById(id);
      if (vDhcp == null) {
        break missingId;
      }

      id = R.id.v_gateway;
      View vGateway = rootView.findViewById(id);
      if (vGateway == null) {
        break missingId;
      }

      id = R.id.v_ip;
      View vIp = rootView.findViewById(id);
      if (vIp == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      // The cast requires the tree passed to bind to have a ConstraintLayout at its top; any other
      // root type throws ClassCastException, but only after every view lookup has succeeded.
      return new LayoutGwEthernetBinding((ConstraintLayout) rootView, etDns, etGateway, etIp,
          ivMoreMask, sbDhcp, tvItemDhcp, tvItemDns, tvItemGateway, tvItemIp, tvItemMask, tvMask,
          tvTitleNet, vDhcp, vGateway, vIp, vMask);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
