/*
 * Holds references to a dialog layout made of a title bar with a close button, four StateImageView
 * direction buttons and a note text, all from layout_ys_cloud_operate_dialog. The subclass builds
 * it by feeding its mapped view array into the protected constructor. The static inflate and bind
 * overloads use DataBindingUtil's default component unless one is passed. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutYsCloudOperateDialogBinding extends ViewDataBinding {
  /**
   * Root of the layout; LayoutYsCloudOperateDialogBindingImpl fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDirection;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StateImageView ivDown;

  @NonNull
  public final StateImageView ivLeft;

  @NonNull
  public final StateImageView ivRight;

  @NonNull
  public final StateImageView ivUp;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order. Four of them are StateImageView, so the subclass
   * must pass ivDown, ivLeft, ivRight and ivUp in that order or the directions get crossed without
   * any error.
   */
  protected LayoutYsCloudOperateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clDirection,
      ImageView ivClose, StateImageView ivDown, StateImageView ivLeft, StateImageView ivRight,
      StateImageView ivUp, RelativeLayout rlTitle, TextView tvNote, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clDirection = clDirection;
    this.ivClose = ivClose;
    this.ivDown = ivDown;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivUp = ivUp;
    this.rlTitle = rlTitle;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutYsCloudOperateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYsCloudOperateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ys_cloud_operate_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYsCloudOperateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYsCloudOperateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to decide where the returned root goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ys_cloud_operate_dialog, null, false, component);
  }

  @NonNull
  public static LayoutYsCloudOperateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYsCloudOperateDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for an already inflated view, which must be the root of
    // layout_ys_cloud_operate_dialog.
    return (LayoutYsCloudOperateDialogBinding)bind(component, view, R.layout.layout_ys_cloud_operate_dialog);
  }
}
