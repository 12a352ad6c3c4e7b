/*
 * Gives typed access to the seven views of the layout_form_item_edit resource, among them an
 * EditText and an image view. inflate attaches the layout to a given parent and binds against that
 * parent. bind walks the ids in a fixed order, beginning with et_item, and builds the binding only
 * when every lookup succeeds. The first missing id ends the walk with a NullPointerException that
 * names it.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

import java.util.Objects;

public final class LayoutFormItemEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etItem;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llSubItem;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final View vSeparatorDown;

  @NonNull
  public final View vSeparatorUp;

  private LayoutFormItemEditBinding(@NonNull View rootView, @NonNull EditText etItem,
      @NonNull FrameLayout flItem, @NonNull ImageView ivSave, @NonNull LinearLayout llSubItem,
      @NonNull TextView tvItem, @NonNull View vSeparatorDown, @NonNull View vSeparatorUp) {
    this.rootView = rootView;
    this.etItem = etItem;
    this.flItem = flItem;
    this.ivSave = ivSave;
    this.llSubItem = llSubItem;
    this.tvItem = tvItem;
    this.vSeparatorDown = vSeparatorDown;
    this.vSeparatorUp = vSeparatorUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is always attached, so unlike detached inflation a parent is mandatory.
   */
  @NonNull
  public static LayoutFormItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws immediately with the message "parent", so nothing is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_form_item_edit, parent);
    // findViewById returns the first match in the parent's tree, so if other views with these ids
    // already sit in parent, they are the ones bound.
    return bind(parent);
  }

  /**
   * All seven ids must resolve under rootView, and rootView itself can be a match.
   */
  @NonNull
  public static LayoutFormItemEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on failure.
    int id;
    // Breaking out keeps id at the failed lookup. Success returns from inside the block, so the
    // throw below is reached only on a miss.
    missingId: {
      id = R.id.et_item;
      EditText etItem = rootView.findViewById(id);
      if (etItem == null) {
        break missingId;
      }

      id = R.id.fl_item;
      FrameLayout flItem = rootView.findViewById(id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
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

      return new LayoutFormItemEditBinding(rootView, etItem, flItem, ivSave, llSubItem, tvItem,
          vSeparatorDown, vSeparatorUp);
    }
    // For example, a layout without et_item fails at the first lookup, and the message carries the
    // full resource name of R.id.et_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
