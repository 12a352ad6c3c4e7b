/*
 * View binding for layout_air_code_config_item: it inflates the layout, looks up eight child views
 * by id once, and exposes them as final fields next to the ConstraintLayout root. It keeps no
 * dirty flags and observes nothing. All lookups happen in bind, which throws as soon as any
 * expected id is absent.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

public final class LayoutAirCodeConfigItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInCode;

  @NonNull
  public final EditText etOutCode;

  @NonNull
  public final LinearLayout llInCode;

  @NonNull
  public final LinearLayout llOutCode;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutCode;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutAirCodeConfigItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInCode, @NonNull EditText etOutCode, @NonNull LinearLayout llInCode,
      @NonNull LinearLayout llOutCode, @NonNull TextView tvDelete, @NonNull TextView tvInCode,
      @NonNull TextView tvName, @NonNull TextView tvOutCode) {
    this.rootView = rootView;
    this.etInCode = etInCode;
    this.etOutCode = etOutCode;
    this.llInCode = llInCode;
    this.llOutCode = llOutCode;
    this.tvDelete = tvDelete;
    this.tvInCode = tvInCode;
    this.tvName = tvName;
    this.tvOutCode = tvOutCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirCodeConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirCodeConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards gives the root the parent's layout
    // parameters while still returning the item root rather than the parent.
    View root = inflater.inflate(R.layout.layout_air_code_config_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirCodeConfigItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the resource that
    // was not found; only when all eight succeed does the method return from inside it.
    missingId: {
      id = R.id.et_in_code;
      EditText etInCode = rootView.findViewById(id);
      if (etInCode == null) {
        break missingId;
      }

      id = R.id.et_out_code;
      EditText etOutCode = rootView.findViewById(id);
      if (etOutCode == null) {
        break missingId;
      }

      id = R.id.ll_in_code;
      LinearLayout llInCode = rootView.findViewById(id);
      if (llInCode == null) {
        break missingId;
      }

      id = R.id.ll_out_code;
      LinearLayout llOutCode = rootView.findViewById(id);
      if (llOutCode == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_in_code;
      TextView tvInCode = rootView.findViewById(id);
      if (tvInCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out_code;
      TextView tvOutCode = rootView.findViewById(id);
      if (tvOutCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutAirCodeConfigItemBinding((ConstraintLayout) rootView, etInCode, etOutCode,
          llInCode, llOutCode, tvDelete, tvInCode, tvName, tvOutCode);
    }
    // Converts the numeric id to its resource name for the message, so a missing tv_name yields a
    // name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
