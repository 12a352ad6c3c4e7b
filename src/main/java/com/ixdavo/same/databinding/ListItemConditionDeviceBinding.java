/*
 * Binds list_item_condition_device to typed views. inflate creates the layout and passes the root
 * to bind. bind requires eight children, found by id in a fixed order, and a ConstraintLayout
 * root. It returns a holder of final references, or throws an exception with the name of the first
 * id it could not find. The root is cast only when the holder is built, after every lookup has
 * succeeded.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.SwitchButton;

public final class ListItemConditionDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so any view class carrying id center_point satisfies the
   * binding.
   */
  @NonNull
  public final View centerPoint;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTrigger;

  @NonNull
  public final TextView tvZone;

  private ListItemConditionDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerPoint, @NonNull ImageView ivDevice, @NonNull ImageView ivMore,
      @NonNull ImageView ivSelect, @NonNull SwitchButton sbSwitch, @NonNull TextView tvName,
      @NonNull TextView tvTrigger, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.centerPoint = centerPoint;
    this.ivDevice = ivDevice;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.sbSwitch = sbSwitch;
    this.tvName = tvName;
    this.tvTrigger = tvTrigger;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConditionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConditionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets it supply layout params and keeps inflate
    // returning the row root for bind.
    View root = inflater.inflate(R.layout.list_item_condition_device, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConditionDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is reassigned before each of the eight lookups, so a break reports the first view
      // missing in this order. For example, with iv_select and tv_zone both absent, iv_select is
      // named.
      id = R.id.center_point;
      View centerPoint = rootView.findViewById(id);
      if (centerPoint == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // Because findViewById is generic, assigning the result to SwitchButton inserts a cast. A
      // view of another class with this id throws ClassCastException instead of being reported as
      // missing.
      id = R.id.sb_switch;
      SwitchButton sbSwitch = rootView.findViewById(id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_trigger;
      TextView tvTrigger = rootView.findViewById(id);
      if (tvTrigger == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      // The root is cast here, after all eight children were found, so a non-ConstraintLayout root
      // fails with ClassCastException only when nothing was missing.
      return new ListItemConditionDeviceBinding((ConstraintLayout) rootView, centerPoint, ivDevice,
          ivMore, ivSelect, sbSwitch, tvName, tvTrigger, tvZone);
    }
    // Only a break reaches this point; the numeric id is converted to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
