/*
 * Binds list_item_device_child, a LinearLayout row with an image and a name label. inflate builds
 * the layout and hands the root to bind. bind finds both children by id and returns a holder of
 * final references, or throws an exception naming the first missing id.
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
import com.ixdavo.widget.RateImageView;

public final class ListItemDeviceChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RateImageView is a class from the widget package. The view with id iv_device must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RateImageView ivDevice;

  @NonNull
  public final TextView tvChildName;

  private ListItemDeviceChildBinding(@NonNull LinearLayout rootView,
      @NonNull RateImageView ivDevice, @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeviceChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; inflate returns the row, not the parent,
    // because attach is false.
    View root = inflater.inflate(R.layout.list_item_device_child, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceChildBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // iv_device is checked before tv_child_name, so if both are missing only iv_device is named
      // in the exception.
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

      // The LinearLayout cast comes after both lookups; a root of another type throws
      // ClassCastException here.
      return new ListItemDeviceChildBinding((LinearLayout) rootView, ivDevice, tvChildName);
    }
    // Converts the recorded id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
