/*
 * Binds the dialog_add_zone layout without data binding, holding its LinearLayout root and five
 * child views. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each required view by id in a fixed order and builds the binding only when all five are found.
 * Otherwise it throws for the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

public final class DialogAddZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecycleView rvZone;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvAddZone;

  @NonNull
  public final TextView tvSubmit;

  private DialogAddZoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecycleView rvZone, @NonNull TextView tvAddTitle, @NonNull TextView tvAddZone,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvZone = rvZone;
    this.tvAddTitle = tvAddTitle;
    this.tvAddZone = tvAddZone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. The view is added in the next step, and bind then works on the bare root.
    View root = inflater.inflate(R.layout.dialog_add_zone, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddZoneBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because the
    // checks run in declaration order, the first missing view is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_zone;
      RecycleView rvZone = rootView.findViewById(id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.tv_add_title;
      TextView tvAddTitle = rootView.findViewById(id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_zone;
      TextView tvAddZone = rootView.findViewById(id);
      if (tvAddZone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type fails with
      // ClassCastException even after all five lookups succeed.
      return new DialogAddZoneBinding((LinearLayout) rootView, ivClose, rvZone, tvAddTitle,
          tvAddZone, tvSubmit);
    }
    // Turns the id into its full resource name, for example com.ixdavo.same:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
