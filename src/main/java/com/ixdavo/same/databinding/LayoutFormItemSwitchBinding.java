/*
 * Gives typed access to the views of layout_form_item_switch. inflate adds the layout's views
 * straight into a caller-supplied parent and then binds that parent. bind works on any existing
 * view tree: it looks up eight views by id in a fixed order and hands them to the private
 * constructor. The first view it cannot find stops binding with an exception that names its id.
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
import com.ixdavo.widget.SwitchButton;

public final class LayoutFormItemSwitchBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, not a separate
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final LinearLayout llSubItem;

  @NonNull
  public final SwitchButton sbSwitch;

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

  private LayoutFormItemSwitchBinding(@NonNull View rootView, @NonNull FrameLayout flItem,
      @NonNull LinearLayout llSubItem, @NonNull SwitchButton sbSwitch, @NonNull TextView tvItem,
      @NonNull TextView tvSubItem, @NonNull TextView tvSubRight, @NonNull View vSeparatorDown,
      @NonNull View vSeparatorUp) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.llSubItem = llSubItem;
    this.sbSwitch = sbSwitch;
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

  @NonNull
  public static LayoutFormItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it and it becomes the
    // binding root; a null parent fails here with a named exception instead of later inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the inflated views to it, which is
    // why bind runs on the parent rather than on the inflater's return value.
    inflater.inflate(R.layout.layout_form_item_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFormItemSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still holding that view's id, so only
    // the first missing view is reported even when several are absent.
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

      id = R.id.sb_switch;
      SwitchButton sbSwitch = rootView.findViewById(id);
      if (sbSwitch == null) {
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

      return new LayoutFormItemSwitchBinding(rootView, flItem, llSubItem, sbSwitch, tvItem,
          tvSubItem, tvSubRight, vSeparatorDown, vSeparatorUp);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
