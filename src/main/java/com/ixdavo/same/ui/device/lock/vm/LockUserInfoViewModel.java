/*
 * Backs the lock user detail screen by holding the device, the lock user being edited and the
 * house member list, and saving each edit. Each saveX method changes one field of mLockUserBean
 * and calls save. save merges the user into the device's extra JSON and passes the device to
 * updateDevice. updateDevice writes the device locally, or to the server and then locally. A
 * status change is first sent to the lock and is saved only when the lock reports success.
 * setDeviceBean and mLockUserBean must be set before any save call.
 */
package com.ixdavo.same.ui.device.lock.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LockUserInfoViewModel extends MBaseViewModel {
    private static final String TAG = "LockUserInfoViewModel";
    /**
     * weekEn[i] and weeksZH[i] name the same day; the English strings are the ones matched against
     * a schedule's day mask.
     */
    public final String[] weekEn = {"Sun", "Mon", "Tues", "Wed", "Thur", "Fri", "Sat"};
    public final String[] weeksZH = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    public int devNo;
    public int devCh;
    private int devType;
    public DeviceBean mDeviceBean;
    public LockUserBean mLockUserBean;
    public List<LockUserBean.UserLimitBean> mUserLimitList;
    public List<HouseUserBean> mMemberList = new ArrayList<>();
    public List<String> mMemberNameList = new ArrayList<>();

    public LockUserInfoViewModel(Application application) {
        super(application);
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.mDeviceBean = deviceBean;
        // A null device leaves devType, devNo and devCh unchanged, and a device without gateway
        // info leaves devNo and devCh unchanged.
        if (mDeviceBean != null) {
            devType = DeviceUtils.toDecDevType(mDeviceBean.getDevType());
            GatewayDeviceInfo gatewayDeviceInfo = mDeviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                devNo = gatewayDeviceInfo.getDevNo();
                devCh = gatewayDeviceInfo.getDevCh();
            }
        }
    }

    /**
     * 获取家庭成员
     */
    public SingleLiveData<Void> requestHouseUser() {
        SingleLiveData<Void> liveData = new SingleLiveData<>();
        showLoading();
        ObserverCallback<BaseResponse<List<HouseUserBean>>> observerCallback = httpModel.getHouseUserList(
                pref.getHouseId()).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HouseUserBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HouseUserBean>> response) {
                        hideLoading();
                        // Both lists are rebuilt together, so mMemberNameList holds at each index
                        // the name of the member at the same index in mMemberList.
                        mMemberList.clear();
                        mMemberNameList.clear();
                        mMemberList.addAll(response.getData());
                        for (HouseUserBean user : mMemberList) {
                            mMemberNameList.add(user.getMemberName());
                        }

                        // Signals completion with no value; observers read the member lists
                        // directly.
                        liveData.call();
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(observerCallback);
        return liveData;
    }

    /**
     * 保存
     *
     * @param name 名字
     */
    public void saveUserName(String name) {
        mLockUserBean.setUserName(name);
        save();
    }

    public void saveMobile(String mobile) {
        mLockUserBean.setMobile(mobile);
        save();
    }

    public void saveAppUserId(String id) {
        mLockUserBean.setAppUserId(id);
        save();
    }

    public void saveUserStatus(boolean checked) {
        // Checked maps to status 3 and unchecked to 1, which LockUserAdapter shows as the disabled
        // and enabled labels.
        int status = checked ? 3 : 1;
        setUserStatus(status);
    }

    private void setUserStatus(int status) {
        showLoading();
        // The lock is updated first; mLockUserBean and the stored extra change only on success, so
        // a failure leaves the local copy as it was.
        IotHelper.getInstance().setTimeout(12).setLockUserStatus(this, devNo, devCh, mLockUserBean.getUserId(),
                status, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        hideLoading();
                        mLockUserBean.setUserStatus(status);
                        save();
                    }

                    @Override
                    public void onError(JSONObject errorObject, String cmd, int code) {
                        hideLoading();
                        ErrorCode.errorCodeMsg(code);
                    }
                });
    }

    public void saveTimeLimit(LockUserBean.UserLimitBean bean) {
        mLockUserBean.setTimeLimit(bean);
        save();
    }

    /**
     * 保存
     */
    public void save() {
        // Copies the edited fields onto the entry with the same userId in the stored lock user
        // list; an id not found there is not added. With no stored extra or user list, a new one
        // holding only this user is written.
        String extra = mDeviceBean.getExtraJson();
        LockExtra lockExtra = null;
        if (!TextUtils.isEmpty(extra)) {
            // Entries are matched by userId, so every stored entry with that id is updated; only
            // name, mobile, status, time limit and app user id are copied across.
            lockExtra = JSONObject.parseObject(extra, LockExtra.class);
            if (lockExtra != null && lockExtra.getLockUserList() != null) {
                List<LockUserBean> lockUserList = lockExtra.getLockUserList();
                for (LockUserBean userBean : lockUserList) {
                    if (userBean.getUserId() == mLockUserBean.getUserId()) {
                        userBean.setUserName(mLockUserBean.getUserName());
                        userBean.setMobile(mLockUserBean.getMobile());
                        userBean.setUserStatus(mLockUserBean.getUserStatus());
                        userBean.setTimeLimit(mLockUserBean.getTimeLimit());
                        userBean.setAppUserId(mLockUserBean.getAppUserId());
                    }
                }
                lockExtra.setLockUserList(lockUserList);
            }
        }
        // Reached when the extra is empty, parses to null or has no user list; the new list then
        // holds only this user.
        if (lockExtra == null || lockExtra.getLockUserList() == null) {
            lockExtra = new LockExtra();
            List<LockUserBean> lockUserList = new ArrayList<>();
            lockUserList.add(mLockUserBean);
            lockExtra.setLockUserList(lockUserList);
        }
        // The whole extra is serialised back, so other users in the list are kept as they were
        // parsed.
        String extraStr = JSONObject.toJSONString(lockExtra);
        ILogger.i(TAG, "save: " + extraStr);
        mDeviceBean.setExtraJson(extraStr);
        updateDevice(mDeviceBean);
    }

    public void updateDevice(DeviceBean bean) {
        // In a build configuration the device is written only locally; otherwise the local write
        // waits for the server update to succeed, and a failure shows the server message and
        // leaves the local copy unchanged.
        if (SameConfig.IS_BUILD) {
            localModel.addDevice(bean);
        } else {
            showLoading();
            ObserverCallback<BaseResponse<DeviceResponseBean>> observerCallback = httpModel.updateDevice(bean)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                            hideLoading();

                            //添加本地数据库
                            localModel.addDevice(bean);
                        }

                        @Override
                        public void onFail(String errorCode, String errorMsg) {
                            hideLoading();
                            showToast(errorMsg);
                        }
                    });
            httpModel.addCallback(observerCallback);
        }
    }

    /**
     * A null schedule or an empty day list gives the permanent label. Otherwise the selected days
     * are listed in Sunday-to-Saturday order, each followed by a space, or the every-day label is
     * used with no space, and the time range follows. For example, Mon and Wed from 8:05 to 18:30
     * give 周一 周三 08:05-18:30.
     */
    public String getTimeLimitStr(LockUserBean.UserLimitBean timeLimit) {
        StringBuilder stringBuilder = new StringBuilder();
        String limit = "永久";
        if (timeLimit != null) {
            List<String> daysMask = timeLimit.getDaysMask();
            if (daysMask != null && daysMask.size() > 0) {
                if (!isEveryDay(daysMask)) {
                    for (int i = 0; i < weekEn.length; i++) {
                        if (daysMask.contains(weekEn[i])) {
                            stringBuilder.append(weeksZH[i]).append(" ");
                        }
                    }
                } else {
                    stringBuilder.append("每天");
                }
                limit = stringBuilder + getTime(timeLimit);
            }
        }
        return limit;
    }

    private String getTime(LockUserBean.UserLimitBean timeLimit) {
        // Each field is zero-padded to two digits, so 9, 0, 17 and 30 give 09:00-17:30.
        return String.format(Locale.getDefault(), "%02d", timeLimit.getStartHour()) + ":" +
                String.format(Locale.getDefault(), "%02d", timeLimit.getStartMinute()) +
                "-" +
                String.format(Locale.getDefault(), "%02d", timeLimit.getEndHour()) + ":" +
                String.format(Locale.getDefault(), "%02d", timeLimit.getEndMinute());
    }

    private boolean isEveryDay(List<String> daysMask) {
        // True when all seven English day names appear; extra or repeated entries do not change
        // the result.
        for (int i = 0; i < weekEn.length; i++) {
            if (!daysMask.contains(weekEn[i])) {
                return false;
            }
        }
        return true;
    }
}
