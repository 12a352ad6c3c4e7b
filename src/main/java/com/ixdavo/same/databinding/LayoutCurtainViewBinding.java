/*
 * Wraps an already inflated layout_curtain_view hierarchy as a holder of its five id'd child views
 * and its ConstraintLayout root. inflate creates the views and hands the root to bind. bind looks
 * up each child by id in a fixed order and builds the holder only when all of them are found; the
 * first missing one ends the lookup and is named in the thrown exception. No listeners or data are
 * attached, so the holder is just references fixed at construction.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

/**
 * A view Bindings class for the layout layout_curtain_view.xml.
 * This class holds all {@link View}s with ids in their layout file.
 */
public final class LayoutCurtainViewBinding implements ViewBinding {
    
        /**
         * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any
         * other type fails with ClassCastException before the holder is built.
         */
        @NonNull private final ConstraintLayout rootView;
    public final ImageView ivLeft;
    public final ImageView ivLeftHandler;
    public final ImageView ivRight;
    public final ImageView ivRightHandler;
    public final View vCenter;
    
    private LayoutCurtainViewBinding(ConstraintLayout rootView, ImageView ivLeft, ImageView ivLeftHandler, ImageView ivRight, 
                                     ImageView ivRightHandler, View vCenter) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivLeftHandler = ivLeftHandler;
        this.ivRight = ivRight;
        this.ivRightHandler = ivRightHandler;
        this.vCenter = vCenter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCurtainViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCurtainViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes inflate return the layout's own root rather than the
        // parent, and bind needs that root; attaching is then done by hand.
        View root = inflater.inflate(R.layout.layout_curtain_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCurtainViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_left;
            // Lookups run in declaration order, so when several views are absent, the first one
            // checked is the one reported: iv_left before iv_left_handler, and so on down to
            // v_center.
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_left_handler;
            ImageView ivLeftHandler = rootView.findViewById(id);
            if (ivLeftHandler == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_right_handler;
            ImageView ivRightHandler = rootView.findViewById(id);
            if (ivRightHandler == null) {
                break missingId;
            }

            id = R.id.v_center;
            View vCenter = rootView.findViewById(id);
            if (vCenter == null) {
                break missingId;
            }

            // This point is reached only when all five lookups returned a view; every field of the
            // holder is therefore non-null.
            return new LayoutCurtainViewBinding((ConstraintLayout) rootView, ivLeft, ivLeftHandler,
                ivRight, ivRightHandler, vCenter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with the full resource name, for example "Missing required view with ID:
        // com.ixdavo.same:id/v_center".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
