/*
 * Binds the list_item_add_device layout to typed view references. Either inflate method builds the
 * layout and hands its root to bind. bind looks up four children by id, checking them in a fixed
 * order, and takes the root itself as the swipe item. It then returns a holder of final
 * references, or throws an exception naming the first id it could not find. The root must be a
 * SwipeLayout, and it is stored both as rootView and as slItem.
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
import com.ixdavo.widget.SwipeLayout;

/**
 * All fields are final and set only in the private constructor, so a binding keeps referring to
 * the views that were found when bind ran.
 */
public final class ListItemAddDeviceBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceName;

  private ListItemAddDeviceBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDelete, @NonNull SwipeLayout slItem, @NonNull TextView tvDelete,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.slItem = slItem;
    this.tvDelete = tvDelete;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it supplies matching layout params.
    // Attaching here would make inflate return the parent rather than the item root, and bind
    // needs the item root.
    View root = inflater.inflate(R.layout.list_item_add_device, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it holds the id that was just found
      // absent. If both ll_content and ll_delete are missing, only ll_content is reported.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // No lookup is done here: the root is the swipe item, so slItem and rootView are the same
      // object. A root of another type fails with ClassCastException, but only after both
      // LinearLayouts have been found.
      SwipeLayout slItem = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ListItemAddDeviceBinding((SwipeLayout) rootView, llContent, llDelete, slItem,
          tvDelete, tvDeviceName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout child instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
