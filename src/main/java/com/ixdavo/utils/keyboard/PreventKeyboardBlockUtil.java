/*
 * Moves the activity's content view up just far enough to keep one chosen view above the soft
 * keyboard. A global-layout listener compares that view's unshifted bottom with the visible window
 * frame after each layout pass and sets the content's translationY. One static instance serves the
 * current activity. register attaches the listener, and unRegister detaches it, resets the shift
 * and frees the slot.
 */
package com.ixdavo.utils.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出时上移界面内容，使指定按钮不被遮挡；register/unRegister 需成对调用
 */
public class PreventKeyboardBlockUtil {

    private static PreventKeyboardBlockUtil instance;

    private final Activity activity;
    private final View contentView;
    private View btnView;
    private boolean isRegistered;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (btnView == null) return;
            Rect visible = new Rect();
            contentView.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            btnView.getLocationInWindow(location);
            // The button's bottom without the current shift, compared with the visible bottom.
            int btnBottom = location[1] + btnView.getHeight() - (int) contentView.getTranslationY();
            // Root height minus visible bottom is the space covered at the bottom; any value above
            // 0 is taken as the keyboard being up.
            int keyboardHeight = contentView.getRootView().getHeight() - visible.bottom;
            int blocked = btnBottom - visible.bottom;
            // Example: visible bottom 1200 and button bottom 1350 give blocked 150 and a shift of
            // -150; once nothing is covered, the shift returns to 0.
            contentView.setTranslationY(keyboardHeight > 0 && blocked > 0 ? -blocked : 0);
        }
    };

    private PreventKeyboardBlockUtil(Activity activity) {
        this.activity = activity;
        this.contentView = activity.findViewById(android.R.id.content);
    }

    /**
     * 同一Activity返回同一实例
     */
    public static PreventKeyboardBlockUtil getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new PreventKeyboardBlockUtil(activity);
        }
        return instance;
    }

    public PreventKeyboardBlockUtil setBtnView(View btnView) {
        this.btnView = btnView;
        return this;
    }

    public void register() {
        // The flag keeps the same listener from being added twice.
        if (!isRegistered) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            isRegistered = true;
        }
    }

    public void unRegister() {
        if (isRegistered) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            contentView.setTranslationY(0);
            isRegistered = false;
        }
        btnView = null;
        // Clears the static slot only if it still holds this object, so a newer activity's
        // instance survives.
        if (instance == this) {
            instance = null;
        }
    }
}
