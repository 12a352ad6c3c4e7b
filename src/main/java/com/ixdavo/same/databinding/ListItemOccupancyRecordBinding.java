/*
 * Binds the list_item_occupancy_record row, a ConstraintLayout with four text views and two plain
 * View children. bind resolves the six ids in order and returns a holder only when all are
 * present; the first absent one is reported by resource name in a NullPointerException.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

public final class ListItemOccupancyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnlockInfo;

  @NonNull
  public final TextView tvYear;

  /**
   * Held as a plain View, so any view class under R.id.v_line binds without a narrowing cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vPoint;

  private ListItemOccupancyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvUnlockInfo,
      @NonNull TextView tvYear, @NonNull View vLine, @NonNull View vPoint) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvUnlockInfo = tvUnlockInfo;
    this.tvYear = tvYear;
    this.vLine = vLine;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOccupancyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOccupancyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the layout's own root, which
    // bind needs; the flag is honoured separately below.
    View root = inflater.inflate(R.layout.list_item_occupancy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOccupancyRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unlock_info;
      TextView tvUnlockInfo = rootView.findViewById(id);
      if (tvUnlockInfo == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = rootView.findViewById(id);
      if (vPoint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // rather than the missing-view exception.
      return new ListItemOccupancyRecordBinding((ConstraintLayout) rootView, tvDate, tvTime,
          tvUnlockInfo, tvYear, vLine, vPoint);
    }
    // id still holds the lookup that broke out; for instance, a layout without v_point but with
    // the other five reports the resource name of R.id.v_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
