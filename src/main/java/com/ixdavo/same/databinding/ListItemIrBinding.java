/*
 * Binds the list_item_ir layout, whose ConstraintLayout root is also exposed as clDevice, to two
 * ImageViews and three TextViews. inflate builds the row and passes it to bind. bind first takes
 * the root as clDevice, then finds the five children by id in a fixed order and throws with the
 * resource name of the first one absent. getRoot and clDevice return the same object.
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

@SuppressWarnings("all")
public final class ListItemIrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the row root itself, not a child found by id, so it is the same object getRoot returns.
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

  private ListItemIrBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so a given parent only lends layout params;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_ir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    final ConstraintLayout clDevice = (ConstraintLayout) rootView;

    // The root was cast above before any search, so a root that is not a ConstraintLayout fails
    // with ClassCastException even when every id is present.
    int id;
    // Order runs iv_device, iv_more, tv_device_name, tv_state, tv_zone; if iv_more and tv_zone are
    // both absent, id stays at iv_more and the message names it.
    missingId: {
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

      // rootView and clDevice receive the same object, so work done through either field acts on
      // the row root.
      return new ListItemIrBinding((ConstraintLayout) rootView, clDevice, ivDevice, ivMore,
          tvDeviceName, tvState, tvZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
