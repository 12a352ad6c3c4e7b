/*
 * Base for dialogs whose subclass supplies a layout id and view setup, while this class sizes and
 * places the window and can close itself after a countdown. The chained setters only store values.
 * onCreate, which Dialog runs on the first show, inflates the layout and calls initView. initData
 * then applies size, gravity, position and animation to the window and starts the timer. show and
 * dismiss wrap the platform calls to notify OnDialogListener and to create or tear down the
 * CountTimer, whose ticks and finish are also forwarded to that listener.
 */
package com.ixdavo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.base.R;

public abstract class BaseCustomDialog extends Dialog {

    private static final String TAG = "BaseCustomDialog";
    /**
     * This is the root inflated in onCreate, and it is null until the first show.
     */
    public View mView;
    private int mGravity;
    private int mWidth = 0;
    private int mHeight = 0;
    private boolean isRandPosition;
    private int mPositionX;
    private int mPositionY;
    private int mWindowAnimations;
    private CountTimer countTimer;
    /**
     * The countdown is in ms; -1, or any value not above 0, disables auto-dismiss.
     */
    private long mCountTime = -1;
    private boolean isCancelOutside;
    public Context mContext;
    private OnDialogListener mListener;
    public OnDialogClickListener mOnDialogClickListener;

    protected BaseCustomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    public BaseCustomDialog(@NonNull Context context, int width, int height, int themeResId) {
        super(context, themeResId);
        mContext = context;
        mWidth = width;
        mHeight = height;
    }

    public BaseCustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.mListener = listener;
    }

    public BaseCustomDialog(@NonNull Context context) {
        this(context, R.style.DialogStyle);
    }

    public BaseCustomDialog(@NonNull Context context, int width, int height) {
        this(context, width, height, R.style.DialogStyle);
    }

    @Override
    public void show() {
        super.show();
        if (mCountTime > 0 && countTimer == null) {
            countTimer = new CountTimer(mCountTime, 1000L);
            countTimer.start();
        }
        // The listener is notified after the window is shown and any timer is running.
        if (mListener != null) {
            mListener.onShow();
        }
    }

    @Override
    public void dismiss() {
        // The timer is cancelled and cleared after the listener runs, so the next show builds a
        // fresh full-length countdown.
        super.dismiss();
        if (mListener != null) {
            mListener.onDismiss();
        }
        if (countTimer != null) {
            Log.i(TAG, "cancel: ");
            countTimer.cancel();
            countTimer = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayout must return a valid layout id; initView runs after setContentView, so
        // findViewById reaches the inflated views.
        mView = LayoutInflater.from(mContext).inflate(setLayout(), null);
        setContentView(mView);
        initView();
        initData();
    }

    private void initData() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 0 means WRAP_CONTENT, and any other value, including MATCH_PARENT (-1), is used as
            // given.
            if (mWidth == 0) layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            else layoutParams.width = mWidth;

            if (mHeight == 0) layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            else layoutParams.height = mHeight;

            if (mGravity != 0) {
                // Only the four single edges are kept, and a combination such as TOP | START, or
                // CENTER_VERTICAL, becomes CENTER. A gravity of 0 leaves the theme's gravity.
                if (mGravity == Gravity.TOP || mGravity == Gravity.BOTTOM ||
                        mGravity == Gravity.START || mGravity == Gravity.END) {
                    layoutParams.gravity = mGravity;
                } else {
                    layoutParams.gravity = Gravity.CENTER;
                }
            }

            // An explicit position overrides the gravity above: the window is anchored top-start,
            // and x and y become offsets from that corner.
            if (isRandPosition) {
                layoutParams.gravity = Gravity.TOP | Gravity.START;
                layoutParams.x = mPositionX;
                layoutParams.y = mPositionY;
            }

            if (mWindowAnimations != 0) {
                layoutParams.windowAnimations = mWindowAnimations;
            }

            window.setAttributes(layoutParams);
        }
        // The timer is started here on the first showing; show() starts it on later showings.
        if (mCountTime > 0) {
            if (countTimer == null) {
                countTimer = new CountTimer(mCountTime, 1000L);
            }
            // Cancelling first makes start run from the full duration again.
            countTimer.cancel();
            countTimer.start();
        }
    }

    protected abstract int setLayout();

    protected abstract void initView();

    /**
     * The window setters take effect only if called before the first show, because initData runs
     * once from onCreate.
     */
    public BaseCustomDialog setWidthAndHeight(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        return this;
    }

    public BaseCustomDialog setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    public BaseCustomDialog setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    public BaseCustomDialog setGravity(int gravity) {
        this.mGravity = gravity;
        return this;
    }

    public BaseCustomDialog setPosition(boolean rand, int x, int y) {
        this.isRandPosition = rand;
        this.mPositionX = x;
        this.mPositionY = y;
        return this;
    }

    public BaseCustomDialog setWindowAnimations(int anim) {
        this.mWindowAnimations = anim;
        return this;
    }

    /**
     * Unlike the window setters, these two apply at once through Dialog.
     */
    public BaseCustomDialog cancelable(boolean cancel) {
        super.setCancelable(cancel);
        return this;
    }

    public BaseCustomDialog canceledOnTouchOutside(boolean outside) {
        super.setCanceledOnTouchOutside(outside);
        return this;
    }

    /**
     * This must be set before show to take effect.
     */
    public BaseCustomDialog setCountTime(long millis) {
        this.mCountTime = millis;
        return this;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i(TAG, "onAttachedToWindow: ");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.i(TAG, "onDetachedFromWindow: ");
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.mOnDialogClickListener = listener;
    }

    public interface OnDialogClickListener {
        void onClick(BaseCustomDialog dialog, View v);
    }

    private class CountTimer extends CountDownTimer {

        private CountTimer(long millisInFuture, long countDownInterval) {
            // 1.5 s is added so the countdown outlasts the given time. For example,
            // setCountTime(5000) runs for 6500 ms, and the first tick reports about 6500.
            super(millisInFuture + 1500L, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mListener != null) {
                mListener.onTimeTick(millisUntilFinished);
            }
            // The logged count is whole seconds minus one, so 6500 ms logs 5 and 5500 logs 4.
            Log.i(TAG, "onTick: " + millisUntilFinished + ";" + "count=" + (int) (millisUntilFinished / 1000L - 1L));
        }

        @Override
        public void onFinish() {
            Log.i(TAG, "onFinish: ");
            // dismiss clears countTimer, so onTimeout is reported after the dialog has closed.
            if (isShowing()) {
                dismiss();
            }
            if (mListener != null) {
                mListener.onTimeout();
            }
        }
    }

    public interface OnDialogListener {
        void onShow();

        void onDismiss();

        void onTimeTick(long millis);

        void onTimeout();
    }

}
