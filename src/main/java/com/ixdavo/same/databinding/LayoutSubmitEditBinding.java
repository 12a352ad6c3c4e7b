/*
 * Wraps the layout_submit_edit layout, whose views are inflated directly into a caller-supplied
 * parent, which then serves as the binding's root. inflate adds the views to that parent and binds
 * against it. bind finds the name field and the save image by id and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

import java.util.Objects;

public final class LayoutSubmitEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final ImageView ivSave;

  private LayoutSubmitEditBinding(@NonNull View rootView, @NonNull EditText etDeviceName,
      @NonNull ImageView ivSave) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.ivSave = ivSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmitEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are added straight into it.
    Objects.requireNonNull(parent, "parent");
    // The returned view is unused; the lookups below search under parent, where the views now sit.
    inflater.inflate(R.layout.layout_submit_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSubmitEditBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.et_device_name;
      EditText etDeviceName = (EditText) rootView.findViewById(id);
      if (etDeviceName == null) {
        break missingId;
      }

      // Checked after et_device_name, so when both are absent only et_device_name is reported.
      id = R.id.iv_save;
      ImageView ivSave = (ImageView) rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      // The root is kept as the view passed in, not as a view from the layout itself.
      return new LayoutSubmitEditBinding(rootView, etDeviceName, ivSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
