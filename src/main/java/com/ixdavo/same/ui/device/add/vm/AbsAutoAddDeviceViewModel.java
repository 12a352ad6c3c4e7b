/*
 * Drives automatic pairing on a gateway. permitJoinOn opens joining and, once the gateway accepts,
 * starts a one-second ticker that reports a timeout and closes joining after TIMEOUT ticks. A
 * subscription to add or remove messages rebuilds each reported device as a RealDeviceBean and
 * passes it to subclasses through joinAdded, joinRemoved and joinUpdated. Devices flagged as
 * discover also start a 485 scan and are kept in discoverJoinMap until endDiscover stops their
 * scans. isRunningJoinOn stops overlapping permit calls, and isEnableJoinOn turns off both permit
 * calls and joinAdded delivery.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.os.Handler;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.DeviceCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public abstract class AbsAutoAddDeviceViewModel extends MBaseViewModel {
    private static final String TAG = "AbsAutoAddDevice";
    /**
     * Serves both as the join duration passed to the gateway and as the number of one-second ticks
     * the runnable counts before timing out.
     */
    private final int TIMEOUT = 300;
    private final Handler handler = new Handler();
    /**
     * Each run adds one to time and schedules itself again after 1000 ms. The first tick (time 0)
     * posts false to isTimeOut. When time reaches 300, about five minutes, it resets time, posts
     * true, hides loading and closes joining.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time == TIMEOUT) {
                time = 0;
                isTimeOut.postValue(true);
                hideLoading();
                permitJoinOff();
            } else {
                if (time == 0) {
                    isTimeOut.postValue(false);
                }
                time++;
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * True from permitJoinOn until permitJoinOff or a failed permit request, so repeated open
     * calls are ignored.
     */
    public boolean isRunningJoinOn;
    public ObservableInt state;
    public ObservableBoolean hasResult;
    public SingleLiveData<RealDeviceBean> showDevice;
    public SingleLiveData<Integer> removeDevice;
    public SingleLiveData<Boolean> isTimeOut;

    private int time;
    public static final int STATE_SEARCHING = 1;
    public static final int STATE_SEARCHED_TIMEOUT = 2;
    public boolean isSave;
    public boolean isEnableJoinOn = true;
    /**
     * Holds the ieee addresses of discover devices added in this session, and permitJoinOn clears
     * it. Together with updateIeeeAddrList, it decides which updated messages are forwarded.
     */
    public List<String> discoverIeeeAddrList;
    public List<String> updateIeeeAddrList;
    /**
     * Keyed by ieee address, so a device that joins again replaces its earlier entry and
     * endDiscover stops its scan only once.
     */
    private HashMap<String, JoinInfo> discoverJoinMap;

    public AbsAutoAddDeviceViewModel(Application application) {
        super(application);
        state = new ObservableInt(STATE_SEARCHING);
        hasResult = new ObservableBoolean(false);
        showDevice = new SingleLiveData<>();
        removeDevice = new SingleLiveData<>();
        isTimeOut = new SingleLiveData<>();
        discoverIeeeAddrList = new ArrayList<>();
        updateIeeeAddrList = new ArrayList<>();
        discoverJoinMap = new HashMap<>();
        // The subscription starts in the constructor, so device messages are handled as soon as
        // the model exists, even before permitJoinOn.
        addIotSubscribe();
    }

    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                // Messages without a devList are ignored.
                if (!object.containsKey("devList")) {
                    return;
                }
                List<JoinInfo> joinInfoList = JSON.parseObject(object.getJSONArray("devList").toJSONString(), new TypeReference<List<JoinInfo>>() {
                });
                if (joinInfoList == null) {
                    return;
                }
                ILogger.i(TAG, "received: object=" + object.toJSONString());

                for (JoinInfo joinInfo : joinInfoList) {
                    if ("added".equals(joinInfo.getStatus())) {
                        // The isDiscover flag is only read when the raw message text contains that
                        // key.
                        if (object.toJSONString().contains("isDiscover")) {
                            if (joinInfo.getIsDiscover() == 1) {
                                discoverJoinMap.put(joinInfo.getIeeeAddr(), joinInfo);
                                startDiscover(joinInfo);
                                if (!discoverIeeeAddrList.contains(joinInfo.getIeeeAddr()))
                                    discoverIeeeAddrList.add(joinInfo.getIeeeAddr());
                            }

                        }
                        // Any stored device and device list with this ieee address are deleted
                        // first, so a device that joins again replaces its old records instead of
                        // adding a second copy. The new device is placed in the house's first
                        // zone. An empty zone list throws, and the catch then skips this entry.
                        try {
                            localModel.clearDaoSession();
                            long houseId = pref.getHouseId();
                            localModel.deleteRealDevice(houseId, joinInfo.getIeeeAddr());
                            localModel.deleteDeviceListForIeeAddr(houseId, joinInfo.getIeeeAddr());

                            RealDeviceBean realDeviceBean = DeviceCreator.createDevice(houseId,
                                    localModel.getZoneList(houseId).get(0).getZoneUid(), joinInfo);

                            if (realDeviceBean != null) {
                                realDeviceBean.setDiscover(joinInfo.getIsDiscover() == 1 ? true : false);
                                // The old records are deleted even when isEnableJoinOn is false;
                                // only the subclass callback is skipped.
                                if (isEnableJoinOn) {
                                    joinAdded(realDeviceBean, joinInfo);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if ("removed".equals(joinInfo.getStatus())) {
                        joinRemoved(joinInfo.getDevNo());
                    } else if ("updated".equals(joinInfo.getStatus())) {
                        // Updates are handled only for tracked addresses and only when the device
                        // reports more than one channel. For example, a two-channel update is
                        // rebuilt and passed to joinUpdated, while a one-channel update is
                        // dropped.
                        if (discoverIeeeAddrList.contains(joinInfo.getIeeeAddr()) || updateIeeeAddrList.contains(joinInfo.getIeeeAddr())) {
                            try {
                                List<JoinInfo.JoinChannelBean> chList = joinInfo.getChList();
                                if (chList != null && chList.size() > 1) {
                                    long houseId = pref.getHouseId();
                                    localModel.clearDaoSession();
                                    RealDeviceBean realDeviceBean = DeviceCreator.createDevice(houseId,
                                            localModel.getZoneList(houseId).get(0).getZoneUid(), null, joinInfo, joinInfo.getIsDiscover() == 1 ? true : false);
                                    if (realDeviceBean != null) {
                                        realDeviceBean.setDiscover(joinInfo.getIsDiscover() == 1 ? true : false);
                                        joinUpdated(realDeviceBean, joinInfo);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    public void permitJoinOn(String gatewayNo) {
        if (!isEnableJoinOn) {
            return;
        }
        if (isRunningJoinOn) {
            return;
        }
        discoverIeeeAddrList.clear();
        isRunningJoinOn = true;
        // On success, any pending ticker is removed before a new one is posted, so only one
        // countdown runs. On error, the flag is reset so the user can try again.
        IotHelper.getInstance().permitJoinOn(this, gatewayNo, null, TIMEOUT, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                isRunningJoinOn = false;
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    public void permitJoinOff() {
        if (!isEnableJoinOn) {
            return;
        }
        if (!isRunningJoinOn) {
            return;
        }
        // The flag, the ticker and the counter are reset before the gateway answers, and the reply
        // is ignored, so a failed close still leaves this model in the closed state.
        isRunningJoinOn = false;
        handler.removeCallbacks(runnable);
        time = 0;
        IotHelper.getInstance().permitJoinOff(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
            }
        });
    }

    protected abstract void joinAdded(RealDeviceBean realDeviceBean, JoinInfo joinInfo);

    protected abstract void joinRemoved(int devNo);

    protected abstract void joinUpdated(RealDeviceBean realDeviceBean, JoinInfo joinInfo);

    /**
     * Each device's gateway info is taken from its first device entry, and devices without it are
     * left out of the request. An empty device list throws IndexOutOfBoundsException. The gateway
     * reply is ignored.
     */
    public void delDev(List<RealDeviceBean> realDeviceList) {
        List<Integer> devNoList = new ArrayList<>();
        for (RealDeviceBean realDeviceBean : realDeviceList) {
            GatewayDeviceInfo gatewayDeviceInfo = realDeviceBean.getDeviceList().get(0).getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                devNoList.add(gatewayDeviceInfo.getDevNo());
            }
        }
        IotHelper.getInstance().delDev(this, devNoList, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
            }
        });
    }

    /**
     * Only the first channel's type and channel number are used. A timeout of 60 starts a scan and
     * 0 stops one, and replies to a stop are silent apart from hiding loading.
     */
    private void discover485DevList(JoinInfo joinInfo, boolean isStart) {
        if (joinInfo == null) {
            hideLoading();
            return;
        }
        int devType = joinInfo.getChList().get(0).getDevType();
        int devNo = joinInfo.getDevNo();
        int devChNo = joinInfo.getChList().get(0).getDevCh();
        int timeout = isStart ? 60 : 0;

        IotHelper.getInstance().discover485DevList(this, devNo, devChNo, devType, timeout, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                if (!isStart) {
                    return;
                }
                // A missing or empty devList shows the same message, which says no attached
                // devices were found.
                if (!object.containsKey("devList")) {
                    showToast("未搜索到挂载设备");
                    return;
                }
                List<DevInfo> results = JSON.parseObject(object.getJSONArray("devList").toJSONString(), new TypeReference<List<DevInfo>>() {
                });
                if (results == null || results.size() <= 0) {
                    showToast("未搜索到挂载设备");
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                hideLoading();
                if (!isStart) {
                    return;
                }
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    public void startDiscover(JoinInfo joinInfo) {
        discover485DevList(joinInfo, true);
    }

    public void endDiscover() {
        // Sends a stop for every remembered device, then forgets all of them, so calling it again
        // sends nothing.
        for (Map.Entry<String, JoinInfo> entry : discoverJoinMap.entrySet()) {
            discover485DevList(entry.getValue(), false);
        }
        discoverJoinMap.clear();
    }
}
