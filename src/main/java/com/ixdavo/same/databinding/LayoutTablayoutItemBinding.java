/*
 * Wraps the layout_tablayout_item layout, whose root is a single TextView. rootView and tvItem
 * therefore refer to the same object. inflate always inflates without attaching, optionally adds
 * the view to the parent, and then calls bind.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

public final class LayoutTablayoutItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItem;

  private LayoutTablayoutItemBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TextView itself, not the parent.
    View root = inflater.inflate(R.layout.layout_tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTablayoutItemBinding bind(@NonNull View rootView) {
    // No lookup is needed, so the only check is that a view was given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the item text; a root that is not a TextView fails here with a
    // ClassCastException.
    TextView tvItem = (TextView) rootView;

    return new LayoutTablayoutItemBinding((TextView) rootView, tvItem);
  }
}
