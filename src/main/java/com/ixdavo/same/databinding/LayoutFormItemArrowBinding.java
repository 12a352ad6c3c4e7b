/*
 * Finds the eight views of the layout_form_item_arrow resource by id and keeps them in final
 * fields, so callers reach them without further lookups. inflate adds the layout's views to an
 * existing parent and then hands that parent to bind. bind looks each id up in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The root returned by
 * getRoot is whatever view bind received, which after inflate is the caller's parent.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

import java.util.Objects;

public final class LayoutFormItemArrowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llSubItem;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSubItem;

  @NonNull
  public final TextView tvSubRight;

  @NonNull
  public final View vSeparatorDown;

  @NonNull
  public final View vSeparatorUp;

  private LayoutFormItemArrowBinding(@NonNull View rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView ivMore, @NonNull LinearLayout llSubItem, @NonNull TextView tvItem,
      @NonNull TextView tvSubItem, @NonNull TextView tvSubRight, @NonNull View vSeparatorDown,
      @NonNull View vSeparatorUp) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivMore = ivMore;
    this.llSubItem = llSubItem;
    this.tvItem = tvItem;
    this.tvSubItem = tvSubItem;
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
   * The layout always goes into parent and is never detached, which is why parent must not be
   * null.
   */
  @NonNull
  public static LayoutFormItemArrowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_form_item_arrow, parent);
    // findViewById searches the whole parent and returns the first match, so if parent already
    // holds views with these ids, those earlier views are bound instead of the new ones.
    return bind(parent);
  }

  /**
   * Every one of the eight ids must resolve somewhere under rootView, and rootView itself counts
   * as a match. The views are only read here, never changed.
   */
  @NonNull
  public static LayoutFormItemArrowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on failure.
    int id;
    // Each break leaves the block with id still holding the lookup that failed. A full pass
    // returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.fl_item;
      FrameLayout flItem = rootView.findViewById(id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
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

      id = R.id.tv_sub_item;
      TextView tvSubItem = rootView.findViewById(id);
      if (tvSubItem == null) {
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

      return new LayoutFormItemArrowBinding(rootView, flItem, ivMore, llSubItem, tvItem, tvSubItem,
          tvSubRight, vSeparatorDown, vSeparatorUp);
    }
    // For example, if iv_more is absent the loop stops at that step, id equals R.id.iv_more, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
