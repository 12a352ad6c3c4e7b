/*
 * Backs the screen that creates or edits a scene, which is either a normal scene or one of the
 * four security scenes numbered 101 to 104. loadScene runs first: it loads or creates sceneBean
 * and fixes mSceneNo, which later calls read. The task rows sit in a SceneDeviceAdapter, filled
 * from local storage by getSceneDevList or, for security scenes, built from the gateway's defence
 * data by readExtraInfo. saveScene validates the rows and fills sceneBean, then hands off to
 * subclass hooks. Those hooks report per-device failures through saveError and failList, and
 * addScene either asks for a re-save or calls saveData.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DefenceExtraInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.adapter.SceneDeviceAdapter;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.LinkageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SaveSceneViewModel extends MBaseViewModel {
    /**
     * Image type used for a new scene; loadScene replaces it with the stored value when the scene
     * already exists.
     */
    public static final int DEFAULT_IMAGE_TYPE = 6;
    public int imageType = DEFAULT_IMAGE_TYPE;
    /**
     * 数据是否发生变化
     */
    public boolean isChangeData = false;
    public SceneBean sceneBean;
    public ObservableBoolean isSecurityScene = new ObservableBoolean(false);
    public ObservableBoolean isReSaveTask = new ObservableBoolean(false);
    /**
     * 场景任务是否超过限制
     */
    public ObservableBoolean isOverCount = new ObservableBoolean(false);
    /**
     * 设置失败的设备集合
     */
    public List<SceneDeviceBean> failList = new ArrayList<>();
    /**
     * Fired by addScene when some devices failed, so the view can offer to save the tasks again.
     */
    public SingleLiveData<Void> reSaveTask = new SingleLiveData<>();
    /**
     * Set by loadScene; buildTempSceneDeviceList uses it to pick which column of the gateway's
     * per-channel scene array to read.
     */
    private int mSceneNo;
    /**
     * The position of a number in this array is the column index into DevSceneBean.getScene(): 101
     * maps to 0 and 104 maps to 3.
     */
    private int[] securityScene = {101, 102, 103, 104};

    public SaveSceneViewModel(Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the DAO session that the local model used while this screen was open.
        localModel.clearDaoSession();
    }

    public void loadOverCount(SceneDeviceAdapter adapter) {
        // Remaining task slots; for example, a maximum of 10 with 7 rows leaves 3, which is
        // published through the shared static CAN_ADD_TASK_COUNT. At 0 or below, only the flag is
        // raised and the static is left unchanged.
        int overCount = LinkageSaveData.MAX_TASK_COUNT - adapter.getData().size();
        if (overCount <= 0) {
            isOverCount.set(true);
        } else {
            isOverCount.set(false);
            LinkageSaveData.CAN_ADD_TASK_COUNT = overCount;
        }
    }

    public void loadScene(String sceneUid, int sceneNo) {
        // Security scenes are looked up by number and others by uid, so mSceneNo is only set here
        // for security scenes.
        isSecurityScene.set(isSecurityScene(sceneNo));
        if (isSecurityScene.get()) {
            sceneBean = localModel.getScene(pref.getHouseId(), sceneNo);
            mSceneNo = sceneNo;
        } else {
            sceneBean = localModel.getScene(pref.getHouseId(), sceneUid);
        }
        if (sceneBean == null) {
            if (isSecurityScene.get()) {
                mSceneNo = sceneNo;
            } else {
                // A new normal scene takes the smallest free number, starting from 1.
                mSceneNo = 0;
                List<SceneBean> sceneList = localModel.getSceneList(pref.getHouseId());
                if (sceneList.size() > 0) {
                    Collections.sort(sceneList, new Comparator<SceneBean>() {
                        @Override
                        public int compare(SceneBean o1, SceneBean o2) {
                            return o1.getSceneNo() - o2.getSceneNo();
                        }
                    });
                    // The default is the highest number plus one; the checks below replace it with
                    // an earlier gap. For example, existing numbers 1, 2 and 4 give 3, numbers 2
                    // and 3 give 1, and numbers 1 and 2 keep 3.
                    mSceneNo = sceneList.get(sceneList.size() - 1).getSceneNo() + 1;
                    if (sceneList.get(0).getSceneNo() > 1) {
                        mSceneNo = 1;
                    } else {
                        for (int i = 0; i < sceneList.size() - 1; i++) {
                            SceneBean sceneBean1 = sceneList.get(i);
                            SceneBean sceneBean2 = sceneList.get(i + 1);
                            if (sceneBean2.getSceneNo() - sceneBean1.getSceneNo() > 1) {
                                mSceneNo = sceneBean1.getSceneNo() + 1;
                                break;
                            }
                        }
                    }
                } else {
                    mSceneNo = 1;
                }
            }
            sceneBean = new SceneBean();
            sceneBean.setHouseId(pref.getHouseId());
            sceneBean.setSceneNo(mSceneNo);
            SceneExtra sceneExtra = new SceneExtra();
            // A new scene gets an empty extra object, so later reads of getSceneExtra() on it do
            // not find null.
            sceneBean.setSceneExtra(sceneExtra);
        } else {
            imageType = sceneBean.getSceneExtra().getImageType();
        }
    }

    public void getSceneDevList(SceneDeviceAdapter adapter, long houseId, String sceneUid) {
        List<SceneDeviceBean> sceneDeviceList = localModel.getSceneDeviceList(houseId, sceneUid);
        buildSceneDevList(adapter, sceneDeviceList);
    }

    /**
     * Returns the LiveData at once; a value is posted later, and only on success when the first
     * defence entry's device number matches a local host device. An empty response posts nothing.
     */
    public SingleLiveData<List<SceneDeviceBean>> readExtraInfo() {
        showLoading();
        SingleLiveData<List<SceneDeviceBean>> liveData = new SingleLiveData<>();
        IotHelper.getInstance().readExtraDefenceScene(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                hideLoading();
                DefenceExtraInfo extraInfo = JSONObject.parseObject(response.toJSONString(), DefenceExtraInfo.class);
                // 布防集合
                if (extraInfo == null) return;
                List<DefenceExtraInfo.DefenceBean> defenceList = extraInfo.getDefenceList();
                if (defenceList == null || defenceList.size() <= 0) return;
                int devNo = defenceList.get(0).getDevNo();
                RealDeviceBean realDeviceBean = getRealDeviceBeanByDevNo(devNo);
                if (null != realDeviceBean) {
                    // 每个防区下的情景
                    List<DefenceExtraInfo.DevSceneBean> devList = defenceList.get(0).getDevList();
                    List<DeviceBean> devices = realDeviceBean.getDeviceList();
                    List<SceneDeviceBean> sceneDevList = buildTempSceneDeviceList(devList, devices);
                    liveData.postValue(sceneDevList);
                }
            }

            @Override
            public void onError(JSONObject object, String action, int errorCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
        return liveData;
    }

    /**
     * 根据设备号拿到主机数据
     *
     * @param devNo 设备号
     */
    private RealDeviceBean getRealDeviceBeanByDevNo(int devNo) {
        // Searches only real devices of this single model, then checks each one's child devices
        // for a matching gateway devNo. On a match, the whole child list is attached to the
        // returned bean.
        List<String> devModelList = new ArrayList<>();
        devModelList.add("0480");
        List<RealDeviceBean> realDevices = localModel.getRealDeviceList(pref.getHouseId(), devModelList, null);
        if (realDevices != null) {
            for (RealDeviceBean bean : realDevices) {
                List<DeviceBean> devices = localModel.getDeviceListByIeee(pref.getHouseId(), bean.getIeeeAddr());
                if (devices != null) {
                    for (DeviceBean device : devices) {
                        GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
                        if (gatewayDeviceInfo == null) continue;
                        if (devNo == gatewayDeviceInfo.getDevNo()) {
                            bean.setDeviceList(devices);
                            return bean;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 组成一个临时的场景列表，不保存本地。
     */
    private List<SceneDeviceBean> buildTempSceneDeviceList(List<DefenceExtraInfo.DevSceneBean> devList, List<DeviceBean> devices) {
        List<SceneDeviceBean> sceneDeviceList = new ArrayList<>();
        int i;
        // Finds the column for mSceneNo; if the number is not a security scene, the loop ends at
        // the array length and column 0 is used instead.
        for (i = 0; i < securityScene.length; i++) {
            if (mSceneNo == securityScene[i]) break;
        }
        if (i >= securityScene.length) {
            i = 0;
        }
        long houseId = pref.getHouseId();
        for (int j = 0; j < devices.size(); j++) {
            SceneDeviceBean sceneDeviceBean = new SceneDeviceBean();
            sceneDeviceBean.setHouseId(houseId);
            // Rows are marked noSave, so saveScene drops them from a security scene's list before
            // saving.
            sceneDeviceBean.setNoSave(true);
            DeviceBean deviceBean = devices.get(j);
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                int devCh = gatewayDeviceInfo.getDevCh();
                // devCh is treated as a 1-based index into devList, so channel 1 reads
                // devList.get(0). Devices whose channel is beyond the list, or that have no
                // gateway info, get no row.
                if (devCh <= devList.size()) {
                    DefenceExtraInfo.DevSceneBean devSceneBean = devList.get(devCh - 1);
                    boolean isOpen = false;
                    // 防止下标溢出
                    if (i < devSceneBean.getScene().length) {
                        // A value of 1 in the scene column means open; any other value, or a
                        // column past the array's end, gives state 0.
                        isOpen = devSceneBean.getScene()[i] == 1;
                    }
                    // 状态转成情景任务
                    BaseDevTask sceneTask = new BaseDevTask();
                    sceneTask.setDelayTime(devSceneBean.getDelay());
                    if (isOpen) {
                        sceneTask.setState(1);
                    } else {
                        sceneTask.setState(0);
                    }
                    sceneDeviceBean.setConfigJson(sceneTask.toJson());
                    sceneDeviceBean.setDevUid(deviceBean.getDevUid());
                    sceneDeviceBean.setDeviceTemp(deviceBean);
                    sceneDeviceList.add(sceneDeviceBean);
                }
            }
        }
        return sceneDeviceList;
    }

    public void buildSceneDevList(SceneDeviceAdapter adapter, List<SceneDeviceBean> sceneDeviceList) {
        // Rows loaded from storage are made saveable, given a new uid if they lack one, and linked
        // to their local device for display and command building.
        for (SceneDeviceBean bean : sceneDeviceList) {
            bean.setHouseId(pref.getHouseId());
            bean.setNoSave(false);
            if (TextUtils.isEmpty(bean.getUid()))
                bean.setUid(CommonUtils.getUuid());
            bean.setDeviceTemp(localModel.getDevice(pref.getHouseId(), bean.getDevUid()));
        }
        // 如果是布撤放场景，清空原先数据
        if (isSecurityScene.get()) {
            // For a security scene the adapter contents are replaced rather than appended to.
            adapter.setNewInstance(null);
        }
        adapter.addData(sceneDeviceList);
        loadOverCount(adapter);
    }

    /**
     * 获取场景预览命令
     */
    protected JSONArray getCommand(SceneDeviceBean bean) {
        // Builds the control command from the row's device and its task JSON; preview sends it to
        // the gateway right away.
        return LinkageBuilder.buildTaskCommand(false, bean.getDeviceTemp(), bean.getConfigJson(), true);
    }

    public void preview(SceneDeviceBean bean) {
        showLoading();
        JSONArray sceneResult = getCommand(bean);
        IotHelper.getInstance().ctrlDevComplex(this, sceneResult, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                showToast("预览成功");
            }

            @Override
            public void onError(JSONObject errorObject, String action, int errorCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    /**
     * 检查是否有相同的延迟时间
     */
    private DeviceBean checkDelayTime(List<SceneDeviceBean> data) {
        DeviceBean tips = null;
        // Tracks the delay times already seen for each devUid. The first time a device repeats a
        // delay, that row's device is returned; for example, two rows for one device that both
        // have delay 0 return that device. Null means no repeat was found.
        Map<String, List<Integer>> delayMap = new HashMap<>();
        for (SceneDeviceBean sceneDevice : data) {
            BaseDevTask baseDevTask = JSON.parseObject(sceneDevice.getConfigJson(), BaseDevTask.class);
            List<Integer> delayList = delayMap.get(sceneDevice.getDevUid());
            if (delayList == null) {
                delayList = new ArrayList<>();
                delayMap.put(sceneDevice.getDevUid(), delayList);
            }
            int delayTime = baseDevTask.getDelayTime();
            if (delayList.contains(delayTime)) {
                tips = sceneDevice.getDeviceTemp();
                break;
            } else {
                delayList.add(delayTime);
            }
        }
        delayMap.clear();
        return tips;
    }

    public void saveScene(String sceneName, boolean toHome, List<SceneDeviceBean> data) {
        if (TextUtils.isEmpty(sceneName)) {
            showToast("请输入场景名称");
            return;
        }
        // An empty security scene is deleted through the subclass, while an empty normal scene is
        // rejected.
        if (data.size() == 0) {
            if (isSecurityScene.get()) {
                // 如果是布撤防且没有设置防区
                deleteScene(sceneBean.getSceneNo());
            } else {
                showToast("场景未添加控制设备");
            }
            return;
        }
        if (isSecurityScene.get()) {
            // Rows marked noSave are removed in place, so the caller's list also loses them.
            List<SceneDeviceBean> deviceBeans = new ArrayList<>();
            for (SceneDeviceBean sceneDeviceBean : data) {
                if (!sceneDeviceBean.isNoSave()) {
                    deviceBeans.add(sceneDeviceBean);
                }
            }
            data.clear();
            data.addAll(deviceBeans);
        }
        // 检查是否有相同的延迟时间
        DeviceBean tipsDevice = checkDelayTime(data);
        if (tipsDevice != null) {
            showToast(tipsDevice.getDevName() + "不可有相同延迟时间");
            return;
        }
        sceneBean.setSceneName(sceneName);
        sceneBean.setDevList(data);
        // A fresh extra replaces the old one, carrying the chosen image type and the toHome flag.
        SceneExtra sceneExtra = new SceneExtra();
        sceneExtra.setImageType(imageType);
        sceneExtra.setToHome(toHome);
        sceneBean.setSceneExtra(sceneExtra);
        // Cleared before the save path runs, so saveError and addScene see only the failures from
        // this attempt.
        failList.clear();
        if (isChangeData) {
            addSceneToGateway(data);
        } else {
            addScene();
        }
    }

    public abstract void addSceneToGateway(List<SceneDeviceBean> data);

    protected boolean saveError(JSONObject errorObject, List<SceneDeviceBean> data) {
        // Returns true whenever the error lists devices, even if none match. Each row is reset to
        // not-failed, then marked failed and added to failList when its gateway devNo and devCh
        // both equal those of an entry in the list.
        if (errorObject != null && errorObject.containsKey("devList")) {
            List<DevInfo> devInfoList = JSON.parseObject(errorObject.getJSONArray("devList").toJSONString(), new TypeReference<List<DevInfo>>() {
            });
            for (SceneDeviceBean sceneDeviceBean : data) {
                sceneDeviceBean.setFail(false);
                for (DevInfo devInfoBean : devInfoList) {
                    GatewayDeviceInfo gatewayDeviceInfo = sceneDeviceBean.getDeviceTemp().getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        if (devInfoBean.getDevNo() == gatewayDeviceInfo.getDevNo() && devInfoBean.getDevCh() == gatewayDeviceInfo.getDevCh()) {
                            sceneDeviceBean.setFail(true);
                            failList.add(sceneDeviceBean);
                            break;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 创建场景
     */
    protected void addScene() {
        // Any failed device stops the save and raises isReSaveTask and reSaveTask; otherwise the
        // subclass's saveData runs.
        if (failList.size() > 0) {
            hideLoading();
            showToast("部分设备保存失败");
            isReSaveTask.set(true);
            reSaveTask.postValue(null);
        } else {
            saveData();
        }
    }

    public String getSecuritySceneName() {
        int sceneNo = sceneBean.getSceneNo();
        // Numbers other than 101 to 104 return an empty string.
        String sceneName = "";
        if (sceneNo == 101) {
            sceneName = "外出布防";
        } else if (sceneNo == 102) {
            sceneName = "在家布防";
        } else if (sceneNo == 103) {
            sceneName = "就寝布防";
        } else if (sceneNo == 104) {
            sceneName = "一键撤防";
        }
        return sceneName;
    }

    public boolean isSecurityScene(int sceneNo) {
        return sceneNo >= 101 && sceneNo <= 104;
    }

    public abstract void saveData();

    public abstract void deleteScene(int sceneNo);

}
