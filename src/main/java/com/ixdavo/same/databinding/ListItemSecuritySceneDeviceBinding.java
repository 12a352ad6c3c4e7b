/*
 * Binds the views of one security-scene device row, whose ConstraintLayout root also serves as its
 * content container. The inflate overloads inflate the row unattached, optionally add it to the
 * parent, and hand the root to bind. bind fills six children by id in order and throws on the
 * first one it cannot find, so a returned binding has every field set.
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
import com.ixdavo.widget.SwitchButton;

public final class ListItemSecuritySceneDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, the same object as rootView, rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZone;

  private ListItemSecuritySceneDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivDevice,
      @NonNull ImageView ivSelect, @NonNull SwitchButton sbSwitch, @NonNull TextView tvAction,
      @NonNull TextView tvName, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDevice = ivDevice;
    this.ivSelect = ivSelect;
    this.sbSwitch = sbSwitch;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSecuritySceneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSecuritySceneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row rather than the parent. Attaching, if
    // asked for, happens separately on the next lines.
    View root = inflater.inflate(R.layout.list_item_security_scene_device, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSecuritySceneDeviceBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // A failed lookup breaks out of this block with id set to the missing child's id; only a
    // complete set of views returns from inside.
    missingId: {
      // The root is cast, not looked up, so a non-ConstraintLayout root fails here with
      // ClassCastException before any id check.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      SwitchButton sbSwitch = rootView.findViewById(id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      return new ListItemSecuritySceneDeviceBinding((ConstraintLayout) rootView, clContent, ivDevice,
          ivSelect, sbSwitch, tvAction, tvName, tvZone);
    }
    // Reports the first child missing in lookup order, for example iv_select if both iv_select and
    // tv_name are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
