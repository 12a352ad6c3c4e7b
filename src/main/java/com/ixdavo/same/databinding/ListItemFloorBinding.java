/*
 * Exposes the views of the list_item_floor layout as fields: a RecycleView, two TextViews and a
 * plain View under a LinearLayout root. Both inflate methods end in bind, and bind can also be
 * called on a root inflated elsewhere. It searches for each child once, so callers read fields
 * instead of walking the tree again. A layout that lacks any of the four ids makes bind throw with
 * that id's resource name, so a mismatch between layout and class shows up at the first bind.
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
import com.ixdavo.widget.list.RecycleView;

@SuppressWarnings("all")
public final class ListItemFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecycleView rvZone;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFloorName;

  @NonNull
  public final View viewLinear;

  private ListItemFloorBinding(@NonNull LinearLayout rootView, @NonNull RecycleView rvZone,
      @NonNull TextView tvCount, @NonNull TextView tvFloorName, @NonNull View viewLinear) {
    this.rootView = rootView;
    this.rvZone = rvZone;
    this.tvCount = tvCount;
    this.tvFloorName = tvFloorName;
    this.viewLinear = viewLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the row is inflated without layout params from any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given, so the parent only supplies layout
    // params. Adding the row is left to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFloorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id the error reports: if both tv_count and view_linear are
    // absent, the break at tv_count leaves id set to it and view_linear is never searched.
    missingId: {
      id = R.id.rv_zone;
      RecycleView rvZone = rootView.findViewById(id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_floor_name;
      TextView tvFloorName = rootView.findViewById(id);
      if (tvFloorName == null) {
        break missingId;
      }

      id = R.id.view_linear;
      View viewLinear = rootView.findViewById(id);
      if (viewLinear == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a root of another type
      // that holds every id fails here with ClassCastException.
      return new ListItemFloorBinding((LinearLayout) rootView, rvZone, tvCount, tvFloorName,
          viewLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
