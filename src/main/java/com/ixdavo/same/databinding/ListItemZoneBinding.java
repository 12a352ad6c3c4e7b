/*
 * Keeps typed references to the views of the list_item_zone layout, whose root is a FrameLayout.
 * Either inflate overload creates the tree and passes its root to bind. bind resolves seven
 * children by ID in a fixed order and throws on the first one missing. bind can also be used on a
 * tree inflated elsewhere.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

public final class ListItemZoneBinding implements ViewBinding {
  /**
   * Returned by getRoot, narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clZone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZoneName;

  /**
   * Declared as plain View, so any view type with the view_linear ID satisfies the lookup.
   */
  @NonNull
  public final View viewLinear;

  /**
   * Only bind constructs this, after all lookups are non-null; arguments are matched by position.
   */
  private ListItemZoneBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clZone,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llAdd, @NonNull TextView tvDeviceCount,
      @NonNull TextView tvUnit, @NonNull TextView tvZoneName, @NonNull View viewLinear) {
    this.rootView = rootView;
    this.clZone = clZone;
    this.ivDelete = ivDelete;
    this.llAdd = llAdd;
    this.tvDeviceCount = tvDeviceCount;
    this.tvUnit = tvUnit;
    this.tvZoneName = tvZoneName;
    this.viewLinear = viewLinear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only, and the layout root is returned rather than the
    // parent.
    View root = inflater.inflate(R.layout.list_item_zone, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The root is added before bind, so it
      // stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemZoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // findViewById also checks the root itself, so the root's own ID could satisfy a lookup. A
    // null result breaks out with id set; for example, a missing tv_unit is reported after
    // cl_zone, iv_delete, ll_add and tv_device_count succeed.
    missingId: {
      id = R.id.cl_zone;
      ConstraintLayout clZone = rootView.findViewById(id);
      if (clZone == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = rootView.findViewById(id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      TextView tvZoneName = rootView.findViewById(id);
      if (tvZoneName == null) {
        break missingId;
      }

      id = R.id.view_linear;
      View viewLinear = rootView.findViewById(id);
      if (viewLinear == null) {
        break missingId;
      }

      // The root is cast only once every child has been found, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new ListItemZoneBinding((FrameLayout) rootView, clZone, ivDelete, llAdd, tvDeviceCount,
          tvUnit, tvZoneName, viewLinear);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
