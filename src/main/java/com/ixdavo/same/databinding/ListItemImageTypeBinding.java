/*
 * Binds the list_item_image_type layout, a ConstraintLayout root holding a RateImageView and a
 * TextView, to two public fields. Inflation goes through inflate into bind, which looks up both
 * children by id and fails with the resource name of the first one absent.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.RateImageView;

@SuppressWarnings("all")
public final class ListItemImageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RateImageView ivScene;

  @NonNull
  public final TextView tvSceneName;

  private ListItemImageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RateImageView ivScene, @NonNull TextView tvSceneName) {
    this.rootView = rootView;
    this.ivScene = ivScene;
    this.tvSceneName = tvSceneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params apply to the root, then adds the row to
    // the parent only on request; attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.list_item_image_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_scene is checked before tv_scene_name, so when both are absent the exception names
    // iv_scene.
    missingId: {
      id = R.id.iv_scene;
      RateImageView ivScene = rootView.findViewById(id);
      if (ivScene == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView tvSceneName = rootView.findViewById(id);
      if (tvSceneName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups succeed, so a root of another
      // type that has both ids fails with ClassCastException rather than a missing-view error.
      return new ListItemImageTypeBinding((ConstraintLayout) rootView, ivScene, tvSceneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
