/*
 * Binds list_item_air_switch to typed views. inflate creates the layout and passes its root to
 * bind. bind requires a ConstraintLayout root and five children found by id, checked in a fixed
 * order. It returns a holder of final references, or throws an exception naming the first id that
 * is missing. The root also serves as clDevice, so both fields point to the same view.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

public final class ListItemAirSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed as a public field so callers can reach the root
   * as a ConstraintLayout through it as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvZone;

  private ListItemAirSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDevice, @NonNull ImageView ivDevice, @NonNull ImageView ivMore,
      @NonNull TextView tvDeviceName, @NonNull TextView tvState, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.clDevice = clDevice;
    this.ivDevice = ivDevice;
    this.ivMore = ivMore;
    this.tvDeviceName = tvDeviceName;
    this.tvState = tvState;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAirSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAirSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching here would
    // make inflate return the parent instead of the row, which bind could not cast.
    View root = inflater.inflate(R.layout.list_item_air_switch, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAirSwitchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing child can be reported.
      ConstraintLayout clDevice = (ConstraintLayout) rootView;

      // Each id is assigned before its lookup so that a break leaves id naming the view found
      // absent. For example, with iv_more and tv_zone both missing, only iv_more is reported.
      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      return new ListItemAirSwitchBinding((ConstraintLayout) rootView, clDevice, ivDevice, ivMore,
          tvDeviceName, tvState, tvZone);
    }
    // Converts the id into its package:type/entry resource name for the exception message. The
    // exception type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
