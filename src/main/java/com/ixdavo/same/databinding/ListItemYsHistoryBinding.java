/*
 * Keeps typed references to the views of the list_item_ys_history layout, whose root is a
 * ConstraintLayout. Both inflate overloads produce the view tree and pass its root to bind. bind
 * resolves six children by ID and throws on the first one missing. bind can also wrap an already
 * inflated tree.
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
import com.ixdavo.widget.StateImageView;

public final class ListItemYsHistoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as StateImageView, so the iv_play view in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final StateImageView ivPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeRange;

  /**
   * Private constructor reached only from bind once all six lookups are non-null; the parameter
   * order must match bind's call.
   */
  private ListItemYsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateImageView ivPlay, @NonNull ImageView ivThumb,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvDuration, @NonNull TextView tvName,
      @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.layoutContent = layoutContent;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemYsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemYsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The flag is always false, so the layout root is what
    // comes back.
    View root = inflater.inflate(R.layout.list_item_ys_history, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The addView call comes before bind, so a
      // missing view still leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemYsHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order, and each null result breaks out with id still naming that
    // view. For example, a missing tv_duration stops after iv_play, iv_thumb and layout_content
    // succeed.
    missingId: {
      id = R.id.iv_play;
      StateImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root of another type raises
      // ClassCastException rather than the missing-view exception.
      return new ListItemYsHistoryBinding((ConstraintLayout) rootView, ivPlay, ivThumb,
          layoutContent, tvDuration, tvName, tvTimeRange);
    }
    // Converts the failing ID into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
