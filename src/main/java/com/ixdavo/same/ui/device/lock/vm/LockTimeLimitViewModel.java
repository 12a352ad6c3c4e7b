/*
 * Edits one lock user's weekly access window. The view toggles weekBool, and lockGetWeekday fills
 * it first from the cached schedule and then from the device. save turns the flags back into a day
 * list and either clears the schedule on the lock or sends the new days and hours. On success it
 * returns the updated LockUserBean to the calling screen as an activity result. setDevNo, setDevCh
 * and mLockUserBean must be set before either call.
 */
package com.ixdavo.same.ui.device.lock.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LockTimeLimitViewModel extends MBaseViewModel {
    public ObservableInt timeTypeInt = new ObservableInt();
    public final String[] weekArr = {"Sun", "Mon", "Tues", "Wed", "Thur", "Fri", "Sat"};
    /**
     * weekBool[i] is the selection state of weekArr[i]; save and initWeeks rely on both arrays
     * keeping the same length and order.
     */
    public final boolean[] weekBool = {false, false, false, false, false, false, false};
    private int devNo;
    private int devCh;
    /**
     * Must be set before lockGetWeekday or save, since both send its user id.
     */
    public LockUserBean mLockUserBean;
    /**
     * Cached schedule from an earlier fetch, or null; save creates one with schedule id 1 when
     * none exists yet.
     */
    public LockUserBean.UserLimitBean mUserLimitBean;

    public LockTimeLimitViewModel(Application application) {
        super(application);
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    /**
     * 获取时间限制
     *
     * @return 数据
     */
    public SingleLiveData<LockUserBean.UserLimitBean> lockGetWeekday() {
        showLoading();
        SingleLiveData<LockUserBean.UserLimitBean> liveData = new SingleLiveData<>();
        // A cached schedule is posted at once so the screen fills before the device answers; the
        // device reply then replaces the cache and the week flags and is posted again.
        if (mUserLimitBean != null) {
            initWeeks(mUserLimitBean.getDaysMask());
            liveData.postValue(mUserLimitBean);
        }
        IotHelper.getInstance().setTimeout(12).lockGetWeekday(this, devNo, devCh, mLockUserBean.getUserId(), new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                LockUserBean.UserLimitBean userLimit = JSONObject.parseObject(object.toString(), LockUserBean.UserLimitBean.class);
                List<String> daysMask = userLimit.getDaysMask();
                mUserLimitBean = userLimit;
                initWeeks(daysMask);
                liveData.postValue(userLimit);
            }

            @Override
            public void onError(JSONObject errorObject, String cmd, int code) {
                hideLoading();
                ErrorCode.errorCodeMsg(code);
            }
        });
        return liveData;
    }

    private void initWeeks(List<String> mask) {
        // Each flag is true only when the mask holds that exact day string, so unknown entries are
        // ignored; a null mask clears every day.
        if (mask != null) {
            for (int i = 0; i < weekArr.length; i++) {
                weekBool[i] = mask.contains(weekArr[i]);
            }
        } else {
            Arrays.fill(weekBool, false);
        }
    }

    /**
     * 保存
     *
     * @param view 当前界面，用于返回结果并关闭
     */
    public void save(Activity view, int startHour, int startMinute, int endHour, int endMinute) {
        // Days are collected in Sunday-to-Saturday order, so flags set at index 1 and 3 give [Mon,
        // Wed].
        List<String> daysMask = new ArrayList<>();
        for (int i = 0; i < weekBool.length; i++) {
            if (weekBool[i]) {
                daysMask.add(weekArr[i]);
            }
        }
        showLoading();

        // With no day selected, the user's weekday limit is cleared on the lock instead of an
        // empty mask being sent, and the user's time limit becomes null.
        if (daysMask.size() == 0) {
            IotHelper.getInstance().setTimeout(12).lockClearWeekday(this, devNo, devCh, mLockUserBean.getUserId(), new ICallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    hideLoading();
                    mLockUserBean.setTimeLimit(null);
                    // Hands the updated user back through the starting intent with RESULT_OK and
                    // then finishes; on error the screen stays open and no local state changes.
                    Intent intent = view.getIntent();
                    intent.putExtra(KeyConstant.KEY_LOCK_USER, mLockUserBean);
                    view.setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onError(JSONObject errorObject, String cmd, int code) {
                    hideLoading();
                    ErrorCode.errorCodeMsg(code);
                }
            });
        } else {
            IotHelper.getInstance().setTimeout(12).lockSetWeekday(this, devNo, devCh, mLockUserBean.getUserId(),
                    daysMask, startHour, startMinute, endHour, endMinute, new ICallback() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            hideLoading();
                            // Local state is updated only after the device accepts the new
                            // schedule.
                            if (mUserLimitBean == null) {
                                mUserLimitBean = new LockUserBean.UserLimitBean();
                                mUserLimitBean.setScheduleId(1);
                            }
                            mUserLimitBean.setDaysMask(daysMask);
                            mUserLimitBean.setStartHour(startHour);
                            mUserLimitBean.setStartMinute(startMinute);
                            mUserLimitBean.setEndHour(endHour);
                            mUserLimitBean.setEndMinute(endMinute);
                            mLockUserBean.setTimeLimit(mUserLimitBean);
                            Intent intent = view.getIntent();
                            intent.putExtra(KeyConstant.KEY_LOCK_USER, mLockUserBean);
                            view.setResult(Activity.RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onError(JSONObject errorObject, String cmd, int code) {
                            hideLoading();
                            ErrorCode.errorCodeMsg(code);
                        }
                    });
        }
    }

    /**
     * 一周不选择的参数
     *
     * @return 是否为从不
     */
    public boolean isNever() {
        // True only when no day is selected, the case save treats as clearing; isHasSelected
        // always returns the opposite.
        for (boolean d : weekBool) {
            if (d) {
                return false;
            }
        }
        return true;
    }

    public boolean isHasSelected() {
        for (boolean d : weekBool) {
            if (d) {
                return true;
            }
        }
        return false;
    }

    /**
     * 一周每天都选择的参数
     *
     * @return 是否为每天
     */
    public boolean isEveryDay() {
        // Returns false as soon as one day is unselected, so it is true only with all seven flags
        // set.
        for (boolean d : weekBool) {
            if (!d) {
                return false;
            }
        }
        return true;
    }
}
