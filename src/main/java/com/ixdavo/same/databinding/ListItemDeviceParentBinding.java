/*
 * Binds list_item_device_parent, a LinearLayout row with a name label and an indicator view.
 * inflate builds the layout and hands the root to bind. bind finds both children by id and returns
 * a holder of final references, or throws an exception naming the first missing id.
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

public final class ListItemDeviceParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvParentName;

  /**
   * This is kept as a plain View, so the binding accepts any view class with id view_indicator.
   */
  @NonNull
  public final View viewIndicator;

  private ListItemDeviceParentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvParentName, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvParentName = tvParentName;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeviceParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; because attach is false, inflate returns the row
    // that bind casts.
    View root = inflater.inflate(R.layout.list_item_device_parent, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceParentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // tv_parent_name is looked up first; with both views absent, only tv_parent_name is
      // reported.
      id = R.id.tv_parent_name;
      TextView tvParentName = rootView.findViewById(id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found; another root type
      // throws ClassCastException.
      return new ListItemDeviceParentBinding((LinearLayout) rootView, tvParentName, viewIndicator);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
