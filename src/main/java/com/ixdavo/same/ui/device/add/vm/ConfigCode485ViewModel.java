/*
 * Sets 485 address codes on a bus device and saves the device the gateway reports back. setData
 * copies devNo, channel, code range and bus UID from mTempJoinInfo; setConfigCode sends the codes,
 * choosing add or update from the gateway SDK version. The resulting device-add push reaches the
 * constructor's subscription, which stamps busUid on the first entry and passes it to save,
 * opening the template result screen or the save screen. mTempJoinInfo must be set and setData run
 * before setConfigCode, or devNo and devCh keep their defaults.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.CodeConfigBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.CommonUtils;

import java.util.List;

public class ConfigCode485ViewModel extends MBaseViewModel {
    public boolean isSetInCode = true;//设置进线码
    public boolean isSetOutCode;//设置出线码
    public int minCode;
    public int maxCode;
    public JoinInfo mTempJoinInfo;
    public boolean isTemplate;
    public String busUid;
    /**
     * Defaults 0 and 1 are sent if setData never ran or mTempJoinInfo was null.
     */
    public int devNo = 0;
    public int devCh = 1;
    public int chListSize;
    public String devName;
    public RealDeviceBean mTemplateRealDevice;

    public ConfigCode485ViewModel(Application application) {
        super(application);
        addIotSubscribe();
    }

    public void setData() {
        if (mTempJoinInfo != null) {
            devNo = mTempJoinInfo.getDevNo();

            // With no channels, devCh, the code range and the code flags keep their current
            // values.
            chListSize = mTempJoinInfo.getChList().size();
            if (chListSize > 0) {
                devCh = mTempJoinInfo.getChList().get(0).getDevCh();
                JoinInfo.ConfigsProfileInfo configsProfiles = mTempJoinInfo.getChList().get(0).getConfigsProfiles();

                if (configsProfiles != null) {
                    JoinInfo.AddressInfo code485 = configsProfiles.getCode485();
                    if (code485 != null) {
                        minCode = code485.getMin();
                        maxCode = code485.getMax();

                        // A maximum above 255 allows only the in-line code: range 1..1000 sets in
                        // only, range 1..255 sets both.
                        if (maxCode > 255) {
                            isSetInCode = true;
                            isSetOutCode = false;
                        } else {
                            isSetInCode = true;
                            isSetOutCode = true;
                        }
                    }
                }
            }
            busUid = mTempJoinInfo.getBusUid();
        }
    }

    private void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                if (!object.containsKey("devList")) return;
                List<JoinInfo> list = JSON.parseObject(object.getJSONArray("devList").toJSONString(),
                        new TypeReference<List<JoinInfo>>() {
                        });
                if (list == null) return;
                ILogger.i("fang", "received: object=" + object.toJSONString());
                for (JoinInfo info : list) {
                    // The busUid from setData overwrites the pushed value, and the break means
                    // only the first entry is saved.
                    info.setBusUid(busUid);
                    save(info);
                    break;
                }
            }
        });
    }

    public void save(JoinInfo info) {
        // Ends the loading started by setConfigCode, whose success callback leaves it shown.
        hideLoading();
        List<JoinInfo.JoinChannelBean> chList = info.getChList();
        if (chList == null || chList.size() <= 0) {
            return;
        }
        long houseId = pref.getHouseId();
        List<ZoneBean> zoneBeans = localModel.getZoneList(houseId);
        // Uses the house's first zone; an empty zone list throws here, as nothing catches it.
        RealDeviceBean createDevice = DeviceCreator.createDevice(houseId, zoneBeans.get(0).getZoneUid(), devName, info, true);
        if (createDevice != null) {
            if (isTemplate) {
                // The template path opens its result screen by class name and then closes this
                // screen.
                openActivity("com.ixdavo.ihome.ui.template.TemplateJoinResultActivity", createDevice, mTemplateRealDevice, null, 0);
                finish();
            } else {
                openActivity(SaveDeviceActivity.class, createDevice, false); //添加新设备
            }
        } else {
            showToast("操作失败");
        }
    }

    public void setConfigCode(List<CodeConfigBean> list) {
        showLoading(false);
        boolean isAdd = false;
        String sdkVersion = GatewayBindData.sdkVersion;
        // Versions longer than 8 characters are compared with "_20230215" and a positive result
        // picks add; empty or short versions always pick add.
        if (!TextUtils.isEmpty(sdkVersion) && sdkVersion.length() > 8) {
            isAdd = CommonUtils.compareVersionDate("_20230215", sdkVersion) > 0;
        } else {
            isAdd = true;
        }
        // Success does nothing because the outcome arrives as a push; errors hide loading and show
        // the gateway's error message.
        ICallback statusCallback = new ICallback() {//设置485通道码
            @Override
            public void onSuccess(JSONObject rspObject) {
            }

            @Override
            public void onError(JSONObject errorObject, String url, int errorCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        };
        if (isAdd) {
            IotHelper.getInstance().addCode485(this, devNo, devCh, list, statusCallback);
        } else {
            IotHelper.getInstance().updateCode485(this, devNo, devCh, list, statusCallback);
        }
    }
}
