/*
 * Drives the setup of an RS-485 device that has joined a gateway. loadData copies the device's
 * config profile into the observable fields. buildConfigJSONObject checks the user's input against
 * that profile, and setConfig sends the result to the gateway through IotHelper. setConfig's
 * success callback does nothing; the device add-or-remove subscription opened in the constructor
 * chooses the next step instead, such as updating an edited device, running a slot discovery,
 * opening the code485 page or building the new device. isDoDiscover is shared by the subscriber,
 * doNext and discover485DevList. loadData must run after mJoinInfo is set and before setConfig,
 * which reads profile, the has* flags and mJoinInfo.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.ConfigCode485Activity;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class Device485ConfigViewModel extends MBaseViewModel {
    public RealDeviceBean mTemplateRealDevice;
    public JoinInfo mJoinInfo;
    public String mDevName;
    /**
     * When true, save and config485Code pass mTemplateRealDevice on to the next page and close
     * this one.
     */
    public boolean isTemplate;
    public boolean isEdit;//是否是编辑信息
    public boolean isNeedDiscover;//是否需要搜索机位
    /**
     * Set to true by the first parent-slot "updated" message, which starts a discovery; the second
     * such message clears it and saves. doNext and a discovery error also reset it.
     */
    public boolean isDoDiscover;//是否去搜索过机位
    public ObservableBoolean isChangeBusBool = new ObservableBoolean();

    /**
     * Filled by loadData; while it is null buildConfigJSONObject returns null, so nothing can be
     * sent.
     */
    public JoinInfo.ConfigsProfileInfo profile;

    /**
     * 485地址 是否有值或有取值范围
     */
    public ObservableBoolean hasAddr485 = new ObservableBoolean();
    public ObservableInt mAddr485 = new ObservableInt();

    /**
     * 485编码 是否有值或有取值范围
     */
    public ObservableBoolean hasCode485 = new ObservableBoolean();
    public ObservableInt mCode485 = new ObservableInt();

    /**
     * 485波特率 是否有值或有取值范围
     */
    public ObservableBoolean hasBaudRate = new ObservableBoolean();
    public ObservableInt mBaudRate = new ObservableInt();

    /**
     * 485数据位 是否有值或有取值范围
     */
    public ObservableBoolean hasDataBits = new ObservableBoolean();
    public ObservableInt mDataBits = new ObservableInt();

    /**
     * 485停止位 是否有值或有取值范围
     */
    public ObservableBoolean hasStopBits = new ObservableBoolean();
    public ObservableInt mStopBits = new ObservableInt();

    /**
     * 485校验 是否有值或有取值范围
     */
    public ObservableBoolean hasParity = new ObservableBoolean();
    /**
     * Holds a parity key rather than a label; getPartyStr maps the default "0" to 无.
     */
    public ObservableField<String> mParity = new ObservableField<>("0");

    /**
     * Copied from mJoinInfo in loadData and set on the received JoinInfo before it is processed.
     */
    private String mBusUid;


    public Device485ConfigViewModel(Application application) {
        super(application);
        // Subscribing at construction means gateway messages are handled no matter which page step
        // caused them.
        addIotSubscribe();
    }

    public void addIotSubscribe(){
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                // Messages without a devList are ignored, as are lists that parse to null.
                if (!object.containsKey("devList")) {
                    return;
                }
                List<JoinInfo> list = JSON.parseObject(object.getJSONArray("devList").toJSONString(),
                        new TypeReference<List<JoinInfo>>() {
                        });
                if (list == null) {
                    return;
                }
                ILogger.i("fang", "received: object=" + object.toJSONString());
                // 只处理第一个设备
                for (JoinInfo info : list) {
                    info.setBusUid(mBusUid);
                    // Entries with any other status skip the discovery and code485 branches and go
                    // straight to save.
                    if ("updated".equals(info.getStatus())) {//修改的才进入流程
                        if (isEdit) {//编辑的情况
                            saveUpdate(info);
                        } else {//添加或者添加子索引的情况，要进入流程
                            // A parent slot takes two rounds. The first message starts a discovery
                            // with a 60 s wait. The next message sends a silent discover with time
                            // 0 and then saves.
                            if (info.getIsDiscover() == 1) {//父机位
                                if (isDoDiscover) {//如果去获取了机位
                                    isDoDiscover = false;
                                    discover485DevList(false);
                                    save(info);
                                } else {
                                    isDoDiscover = true;
                                    discover485DevList(true);
                                }
                            } else {//子机位
                                List<JoinInfo.JoinChannelBean> chList = info.getChList();
                                // If the first channel's configs include code485, the user must
                                // enter a code on ConfigCode485Activity. Otherwise, including an
                                // empty channel list, the entry goes to save.
                                if (chList.size() > 0 && chList.get(0).getConfigs().contains("code485")) {//需要配置code485的才进行添加页面
                                    mJoinInfo = info;
                                    config485Code();
                                } else {
                                    save(info);
                                }
                            }
                        }
                    } else {
                        save(info);
                    }
                    break;
                }
            }
        });
    }

    private void saveUpdate(JoinInfo joinInfo) {
        // An edit merges the gateway's answer into the template device and sends it through
        // updateDevice instead of creating a new device.
        RealDeviceBean realDeviceBean = DeviceCreator.updateRealDevice(mTemplateRealDevice, joinInfo);//实体修改部分
        updateDevice(realDeviceBean);

    }

    private void save(JoinInfo joinInfo) {
        mJoinInfo = joinInfo;
        // Ends the loading shown by setConfig or discover485DevList, even when save returns early
        // below.
        hideLoading();
        List<JoinInfo.JoinChannelBean> chList = joinInfo.getChList();
        if (chList == null || chList.size() <= 0) {
            return;
        }
        // A discovered parent with at most one channel means the search found no mounted devices.
        if (joinInfo.getIsDiscover() == 1 && chList.size() <= 1) {//搜索了机位，但没有挂载设备
            showToast("未搜索到挂载设备");
            return;
        }
        long house = pref.getHouseId();
        // The new device is placed in the first zone of the current house.
        String zone = localModel.getZoneList(house).get(0).getZoneUid();
        // The last argument tells createDevice whether the join came from a discovered parent
        // slot.
        RealDeviceBean device = DeviceCreator.createDevice(house, zone, mDevName, mJoinInfo,
                mJoinInfo.getIsDiscover() == 1);//实体添加部分
        if (device != null) {
            if (isTemplate) {
                // The template flow opens its result page by class name and closes this page; the
                // normal flow opens SaveDeviceActivity.
                openActivity("com.ixdavo.ihome.ui.template.TemplateJoinResultActivity", device, mTemplateRealDevice, null, 0);
                finish();
            } else {
                openActivity(SaveDeviceActivity.class, device, false);
            }
        } else {
            showToast("操作失败");
        }
    }

    private void config485Code() {
        if (isTemplate) {
            // The template flow also passes true and the template device, then closes this page.
            openActivity(ConfigCode485Activity.class, mJoinInfo, mDevName, true, mTemplateRealDevice);
            finish();
        } else {
            openActivity(ConfigCode485Activity.class, mJoinInfo, mDevName);
        }
    }

    /**
     * 初始化数据
     */
    public void loadData() {
        if (mJoinInfo == null) {
            return;
        }
        // isNeedDiscover and mBusUid are taken from the join before the profile is chosen.
        isNeedDiscover = mJoinInfo.getIsDiscover() == 1;
        mBusUid = mJoinInfo.getBusUid();
        List<JoinInfo.JoinChannelBean> chList = mJoinInfo.getChList();
        // The profile of the first channel is used when any channel exists; otherwise the
        // device-level profiles are used.
        if (chList != null && chList.size() > 0) {
            profile = chList.get(0).getConfigsProfiles();
        } else {
            profile = mJoinInfo.getProfiles();
        }
        initSupportParam(profile);
    }

    /**
     * 初始化485配置项
     *
     * @param profile 信息
     */
    private void initSupportParam(JoinInfo.ConfigsProfileInfo profile) {
        // Each has* flag is true when the profile supplies that item. addr485 and code485 start at
        // their def value; list items start at their first entry, so a baudrate list [9600, 4800]
        // sets mBaudRate to 9600.
        if (profile != null) {
            hasAddr485.set(profile.getAddr485() != null);
            hasCode485.set(profile.getCode485() != null);
            hasBaudRate.set(profile.getBaudrate() != null);
            hasDataBits.set(profile.getDatabits() != null);
            hasStopBits.set(profile.getStopbits() != null);
            hasParity.set(profile.getParity() != null);

            if (profile.getAddr485() != null) {
                mAddr485.set(profile.getAddr485().getDef());
            }
            if (profile.getCode485() != null) {
                mCode485.set(profile.getCode485().getDef());
            }
            // A non-null but empty array still sets its has* flag, while the value keeps its
            // earlier content: 0 for a new int, "0" for parity.
            if (profile.getBaudrate() != null && profile.getBaudrate().length > 0) {
                mBaudRate.set(profile.getBaudrate()[0]);
            }
            if (profile.getDatabits() != null && profile.getDatabits().length > 0) {
                mDataBits.set(profile.getDatabits()[0]);
            }
            if (profile.getStopbits() != null && profile.getStopbits().length > 0) {
                mStopBits.set(profile.getStopbits()[0]);
            }
            if (profile.getParity() != null && profile.getParity().length > 0) {
                mParity.set(profile.getParity()[0]);
            }

        } else {
            showToast("数据异常");
        }
    }

    /**
     * Maps a parity key to its display label; "odd" gives 奇, "even" gives 偶, and any other key
     * gives 无.
     */
    public String getPartyStr(String k) {
        String str;
        switch (k) {
            case "odd":
                str = "奇";
                break;
            case "even":
                str = "偶";
                break;
            default:
                str = "无";
                break;
        }
        return str;
    }


    /**
     * 保存 或者下一步
     *
     * @param addr485 485地址
     * @param code485 485编码
     */
    public void doNext(String addr485, String code485) {
        // Clearing this means the next parent-slot "updated" message starts a new discovery
        // instead of saving.
        isDoDiscover = false;
        setConfig(addr485, code485);
    }

    public void setConfig(String addr485, String code485) {
        // Null covers both a missing profile and a failed check; a failed check has already shown
        // its own toast.
        JSONObject builder = buildConfigJSONObject(addr485, code485);
        if (builder == null) {
            showToast("无可配置项");
            return;
        }
        // The loading times out after 10000 ms. It is hidden on error here, or later by save,
        // updateDevice or discover485DevList.
        showLoading("", true, 10000L);
        // The config is always sent to the first channel of the joined device.
        IotHelper.getInstance().setConfig(this, mJoinInfo.getDevNo(), mJoinInfo.getChList().get(0).getDevCh(), builder, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {

            }

            @Override
            public void onError(JSONObject object, String key, int code) {
                showToast("操作失败");
                hideLoading();
            }
        });
    }

    /**
     * 构建配置
     *
     * @return 配置项，校验不通过或无配置信息时为null
     */
    public JSONObject buildConfigJSONObject(String addr485, String code485) {
        // Only items whose has* flag is set go into the JSON. For example, with an addr485 range
        // of 1 to 32, input "5" adds addr485: 5, while "40" shows the range toast and returns
        // null. Empty text for a required item also returns null.
        if (profile == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        if (hasAddr485.get()) {
            if (TextUtils.isEmpty(addr485)) {
                showToast("请输入485地址");
                return null;
            }
            int addr485Int = Integer.parseInt(addr485);
            if (addr485Int < profile.getAddr485().getMin() || addr485Int > profile.getAddr485().getMax()) {
                showToast("485地址应该在" + profile.getAddr485().getMin() + "到"
                        + profile.getAddr485().getMax() + "之间");
                return null;
            }
            jsonObject.put("addr485", addr485Int);
        }
        if (hasCode485.get()) {
            if (TextUtils.isEmpty(code485)) {
                showToast("请输入编码");
                return null;
            }
            int code485Int = Integer.parseInt(code485);
            if (code485Int < profile.getCode485().getMin() || code485Int > profile.getCode485().getMax()) {
                showToast("编码应该在" + profile.getCode485().getMin() + "到"
                        + profile.getCode485().getMax() + "之间");
                return null;
            }
            jsonObject.put("code485", code485Int);
        }
        // Baud rate, data bits, stop bits and parity come from the observable fields bound to the
        // UI, not from method arguments.
        if (hasBaudRate.get()) {
            jsonObject.put("baudrate", mBaudRate.get());
        }
        if (hasDataBits.get()) {
            jsonObject.put("databits", mDataBits.get());
        }
        if (hasStopBits.get()) {
            jsonObject.put("stopbits", mStopBits.get());
        }
        if (hasParity.get()) {
            jsonObject.put("parity", mParity.get());
        }
        return jsonObject;
    }

    /**
     * 发送指令通知网关去 再次搜索机位
     */
    public void discover485DevList(boolean showLoading) {
        if (mJoinInfo == null) {
            hideLoading();
            showToast("未拉取到空调机位");
            return;
        }
        int time = 0;
        if (showLoading) {
            time = 60;
        }
        IotHelper.getInstance().discover485DevList(this, mJoinInfo.getDevNo(), mJoinInfo.getChList().get(0).getDevCh(), -1,
                time, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        hideLoading();
                        // The silent call made just before save ignores the reply's content.
                        if (!showLoading) {
                            return;
                        }
                        if (!object.containsKey("devList")) {
                            showToast("未拉取到空调机位");
                            return;
                        }
                        List<DevInfo> devInfoList = JSON.parseObject(object.getJSONArray("devList").toJSONString(),
                                new TypeReference<List<DevInfo>>() {
                                });
                        // A non-empty list needs no action here.
                        if (devInfoList == null || devInfoList.size() <= 0) {
                            showToast("未拉取到空调机位");
                        }
                    }

                    @Override
                    public void onError(JSONObject object, String key, int code) {
                        hideLoading();
                        // After an error the next parent-slot message starts discovery again
                        // rather than saving.
                        isDoDiscover = false;//返回，只能重新来
                        if (!showLoading) {
                            return;
                        }
                        showToast("未拉取到空调机位");
                    }
                });
    }

    /**
     * 删除设备
     */
    public void delDev() {
        // Asks the gateway to delete the joined device by devNo. Both callbacks are empty, so the
        // outcome is not shown.
        if (mJoinInfo == null) {
            return;
        }
        IotHelper.getInstance().delDev(this, mJoinInfo.getDevNo(), new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {

            }

            @Override
            public void onError(JSONObject object, String key, int code) {

            }
        });
    }

    /**
     * When SameConfig.IS_BUILD is true the device is saved only locally. Otherwise the server
     * update must succeed before the local save, and a failure shows the server's message.
     */
    public void updateDevice(RealDeviceBean realDeviceBean) {
        if (realDeviceBean == null || realDeviceBean.getDeviceList() == null) {
            hideLoading();
            showToast("数据异常");
            return;
        }
        if (SameConfig.IS_BUILD) {
            hideLoading();
            saveRealDevice(realDeviceBean);
        } else {
            ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel.updateRealDevice(realDeviceBean)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                            hideLoading();
                            saveRealDevice(realDeviceBean);

                        }

                        @Override
                        public void onFail(String responseCode, String toastMessage) {
                            hideLoading();
                            showToast(toastMessage);
                        }
                    });
            httpModel.addCallback(callback);
        }
    }

    /**
     * Stores the device and its device list locally, then returns it to the caller as
     * "real_device" with RESULT_OK.
     */
    private void saveRealDevice(RealDeviceBean realDeviceBean) {
        localModel.addRealDevice(realDeviceBean);
        localModel.addDeviceList(realDeviceBean.getDeviceList());
        Bundle bundle = new Bundle();
        bundle.putParcelable("real_device", realDeviceBean);
        finish(Activity.RESULT_OK, bundle);
    }
}
