/*
 * Keeps typed references to the views of the list_item_task_security_scene layout. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves every required child by
 * ID in order and aborts on the first missing one. bind can also wrap a tree inflated elsewhere.
 * The root must be a SwipeLayout, and it serves as both getRoot's result and slItem.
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

public final class ListItemTaskSecuritySceneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; this field holds the same object as slItem.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Looked up as SwitchButton, so the sb_switch view must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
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

  @NonNull
  public final TextView tvZone;

  /**
   * Private, so callers get instances only from bind or inflate. The argument order is positional
   * and must match bind's call.
   */
  private ListItemTaskSecuritySceneBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivDevice,
      @NonNull LinearLayout llDelete, @NonNull SwitchButton sbSwitch, @NonNull SwipeLayout slItem,
      @NonNull TextView tvAction, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDevice = ivDevice;
    this.llDelete = llDelete;
    this.sbSwitch = sbSwitch;
    this.slItem = slItem;
    this.tvAction = tvAction;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskSecuritySceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskSecuritySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the layout root, not the
    // parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_task_security_scene, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. Attaching happens before bind, so a
      // failed lookup still leaves the root inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskSecuritySceneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Unlike the other SwipeLayout rows, this layout has no tv_preview or tv_time lookup. Each
    // null result breaks out with id naming that lookup. For example, if only tv_zone is absent,
    // all seven earlier lookups succeed, and the exception names tv_zone.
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

      // No lookup is made for slItem because the root is cast directly. A non-SwipeLayout root
      // fails here with ClassCastException, and id is left unchanged.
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

      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      return new ListItemTaskSecuritySceneBinding((SwipeLayout) rootView, clContent, ivDevice,
          llDelete, sbSwitch, slItem, tvAction, tvDelete, tvName, tvZone);
    }
    // Resolves the failing ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
