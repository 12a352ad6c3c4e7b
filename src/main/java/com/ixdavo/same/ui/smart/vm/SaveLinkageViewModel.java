/*
 * Base view model for the screen that edits one linkage, a rule made of conditions and tasks.
 * loadLinkage reads or builds linkageBean, and saveLinkage later writes into it, so loadLinkage
 * must run first. The list builders fill each condition and task with the house id, a uid and its
 * device before handing them to an adapter, then refresh the add-limit flags. saveLinkage checks
 * the form and then either sends the data to the gateway through the subclass's
 * addLinkageToGateway or goes straight to addLinkage. failList is shared by saveLinkage, saveError
 * and addLinkage: addLinkage either starts the re-save flow or calls the subclass's saveData.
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
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.adapter.LinkageConditionAdapter;
import com.ixdavo.same.ui.smart.adapter.LinkageTaskAdapter;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the gateway request and the final save; this class keeps the validation,
 * loading and failure bookkeeping.
 */
public abstract class SaveLinkageViewModel extends MBaseViewModel {
    // 是否保存过失败任务
    public ObservableBoolean isReSaveTask = new ObservableBoolean(false);
    // 条件是否已达上限
    public ObservableBoolean isConditionOverCount = new ObservableBoolean(false);
    // 任务是否已达上限
    public ObservableBoolean isTaskOverCount = new ObservableBoolean(false);
    // 保存失败的任务列表
    public List<LinkageTaskBean> failList = new ArrayList<>();
    // 保存失败任务
    public SingleLiveData<Void> reSaveTask = new SingleLiveData<>();
    //是否改变过数据
    public boolean isChangeData = false;
    // 锁条件
    public ObservableBoolean isLockCondition = new ObservableBoolean(false);

    // 数据
    public LinkageBean linkageBean;

    public SaveLinkageViewModel(Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs before the local model's DAO session is cleared.
        super.onDestroy();
        // 释放资源
        localModel.clearDaoSession();
    }

    /**
     * 加载条件数量是否达到上限
     *
     * @param adapter
     */
    public void loadConditionOverCount(LinkageConditionAdapter adapter) {
        // Example: with a limit of 5 and 3 conditions in the adapter, 2 remain, so the flag is
        // false and the shared count becomes 2.
        int canAddConditionCount = LinkageSaveData.MAX_CONDITION_COUNT - adapter.getData().size();
        if (canAddConditionCount <= 0) {
            // 不能再添加了
            isConditionOverCount.set(true);
        } else {
            isConditionOverCount.set(false);
            // The shared static count is written only while room remains; at or over the limit it
            // keeps its old value, so the flag is what shows the limit was reached.
            LinkageSaveData.CAN_ADD_CONDITION_COUNT = canAddConditionCount;
        }
    }

    /**
     * 加载任务数量是否达到上限
     *
     * @param adapter
     */
    public void loadTaskOverCount(LinkageTaskAdapter adapter) {
        // Same rule as for conditions, using the task limit and the task adapter's size.
        int canAddTaskCount = LinkageSaveData.MAX_TASK_COUNT - adapter.getData().size();
        if (canAddTaskCount <= 0) {
            // 不能再添加了
            isTaskOverCount.set(true);
        } else {
            isTaskOverCount.set(false);
            LinkageSaveData.CAN_ADD_TASK_COUNT = canAddTaskCount;
        }
    }

    /**
     * 加载联动，如果不存在就创建一个默认值
     *
     * @param linkageUid
     */
    public void loadLinkage(String linkageUid) {
        // 先从数据库查询有没有
        linkageBean = localModel.getLinkage(pref.getHouseId(), linkageUid);
        // When there is no stored linkage with this uid, a new unsaved bean is built with the next
        // free linkage number.
        if (linkageBean == null) {
            // 需要构造一个默认值
            // 联动编号, 按照 1000 往上增加的规则分配
            int linkageNo = 1000;
            List<LinkageBean> roomList = localModel.getAllLinkageList(pref.getHouseId());
            // With no stored linkages the number stays 1000. Otherwise it defaults to the last
            // entry's number plus one, and the loop below replaces that with the first gap between
            // neighbours. Example: 1000, 1001, 1003 gives 1002; 1000, 1001 gives 1002; 1002, 1003
            // gives 1004.
            if (roomList.size() > 0) {
                // This local shadows the field, which is only assigned further below.
                LinkageBean linkageBean = roomList.get(roomList.size() - 1);
                linkageNo = linkageBean.getLinkageNo() + 1;
                // 之间遍历，取中间空缺的值
                for (int i = 0; i < roomList.size() - 1; i++) {
                    // Neighbours are compared in the order the store returns them, so gaps are
                    // found only where that order follows the numbers.
                    LinkageBean item = roomList.get(i);
                    LinkageBean item2 = roomList.get(i + 1);
                    if (item2.getLinkageNo() - item.getLinkageNo() > 1) {
                        linkageNo = item.getLinkageNo() + 1;
                        break;
                    }
                }
            }
            // 构造一个值
            linkageBean = new LinkageBean();
            // No uid is set here and the bean is not stored; it only holds the defaults until
            // saveLinkage fills in the rest.
            linkageBean.setHouseId(pref.getHouseId());
            linkageBean.setLinkageNo(linkageNo);
            linkageBean.setEnable(true);
        }
    }

    /**
     * 加载联动条件列表
     *
     * @param adapter
     * @param linkageUid 联动的主键
     */
    public void getLinkageConditionList(LinkageConditionAdapter adapter, String linkageUid) {
        buildLinkageConditionList(adapter, localModel.getLinkageConditionList(pref.getHouseId(), linkageUid));
    }

    /**
     * 构建条件列表
     *
     * @param adapter
     * @param linkageConditionList
     */
    public void buildLinkageConditionList(LinkageConditionAdapter adapter, List<LinkageConditionBean> linkageConditionList) {
        // The flag is recomputed from the list passed in only, even though addData appends to
        // whatever the adapter already holds.
        isLockCondition.set(false);
        for (LinkageConditionBean conditionBean : linkageConditionList) {
            // 必要信息填充
            conditionBean.setHouseId(pref.getHouseId());
            // An existing uid is kept, so reloading a stored condition does not change its
            // identity.
            if (TextUtils.isEmpty(conditionBean.getUid())) {
                // 生成UUID
                conditionBean.setUid(CommonUtils.getUuid());
            }
            if (conditionBean.getConditionType() == 0) {
                // 设备条件，需要加载设备
                conditionBean.setDeviceTemp(localModel.getDevice(pref.getHouseId(), conditionBean.getDevUid()));
                // The device lookup can return null, for example when the device is no longer
                // stored; the lock check is then skipped.
                if (conditionBean.getDeviceTemp() != null && DeviceUtils.isLock(conditionBean.getDeviceTemp().getDevType())) {
                    isLockCondition.set(true);
                }
            }
        }
        // 加载条件
        adapter.addData(linkageConditionList);
        // 更新条件界面
        loadConditionOverCount(adapter);
    }

    /**
     * 获取联动任务列表
     *
     * @param adapter
     * @param linkageUid 联动的主键
     */
    public void getLinkageTaskList(LinkageTaskAdapter adapter, String linkageUid) {
        buildLinkageTaskList(adapter, localModel.getLinkageTaskList(pref.getHouseId(), linkageUid));
    }

    /**
     * 构建任务列表
     *
     * @param adapter
     * @param linkageTaskList
     */
    public void buildLinkageTaskList(LinkageTaskAdapter adapter, List<LinkageTaskBean> linkageTaskList) {
        for (LinkageTaskBean taskBean : linkageTaskList) {
            // 必要信息填充
            taskBean.setHouseId(pref.getHouseId());

            if (TextUtils.isEmpty(taskBean.getUid())) {
                // 生成UUID
                taskBean.setUid(CommonUtils.getUuid());
            }

            // Only type 0 tasks get a device. Other types keep whatever deviceTemp they already
            // had; saveError treats a null device as never failed.
            if (taskBean.getTaskType() == 0) {
                // 设备任务，需要加载设备
                taskBean.setDeviceTemp(localModel.getDevice(pref.getHouseId(), taskBean.getDevUid()));
            }
        }
        // 加载任务
        adapter.addData(linkageTaskList);
        // 更新任务界面
        loadTaskOverCount(adapter);
    }

    /**
     * 获取条件协议
     *
     * @param conditionBean
     * @return
     */
    protected JSONArray getConditionCommand(LinkageConditionBean conditionBean) {
        String json = conditionBean.getConfigJson();
        // Type 1 is passed as the time-condition flag; other types are built from the loaded
        // device and the stored config.
        return LinkageBuilder.buildConditionCommand(conditionBean.getConditionType() == 1, conditionBean.getDeviceTemp(), json);
    }

    /**
     * 获取任务协议
     *
     * @param linkageTaskBean
     * @return
     */
    protected JSONArray getTaskCommand(LinkageTaskBean linkageTaskBean) {
        DeviceBean deviceBean = linkageTaskBean.getDeviceTemp();
        String json = linkageTaskBean.getConfigJson();
        // Type 1 marks the task as not tied to a device; the device may be null in that case.
        return LinkageBuilder.buildTaskCommand(linkageTaskBean.getTaskType() == 1, deviceBean, json);
    }

    /**
     * 对多个动作中同个设备的延迟时间不能重复进行判断。
     *
     * @param tasks
     */
    private DeviceBean checkDelayTime(List<LinkageTaskBean> tasks) {
        // 设备ID作为key，value 是延迟时间，检查是否重复
        Map<String, List<Integer>> dataMap = new HashMap<>();
        // Tasks are grouped by device uid, and the device of the first task that repeats a delay
        // already seen for that uid is returned. For example, two tasks on one device with delay 0
        // reject the save. Returns null for an empty list or when all delays differ. Every task's
        // config is parsed as a device task, whatever its type, except tasks without a device uid,
        // which are skipped.
        for (int i = 0; i < tasks.size(); i++) {
            LinkageTaskBean task = tasks.get(i);
            if (TextUtils.isEmpty(task.getDevUid())) {
                continue;
            }
            // Each task's config is read as a BaseDevTask to get its delay in the unit stored in
            // the config.
            BaseDevTask devTask = JSON.parseObject(task.getConfigJson(), BaseDevTask.class);
            List<Integer> delayList = dataMap.get(task.getDevUid());
            if (delayList == null) {
                delayList = new ArrayList<>();
                dataMap.put(task.getDevUid(), delayList);
            }
            int delayTime = devTask.getDelayTime();
            // delayTime is boxed to an Integer, so contains compares by value.
            if (delayList.contains(delayTime)) {
                return task.getDeviceTemp();
            }
            delayList.add(delayTime);
        }
        // 清空对象
        dataMap.clear();
        return null;
    }

    /**
     * 预览联动
     *
     * @param taskBean
     */
    public void preview(LinkageTaskBean taskBean) {
        // The loading indicator is hidden in both callbacks, so every path through the request
        // ends it.
        showLoading();
        JSONArray commands = getCommand(taskBean);
        // The preview sends the built commands straight to the device and saves nothing.
        IotHelper.getInstance().ctrlDevComplex(SaveLinkageViewModel.this, commands, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                hideLoading();
                showToast("预览成功");
            }

            @Override
            public void onError(JSONObject reqObj, String resultData, int errorCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    /**
     * 获取任务协议
     *
     * @param linkageTaskBean
     * @return
     */
    protected JSONArray getCommand(LinkageTaskBean linkageTaskBean) {
        DeviceBean deviceBean = linkageTaskBean.getDeviceTemp();
        String json = linkageTaskBean.getConfigJson();
        // Same inputs as getTaskCommand plus a trailing true, which is the variant used for
        // preview.
        return LinkageBuilder.buildTaskCommand(linkageTaskBean.getTaskType() == 1, deviceBean, json, true);
    }

    /**
     * 保存联动
     *
     * @param name          联动名称
     * @param conditionList 条件列表
     * @param taskList      任务列表
     */
    public void saveLinkage(String name, List<LinkageConditionBean> conditionList, List<LinkageTaskBean> taskList) {
        // The checks run in this order and stop at the first failure, showing one toast each:
        // name, then conditions, then tasks, then the lone time condition, then repeated delays.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入联动名称");
            return;
        }

        if (conditionList.size() == 0) {
            showToast("未添加联动条件");
            return;
        }

        if (taskList.size() == 0) {
            showToast("未添加联动任务");
            return;
        }

        // A single time condition is accepted only in mode 2. When there are several conditions,
        // this mode check is not made.
        if (conditionList.size() == 1) {
            // 条件只有当时间段，则需要检查时间段模式
            LinkageConditionBean conditionBean = conditionList.get(0);
            if (conditionBean.getConditionType() == 1) {
                TimeCondition condition = JSON.parseObject(conditionBean.getConfigJson(), TimeCondition.class);
                if (condition.getMode() != 2) {
                    showToast("时间段不可单独作为条件");
                    return;
                }
            }
        }

        // 对同一个设备的 delayTime 不能相同进行检查
        DeviceBean rejectBean = checkDelayTime(taskList);
        if (rejectBean != null) {
            showToast(rejectBean.getDevName() + "不可有相同延迟时间");
            return;
        }
        // linkageBean must have been set by loadLinkage; the lists are attached by reference, not
        // copied.
        linkageBean.setLinkageName(name);
        linkageBean.setConditionList(conditionList);
        linkageBean.setTaskList(taskList);
        // Failures from an earlier attempt are cleared so that addLinkage judges only this save.
        failList.clear();
        // 开始请求网关
        if (isChangeData) {
            // 数据有改动，需要保存到网关
            addLinkageToGateway(conditionList, taskList);
        } else {
            // With no changes there is no gateway call, so failList is empty and addLinkage goes
            // straight to saveData.
            addLinkage();
        }
    }

    /**
     * Sends the given lists to the gateway; what it does with the response is up to the subclass.
     */
    abstract public void addLinkageToGateway(List<LinkageConditionBean> conditionList, List<LinkageTaskBean> taskList);

    protected boolean saveError(JSONObject data, List<LinkageTaskBean> taskList) {

        // Returns true whenever the response has a devList, even if no task matched it; without a
        // devList it returns false and flags no tasks.
        if (data != null && data.containsKey("devList")) {
            List<DevInfo> devInfos = JSON.parseObject(data.getJSONArray("devList").toJSONString(), new TypeReference<List<DevInfo>>() {
            });
            // 遍历找到失败的任务
            for (LinkageTaskBean task : taskList) {
                // Every task's fail flag is reset first, so only devices in this response stay
                // marked.
                task.setFail(false);
                for (DevInfo dev : devInfos) {
                    // A device task counts as failed when its gateway device number and channel
                    // both match an entry in devList (a scene task has no device).
                    if (task.getDeviceTemp() != null && dev.getDevNo() == task.getDeviceTemp().getGatewayDeviceInfo().getDevNo() && dev.getDevCh() == task.getDeviceTemp().getGatewayDeviceInfo().getDevCh()) {
                        task.setFail(true);
                        failList.add(task);
                        break;
                    }
                }
            }

            // Matches are appended to failList, which saveLinkage empties before each save, so
            // addLinkage can then choose the re-save path.
            return true;
        }
        return false;
    }

    protected void addLinkage() {
        // Any recorded failure blocks saveData; the user must go through the re-save flow first.
        if (failList.size() > 0) {
            hideLoading();
            showToast("部分设备保存失败");
            // 存在部分失败，就走重新保存任务的这个流程
            isReSaveTask.set(true);
            // postValue can be called from any thread, and the SingleLiveData event tells
            // observers to start the re-save.
            reSaveTask.postValue(null);
        } else {
            // 没有失败任务，保存数据
            saveData();
        }
    }

    /**
     * Runs only when no task failed; it stores the linkage data however the subclass chooses.
     */
    abstract public void saveData();
}
