/*
 * Binds the list_item_plug_time row, a SwipeLayout root containing a content area, a delete area,
 * a SwitchButton and three text views. inflate produces the tree and forwards the root to bind,
 * which looks up six children in sequence and keeps them, with the root, in final fields. The
 * first id that cannot be found ends the lookup and is named in the thrown exception.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.SwitchButton;

public final class ListItemPlugTimeBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SwitchButton sbSwitch;

  /**
   * Same instance as rootView, exposed under this name as well as through getRoot.
   */
  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTime;

  private ListItemPlugTimeBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llDelete,
      @NonNull SwitchButton sbSwitch, @NonNull SwipeLayout slItem, @NonNull TextView tvDelete,
      @NonNull TextView tvExplain, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llDelete = llDelete;
    this.sbSwitch = sbSwitch;
    this.slItem = slItem;
    this.tvDelete = tvDelete;
    this.tvExplain = tvExplain;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlugTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from XML are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlugTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind always receives the row root; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_plug_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlugTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // A view of a different class at R.id.sb_switch would fail the implicit cast of the
      // findViewById result rather than this null check.
      id = R.id.sb_switch;
      SwitchButton sbSwitch = rootView.findViewById(id);
      if (sbSwitch == null) {
        break missingId;
      }

      SwipeLayout slItem = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListItemPlugTimeBinding((SwipeLayout) rootView, clContent, llDelete, sbSwitch,
          slItem, tvDelete, tvExplain, tvTime);
    }
    // Reached only by break; if the lookups succeed up to tv_delete and it is absent, the message
    // names R.id.tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
