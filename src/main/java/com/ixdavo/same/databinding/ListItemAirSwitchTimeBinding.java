/*
 * Binds list_item_air_switch_time, a swipeable row, to typed views. Either inflate method builds
 * the layout and hands the root to bind. bind finds six children by id in a fixed order and takes
 * the SwipeLayout root itself as slItem. It returns a holder of final references, or throws with
 * the name of the first id it could not find. getRoot exposes the same SwipeLayout that slItem
 * holds.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.SwitchButton;

public final class ListItemAirSwitchTimeBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * findViewById is generic, so assigning its result to this type inserts a cast. A view with id
   * sb_switch of another class fails with ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTime;

  private ListItemAirSwitchTimeBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llDelete,
      @NonNull SwitchButton sbSwitch, @NonNull SwipeLayout slItem, @NonNull TextView tvDelete,
      @NonNull TextView tvExplain, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llDelete = llDelete;
    this.sbSwitch = sbSwitch;
    this.slItem = slItem;
    this.tvDelete = tvDelete;
    this.tvExplain = tvExplain;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root whose layout attributes were not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is done below so that inflate returns
    // the row root that bind expects.
    View root = inflater.inflate(R.layout.list_item_air_switch_time, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAirSwitchTimeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, with id updated first each time. A break therefore reports
      // the earliest missing view, for example cl_content ahead of tv_time.
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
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

      // The root cast comes after three lookups, so a missing cl_content, ll_delete or sb_switch
      // is reported before a wrong root type would raise ClassCastException.
      SwipeLayout slItem = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListItemAirSwitchTimeBinding((SwipeLayout) rootView, clContent, llDelete, sbSwitch,
          slItem, tvDelete, tvExplain, tvTime);
    }
    // The resource name replaces the raw integer id in the message, so the failing child can be
    // recognised in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
