/*
 * Gives direct typed access to the eight views of the layout_form_item_button resource, including
 * the tv_button text view. inflate places the layout inside a caller-supplied parent and then
 * binds against that same parent. bind resolves each id in a fixed sequence. It returns a new
 * binding only when all eight are present, and otherwise throws a NullPointerException naming the
 * first id that was missing.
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

public final class LayoutFormItemButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final LinearLayout llSubItem;

  @NonNull
  public final TextView tvButton;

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

  private LayoutFormItemButtonBinding(@NonNull View rootView, @NonNull FrameLayout flItem,
      @NonNull LinearLayout llSubItem, @NonNull TextView tvButton, @NonNull TextView tvItem,
      @NonNull TextView tvSubItem, @NonNull TextView tvSubRight, @NonNull View vSeparatorDown,
      @NonNull View vSeparatorUp) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.llSubItem = llSubItem;
    this.tvButton = tvButton;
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
   * parent is required because the layout is always attached to it, and there is no detached
   * variant.
   */
  @NonNull
  public static LayoutFormItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException("parent") before the inflater is touched.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_form_item_button, parent);
    // Lookups start from parent and take the first matching id, so calling this twice on the same
    // parent binds the first copy's views both times.
    return bind(parent);
  }

  /**
   * rootView must contain every one of the eight ids, and it may match an id itself. Nothing in
   * the tree is modified.
   */
  @NonNull
  public static LayoutFormItemButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on failure.
    int id;
    // A break jumps past the return to the throw with id set to the failed lookup, so the lines
    // after this block execute only when a view is missing.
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

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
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

      return new LayoutFormItemButtonBinding(rootView, flItem, llSubItem, tvButton, tvItem,
          tvSubItem, tvSubRight, vSeparatorDown, vSeparatorUp);
    }
    // For example, when tv_button is absent, the loop stops at that step and the message reports
    // the full resource name of R.id.tv_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
