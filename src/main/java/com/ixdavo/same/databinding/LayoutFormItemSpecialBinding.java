/*
 * Gathers the eight views of the layout_form_item_special resource, including two separate
 * sub-item text views, into final fields for direct use. inflate adds the layout to a parent the
 * caller provides and then calls bind with that parent. bind checks the ids one after another in a
 * set order. It either builds the binding from all eight views or stops at the first absent one
 * and throws a NullPointerException carrying its resource name.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

import java.util.Objects;

public final class LayoutFormItemSpecialBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final LinearLayout llSubItem;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSubItem1;

  @NonNull
  public final TextView tvSubItem2;

  @NonNull
  public final TextView tvSubRight;

  @NonNull
  public final View vSeparatorDown;

  @NonNull
  public final View vSeparatorUp;

  private LayoutFormItemSpecialBinding(@NonNull View rootView, @NonNull FrameLayout flItem,
      @NonNull LinearLayout llSubItem, @NonNull TextView tvItem, @NonNull TextView tvSubItem1,
      @NonNull TextView tvSubItem2, @NonNull TextView tvSubRight, @NonNull View vSeparatorDown,
      @NonNull View vSeparatorUp) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.llSubItem = llSubItem;
    this.tvItem = tvItem;
    this.tvSubItem1 = tvSubItem1;
    this.tvSubItem2 = tvSubItem2;
    this.tvSubRight = tvSubRight;
    this.vSeparatorDown = vSeparatorDown;
    this.vSeparatorUp = vSeparatorUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout always lands inside parent, which is why a non-null parent is required.
   */
  @NonNull
  public static LayoutFormItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Passing null throws NullPointerException("parent") at once, and the inflater is never
    // called.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_form_item_special, parent);
    // Because findViewById returns the first match anywhere under parent, a parent already holding
    // views with these ids gets those older views bound instead.
    return bind(parent);
  }

  /**
   * rootView must hold all eight ids, and it may match one itself. The views are only looked up,
   * never altered.
   */
  @NonNull
  public static LayoutFormItemSpecialBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on failure.
    int id;
    // On a miss the break carries id, still set to the failed lookup, out to the throw. When all
    // views are found, the return inside the block ends the method first.
    missingId: {
      id = R.id.fl_item;
      FrameLayout flItem = rootView.findViewById(id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.ll_sub_item;
      LinearLayout llSubItem = rootView.findViewById(id);
      if (llSubItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // tv_sub_item_1 and tv_sub_item_2 are two distinct ids, so each must be present on its own.
      id = R.id.tv_sub_item_1;
      TextView tvSubItem1 = rootView.findViewById(id);
      if (tvSubItem1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_item_2;
      TextView tvSubItem2 = rootView.findViewById(id);
      if (tvSubItem2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_right;
      TextView tvSubRight = rootView.findViewById(id);
      if (tvSubRight == null) {
        break missingId;
      }

      id = R.id.v_separator_down;
      View vSeparatorDown = rootView.findViewById(id);
      if (vSeparatorDown == null) {
        break missingId;
      }

      id = R.id.v_separator_up;
      View vSeparatorUp = rootView.findViewById(id);
      if (vSeparatorUp == null) {
        break missingId;
      }

      return new LayoutFormItemSpecialBinding(rootView, flItem, llSubItem, tvItem, tvSubItem1,
          tvSubItem2, tvSubRight, vSeparatorDown, vSeparatorUp);
    }
    // For example, a layout with tv_sub_item_1 but not tv_sub_item_2 passes four lookups, fails
    // the fifth, and reports the name of R.id.tv_sub_item_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
