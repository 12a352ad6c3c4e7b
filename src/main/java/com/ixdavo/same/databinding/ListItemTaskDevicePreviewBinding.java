/*
 * Keeps typed references to the views of the list_item_task_device_preview layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by ID and stops at the first one that is absent.
 * bind can also be called directly on a tree inflated elsewhere. The root must be a SwipeLayout,
 * and that same object is also exposed as slItem.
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

public final class ListItemTaskDevicePreviewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * SwipeLayout; this field holds the same object as slItem.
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
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  /**
   * This field is typed as ImageView even though its name starts with tv. The layout's tv_preview
   * view must be an ImageView or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvPreview;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZone;

  /**
   * Private, so an instance exists only once bind has found every view. The arguments are
   * positional, so bind's call must list them in exactly this order.
   */
  private ListItemTaskDevicePreviewBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivDevice,
      @NonNull LinearLayout llDelete, @NonNull SwitchButton sbSwitch, @NonNull SwipeLayout slItem,
      @NonNull TextView tvAction, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull ImageView tvPreview, @NonNull TextView tvTime, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDevice = ivDevice;
    this.llDelete = llDelete;
    this.sbSwitch = sbSwitch;
    this.slItem = slItem;
    this.tvAction = tvAction;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvTime = tvTime;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskDevicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskDevicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. The attach
    // flag is always false, so the root itself is returned rather than the parent, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.list_item_task_device_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ListItemTaskDevicePreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id and then breaks out of this labeled block on null, so any break falls
    // through to the throw. For example, if tv_action is absent, the first four lookups succeed,
    // id stays R.id.tv_action, and the message names that ID.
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

      // slItem is not looked up because it is the root itself, so id is not changed. A root that
      // is not a SwipeLayout fails here with ClassCastException, not with the missing-view
      // exception.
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
      ImageView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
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

      return new ListItemTaskDevicePreviewBinding((SwipeLayout) rootView, clContent, ivDevice,
          llDelete, sbSwitch, slItem, tvAction, tvDelete, tvName, tvPreview, tvTime, tvZone);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
