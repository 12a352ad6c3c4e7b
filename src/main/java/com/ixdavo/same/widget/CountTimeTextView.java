/*
 * Exposes a timer through a text view by passing every call to the CountTimes instance that each
 * constructor creates. The start, restart, cancel and release calls do nothing when that instance
 * is null. isCancel and resetTime call it without that check.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdavo.same.utils.CountTimes;

public class CountTimeTextView extends AppCompatTextView {
    /**
     * Public and created in init, so callers can reach it directly; nulling it turns the guarded
     * calls into no-ops.
     */
    public CountTimes countTimes;

    public CountTimeTextView(Context context) {
        super(context);
        init();
    }

    public CountTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        countTimes = new CountTimes();
    }

    /**
     * Arguments pass through unchanged; their units and when the listener fires are decided by
     * CountTimes.
     */
    public void startTimeDown(int total, int interval, CountTimes.OnCountTimeListener listener) {
        if (countTimes != null) {
            countTimes.startTimeDown(total, interval, listener);
        }
    }

    public void startTimeCount(int start,int total, int interval, CountTimes.OnCountTimeListener listener) {
        if (countTimes != null) {
            countTimes.startTimeCount(start,total, interval, listener);
        }
    }

    public void restart() {
        if (countTimes != null) {
            countTimes.restart();
        }
    }


    public void cancel() {
        if (countTimes != null) {
            countTimes.cancel();
        }
    }

    public void release() {
        if (countTimes != null) {
            countTimes.release();
        }
    }


    public boolean isCancel() {
        return countTimes.isCancel();
    }

    public void resetTime() {
        countTimes.resetTime();
    }
}
