/*
 * Keeps typed references to the six child views of the list_item_unlock_record layout, whose root
 * is a ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind
 * finds each child by ID and throws on the first one missing.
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

public final class ListItemUnlockRecordBinding implements ViewBinding {
  /**
   * Returned through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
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
   * Typed as plain View, so any view type with the v_line ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vPoint;

  /**
   * Only bind calls this, after every lookup has succeeded; the arguments are positional.
   */
  private ListItemUnlockRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull TextView tvUnlockInfo, @NonNull TextView tvYear,
      @NonNull View vLine, @NonNull View vPoint) {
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
  public static ListItemUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is returned, and attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.list_item_unlock_record, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, and the root is attached even if bind
      // then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUnlockRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out with id still set. For example, if v_point is absent, the five
    // earlier lookups succeed and the message names v_point.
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

      // The root cast happens only after every child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      return new ListItemUnlockRecordBinding((ConstraintLayout) rootView, tvDate, tvTime,
          tvUnlockInfo, tvYear, vLine, vPoint);
    }
    // Turns the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
