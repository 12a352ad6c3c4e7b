/*
 * Binds the views of one scene-selection row under a ConstraintLayout root: a rounded scene image,
 * a select icon and labels for name, time and zone. inflate creates the row unattached and
 * optionally adds it to the parent. bind then finds the five children by id in that order and
 * returns a complete binding, or throws naming the first child it cannot find.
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
import com.ixdavo.widget.RadiusImageView;

public final class ListItemSelectSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RadiusImageView, so the layout's iv_scene must be that type for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final RadiusImageView ivScene;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZone;

  private ListItemSelectSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivScene, @NonNull ImageView ivSelect, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.ivScene = ivScene;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row, not the parent, is returned, and attaching is done
    // separately when asked for.
    View root = inflater.inflate(R.layout.list_item_select_scene, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectSceneBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // Every lookup that returns null breaks out of this block, leaving id on the missing child's
    // id for the message below.
    missingId: {
      id = R.id.iv_scene;
      RadiusImageView ivScene = rootView.findViewById(id);
      if (ivScene == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // The root is cast only at this point. If it is not a ConstraintLayout, the cast throws
      // ClassCastException even though every child was found.
      return new ListItemSelectSceneBinding((ConstraintLayout) rootView, ivScene, ivSelect, tvName,
          tvTime, tvZone);
    }
    // For example, if tv_time and tv_zone are both absent, lookups stop at tv_time and only that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
