/*
 * Wraps a platform Dialog that is configured through the nested CustomDialogBuilder and is only
 * built when create is called. The builder writes straight into the private fields of one
 * CustomDialog instance. build then inflates or reuses the content view and creates the Dialog
 * with the theme. It applies size, gravity, position and animation to the window, sets the cancel
 * rules and a dismiss listener, and starts the optional auto-dismiss countdown. show, dismiss and
 * CountTimer share countTimer through cancelTimer, and callbacks go to OnDialogListener and
 * OnCountTimeListener.
 */
package com.ixdavo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

public class CustomDialog {

    private int themeResId;
    private int mWidth;
    private int mHeight;
    private int mGravity;
    private Dialog mDialog;
    private View mContentView;
    /**
     * -1 marks that no layout id was set or that a View was supplied instead.
     */
    private int mResLayoutId = -1;
    private int mWindowAnimations;
    private boolean canceledOnTouchOutside = false;
    private boolean cancelable = true;
    private boolean isRandPosition;
    private int mPositionX;
    private int mPositionY;
    private boolean autoClose = false;
    private CountTimer countTimer;
    private long mCountTime = -1;

    private OnDialogListener mOnDialogListener;
    private OnCountTimeListener mOnCountTimeListener;

    /**
     * The constructors are private, so instances come only from CustomDialogBuilder.
     */
    private CustomDialog() {
    }

    private CustomDialog(int themeResId) {
        this.themeResId = themeResId;
    }

    public void setOnDialogListener(OnDialogListener dialogListener) {
        mOnDialogListener = dialogListener;
    }

    public void setOnCountTimeListener(OnCountTimeListener listener) {
        mOnCountTimeListener = listener;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * When build never ran, this only returns this. A visible dialog is dismissed first, which
     * also fires the dismiss listener set in build.
     */
    public CustomDialog show() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog.show();
            if (mOnDialogListener != null)
                mOnDialogListener.onShow();
        }
        return this;
    }

    /**
     * The timer is cancelled here and again by the dismiss listener; cancelTimer tolerates repeats
     * because it nulls countTimer.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        cancelTimer();
    }

    private void cancelTimer() {
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
    }

    /**
     * This returns null when neither a View nor a usable layout id is set, so create can return
     * null.
     */
    private CustomDialog build(Context context) {
        if (mContentView == null) {
            if (mResLayoutId == 0 || mResLayoutId == -1)
                return null;
            mContentView = LayoutInflater.from(context).inflate(mResLayoutId, null);
        }
        // A themeResId of 0 means the platform default dialog theme.
        if (themeResId != 0) {
            mDialog = new Dialog(context, themeResId);
        } else {
            mDialog = new Dialog(context);
        }
        mDialog.setContentView(mContentView);

        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 0 means WRAP_CONTENT for either size.
            if (mWidth != 0) params.width = mWidth;
            else params.width = WindowManager.LayoutParams.WRAP_CONTENT;

            if (mHeight != 0) params.height = mHeight;
            else params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            if (mGravity != 0) {
                // Only TOP or BOTTOM is kept; every other non-zero gravity, including START and
                // END, becomes CENTER.
                if (mGravity == Gravity.TOP
                        || mGravity == Gravity.BOTTOM) {
                    params.gravity = mGravity;
                } else {
                    params.gravity = Gravity.CENTER;
                }
            }

            // This overrides gravity: the window is anchored top-start, and x and y are offsets
            // from there.
            if (isRandPosition) {
                params.gravity = Gravity.TOP | Gravity.START;
                params.x = mPositionX;
                params.y = mPositionY;
            }

            if (mWindowAnimations != 0) {
                params.windowAnimations = mWindowAnimations;
            }
            window.setAttributes(params);
        }
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mDialog.setCancelable(cancelable);

        // This fires for every dismissal, including back press and outside touch, so the timer
        // stops whatever closed the dialog.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelTimer();
                if (mOnDialogListener != null) {
                    mOnDialogListener.onDismiss();
                }
            }
        });
        // The countdown starts here, when create runs, not when show is called, and it needs both
        // autoClose and a positive time.
        if (autoClose && mCountTime > 0) {
            if (countTimer == null) {
                countTimer = new CountTimer(mCountTime, 1000L);
            }
            countTimer.cancel();
            countTimer.start();
        }
        return this;
    }

    private class CountTimer extends CountDownTimer {

        private CountTimer(long millisInFuture, long countDownInterval) {
            // 1.5 s is added to the requested time, so setAutoDismiss(true, 3000) gives a 4500 ms
            // countdown with ticks one second apart.
            super(millisInFuture + 1500L, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mOnCountTimeListener != null) {
                mOnCountTimeListener.onCountTime(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            // onTimeout is reported before the dialog closes, and the dismiss that follows clears
            // countTimer.
            if (mOnCountTimeListener != null) {
                mOnCountTimeListener.onTimeout();
            }
            if (isShowing()) {
                dismiss();
            }
        }
    }


    /**
     * Each builder owns one CustomDialog; every setter writes into it, and create builds and
     * returns that same instance.
     */
    public static class CustomDialogBuilder {
        private CustomDialog mCustomDialog;

        public CustomDialogBuilder() {
            this.mCustomDialog = new CustomDialog();
        }

        public CustomDialogBuilder(int themeResId) {
            this.mCustomDialog = new CustomDialog(themeResId);
        }

        public CustomDialogBuilder setView(@LayoutRes int layoutId) {
            this.mCustomDialog.mResLayoutId = layoutId;
            // The two setView overloads clear each other, so whichever is called last decides the
            // content.
            this.mCustomDialog.mContentView = null;
            return this;
        }

        public CustomDialogBuilder setView(View contentView) {
            this.mCustomDialog.mContentView = contentView;
            this.mCustomDialog.mResLayoutId = -1;
            return this;
        }

        public CustomDialogBuilder setThemeRes(int themeResId) {
            this.mCustomDialog.themeResId = themeResId;
            return this;
        }

        public CustomDialogBuilder size(int width, int height) {
            this.mCustomDialog.mWidth = width;
            this.mCustomDialog.mHeight = height;
            return this;
        }

        public CustomDialogBuilder setGravity(int gravity) {
            this.mCustomDialog.mGravity = gravity;
            return this;
        }

        public CustomDialogBuilder setRandPosition(boolean enable, int x, int y) {
            this.mCustomDialog.isRandPosition = enable;
            this.mCustomDialog.mPositionX = x;
            this.mCustomDialog.mPositionY = y;
            return this;
        }

        public CustomDialogBuilder setWindowAnimations(int animations) {
            this.mCustomDialog.mWindowAnimations = animations;
            return this;
        }

        public CustomDialogBuilder setCanceledOnTouchOutside(boolean outsideTouchable) {
            this.mCustomDialog.canceledOnTouchOutside = outsideTouchable;
            return this;
        }

        public CustomDialogBuilder setCancelable(boolean cancelable) {
            this.mCustomDialog.cancelable = cancelable;
            return this;
        }

        /**
         * enable alone does nothing unless timeMillis is above 0.
         */
        public CustomDialogBuilder setAutoDismiss(boolean enable, long timeMillis) {
            this.mCustomDialog.autoClose = enable;
            this.mCustomDialog.mCountTime = timeMillis;
            return this;
        }

        public CustomDialog create(Context context) {
            return mCustomDialog.build(context);
        }

    }

    public interface OnDialogListener {

        void onShow();

        void onDismiss();

    }

    public interface OnCountTimeListener {

        void onCountTime(long millis);

        void onTimeout();

    }

}
