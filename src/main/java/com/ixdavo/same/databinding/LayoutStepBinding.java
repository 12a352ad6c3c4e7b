/*
 * Wraps the layout_step layout, whose views are inflated straight into a caller-supplied parent.
 * Its root is that parent rather than a view of its own. inflate adds the layout's views to the
 * parent and then binds against the parent. bind finds ivStep and tvStep by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

import java.util.Objects;

public final class LayoutStepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View ivStep;

  @NonNull
  public final TextView tvStep;

  private LayoutStepBinding(@NonNull View rootView, @NonNull View ivStep,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null here, since the layout's views go directly into it.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches to parent, so its return value is ignored and the views
    // are looked up under parent.
    inflater.inflate(R.layout.layout_step, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStepBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.iv_step;
      // ivStep is only needed as a plain View, so any view type with this id is accepted.
      View ivStep = rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = (TextView) rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      // rootView is stored as given, so after inflate the binding's root is the caller's parent.
      return new LayoutStepBinding(rootView, ivStep, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
