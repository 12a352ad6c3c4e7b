/*
 * Loading dialog that hosts a LoadingView and can close itself after a countdown. show proceeds
 * only for a live Activity context, reveals the view and starts its animation after layout, and
 * starts the countdown when setCountTime gave a positive value. dismiss stops the animation,
 * cancels the timer and resets the count time, so the count time must be set again before each
 * show that should time out.
 */
package com.ixdavo.widget.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixdavo.base.R;
import com.ixdavo.base.databinding.DialogLoadingViewBinding;

public class LoadingDialog extends Dialog {

    private DialogLoadingViewBinding binding;

    /**
     * Stays null for a non-Activity context, and show then never displays the dialog.
     */
    private Activity activity;

    /**
     * Milliseconds; any value up to 0, such as the initial -1, means no countdown.
     */
    private long mCountTime = -1;
    //进度回调
    public interface OnLoadingDialogCallback {
        void onCountTick(int second);
    }
    private OnLoadingDialogCallback mCallback;
    public void setCallback(OnLoadingDialogCallback callback) {
        mCallback = callback;
    }
    private String mLoadText;


    public LoadingDialog(Context context) {
        this(context, true);
    }

    /**
     * With cancelAble true, the back key can close the dialog; outside touches cannot, because
     * onCreate turns that off.
     */
    public LoadingDialog(Context context, boolean cancelAble) {
        super(context, R.style.LoadDialogStyle);
        setCancelable(cancelAble);

        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // binding exists only from onCreate on, that is after the first show. Before that,
        // setLoadText only stores the text, which is applied here.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_loading_view, null, false);
        setContentView(binding.getRoot());
        if (!TextUtils.isEmpty(mLoadText)) {
            binding.loadingView.setLoadText(mLoadText);
        }
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        if (binding != null) {
            binding.loadingView.stopAnim();
        }
        super.dismiss();
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
        // Reset so that a reused dialog shows without a countdown unless setCountTime is called
        // again.
        mCountTime = -1;
    }

    @Override
    public void show() {
        //只在有效的Activity上显示
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        super.show();
        try {
            //先隐藏，待布局完成后再显示并开始动画
            binding.loadingView.setVisibility(View.INVISIBLE);
            // The isShowing check keeps the animation from starting when the dialog was dismissed
            // before the posted runnable ran.
            binding.loadingView.post(new Runnable() {
                @Override
                public void run() {
                    if (isShowing()) {
                        binding.loadingView.setVisibility(View.VISIBLE);
                        binding.loadingView.startAnim();
                    }
                }
            });

            if (mCountTime > 0) {
                // A timer keeps the duration it was built with; because dismiss clears it, each
                // showing builds a new one from the current mCountTime. Cancelling before start
                // restarts the countdown from the full time if show is called again while it runs.
                if (countTimer == null) {
                    countTimer = new CountTimer(mCountTime, 1000);
                }
                countTimer.cancel();
                countTimer.start();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.loadingView.stopAnim();
    }

    /**
     * Null or empty text becomes an empty string in the view; before onCreate, the text is only
     * stored.
     */
    public void setLoadText(String loadText) {
        mLoadText = loadText;
        if(binding == null){return;}
        if(!TextUtils.isEmpty(loadText)){
            binding.loadingView.setLoadText(loadText);
        }else{
            binding.loadingView.setLoadText("");
        }
    }

    public void setCountTime(long countTime) {
        mCountTime = countTime;
    }

    private CountTimer countTimer;
    private boolean isShowCount;

    private class CountTimer extends CountDownTimer {
        private CountTimer(long millisInFuture, long countDownInterval) {
            // The extra 500 ms keeps integer division from losing the first second: with 3000, the
            // first tick sees about 3500 ms and reports 3 instead of 2.
            super(millisInFuture + 500, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            int s = (int) (millisUntilFinished / 1000);

            if(mCallback != null){
                mCallback.onCountTick(s);//计时
            }
            if(isShowCount){
                // Rebuilds the label from the stored text on each tick, so with 2 seconds left the
                // text is shown with (2) appended.
                binding.loadingView.setLoadText((mLoadText == null ? "" : mLoadText) + "(" + s + ")");
            }
        }

        @Override
        public void onFinish() {
            // Dismisses only if still showing; dismiss also cancels and clears this timer.
            if (isShowing()) {
                dismiss();
            }
        }
    }

    /**
     * Read on each tick, so it can be changed while the countdown runs.
     */
    public void setShowCount(boolean showCount) {
        isShowCount = showCount;
    }
}
