/*
 * Gives typed, direct access to the views of the dialog_air_mode layout so callers need no
 * per-view lookups. Callers either inflate the layout with one of the two inflate methods, both of
 * which end in bind, or call bind on a root that is already inflated. bind looks up the 23 child
 * views by resource ID in a fixed order and passes them, with the root cast to LinearLayout, to
 * the private constructor, which only stores them. If any lookup finds nothing, bind throws a
 * NullPointerException that names the first missing ID, so a returned binding always holds every
 * view.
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
import com.ixdavo.widget.RateImageView;

/**
 * Every public field is final and assigned once in the constructor, and bind only reaches the
 * constructor after every lookup has succeeded, so a holder can read any field without a null
 * check.
 */
public final class DialogAirModeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The mode entries come in cl, iv and tv groups that share the suffixes Auto, ByPass, Cold,
   * ForceCool, Hot, Wet and Wind, except that the force-cool text view is named tvModeByForceCool.
   */
  @NonNull
  public final ConstraintLayout clModeAuto;

  @NonNull
  public final ConstraintLayout clModeByPass;

  @NonNull
  public final ConstraintLayout clModeCold;

  @NonNull
  public final ConstraintLayout clModeForceCool;

  @NonNull
  public final ConstraintLayout clModeHot;

  @NonNull
  public final ConstraintLayout clModeWet;

  @NonNull
  public final ConstraintLayout clModeWind;

  @NonNull
  public final ImageView ivClose;

  /**
   * findViewById's result is cast to RateImageView on assignment in bind, so the layout must
   * declare these views as RateImageView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RateImageView ivModeAuto;

  @NonNull
  public final RateImageView ivModeByPass;

  @NonNull
  public final RateImageView ivModeCold;

  @NonNull
  public final RateImageView ivModeForceCool;

  @NonNull
  public final RateImageView ivModeHot;

  @NonNull
  public final RateImageView ivModeWet;

  @NonNull
  public final RateImageView ivModeWind;

  @NonNull
  public final TextView tvModeAuto;

  @NonNull
  public final TextView tvModeByForceCool;

  @NonNull
  public final TextView tvModeByPass;

  @NonNull
  public final TextView tvModeCold;

  @NonNull
  public final TextView tvModeHot;

  @NonNull
  public final TextView tvModeWet;

  @NonNull
  public final TextView tvModeWind;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind. All parameters within a group share one type and are
   * matched by position, so swapping two arguments in bind would compile and silently attach the
   * wrong views to the fields.
   */
  private DialogAirModeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clModeAuto, @NonNull ConstraintLayout clModeByPass,
      @NonNull ConstraintLayout clModeCold, @NonNull ConstraintLayout clModeForceCool,
      @NonNull ConstraintLayout clModeHot, @NonNull ConstraintLayout clModeWet,
      @NonNull ConstraintLayout clModeWind, @NonNull ImageView ivClose,
      @NonNull RateImageView ivModeAuto, @NonNull RateImageView ivModeByPass,
      @NonNull RateImageView ivModeCold, @NonNull RateImageView ivModeForceCool,
      @NonNull RateImageView ivModeHot, @NonNull RateImageView ivModeWet,
      @NonNull RateImageView ivModeWind, @NonNull TextView tvModeAuto,
      @NonNull TextView tvModeByForceCool, @NonNull TextView tvModeByPass,
      @NonNull TextView tvModeCold, @NonNull TextView tvModeHot, @NonNull TextView tvModeWet,
      @NonNull TextView tvModeWind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clModeAuto = clModeAuto;
    this.clModeByPass = clModeByPass;
    this.clModeCold = clModeCold;
    this.clModeForceCool = clModeForceCool;
    this.clModeHot = clModeHot;
    this.clModeWet = clModeWet;
    this.clModeWind = clModeWind;
    this.ivClose = ivClose;
    this.ivModeAuto = ivModeAuto;
    this.ivModeByPass = ivModeByPass;
    this.ivModeCold = ivModeCold;
    this.ivModeForceCool = ivModeForceCool;
    this.ivModeHot = ivModeHot;
    this.ivModeWet = ivModeWet;
    this.ivModeWind = ivModeWind;
    this.tvModeAuto = tvModeAuto;
    this.tvModeByForceCool = tvModeByForceCool;
    this.tvModeByPass = tvModeByPass;
    this.tvModeCold = tvModeCold;
    this.tvModeHot = tvModeHot;
    this.tvModeWet = tvModeWet;
    this.tvModeWind = tvModeWind;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, which is the top of the bound hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static DialogAirModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the view is added afterwards only on request. parent must
    // be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_air_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only the subtree of root, so IDs reused in other layouts do not interfere.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that contains every required ID, otherwise the
   * cast at the return throws ClassCastException. findViewById checks the view itself and then its
   * descendants, so if an ID occurs twice the first match is used.
   */
  @NonNull
  public static DialogAirModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that was not found. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      // id is reassigned before each lookup so that the error path can report it. For example, if
      // cl_mode_auto exists but cl_mode_by_pass does not, the block exits at the second lookup and
      // the message names cl_mode_by_pass.
      id = R.id.cl_mode_auto;
      ConstraintLayout clModeAuto = rootView.findViewById(id);
      if (clModeAuto == null) {
        break missingId;
      }

      id = R.id.cl_mode_by_pass;
      ConstraintLayout clModeByPass = rootView.findViewById(id);
      if (clModeByPass == null) {
        break missingId;
      }

      id = R.id.cl_mode_cold;
      ConstraintLayout clModeCold = rootView.findViewById(id);
      if (clModeCold == null) {
        break missingId;
      }

      id = R.id.cl_mode_force_cool;
      ConstraintLayout clModeForceCool = rootView.findViewById(id);
      if (clModeForceCool == null) {
        break missingId;
      }

      id = R.id.cl_mode_hot;
      ConstraintLayout clModeHot = rootView.findViewById(id);
      if (clModeHot == null) {
        break missingId;
      }

      id = R.id.cl_mode_wet;
      ConstraintLayout clModeWet = rootView.findViewById(id);
      if (clModeWet == null) {
        break missingId;
      }

      id = R.id.cl_mode_wind;
      ConstraintLayout clModeWind = rootView.findViewById(id);
      if (clModeWind == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mode_auto;
      RateImageView ivModeAuto = rootView.findViewById(id);
      if (ivModeAuto == null) {
        break missingId;
      }

      id = R.id.iv_mode_by_pass;
      RateImageView ivModeByPass = rootView.findViewById(id);
      if (ivModeByPass == null) {
        break missingId;
      }

      id = R.id.iv_mode_cold;
      RateImageView ivModeCold = rootView.findViewById(id);
      if (ivModeCold == null) {
        break missingId;
      }

      id = R.id.iv_mode_force_cool;
      RateImageView ivModeForceCool = rootView.findViewById(id);
      if (ivModeForceCool == null) {
        break missingId;
      }

      id = R.id.iv_mode_hot;
      RateImageView ivModeHot = rootView.findViewById(id);
      if (ivModeHot == null) {
        break missingId;
      }

      id = R.id.iv_mode_wet;
      RateImageView ivModeWet = rootView.findViewById(id);
      if (ivModeWet == null) {
        break missingId;
      }

      id = R.id.iv_mode_wind;
      RateImageView ivModeWind = rootView.findViewById(id);
      if (ivModeWind == null) {
        break missingId;
      }

      id = R.id.tv_mode_auto;
      TextView tvModeAuto = rootView.findViewById(id);
      if (tvModeAuto == null) {
        break missingId;
      }

      id = R.id.tv_mode_by_force_cool;
      TextView tvModeByForceCool = rootView.findViewById(id);
      if (tvModeByForceCool == null) {
        break missingId;
      }

      id = R.id.tv_mode_by_pass;
      TextView tvModeByPass = rootView.findViewById(id);
      if (tvModeByPass == null) {
        break missingId;
      }

      id = R.id.tv_mode_cold;
      TextView tvModeCold = rootView.findViewById(id);
      if (tvModeCold == null) {
        break missingId;
      }

      id = R.id.tv_mode_hot;
      TextView tvModeHot = rootView.findViewById(id);
      if (tvModeHot == null) {
        break missingId;
      }

      id = R.id.tv_mode_wet;
      TextView tvModeWet = rootView.findViewById(id);
      if (tvModeWet == null) {
        break missingId;
      }

      id = R.id.tv_mode_wind;
      TextView tvModeWind = rootView.findViewById(id);
      if (tvModeWind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAirModeBinding((LinearLayout) rootView, clModeAuto, clModeByPass, clModeCold,
          clModeForceCool, clModeHot, clModeWet, clModeWind, ivClose, ivModeAuto, ivModeByPass,
          ivModeCold, ivModeForceCool, ivModeHot, ivModeWet, ivModeWind, tvModeAuto,
          tvModeByForceCool, tvModeByPass, tvModeCold, tvModeHot, tvModeWet, tvModeWind, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, such as one ending in
    // id/cl_mode_wet. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, because the block exits at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
