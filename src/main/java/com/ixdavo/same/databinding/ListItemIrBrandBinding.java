/*
 * Binds the list_item_ir_brand layout, a LinearLayout root with three TextViews, to public fields.
 * The inflate methods create the row and hand it to bind, which searches for each TextView by id
 * and throws with the resource name of the first one that is absent.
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
public final class ListItemIrBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvNameZh;

  @NonNull
  public final TextView tvSort;

  private ListItemIrBrandBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNameEn,
      @NonNull TextView tvNameZh, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.tvNameEn = tvNameEn;
    this.tvNameZh = tvNameZh;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIrBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIrBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a parent supply layout params without adding the row;
    // addView below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_ir_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIrBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tv_name_en is searched first, then tv_name_zh, then tv_sort; the first null leaves id on
    // that entry and skips the rest.
    missingId: {
      id = R.id.tv_name_en;
      TextView tvNameEn = rootView.findViewById(id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_name_zh;
      TextView tvNameZh = rootView.findViewById(id);
      if (tvNameZh == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all three views are found, so a root of another type
      // surfaces here as ClassCastException.
      return new ListItemIrBrandBinding((LinearLayout) rootView, tvNameEn, tvNameZh, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
