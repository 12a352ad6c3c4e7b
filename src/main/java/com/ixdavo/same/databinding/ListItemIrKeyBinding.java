/*
 * Binds the list_item_ir_key layout, whose LinearLayout root doubles as the llKey field, to a
 * single TextView. inflate hands the new row to bind, which casts the root, finds tv_key by id and
 * throws with its resource name when it is absent.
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

@SuppressWarnings("all")
public final class ListItemIrKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns it from the cast root, not from an
   * id lookup.
   */
  @NonNull
  public final LinearLayout llKey;

  @NonNull
  public final TextView tvKey;

  private ListItemIrKeyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKey,
      @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.llKey = llKey;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIrKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIrKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; a non-null parent is needed when attachToParent is true, because
    // addView runs on it.
    View root = inflater.inflate(R.layout.list_item_ir_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIrKeyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    final LinearLayout llKey = (LinearLayout) rootView;

    // The root cast above runs before this block, so a non-LinearLayout root throws
    // ClassCastException before tv_key is ever searched.
    int id;
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      return new ListItemIrKeyBinding((LinearLayout) rootView, llKey, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
