/*
 * Binds list_item_device_search, a ConstraintLayout row with a RateImageView and a name label.
 * inflate creates the layout and passes its root to bind. bind finds both children by id and
 * returns a holder of final references, or throws an exception naming the first missing id.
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

public final class ListItemDeviceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id iv_device must be a RateImageView; the generic lookup in bind inserts a cast
   * that throws ClassCastException for any other class.
   */
  @NonNull
  public final RateImageView ivDevice;

  @NonNull
  public final TextView tvChildName;

  private ListItemDeviceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RateImageView ivDevice, @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets matching layout params while inflate
    // returns the row for bind.
    View root = inflater.inflate(R.layout.list_item_device_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceSearchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the missing view; iv_device is
      // reported ahead of tv_child_name.
      id = R.id.iv_device;
      RateImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups; a root of another type throws
      // ClassCastException at this point.
      return new ListItemDeviceSearchBinding((ConstraintLayout) rootView, ivDevice, tvChildName);
    }
    // The numeric id becomes its package:type/entry name so the message identifies the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
