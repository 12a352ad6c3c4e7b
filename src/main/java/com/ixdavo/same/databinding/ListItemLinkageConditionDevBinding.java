/*
 * Binds the list_item_linkage_condition_dev layout, with a SwipeLayout root, to nine child views
 * found by id plus slItem, which is the root itself. inflate creates the row and calls bind. bind
 * searches cl_content, iv_device, iv_error, ll_delete and sb_switch, takes the root as slItem,
 * then searches tv_delete, tv_name, tv_trigger and tv_zone, throwing with the resource name of the
 * first id absent. getRoot and slItem hand out the same SwipeLayout.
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

@SuppressWarnings("all")
public final class ListItemLinkageConditionDevBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SwitchButton sbSwitch;

  /**
   * Not a child: bind fills it from the cast root, so it is identical to the value getRoot
   * returns.
   */
  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTrigger;

  @NonNull
  public final TextView tvZone;

  private ListItemLinkageConditionDevBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivDevice, @NonNull ImageView ivError,
      @NonNull LinearLayout llDelete, @NonNull SwitchButton sbSwitch, @NonNull SwipeLayout slItem,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvTrigger,
      @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDevice = ivDevice;
    this.ivError = ivError;
    this.llDelete = llDelete;
    this.sbSwitch = sbSwitch;
    this.slItem = slItem;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvTrigger = tvTrigger;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLinkageConditionDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLinkageConditionDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so a parent only provides layout params; the row is added to the
    // parent below only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_linkage_condition_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLinkageConditionDevBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because each miss breaks out at once, a layout lacking both iv_error and tv_trigger reports
    // iv_error and never reaches the later searches.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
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

      // Casting here, after five successful lookups, means a root that is not a SwipeLayout but
      // contains those five ids fails with ClassCastException instead of a missing-view message.
      SwipeLayout slItem = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_trigger;
      TextView tvTrigger = rootView.findViewById(id);
      if (tvTrigger == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      // rootView and slItem receive the same SwipeLayout object.
      return new ListItemLinkageConditionDevBinding((SwipeLayout) rootView, clContent, ivDevice,
          ivError, llDelete, sbSwitch, slItem, tvDelete, tvName, tvTrigger, tvZone);
    }
    // getResourceName gives the full resource name of the absent id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
