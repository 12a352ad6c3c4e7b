/*
 * Binds the list_item_message_system row, a SwipeLayout root holding a content area, a delete area
 * and two text views. bind checks four child ids in order and stops at the first that findViewById
 * cannot resolve; otherwise every reference is stored in final fields, so one binding object is
 * tied to one inflated row.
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

public final class ListItemMessageSystemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Refers to the root itself, the same instance getRoot returns.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvMessageInfo;

  @NonNull
  public final TextView tvTime;

  private ListItemMessageSystemBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llDelete,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvMessageInfo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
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
  public static ListItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes are not turned into layout
    // parameters until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageSystemBinding bind(@NonNull View rootView) {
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

      // Assigned from the root without a lookup because the root is the swipe container; it sits
      // between the lookups but takes no null check.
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

      return new ListItemMessageSystemBinding((SwipeLayout) rootView, clContent, llDelete,
          swipeLayout, tvMessageInfo, tvTime);
    }
    // getResourceName turns the failed numeric id, such as R.id.ll_delete when only that child is
    // absent, into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
