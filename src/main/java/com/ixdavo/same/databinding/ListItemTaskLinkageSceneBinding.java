/*
 * Keeps typed references to the views of the list_item_task_linkage_scene layout. Both inflate
 * overloads create the tree and pass its root to bind. bind resolves each child by ID in a fixed
 * order and throws as soon as one is missing. The root must be a SwipeLayout, and it is also
 * published as slItem.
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
import com.ixdavo.widget.RadiusImageView;
import com.ixdavo.widget.SwipeLayout;

public final class ListItemTaskLinkageSceneBinding implements ViewBinding {
  /**
   * Returned by getRoot as a SwipeLayout; this is the same object as slItem.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Looked up with the RadiusImageView type, so the iv_scene view in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final RadiusImageView ivScene;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as ImageView despite the tv prefix, so a tv_preview of another view type fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView tvPreview;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZone;

  /**
   * Reached only from bind, after all lookups have returned non-null. The parameters are
   * positional and must match the order of bind's call.
   */
  private ListItemTaskLinkageSceneBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RadiusImageView ivScene,
      @NonNull LinearLayout llDelete, @NonNull SwipeLayout slItem, @NonNull TextView tvDelete,
      @NonNull TextView tvName, @NonNull ImageView tvPreview, @NonNull TextView tvTime,
      @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivScene = ivScene;
    this.llDelete = llDelete;
    this.slItem = slItem;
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
  public static ListItemTaskLinkageSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskLinkageSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. The flag is always false, so the root
    // View comes back rather than the parent.
    View root = inflater.inflate(R.layout.list_item_task_linkage_scene, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent. The root is added before bind, so
      // it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskLinkageSceneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // findViewById searches the root and its descendants, so if two views share an ID, the first
    // one found is bound. A null result breaks to the throw with id still naming that lookup; for
    // example, a missing tv_delete leaves id as R.id.tv_delete after cl_content, iv_scene and
    // ll_delete succeed.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_scene;
      RadiusImageView ivScene = rootView.findViewById(id);
      if (ivScene == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // The root itself is used as slItem without a lookup, so a root that is not a SwipeLayout
      // throws ClassCastException here.
      SwipeLayout slItem = (SwipeLayout) rootView;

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

      return new ListItemTaskLinkageSceneBinding((SwipeLayout) rootView, clContent, ivScene,
          llDelete, slItem, tvDelete, tvName, tvPreview, tvTime, tvZone);
    }
    // The message carries the resolved resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
