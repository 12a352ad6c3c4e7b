/*
 * Binds the list_item_scan_result row, a LinearLayout holding two TextViews. inflate builds the
 * tree and bind looks up tv_child_count then tv_device_name, returning the holder only when both
 * exist.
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

public final class ListItemScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChildCount;

  @NonNull
  public final TextView tvDeviceName;

  private ListItemScanResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChildCount, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.tvChildCount = tvChildCount;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller receives a detached row whose root has no layout
    // parameters from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row root that bind expects.
    View root = inflater.inflate(R.layout.list_item_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScanResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_child_count;
      TextView tvChildCount = rootView.findViewById(id);
      if (tvChildCount == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      // Reached only after tv_child_count was found, so a failure here reports tv_device_name.
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ListItemScanResultBinding((LinearLayout) rootView, tvChildCount, tvDeviceName);
    }
    // Converts the failed id to its resource name, for example the name of R.id.tv_child_count
    // when the first lookup returns null, and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
