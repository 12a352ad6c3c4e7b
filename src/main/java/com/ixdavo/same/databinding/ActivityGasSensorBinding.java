/*
 * Wraps the gas sensor screen's layout, whose root is a ConstraintLayout, and returns that root
 * through getRoot; it holds no other views and no state.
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

import java.util.Objects;

public final class ActivityGasSensorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityGasSensorBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGasSensorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root gets no layout params from a container
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGasSensorBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent's layout params are
        // still applied and the same root view is the one that is added and then bound.
        View root = inflater.inflate(R.layout.activity_gas_sensor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGasSensorBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException naming rootView; the cast that follows throws
        // ClassCastException if the root is not a ConstraintLayout.
        Objects.requireNonNull(rootView, "rootView");

        return new ActivityGasSensorBinding((ConstraintLayout) rootView);
    }
}
