/*
 * Binds the list_item_linkage_condition_time layout, with a SwipeLayout root, to six child views
 * found by id plus slItem, which is the root itself. The inflate methods create the row and pass
 * it to bind. bind searches cl_content, iv_time and ll_delete, takes the root as slItem, then
 * searches tv_cycle, tv_delete and tv_time, throwing with the resource name of the first absent
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.SwipeLayout;

@SuppressWarnings("all")
public final class ListItemLinkageConditionTimeBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * The row root itself rather than a found child, so it matches getRoot.
   */
  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  private ListItemLinkageConditionTimeBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivTime, @NonNull LinearLayout llDelete,
      @NonNull SwipeLayout slItem, @NonNull TextView tvCycle, @NonNull TextView tvDelete,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivTime = ivTime;
    this.llDelete = llDelete;
    this.slItem = slItem;
    this.tvCycle = tvCycle;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLinkageConditionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLinkageConditionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so a parent only lends layout params; attachToParent true
    // needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.list_item_linkage_condition_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLinkageConditionTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Searches stop at the first miss: with tv_cycle and tv_time both absent, id is left at
    // tv_cycle and tv_time is never looked up.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // The cast follows three successful lookups, so a root of another type with those ids fails
      // here with ClassCastException.
      SwipeLayout slItem = (SwipeLayout) rootView;

      id = R.id.tv_cycle;
      TextView tvCycle = rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // slItem and the cast root are the same SwipeLayout, passed twice.
      return new ListItemLinkageConditionTimeBinding((SwipeLayout) rootView, clContent, ivTime,
          llDelete, slItem, tvCycle, tvDelete, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
