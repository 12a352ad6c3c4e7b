/*
 * Gives typed access to the views of the dialog_air_wind_speed layout: a close icon, a title, and
 * seven option rows, each a ConstraintLayout container with a TextView of matching name. Creation
 * follows one path: inflate detached, optionally add the view to the parent, then bind looks up
 * all 16 child views by ID. If any is absent, bind throws a NullPointerException naming the first
 * missing ID, so a returned binding holds every view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

/**
 * Unlike the air-mode binding, the option rows here have no image fields, and ivClose is the only
 * image view.
 */
public final class DialogAirWindSpeedBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The rows are numbered 1 to 5, plus Auto and Strong. Within each group every field has the same
   * type, so the constructor's positional arguments must stay in the order bind passes them, or
   * rows are silently wired to the wrong fields.
   */
  @NonNull
  public final ConstraintLayout clWindAuto;

  @NonNull
  public final ConstraintLayout clWindSpeed1;

  @NonNull
  public final ConstraintLayout clWindSpeed2;

  @NonNull
  public final ConstraintLayout clWindSpeed3;

  @NonNull
  public final ConstraintLayout clWindSpeed4;

  @NonNull
  public final ConstraintLayout clWindSpeed5;

  @NonNull
  public final ConstraintLayout clWindSpeedStrong;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWindAuto;

  @NonNull
  public final TextView tvWindSpeed1;

  @NonNull
  public final TextView tvWindSpeed2;

  @NonNull
  public final TextView tvWindSpeed3;

  @NonNull
  public final TextView tvWindSpeed4;

  @NonNull
  public final TextView tvWindSpeed5;

  @NonNull
  public final TextView tvWindSpeedStrong;

  /**
   * Private so that only bind, after all lookups succeed, can build an instance. It only stores
   * references.
   */
  private DialogAirWindSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWindAuto, @NonNull ConstraintLayout clWindSpeed1,
      @NonNull ConstraintLayout clWindSpeed2, @NonNull ConstraintLayout clWindSpeed3,
      @NonNull ConstraintLayout clWindSpeed4, @NonNull ConstraintLayout clWindSpeed5,
      @NonNull ConstraintLayout clWindSpeedStrong, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull TextView tvWindAuto, @NonNull TextView tvWindSpeed1,
      @NonNull TextView tvWindSpeed2, @NonNull TextView tvWindSpeed3, @NonNull TextView tvWindSpeed4,
      @NonNull TextView tvWindSpeed5, @NonNull TextView tvWindSpeedStrong) {
    this.rootView = rootView;
    this.clWindAuto = clWindAuto;
    this.clWindSpeed1 = clWindSpeed1;
    this.clWindSpeed2 = clWindSpeed2;
    this.clWindSpeed3 = clWindSpeed3;
    this.clWindSpeed4 = clWindSpeed4;
    this.clWindSpeed5 = clWindSpeed5;
    this.clWindSpeedStrong = clWindSpeedStrong;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvWindAuto = tvWindAuto;
    this.tvWindSpeed1 = tvWindSpeed1;
    this.tvWindSpeed2 = tvWindSpeed2;
    this.tvWindSpeed3 = tvWindSpeed3;
    this.tvWindSpeed4 = tvWindSpeed4;
    this.tvWindSpeed5 = tvWindSpeed5;
    this.tvWindSpeedStrong = tvWindSpeedStrong;
  }

  /**
   * Returns the root exactly as bind received it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes get no parent to build layout params
   * against.
   */
  @NonNull
  public static DialogAirWindSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirWindSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource and the IDs in bind must stay in step with the layout XML. Removing an
    // ID from the layout makes bind throw at runtime, not at build time.
    View root = inflater.inflate(R.layout.dialog_air_wind_speed, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout holding every required ID.
   */
  @NonNull
  public static DialogAirWindSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block with id still set to the failed ID. Falling
    // through to the return means all 16 lookups succeeded.
    missingId: {
      id = R.id.cl_wind_auto;
      ConstraintLayout clWindAuto = rootView.findViewById(id);
      if (clWindAuto == null) {
        break missingId;
      }

      id = R.id.cl_wind_speed1;
      ConstraintLayout clWindSpeed1 = rootView.findViewById(id);
      if (clWindSpeed1 == null) {
        break missingId;
      }

      id = R.id.cl_wind_speed2;
      ConstraintLayout clWindSpeed2 = rootView.findViewById(id);
      if (clWindSpeed2 == null) {
        break missingId;
      }

      id = R.id.cl_wind_speed3;
      ConstraintLayout clWindSpeed3 = rootView.findViewById(id);
      if (clWindSpeed3 == null) {
        break missingId;
      }

      id = R.id.cl_wind_speed4;
      ConstraintLayout clWindSpeed4 = rootView.findViewById(id);
      if (clWindSpeed4 == null) {
        break missingId;
      }

      id = R.id.cl_wind_speed5;
      ConstraintLayout clWindSpeed5 = rootView.findViewById(id);
      if (clWindSpeed5 == null) {
        break missingId;
      }

      id = R.id.cl_wind_speed_strong;
      ConstraintLayout clWindSpeedStrong = rootView.findViewById(id);
      if (clWindSpeedStrong == null) {
        break missingId;
      }

      // iv_close and tv_title are also used by the air-mode layout. Because each lookup searches
      // only this rootView's subtree, the shared IDs resolve to this dialog's own views.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wind_auto;
      TextView tvWindAuto = rootView.findViewById(id);
      if (tvWindAuto == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed1;
      TextView tvWindSpeed1 = rootView.findViewById(id);
      if (tvWindSpeed1 == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed2;
      TextView tvWindSpeed2 = rootView.findViewById(id);
      if (tvWindSpeed2 == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed3;
      TextView tvWindSpeed3 = rootView.findViewById(id);
      if (tvWindSpeed3 == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed4;
      TextView tvWindSpeed4 = rootView.findViewById(id);
      if (tvWindSpeed4 == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed5;
      TextView tvWindSpeed5 = rootView.findViewById(id);
      if (tvWindSpeed5 == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_strong;
      TextView tvWindSpeedStrong = rootView.findViewById(id);
      if (tvWindSpeedStrong == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogAirWindSpeedBinding((LinearLayout) rootView, clWindAuto, clWindSpeed1,
          clWindSpeed2, clWindSpeed3, clWindSpeed4, clWindSpeed5, clWindSpeedStrong, ivClose,
          tvTitle, tvWindAuto, tvWindSpeed1, tvWindSpeed2, tvWindSpeed3, tvWindSpeed4, tvWindSpeed5,
          tvWindSpeedStrong);
    }
    // Converts the numeric ID to its package:type/name string so that the message is readable, for
    // example one ending in id/tv_wind_speed3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
