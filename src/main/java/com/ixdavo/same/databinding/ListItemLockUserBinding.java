/*
 * Wraps the list_item_lock_user row layout: inflate builds its view tree and passes the root to
 * bind, which looks up the one required FormItemView and keeps it with the ConstraintLayout root
 * in an immutable holder.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.FormItemView;

public final class ListItemLockUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormItemView lockUserItem;

  private ListItemLockUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormItemView lockUserItem) {
    this.rootView = rootView;
    this.lockUserItem = lockUserItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters, while attaching is done by
    // hand so bind gets the row root rather than the parent; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_lock_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLockUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lock_user_item;
      FormItemView lockUserItem = rootView.findViewById(id);
      // A missing child leaves id set to R.id.lock_user_item, so the code after the block names it
      // in the exception.
      if (lockUserItem == null) {
        break missingId;
      }

      return new ListItemLockUserBinding((ConstraintLayout) rootView, lockUserItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
