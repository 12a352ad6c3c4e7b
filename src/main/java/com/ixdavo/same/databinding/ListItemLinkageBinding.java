/*
 * Binds the list_item_linkage layout, whose root is a SwipeLayout, to twelve child views found by
 * id plus swipeLayout, which is the root itself. Inflation goes through inflate into bind. bind
 * searches the children in a fixed order, takes the root as swipeLayout midway, and throws with
 * the resource name of the first absent id. The fields cover a content area, status and task
 * icons, edit and delete containers, a SwitchButton and a name text, all of which the layout must
 * contain for binding to succeed.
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
import com.ixdavo.widget.SwitchButton;

@SuppressWarnings("all")
public final class ListItemLinkageBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as SwipeLayout; it is the same object as the public swipeLayout
   * field.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivLinkageArrow;

  /**
   * The three task icon fields are separate required views; bind fails if any of iv_linkage_task1,
   * iv_linkage_task2 or iv_linkage_task3 is absent.
   */
  @NonNull
  public final ImageView ivLinkageTask1;

  @NonNull
  public final ImageView ivLinkageTask2;

  @NonNull
  public final ImageView ivLinkageTask3;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final SwitchButton sbEnable;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvLinkageName;

  @NonNull
  public final View viewIndicator;

  private ListItemLinkageBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCondition,
      @NonNull ImageView ivError, @NonNull ImageView ivLinkageArrow,
      @NonNull ImageView ivLinkageTask1, @NonNull ImageView ivLinkageTask2,
      @NonNull ImageView ivLinkageTask3, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEdit, @NonNull SwitchButton sbEnable,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvLinkageName,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCondition = ivCondition;
    this.ivError = ivError;
    this.ivLinkageArrow = ivLinkageArrow;
    this.ivLinkageTask1 = ivLinkageTask1;
    this.ivLinkageTask2 = ivLinkageTask2;
    this.ivLinkageTask3 = ivLinkageTask3;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.sbEnable = sbEnable;
    this.swipeLayout = swipeLayout;
    this.tvLinkageName = tvLinkageName;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so a given parent only supplies layout params; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLinkageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides the reported id: if ll_edit and view_indicator are both absent, the
    // search stops at ll_edit and the message names it.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_condition;
      ImageView ivCondition = rootView.findViewById(id);
      if (ivCondition == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_linkage_arrow;
      ImageView ivLinkageArrow = rootView.findViewById(id);
      if (ivLinkageArrow == null) {
        break missingId;
      }

      id = R.id.iv_linkage_task1;
      ImageView ivLinkageTask1 = rootView.findViewById(id);
      if (ivLinkageTask1 == null) {
        break missingId;
      }

      id = R.id.iv_linkage_task2;
      ImageView ivLinkageTask2 = rootView.findViewById(id);
      if (ivLinkageTask2 == null) {
        break missingId;
      }

      id = R.id.iv_linkage_task3;
      ImageView ivLinkageTask3 = rootView.findViewById(id);
      if (ivLinkageTask3 == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.sb_enable;
      SwitchButton sbEnable = rootView.findViewById(id);
      if (sbEnable == null) {
        break missingId;
      }

      // No search here: the root is cast directly, after the ten lookups above succeed, so a root
      // of the wrong type that holds those ids fails with ClassCastException at this point instead
      // of a missing-view error.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_linkage_name;
      TextView tvLinkageName = rootView.findViewById(id);
      if (tvLinkageName == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      // swipeLayout and the cast root are passed as the same object, so getRoot and the
      // swipeLayout field refer to one view.
      return new ListItemLinkageBinding((SwipeLayout) rootView, clContent, ivCondition, ivError,
          ivLinkageArrow, ivLinkageTask1, ivLinkageTask2, ivLinkageTask3, llDelete, llEdit, sbEnable,
          swipeLayout, tvLinkageName, viewIndicator);
    }
    // Turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
