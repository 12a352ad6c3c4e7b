/*
 * Static helpers that forward an int or boolean to a standard ImageView or View setter;
 * setImageSrc skips a resource id of 0 and leaves the current image in place.
 */
package com.ixdavo.viewadapter.view;

import android.view.View;
import android.widget.ImageView;

public class ViewAdapter {
    public static void setImageSrc(ImageView view, int res) {
        if (res != 0) {
            view.setImageResource(res);
        }
    }

    public static void setImageLevel(ImageView view, int level) {
        view.setImageLevel(level);
    }

    public static void setEnabled(View view, boolean isEnabled) {
        view.setEnabled(isEnabled);
    }

    public static void isSelect(final View view, final boolean isSelect) {
        view.setSelected(isSelect);
    }
}
