/*
 * Binds the views of one task-device row under a ConstraintLayout root: device and select icons, a
 * switch, and labels for action, name, state, time and zone. inflate builds the row unattached and
 * optionally adds it to the parent, then passes the root to bind. bind looks up the eight children
 * by id in declaration order. It returns a binding only when all are found, and otherwise throws
 * an exception naming the first missing child.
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

public final class ListItemTaskDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the security-scene row, this row keeps no separate content-container field; the root is
   * reached only through getRoot.
   */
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
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZone;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ListItemTaskDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDevice, @NonNull ImageView ivSelect, @NonNull SwitchButton sbSwitch,
      @NonNull TextView tvAction, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivSelect = ivSelect;
    this.sbSwitch = sbSwitch;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself. The parent is used only for layout
    // parameters unless attachment is requested below.
    View root = inflater.inflate(R.layout.list_item_task_device, parent, false);
    // In this branch parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskDeviceBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // A miss breaks out of this block with id still holding the id that was not found, and the
    // code after the block builds the error from it.
    missingId: {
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

      // Looked up as SwitchButton, so the view with this id must be of that type for the
      // assignment to succeed.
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

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      // The root is cast here, after all eight lookups succeed, so a wrong root type raises
      // ClassCastException rather than the missing-view exception.
      return new ListItemTaskDeviceBinding((ConstraintLayout) rootView, ivDevice, ivSelect,
          sbSwitch, tvAction, tvName, tvState, tvTime, tvZone);
    }
    // With, say, tv_state and tv_zone both absent, the lookups stop at tv_state, so only that
    // "package:id/tv_state" name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
