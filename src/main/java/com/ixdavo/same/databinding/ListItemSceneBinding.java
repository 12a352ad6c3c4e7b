/*
 * Binds the list_item_scene row: a SwipeLayout root with a content area, an error icon, a
 * RateImageView, delete and edit areas and two text views. inflate creates the tree and bind
 * resolves seven children in a fixed order, sharing one id variable so the first lookup that
 * returns null is the one named in the exception. On success all references, plus the root under
 * two names, are stored in final fields.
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
import com.ixdavo.widget.RateImageView;
import com.ixdavo.widget.SwipeLayout;

public final class ListItemSceneBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RateImageView ivScene;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * The root SwipeLayout, identical to what getRoot returns.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZone;

  private ListItemSceneBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivError,
      @NonNull RateImageView ivScene, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEdit, @NonNull SwipeLayout swipeLayout, @NonNull TextView tvName,
      @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivError = ivError;
    this.ivScene = ivScene;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.swipeLayout = swipeLayout;
    this.tvName = tvName;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself; adding to parent is done
    // afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSceneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_scene;
      // A view of another class under R.id.iv_scene fails the implicit cast to RateImageView
      // instead of reaching the null check.
      RateImageView ivScene = rootView.findViewById(id);
      if (ivScene == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      // No lookup: the root is the swipe container, so this step can only fail by
      // ClassCastException if the root type changes.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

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

      return new ListItemSceneBinding((SwipeLayout) rootView, clContent, ivError, ivScene,
          llDelete, llEdit, swipeLayout, tvName, tvZone);
    }
    // id is whatever lookup broke out last; a row missing both ll_edit and tv_zone reports only
    // ll_edit, since lookup stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
