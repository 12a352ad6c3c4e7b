/*
 * Holds the views of the list_item_message_alert row, whose root is a SwipeLayout. inflate creates
 * the tree and bind resolves five required children by id in a fixed order, keeping the most
 * recently tried id in a shared local so that the first one not found can be named in a
 * NullPointerException. The root itself fills both getRoot and the swipeLayout field.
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
import com.ixdavo.widget.SwipeLayout;

public final class ListItemMessageAlertBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Same object as the root returned by getRoot, not a separate child lookup.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvMessageInfo;

  @NonNull
  public final TextView tvTime;

  private ListItemMessageAlertBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivAlert,
      @NonNull LinearLayout llDelete, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvMessageInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAlert = ivAlert;
    this.llDelete = llDelete;
    this.swipeLayout = swipeLayout;
    this.tvMessageInfo = tvMessageInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the row's own root; the parent only
    // supplies layout parameters, and with attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.list_item_message_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = rootView.findViewById(id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // The root doubles as the swipe layout, so there is no id to check here; a root of another
      // type throws ClassCastException instead.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_message_info;
      TextView tvMessageInfo = rootView.findViewById(id);
      if (tvMessageInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListItemMessageAlertBinding((SwipeLayout) rootView, clContent, ivAlert, llDelete,
          swipeLayout, tvMessageInfo, tvTime);
    }
    // Reached only through a break, with id holding the first lookup that failed; for example, if
    // tv_time alone is absent the message ends in the name getResourceName gives for R.id.tv_time,
    // of the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
