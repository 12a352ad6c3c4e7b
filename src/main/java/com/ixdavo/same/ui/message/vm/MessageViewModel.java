/*
 * Loads and changes the messages of one list, alarm records or system notices, for the house id
 * held in the preferences. Each request runs on an I/O thread and reports on the main thread. Its
 * subscriber is registered with httpModel, and the method returns a new SingleLiveData that
 * receives the outcome. isAlarmMessage must be set before the read and delete calls, because each
 * picks the alarm or system endpoint from it at call time. Calls that check the house id return
 * live data that never receives a value when that id is not positive.
 */
package com.ixdavo.same.ui.message.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.same.bean.AlarmMessageBean;
import com.ixdavo.same.bean.SysMessageBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageViewModel extends MBaseViewModel {

    /**
     * These are the values passed in the fragment arguments; only TYPE_MSG_ALARM maps to alarm
     * mode.
     */
    public static final int TYPE_MSG_ALARM = 0;
    public static final int TYPE_MSG_SYSTEM = 1;

    public int messageType = TYPE_MSG_ALARM;
    /**
     * This is not derived from messageType here; the caller sets it.
     */
    public boolean isAlarmMessage;

    public MessageViewModel(Application application) {
        super(application);
    }

    public final List<AlarmMessageBean> mAlarmList = new ArrayList<>();

    /**
     * 获取报警记录
     *
     * @param pageNum  页码
     * @param pageSize 每页数量
     */
    public SingleLiveData<List<AlarmMessageBean>> getAlarmRecord(int pageNum, int pageSize) {
        SingleLiveData<List<AlarmMessageBean>> liveData = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        // No request is sent and the live data never receives a value, so observers are not
        // called.
        if (houseId <= 0) {
            return liveData;
        }
        ObserverCallback<BaseResponse<List<AlarmMessageBean>>> callback = httpModel.getAlarmRecord(houseId, pageNum, pageSize)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<AlarmMessageBean>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<AlarmMessageBean>> listBaseResponse) {
                        liveData.postValue(listBaseResponse.getData());
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        showToast(errorMsg);
                        // Posting null still runs the observer once on failure, with a null list.
                        liveData.postValue(null);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }

    /**
     * 系统消息
     */
    public SingleLiveData<List<SysMessageBean>> getSysNoticeRecord(int pageNum, int pageSize) {
        SingleLiveData<List<SysMessageBean>> liveData = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            return liveData;
        }
        ObserverCallback<BaseResponse<List<SysMessageBean>>> callback = httpModel.getSysNoticeRecord(houseId, pageNum, pageSize)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<SysMessageBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<SysMessageBean>> listBaseResponse) {
                        liveData.postValue(listBaseResponse.getData());
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        showToast(errorMsg);
                        liveData.postValue(null);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }

    /**
     * 单独标记已读
     */
    public SingleLiveData<Boolean> messageReadOne(String id) {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        // Unlike the other calls, this one does not check the house id; the request takes only the
        // message id.
        ObserverCallback<Object> callback = (isAlarmMessage ? httpModel.alarmReadOne(id) : httpModel.sysNoticeReadOne(id))
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        liveData.postValue(true);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        // Failure is reported as false with no toast, unlike the list fetches.
                        liveData.postValue(false);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }

    /**
     * 全部消息已读
     */
    public SingleLiveData<Boolean> messageReadAll() {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            return liveData;
        }

        // The bulk calls send the house id, so they cover every message of the current type for
        // that house.
        ObserverCallback<Object> callback = (isAlarmMessage ? httpModel.alarmReadAll(houseId)
                : httpModel.sysNoticeReadAll(houseId)).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        liveData.postValue(true);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        liveData.postValue(false);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }

    /**
     * 删除单条消息
     */
    public SingleLiveData<Boolean> messageDelete(String id) {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        // The house id is checked here, although the delete request takes only the message id.
        if (pref.getHouseId() <= 0) {
            return liveData;
        }
        ObserverCallback<Object> callback = (isAlarmMessage ? httpModel.alarmDeleteOne(id) : httpModel.sysNoticeDeleteOne(id))
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        liveData.postValue(true);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        liveData.postValue(false);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }

    /**
     * 删除全部消息
     */
    public SingleLiveData<Boolean> messageDeleteAll() {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            return liveData;
        }

        ObserverCallback<Object> callback = (isAlarmMessage ? httpModel.alarmDeleteAll(houseId)
                : httpModel.sysNoticeDeleteAll(houseId)).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        liveData.postValue(true);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        liveData.postValue(false);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }

    /**
     * 停止声光报警
     *
     * @param tag        调用方
     * @param hexDevType 设备类型
     * @param devNo      设备号
     * @param devCh      设备ch
     */
    public void stopAlarm(Object tag, String hexDevType, int devNo, int devCh) {
        // Only sound-and-light alarm devices get a request, which passes false to ctrlDevWarning;
        // other device types are ignored. The hex device type is the second parameter, before
        // devNo and devCh.
        if (DeviceUtils.isAlarmSoundLight(hexDevType)) {
            IotHelper.getInstance().ctrlDevWarning(tag, devNo, devCh, false, null);
        }
    }
}
