/*
 * Runs a countdown or a count-up on an Android Handler and reports each step to an
 * OnCountTimeListener. A start call sets the shared fields and posts one of two Runnables, and
 * each run re-posts itself until it reaches the end. Steps are in abstract units, and each delay
 * is the step times multiple in milliseconds. Between starts, cancel and restart pause and resume,
 * resetTime rewinds the value, and release drops the listener.
 */
package com.ixdavo.same.utils;

import android.os.Handler;

public class CountTimes {

    /**
     * 倒计时或正计时结束结束时的时间
     */
    private int mEndCount = Integer.MAX_VALUE;
    /**
     * 倒计时的时间，单位由 multiple 决定
     */
    private int mMillisInFuture;
    /**
     * 倒计时和正计时的间隔时间
     */
    private int mInterval;
    /**
     * 监听
     */
    private OnCountTimeListener mListener;
    /**
     * 乘积，决定时分还是秒或其他
     */
    private int multiple = 1000;
    /**
     * 是否取消
     */
    private boolean isCancel = true;
    /**
     * 是否在计时标记
     */
    private boolean isCounting = true;
    /**
     * 需要重置的时间
     */
    private int reTime;
    /**
     * 是否为倒计时
     */
    private boolean isTimeDown;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so
     * callbacks run on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Countdown step, for example countTime 10 and interval 3: it ticks 7, 4 and 1, then 1-3=-2
     * reports onFinish(0).
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isCancel) {
                return;
            }

            if (mInterval == 0) {
                return;
            }

            mMillisInFuture = mMillisInFuture - mInterval;
            int delayTime = Math.abs(mInterval);
            if (mInterval > 0) {
                if (mMillisInFuture <= 0) {
                    if (mListener != null) {
                        mListener.onFinish(0);
                    }
                } else {
                    // The next wait is cut to what remains, so from 1 left the next run comes
                    // after 1 unit, not 3.
                    delayTime = mMillisInFuture < delayTime ? mMillisInFuture : delayTime;
                    // It re-posts before onTick, so a listener that calls cancel inside onTick
                    // removes the callback just queued.
                    handler.postDelayed(this, delayTime * multiple);
                    if (mListener != null) {
                        mListener.onTick(mMillisInFuture);
                    }
                }
            } else {
                // With a negative interval each run adds |interval|, so the value only rises and
                // onFinish is never called.
                handler.postDelayed(this, delayTime * multiple);
                if (mListener != null) {
                    mListener.onTick(mMillisInFuture);
                }
            }
        }
    };

    private Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            if (isCancel) {
                return;
            }

            int delayTime;
            // If start equals end, nothing is posted and no onFinish fires.
            if (mInterval == 0 || mMillisInFuture == mEndCount) {
                return;
            }

            // The direction comes from where start sits against the end, since startTimeCount
            // makes the interval positive.
            if (mMillisInFuture < mEndCount) {
                mMillisInFuture = mMillisInFuture + mInterval;
                if (mMillisInFuture >= mEndCount) {
                    if (mListener != null) {
                        mListener.onFinish(mEndCount);
                    }
                } else {
                    // For example, with start 0, end 10 and step 3 it ticks 3, 6 and 9, waits 1
                    // unit, then 12 reports onFinish(10).
                    delayTime = mEndCount - mMillisInFuture < mInterval ? mEndCount - mMillisInFuture : mInterval;
                    handler.postDelayed(this, delayTime * multiple);
                    if (mListener != null) {
                        mListener.onTick(mMillisInFuture);
                    }
                }
            } else {
                mMillisInFuture = mMillisInFuture - mInterval;
                if (mMillisInFuture <= mEndCount) {
                    if (mListener != null) {
                        mListener.onFinish(mEndCount);
                    }
                } else {
                    delayTime = mMillisInFuture - mEndCount < mInterval ? mMillisInFuture - mEndCount : mInterval;
                    handler.postDelayed(this, delayTime * multiple);
                    if (mListener != null) {
                        mListener.onTick(mMillisInFuture);
                    }
                }
            }

        }
    };

    public void startTimeDown(int countTime, int countdownInterval, OnCountTimeListener listener) {
        isCancel = false;
        isCounting = true;
        mListener = listener;
        mMillisInFuture = countTime;
        isTimeDown = true;
        mInterval = countdownInterval;
        reTime = countTime;
        // Both chains are removed first, so a new start never runs alongside an older one.
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(countRunnable);
        // The first step comes one full interval after start, and onStart reports the starting
        // value right away.
        handler.postDelayed(runnable, Math.abs(this.mInterval) * multiple);
        if (mListener != null) {
            mListener.onStart(mMillisInFuture);
        }
    }

    public void startTimeCount(int start, int end, int countdownInterval, OnCountTimeListener listener) {
        isCancel = false;
        isCounting = true;
        mListener = listener;
        mInterval = Math.abs(countdownInterval);
        mMillisInFuture = start;
        mEndCount = end;
        isTimeDown = false;
        reTime = start;
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(countRunnable);
        handler.postDelayed(countRunnable, Math.abs(mInterval) * multiple);
        if (mListener != null) {
            mListener.onStart(mMillisInFuture);
        }
    }

    public boolean isCancel() {
        return isCancel;
    }

    /**
     * It only rewinds the value and notifies the listener, without posting anything, so a stopped
     * timer stays stopped.
     */
    public void resetTime() {
        mMillisInFuture = reTime;
        if (mListener != null) {
            mListener.onStart(mMillisInFuture);
        }
    }

    public void restart() {
        if (!isCounting) {
            return;
        }

        isCancel = false;
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(countRunnable);
        // It resumes from the current value in the direction chosen by the last start.
        handler.postDelayed(isTimeDown ? runnable : countRunnable, Math.abs(mInterval) * multiple);
        if (mListener != null) {
            mListener.onStart(mMillisInFuture);
        }
    }

    public void cancel() {
        isCancel = true;
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(countRunnable);
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    /**
     * Unlike cancel it sends no onCancel, and it blocks restart.
     */
    public void release() {
        isCancel = true;
        isCounting = false;
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(countRunnable);
        mListener = null;
    }

    public interface OnCountTimeListener {

        void onStart(int count);

        void onTick(int count);

        void onFinish(int count);

        void onCancel();
    }
}
