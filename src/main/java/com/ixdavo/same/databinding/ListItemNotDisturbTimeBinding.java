/*
 * Binds the list_item_not_disturb_time row: a SwipeLayout root with a content area, a more icon, a
 * delete area, a SwitchButton and five text views. inflate creates the tree and calls bind, which
 * resolves nine children one after another in alphabetical id order, failing fast on the first
 * null. Because the fields are final and set only by the private constructor, callers get either a
 * fully populated binding or an exception, never a partial one.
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
import com.ixdavo.widget.SwitchButton;

public final class ListItemNotDisturbTimeBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SwitchButton sbSwitch;

  /**
   * The row root itself, not a nested SwipeLayout; getRoot returns the same object.
   */
  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ListItemNotDisturbTimeBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivMore,
      @NonNull LinearLayout llDelete, @NonNull SwitchButton sbSwitch,
      @NonNull SwipeLayout slItem, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvExplain, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivMore = ivMore;
    this.llDelete = llDelete;
    this.sbSwitch = sbSwitch;
    this.slItem = slItem;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotDisturbTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotDisturbTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned root is the row, letting bind cast it to
    // SwipeLayout; adding to parent happens afterwards when requested.
    View root = inflater.inflate(R.layout.list_item_not_disturb_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotDisturbTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      SwitchButton sbSwitch = rootView.findViewById(id);
      if (sbSwitch == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it adds no id to the failure path.
      SwipeLayout slItem = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All nine lookups succeeded when this line runs, so every @NonNull field receives a
      // non-null view.
      return new ListItemNotDisturbTimeBinding((SwipeLayout) rootView, clContent, ivMore,
          llDelete, sbSwitch, slItem, tvDelete, tvEdit, tvExplain, tvName, tvTime);
    }
    // With id left at the last attempted value, a row lacking only tv_explain would report the
    // resource name of R.id.tv_explain, even though tv_name and tv_time were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
