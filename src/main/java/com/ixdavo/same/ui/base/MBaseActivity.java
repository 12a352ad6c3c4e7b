/*
 * Base for the app's screens: it loads the shared preference instance in initData, and it releases
 * both the activity and its view model from IotHelper when the screen finishes and again when it
 * is destroyed. It also offers a multi-click detector for hidden gestures.
 */
package com.ixdavo.same.ui.base;

import android.os.SystemClock;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.base.BaseActivity;
import com.ixdavo.base.BaseViewModel;
import com.ixdavo.iot.IotHelper;
import com.norlelin.AppPref_;

public abstract class MBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity <V, VM> {
    public final String TAG = getClass().getSimpleName();
    private long[] mTimeMills;
    protected AppPref_ pref;

    @Override
    public void initData() {
        super.initData();
        pref = AppPref_.getInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IotHelper.getInstance().release(this);
        IotHelper.getInstance().release(viewModel);
    }

    @Override
    public void finish() {
        IotHelper.getInstance().release(this);
        IotHelper.getInstance().release(viewModel);
        super.finish();
    }

    /**
     * Keeps the uptimes of the last count clicks in a sliding window and returns true when the
     * oldest one is within time ms of now. For example, with count 3 and time 500, clicks at 0,
     * 200 and 400 give 400 - 0 <= 500, so the result is true. A changed count restarts the window,
     * and a hit resets it to null so that the next click starts a fresh run. With count 1, every
     * call returns true.
     */
    public boolean multiClicks(long time, int count) {
        if (mTimeMills == null || count != mTimeMills.length) {
            mTimeMills = new long[count];
        }

        //每次点击时，数组向前移动一位
        System.arraycopy(mTimeMills, 1, mTimeMills, 0, mTimeMills.length - 1);
        //为数组最后一位赋值
        mTimeMills[mTimeMills.length - 1] = SystemClock.uptimeMillis();
        if (SystemClock.uptimeMillis() - mTimeMills[0] <= time) {
            mTimeMills = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }
}
