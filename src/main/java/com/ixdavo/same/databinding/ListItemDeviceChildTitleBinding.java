/*
 * Binds list_item_device_child_title, a LinearLayout holding one text view. inflate builds the
 * layout and passes the root to bind, which finds that text view or throws with its resource name.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

public final class ListItemDeviceChildTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChildTitle;

  private ListItemDeviceChildTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChildTitle) {
    this.rootView = rootView;
    this.tvChildTitle = tvChildTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeviceChildTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceChildTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root fitting layout params while inflate
    // still returns the row itself.
    View root = inflater.inflate(R.layout.list_item_device_child_title, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceChildTitleBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; a missing view throws directly below.
    int id = R.id.tv_child_title;
    TextView tvChildTitle = rootView.findViewById(id);
    if (tvChildTitle == null) {
      // The id is shown by its package:type/entry name rather than as an integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast runs only after tv_child_title is found; a root that is not a LinearLayout
    // throws ClassCastException.
    return new ListItemDeviceChildTitleBinding((LinearLayout) rootView, tvChildTitle);
  }
}
