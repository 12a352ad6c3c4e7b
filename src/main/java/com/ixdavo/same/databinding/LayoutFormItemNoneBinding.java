/*
 * Collects the seven views of the layout_form_item_none resource into final fields so they can be
 * used without repeated lookups. The two entry points chain together: inflate puts the layout into
 * an existing parent, then calls bind on that parent. bind checks each required id in turn and
 * either returns the filled binding or throws, naming the id it could not find.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

import java.util.Objects;

public final class LayoutFormItemNoneBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flItem;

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

  private LayoutFormItemNoneBinding(@NonNull View rootView, @NonNull FrameLayout flItem,
      @NonNull LinearLayout llSubItem, @NonNull TextView tvItem, @NonNull TextView tvSubItem,
      @NonNull TextView tvSubRight, @NonNull View vSeparatorDown, @NonNull View vSeparatorUp) {
    this.rootView = rootView;
    this.flItem = flItem;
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
   * There is no detached form, so the layout is always added to parent and parent may not be null.
   */
  @NonNull
  public static LayoutFormItemNoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message "parent" before any view is
    // created.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_form_item_none, parent);
    // The search covers all of parent and picks the first view with each id, so views already in
    // parent with the same ids win over the new ones.
    return bind(parent);
  }

  /**
   * Each of the seven ids must be found under rootView, which may itself carry one of them. The
   * views are read but not changed.
   */
  @NonNull
  public static LayoutFormItemNoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on failure.
    int id;
    // A break leaves id pointing at the failed lookup. When every view is found, the return inside
    // the block means the throw after it is skipped.
    missingId: {
      id = R.id.fl_item;
      FrameLayout flItem = rootView.findViewById(id);
      if (flItem == null) {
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

      return new LayoutFormItemNoneBinding(rootView, flItem, llSubItem, tvItem, tvSubItem,
          tvSubRight, vSeparatorDown, vSeparatorUp);
    }
    // For example, if tv_sub_right is missing, the first four lookups succeed, the fifth breaks
    // out, and the message gives the resource name of R.id.tv_sub_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
