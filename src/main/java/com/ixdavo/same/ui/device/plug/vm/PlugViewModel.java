/*
 * Backs the detail screen of a plug or power strip. It shows which optional features the device
 * has, formats energy readings from device reports, reads and writes three device settings, and
 * creates a countdown that runs one device task. onResume refreshes both the report and the
 * settings, and setConfig refuses to write until readConfig has succeeded once. A countdown is
 * saved to the gateway first, then to the server, and the server's reply replaces the local
 * linkage rows.
 */
package com.ixdavo.same.ui.device.plug.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigPlugInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportPlugInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageBuilder;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.utils.RxUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 插座/插排 ViewModel
 */
public class PlugViewModel extends DeviceViewModel {
    /** 是否支持测量 */
    public ObservableBoolean isMeasure = new ObservableBoolean(false);
    /** 是否支持 指示灯 */
    public ObservableBoolean hasLight = new ObservableBoolean(false);
    /** 是否支持 童锁 */
    public ObservableBoolean hasChildLock = new ObservableBoolean(false);
    /** 是否支持 断电记忆 */
    public ObservableBoolean hasBreakMemory = new ObservableBoolean(false);
    /** 用电量 */
    public ObservableField<String> usageValue = new ObservableField<>("暂无");
    /** 当前功率 */
    public ObservableField<String> powerValue = new ObservableField<>("暂无");
    /** 指示灯开关*/
    public ObservableBoolean isLightOpen = new ObservableBoolean();
    /** 童锁 开关*/
    public ObservableBoolean isChildLockOpen = new ObservableBoolean();
    /** 断电记忆 开关*/
    public ObservableBoolean isBreakMemoryOpen = new ObservableBoolean();
    /** 配置是否已读取 */
    private boolean isConfigRead = false;

    public PlugViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both reads repeat on each resume, so the report fields and the setting switches refresh
        // whenever the screen returns.
        readDev();
        readConfig();
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();

        // The feature flags come from the device type and from the config keys the device
        // declares, which are the same keys readConfig asks for. With a null config list, the
        // three flags keep their current values, which start as false.
        isMeasure.set(DeviceUtils.isPlugMeasure(bean.getDevType()));

        List<String> configs = bean.getConfigs();
        if (configs != null) {
            hasLight.set(configs.contains("relayStateHit"));
            hasChildLock.set(configs.contains("childLock"));
            hasBreakMemory.set(configs.contains("startupOnOff"));
        }
    }

    @Override
    public void devInfoDealer(JSONObject object, boolean isPush) {
        DevReportInfo<ReportPlugInfo> devReportInfo = JSON.parseObject(object.toJSONString(), new TypeReference<DevReportInfo<ReportPlugInfo>>() {});
        ReportPlugInfo reportPlugInfo = devReportInfo.getReports();

        // A missing report leaves the usage and power text unchanged, but updateLiveData still
        // fires.
        if (reportPlugInfo != null) {
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setRoundingMode(RoundingMode.HALF_UP);
            numberFormat.setMaximumFractionDigits(2);
            // currentSum is divided by 100 and shown with up to two decimals, rounded half up. For
            // example, 12345 gives 123.45kW·h. The default-locale number format may add grouping
            // separators, as in 1,234.56.
            usageValue.set(numberFormat.format(reportPlugInfo.getCurrentSum() / 100F) + "kW·h");
            numberFormat.setMaximumFractionDigits(3);
            // The same formatter is reused with up to three decimals for power, which is
            // activePower divided by 1000. For example, 1500 gives 1.5kW, because trailing zeros
            // are dropped.
            powerValue.set(numberFormat.format(reportPlugInfo.getActivePower() / 1000F) + "kW");
        }

        updateLiveData.call();
    }

    /**
     * 读取配置
     */
    public void readConfig() {
        List<String> configs = new ArrayList<>();
        configs.add("relayStateHit");
        configs.add("childLock");
        configs.add("startupOnOff");

        IotHelper.getInstance().readConfig(this, devNo, devCh, configs, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                // The switches update and the settings count as read only when the reply has a
                // configs object that parses. Errors are ignored, so isConfigRead stays false.
                if (object.containsKey("configs")) {
                    String jsonObject = object.getJSONObject("configs").toJSONString();
                    ConfigPlugInfo configSceneInfo = JSONObject.parseObject(jsonObject, ConfigPlugInfo.class);

                    if (configSceneInfo != null) {
                        // The mappings differ per key: relayStateHit 0 means the light is on,
                        // childLock 1 means locked, and startupOnOff must be exactly 255 to count
                        // as on.
                        isLightOpen.set(configSceneInfo.getRelayStateHit() == 0);
                        isChildLockOpen.set(configSceneInfo.getChildLock() == 1);
                        isBreakMemoryOpen.set(configSceneInfo.getStartupOnOff() == 255);
                        isConfigRead = true;
                    }
                }
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {

            }
        });
    }

    /**
     * 设置配置
     */
    public void setConfig() {
        // Without a successful read, nothing is sent. The read is retried, and setConfig has to be
        // called again after it succeeds.
        if (!isConfigRead) {
            showToast("配置读取失败");
            readConfig();
            return;
        }
        ConfigPlugInfo configSceneInfo = new ConfigPlugInfo();
        // These values are the inverse of the mappings in readConfig. All three are sent together,
        // so every switch's current state is written even if only one changed.
        configSceneInfo.setRelayStateHit(isLightOpen.get() ? 0 : 1);
        configSceneInfo.setChildLock(isChildLockOpen.get() ? 1 : 0);
        configSceneInfo.setStartupOnOff(isBreakMemoryOpen.get() ? 255 : 0);

        IotHelper.getInstance().setConfig(this, devNo, devCh, configSceneInfo, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {

            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    /** 设置倒计时*/
    public void setCountDown(int delayTime) {
        // Only one countdown linkage per device is looked up. If none exists, a new bean takes its
        // number from getMaxLinkageNo and builds its name from the device name.
        LinkageBean linkageBean = localModel.getDevCountdownLinkage(pref.getHouseId(), bean.getDevUid());
        if (linkageBean == null) {
            linkageBean = new LinkageBean();
            linkageBean.setHouseId(pref.getHouseId());
            linkageBean.setLinkageNo(localModel.getMaxLinkageNo(pref.getHouseId()));
            linkageBean.setLinkageName(bean.getDevName() + "倒计时");
            linkageBean.setLinkDevUid(bean.getDevUid());
        } else {
            List<LinkageConditionBean> conditionList = localModel.getLinkageConditionList(pref.getHouseId(), linkageBean.getLinkageUid());
            TimeCondition timeCondition = LinkageHelper.getTimeCondition(conditionList.get(0).getConfigJson());

            //倒计时未结束时不允许重新设置
            if (System.currentTimeMillis() < timeCondition.getStartTime()) {
                showToast("倒计时未结束");
                return;
            }
        }

        long currentTimeMillis = System.currentTimeMillis();
        ILogger.e("IotManager", "current " + DateUtils.format(currentTimeMillis, "HH:mm:ss"));
        // delayTime is in seconds and one extra second is added, so 60 sets the start 61000 ms
        // ahead. The multiplication is done in int, so values above 2147482 overflow before being
        // added.
        currentTimeMillis += (delayTime + 1) * 1000;
        ILogger.e("IotManager", "startTime " + DateUtils.format(currentTimeMillis, "HH:mm:ss"));

        // The condition carries an empty day list, the computed start time and condition type -1;
        // SavePlugTimeViewModel uses type 1.
        LinkageConditionBean timeCondition = LinkageBuilder.createLinkageTimeCondition(2, new String[0], currentTimeMillis, 0);
        timeCondition.setLinkageUid(linkageBean.getLinkageUid());
        timeCondition.setConditionType(-1);

        List<LinkageConditionBean> conditionList = new ArrayList<>();
        conditionList.add(timeCondition);
        linkageBean.setConditionList(conditionList);

        // The task is built with false in the argument that SavePlugTimeViewModel fills from its
        // isOpen flag.
        LinkageTaskBean taskBean = LinkageBuilder.createLinkageDevTask(bean, false);
        taskBean.setLinkageUid(linkageBean.getLinkageUid());

        List<LinkageTaskBean> taskList = new ArrayList<>();
        taskList.add(taskBean);
        linkageBean.setTaskList(taskList);

        addLinkage(linkageBean);
    }

    private void addLinkage(LinkageBean linkageBean) {
        showLoading();

        List<LinkageConditionBean> conditionList = linkageBean.getConditionList();
        List<LinkageTaskBean> taskList = linkageBean.getTaskList();

        JSONArray coditions = new JSONArray();
        for (LinkageConditionBean conditionBean : conditionList) {
            // Gateway commands are built from each stored config JSON. Conditions always pass true
            // and no device. Tasks pass whether their type is 1, along with this screen's device.
            coditions.addAll(LinkageBuilder.buildConditionCommand(true, null, conditionBean.getConfigJson()));
        }

        JSONArray tasks = new JSONArray();
        for (LinkageTaskBean taskBean : taskList) {
            tasks.addAll(LinkageBuilder.buildTaskCommand(taskBean.getTaskType() == 1, this.bean, taskBean.getConfigJson()));
        }

        // The gateway must accept the linkage before the server is called. On gateway failure
        // nothing is stored and the loading state is cleared.
        IotHelper.getInstance().saveLinkage(this, linkageBean.getLinkageNo(), coditions, tasks, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                addLinkageHttp(linkageBean);
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                showToast("联动保存失败");
                hideLoading();
            }
        });
    }

    protected void addLinkageHttp(LinkageBean linkageBean) {
        ObserverCallback observerCallback = httpModel.addLinkage(linkageBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<LinkageBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<LinkageBean> response) {
                        // Inside this callback, linkageBean is the server's copy. Its house id,
                        // uid and lists are what gets stored, not the request's.
                        LinkageBean linkageBean = response.getData();
                        // Old condition and task rows for the uid are deleted before the new ones
                        // are inserted, so saving a countdown again leaves no duplicate rows.
                        localModel.deleteLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
                        localModel.deleteLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
                        localModel.addLinkage(linkageBean);
                        localModel.addLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid(), linkageBean.getConditionList());
                        localModel.addLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid(), linkageBean.getTaskList());
                        hideLoading();
                        showToast("添加倒计时成功");
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        showToast(errorMsg);
                        hideLoading();
                    }
                });
        httpModel.addCallback(observerCallback);
    }

}
