/*
 * Binds the views of one bus-selection row: a LinearLayout root that doubles as the content
 * container, an icon and two labels for the bus name and configuration. inflate creates the row
 * unattached and optionally adds it to the parent. bind resolves the three children by id in
 * order, returning a full binding or throwing on the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

public final class ListItemSelectRtuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBus;

  /**
   * Same object as the root, filled by cast in bind, not by lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Found by id before tvBusName, so if both are missing this one is the one reported.
   */
  @NonNull
  public final TextView tvBusConfig;

  @NonNull
  public final TextView tvBusName;

  private ListItemSelectRtuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBus,
      @NonNull LinearLayout llContent, @NonNull TextView tvBusConfig,
      @NonNull TextView tvBusName) {
    this.rootView = rootView;
    this.ivBus = ivBus;
    this.llContent = llContent;
    this.tvBusConfig = tvBusConfig;
    this.tvBusName = tvBusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectRtuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectRtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row itself is returned. Attaching, if requested, is
    // done by hand below.
    View root = inflater.inflate(R.layout.list_item_select_rtu, parent, false);
    // A null parent with attachToParent true would fail at addView, so callers must pass a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectRtuBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // The labeled block lets each miss jump to the error code below with id still set to the id
    // that was not found.
    missingId: {
      id = R.id.iv_bus;
      ImageView ivBus = rootView.findViewById(id);
      if (ivBus == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, after iv_bus has already been
      // found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_bus_config;
      TextView tvBusConfig = rootView.findViewById(id);
      if (tvBusConfig == null) {
        break missingId;
      }

      id = R.id.tv_bus_name;
      TextView tvBusName = rootView.findViewById(id);
      if (tvBusName == null) {
        break missingId;
      }

      return new ListItemSelectRtuBinding((LinearLayout) rootView, ivBus, llContent, tvBusConfig,
          tvBusName);
    }
    // Only the first missing child in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
