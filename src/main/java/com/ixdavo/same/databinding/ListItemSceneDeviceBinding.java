/*
 * Binds the views of one swipeable scene-device row so callers can reach each child through a
 * final field instead of looking it up themselves. Both inflate overloads build the row without
 * attaching it, optionally add it to the parent, and pass the root to bind. bind looks up each
 * child by id in a fixed order and either returns a fully filled binding or throws, so no field of
 * a returned instance is null. The root SwipeLayout is also exposed as slItem, so getRoot and
 * slItem refer to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.shadow.ShadowView;

public final class ListItemSceneDeviceBinding implements ViewBinding {
  /**
   * Same instance as slItem; it stays private and is reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final ShadowView sdvContent;

  /**
   * Not found by id: bind fills this by casting the root itself.
   */
  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZone;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ListItemSceneDeviceBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivDevice,
      @NonNull LinearLayout llDelete, @NonNull SwitchButton sbSwitch,
      @NonNull ShadowView sdvContent, @NonNull SwipeLayout slItem, @NonNull TextView tvAction,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvPreview,
      @NonNull TextView tvSpace, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDevice = ivDevice;
    this.llDelete = llDelete;
    this.sbSwitch = sbSwitch;
    this.sdvContent = sdvContent;
    this.slItem = slItem;
    this.tvAction = tvAction;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvSpace = tvSpace;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSceneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to resolve the row's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSceneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the row itself rather than the parent.
    // The parent is still passed so the row's layout parameters match it, and attaching, when
    // asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.list_item_scene_device, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSceneDeviceBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // Each failed lookup jumps out of this labeled block to the exception code below, with id
    // still naming the child that was not found. Only the success path returns from inside the
    // block.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      SwitchButton sbSwitch = rootView.findViewById(id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.sdv_content;
      ShadowView sdvContent = rootView.findViewById(id);
      if (sdvContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's root is not a SwipeLayout, this
      // throws ClassCastException instead of the missing-view exception.
      SwipeLayout slItem = (SwipeLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = rootView.findViewById(id);
      if (tvSpace == null) {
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

      // The same root object is passed twice, once as rootView and once as slItem.
      return new ListItemSceneDeviceBinding((SwipeLayout) rootView, clContent, ivDevice, llDelete,
          sbSwitch, sdvContent, slItem, tvAction, tvDelete, tvName, tvPreview, tvSpace, tvState,
          tvTime, tvZone);
    }
    // Children are checked in field order, so only the first missing one is reported. For example,
    // if both tv_time and tv_zone are absent, the message names tv_time. getResourceName gives the
    // full "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
