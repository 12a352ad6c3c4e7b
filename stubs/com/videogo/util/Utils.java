// Stand-in for the Ezviz SDK's layout helper (com.videogo.util.Utils.getPlayViewLp): the largest
// player size of the given height/width ratio that fits the screen; outside portrait the caller
// reads the size swapped, so it is returned swapped.
package com.videogo.util;

import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class Utils {
    public static RelativeLayout.LayoutParams getPlayViewLp(double ratio, int orientation, int localWidth,
                                                            int localHeight, int screenWidth, int screenHeight) {
        boolean portrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        int boxWidth = portrait ? localWidth : Math.max(screenWidth, screenHeight);
        int boxHeight = portrait ? Math.max(localHeight, (int) (localWidth * ratio)) : Math.min(screenWidth, screenHeight);
        int width = boxWidth;
        int height = (int) (width * ratio);
        if (height > boxHeight) {
            height = boxHeight;
            width = (int) (height / ratio);
        }
        return portrait ? new RelativeLayout.LayoutParams(width, height) : new RelativeLayout.LayoutParams(height, width);
    }
}
