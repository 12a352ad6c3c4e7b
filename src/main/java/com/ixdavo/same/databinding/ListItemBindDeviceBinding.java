/*
 * Binds list_item_bind_device to typed views. inflate creates the layout and passes its root to
 * bind. bind requires four children found by id and a ConstraintLayout root. It returns a holder
 * of final references, or throws an exception naming the first missing id.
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
import com.ixdavo.widget.SwitchButton;

public final class ListItemBindDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZone;

  private ListItemBindDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton sbSwitch, @NonNull TextView tvBind, @NonNull TextView tvName,
      @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.sbSwitch = sbSwitch;
    this.tvBind = tvBind;
    this.tvName = tvName;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. inflate still returns the row itself, which is what bind needs.
    View root = inflater.inflate(R.layout.list_item_bind_device, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBindDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The switch is looked up first, so if it and any text view are absent, sb_switch is the id
      // reported. The generic findViewById inserts a cast, so a view of the wrong class throws
      // ClassCastException.
      id = R.id.sb_switch;
      SwitchButton sbSwitch = rootView.findViewById(id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException at this point.
      return new ListItemBindDeviceBinding((ConstraintLayout) rootView, sbSwitch, tvBind, tvName,
          tvZone);
    }
    // Reached only by a break; id then holds the absent view's id, which is turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
