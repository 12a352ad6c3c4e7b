/*
 * Binds the views of one gateway-selection row: a LinearLayout root that doubles as the content
 * container, an icon and a name label. inflate creates the row unattached and optionally adds it
 * to the parent. bind then resolves the two children by id, returning a complete binding or
 * throwing on the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

public final class ListItemSelectGwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGw;

  /**
   * Same object as the root; bind sets it by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGwName;

  private ListItemSelectGwBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGw,
      @NonNull LinearLayout llContent, @NonNull TextView tvGwName) {
    this.rootView = rootView;
    this.ivGw = ivGw;
    this.llContent = llContent;
    this.tvGwName = tvGwName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectGwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectGwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the row itself is returned. A parent is attached manually
    // below only when requested.
    View root = inflater.inflate(R.layout.list_item_select_gw, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectGwBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // Each missing child breaks out of this block with id set to its id, so the message below
    // names exactly that child.
    missingId: {
      id = R.id.iv_gw;
      ImageView ivGw = rootView.findViewById(id);
      if (ivGw == null) {
        break missingId;
      }

      // This cast happens after iv_gw is checked, so a missing iv_gw is reported before a wrong
      // root type would raise ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_gw_name;
      TextView tvGwName = rootView.findViewById(id);
      if (tvGwName == null) {
        break missingId;
      }

      return new ListItemSelectGwBinding((LinearLayout) rootView, ivGw, llContent, tvGwName);
    }
    // With both children absent, only iv_gw is reported, because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
