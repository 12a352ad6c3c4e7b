/*
 * Wraps the layout_temp_key layout: a ConstraintLayout root holding a copy button, the app's
 * PasswordView and two text views. inflate always inflates without attaching, adds the result to
 * the parent when asked, and then calls bind on the new root. bind looks up the four views by id
 * in a fixed order and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent view.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.PasswordView;

public final class LayoutTempKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopy;

  /**
   * Typed as the app's PasswordView, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  private LayoutTempKeyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCopy,
      @NonNull PasswordView passwordView, @NonNull TextView tvNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.passwordView = passwordView;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTempKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTempKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout's own root is returned, which bind needs; attaching
    // follows below when requested.
    View root = inflater.inflate(R.layout.layout_temp_key, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTempKeyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = (Button) rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.password_view;
      // A view with this id of another class fails the cast with a ClassCastException rather than
      // the missing-view error.
      PasswordView passwordView = (PasswordView) rootView.findViewById(id);
      if (passwordView == null) {
        break missingId;
      }

      // The lookup order fixes which id is reported: with tv_note and tv_title both absent, the
      // error names tv_note.
      id = R.id.tv_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutTempKeyBinding((ConstraintLayout) rootView, btnCopy, passwordView, tvNote,
          tvTitle);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
