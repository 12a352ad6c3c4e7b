/*
 * Edits one linkage, made of a name, a list of conditions and a list of task actions, each list
 * held by its own adapter. Loading and saving go through a view model picked by a build flag. Row
 * taps and the add buttons start other screens with the request codes below. onActivityResult
 * merges what those screens return into the adapter lists, either by matching uid or by passing
 * new items to the view model. Before a chooser opens, the current list is placed in
 * LinkageSaveData, which onDestroy resets.
 */
package com.ixdavo.same.ui.smart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.databinding.ActivitySaveLinkageBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.adapter.LinkageConditionAdapter;
import com.ixdavo.same.ui.smart.adapter.LinkageTaskAdapter;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;
import com.ixdavo.same.ui.smart.vm.SaveLinkageViewModel;
import com.ixdavo.same.ui.smart.vm.builder.SaveLinkageBuilderViewModel;
import com.ixdavo.same.ui.smart.vm.user.SaveLinkageUserViewModel;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.picker.TimePickerDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The two adapters' data lists are the working copy that the save menu hands to the view model.
 */
public class SaveLinkageActivity extends MBaseActivity<ActivitySaveLinkageBinding, SaveLinkageViewModel> {
    public static final int SET_TRIGGER_CODE = 0X112;// 设置触发器请求码
    public static final int SET_ACTION_CODE = 0X113;// 设置动作任务请求码
    public static final int SELECT_TASK_CODE = 0X111;// 选择任务动作请求码
    public static final int SELECT_CONDITION_CODE = 0X110;// 选择联动条件请求码
    private LinkageConditionAdapter mConditionAdapter;
    private LinkageTaskAdapter mTaskAdapter;

    /**
     * The uid travels under the key linkage_uid, which initData reads back; no request code is
     * used here.
     */
    public static void open(Context context, String uid) {
        context.startActivity(new Intent(context, SaveLinkageActivity.class)
                .putExtra("linkage_uid", uid));
    }

    @Override
    protected Class providerViewModel() {
        // SameConfig.IS_BUILD selects the builder variant; otherwise the user variant is created.
        return SameConfig.IS_BUILD ? SaveLinkageBuilderViewModel.class : SaveLinkageUserViewModel.class;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared selection data that onClick fills before opening the condition or task
        // chooser.
        LinkageSaveData.reset();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_linkage;
    }

    @Override
    public void initData() {
        super.initData();
        // If the activity was started without the extra, loadLinkage receives null.
        String linkageUid = getIntent().getStringExtra("linkage_uid");
        viewModel.loadLinkage(linkageUid);
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // 重新保存任务
        viewModel.reSaveTask.observe(this, unused -> {
            // Both adapters are told they are in re-save mode; the click handlers below also
            // return early while isReSaveTask is set.
            mConditionAdapter.setReSaveTask(true);
            mTaskAdapter.setReSaveTask(true);
            // Removing the failed tasks and then inserting them at index 0 moves them to the top
            // without duplicating them.
            mTaskAdapter.getData().removeAll(viewModel.failList);
            mTaskAdapter.getData().addAll(0, viewModel.failList);
            mTaskAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initView() {
        initTitle();
        // The name field is set again from the loaded linkage at the end of this method.
        binding.etLinkageName.setText("\u8054\u52a8");
        // 条件列表
        mConditionAdapter = new LinkageConditionAdapter(viewModel, viewModel.localModel);
        // The condition adapter receives the view model itself as well as its localModel.
        binding.rvCondition.setAdapter(mConditionAdapter);
        mConditionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // While a re-save is pending, condition rows ignore taps and deletes.
                if(viewModel.isReSaveTask.get()){
                    return;
                }
                SwipeLayout swipeLayout;
                int viewId = view.getId();
                if (viewId == R.id.cl_content) {
                    // The tapped view may sit one level deeper; a failed cast on the parent falls
                    // back to the grandparent.
                    try {
                        swipeLayout = (SwipeLayout) view.getParent();
                    } catch (Exception e) {
                        swipeLayout = (SwipeLayout) view.getParent().getParent();
                    }

                    // A cached swipe state of 2 makes the tap only reset the swipe layout, so no
                    // editor opens.
                    int curStatus = swipeLayout.getStateCache();
                    if (curStatus == 2) {
                        swipeLayout.resetStatus();
                        return;
                    }
                    LinkageConditionBean conditionBean = mConditionAdapter.getItem(position);
                    // Any non-zero condition type opens the time condition screen; type 0 is
                    // handled as a device condition.
                    if (conditionBean.getConditionType() != 0) {
                        // 定时
                        TimeConditionActivity.open(SaveLinkageActivity.this, conditionBean, SET_TRIGGER_CODE);
                    } else {
                        // 设备
                        DeviceBean deviceTemp = conditionBean.getDeviceTemp();
                        if(deviceTemp == null) return;
                        // The trigger editor opens only when the config is not switch-only and the
                        // device state is 0 or 1; for example, a state of 2 returns without
                        // opening anything.
                        boolean isSwitch = LinkageHelper.isSwitchOnly(conditionBean.getConfigJson());
                        int value = LinkageHelper.getDevConditionState(deviceTemp, conditionBean.getConfigJson());
                        // 仅状态为0或1时可设置触发器
                        boolean isSet = isSwitch
                                || (value != 0 && value != 1);
                        if (isSet)
                            return;
                        SetTriggerActivity.open(SaveLinkageActivity.this, conditionBean, SET_TRIGGER_CODE);
                    }
                } else if (viewId == R.id.ll_delete) {
                    // Deleting a lock condition clears isLockCondition and sets state 1 in the
                    // config of every security task (scene tasks have no device).
                    if (mConditionAdapter.getData().get(position).getDeviceTemp() != null &&
                            DeviceUtils.isLock(mConditionAdapter.getData().get(position).getDeviceTemp().getDevType())) {
                        viewModel.isLockCondition.set(false);
                        for (LinkageTaskBean task : mTaskAdapter.getData()) {
                            if (task.getDeviceTemp() != null && DeviceUtils.isSecurity(task.getDeviceTemp().getDevType())) {
                                // The task config is parsed into a BaseDevTask, its state is
                                // changed, and it is serialized back into the same task.
                                BaseDevTask baseDevTask = JSON.parseObject(task.getConfigJson(), BaseDevTask.class);
                                baseDevTask.setState(1);
                                task.setConfigJson(baseDevTask.toJson());
                                mTaskAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Deleting a row marks the linkage as changed before the list itself is
                    // altered.
                    viewModel.isChangeData = true;
                    ((SwipeLayout) view.getParent()).resetStatusNoAnim();
                    // The row is removed from the adapter's live list, so the save menu no longer
                    // sends it.
                    mConditionAdapter.getData().remove(position);
                    mConditionAdapter.notifyDataSetChanged();
                    // Recomputes isConditionOverCount, the flag that onClick checks before
                    // allowing another condition to be added.
                    viewModel.loadConditionOverCount(mConditionAdapter);
                }
            }

        });
        // Conditions for the loaded linkage are placed into the adapter by the view model.
        viewModel.getLinkageConditionList(mConditionAdapter, viewModel.linkageBean.getLinkageUid());
        // 任务动作列表
        mTaskAdapter = new LinkageTaskAdapter(viewModel.localModel);
        // Task rows are ignored while a re-save is pending or when the row itself is marked
        // failed.
        binding.rvTask.setAdapter(mTaskAdapter);
        mTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LinkageTaskBean linkageTaskBean = mTaskAdapter.getItem(position);
                if (viewModel.isReSaveTask.get() || linkageTaskBean.isFail())
                    return;
                SwipeLayout swipeLayout;
                int viewId = view.getId();
                // Preview goes straight to the view model and does not set the change flag.
                if (viewId == R.id.tv_preview) {
                    viewModel.preview(linkageTaskBean);
                } else if (viewId == R.id.cl_content) {
                    // Same parent-or-grandparent lookup and swipe-state check as in the condition
                    // list.
                    try {
                        swipeLayout = (SwipeLayout) view.getParent();
                    } catch (Exception e) {
                        swipeLayout = (SwipeLayout) view.getParent().getParent();
                    }

                    int curStatus = swipeLayout.getStateCache();
                    if (curStatus == 2) {
                        swipeLayout.resetStatus();
                        return;
                    }
                    // 判断任务类型
                    if (linkageTaskBean.getTaskType() == 0) {
                        // 设备
                        SetActionActivity.open(SaveLinkageActivity.this, mTaskAdapter.getItem(position), viewModel.isLockCondition.get(), SET_ACTION_CODE);
                    }
                } else if (viewId == R.id.ll_delete) {
                    viewModel.isChangeData = true;
                    ((SwipeLayout) view.getParent()).resetStatusNoAnim();
                    // Removing a task works like removing a condition, followed by a recount that
                    // gates tv_add_task.
                    mTaskAdapter.getData().remove(position);
                    mTaskAdapter.notifyDataSetChanged();
                    viewModel.loadTaskOverCount(mTaskAdapter);
                } else if (viewId == R.id.tv_time) {
                    // The current delay in seconds is read from the task config and used to seed
                    // the picker.
                    int time = LinkageHelper.getSceneTaskTime(linkageTaskBean.getConfigJson());
                    showTimeDialog(time, mTaskAdapter.getItem(position), position);
                }
            }
        });
        // Task actions for the loaded linkage are placed into the task adapter by the view model.
        viewModel.getLinkageTaskList(mTaskAdapter, viewModel.linkageBean.getLinkageUid());
        // 设置名称
        binding.etLinkageName.setText(viewModel.linkageBean.getLinkageName());
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(R.id.save, "\u4fdd\u5b58"));
        // The keyboard is hidden first, then the current name text and both live lists are passed
        // to saveLinkage.
        titleBar.setMenuClickListener(v -> {
            CommonUtils.hideKeyBoard(v);
            viewModel.saveLinkage(binding.etLinkageName.getText().toString(), mConditionAdapter.getData(), mTaskAdapter.getData());
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.tv_add_condition) {
            // 跳转选择条件类型
            if (viewModel.isConditionOverCount.get())
                return;
            // The chooser can see which conditions are already in the list through
            // LinkageSaveData.
            LinkageSaveData.setSelectConditionList(mConditionAdapter.getData());
            ConditionTypeActivity.open(SaveLinkageActivity.this, SELECT_CONDITION_CODE);
        } else if (viewId == R.id.tv_add_task) {
            // 跳转选择任务类型
            if (viewModel.isTaskOverCount.get())
                return;
            // Tasks get the same treatment as conditions, and isLockCondition also goes to the
            // task chooser.
            LinkageSaveData.setSelectSceneList(mTaskAdapter.getData());
            TaskTypeActivity.open(SaveLinkageActivity.this, viewModel.isLockCondition.get(), SELECT_TASK_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result that carries data marks the linkage as changed, even before its request
        // code is checked.
        if (resultCode == RESULT_OK && data != null) {
            viewModel.isChangeData = true;
            switch (requestCode) {
                case SELECT_CONDITION_CODE:
                    // 取出条件加入列表
                    LinkageConditionBean conditionBean = data.getParcelableExtra("linkage_condition");
                    List<LinkageConditionBean> list0 = data.getParcelableArrayListExtra("condition_ist");
                    // A single condition under linkage_condition takes precedence; the list extra
                    // is used only when it is absent.
                    if (conditionBean != null) {
                        List<LinkageConditionBean> list = new ArrayList<>();
                        list.add(conditionBean);
                        viewModel.buildLinkageConditionList(mConditionAdapter, list);
                    } else if (list0 != null) {
                        viewModel.buildLinkageConditionList(mConditionAdapter, list0);
                    }
                    break;
                case SELECT_TASK_CODE:
                    // Tasks returned by the chooser are handed to the view model to be added to
                    // the task adapter.
                    List<LinkageTaskBean> list2 = data.getParcelableArrayListExtra("task_list");
                    // 显示任务动作列表
                    viewModel.buildLinkageTaskList(mTaskAdapter, list2);
                    break;
                case SET_TRIGGER_CODE:
                    LinkageConditionBean conditionBean2 = data.getParcelableExtra("linkage_condition");
                    // 更新联动条件
                    int size = mConditionAdapter.getData().size();
                    // Finds the edited condition by uid and copies over only its configJson; other
                    // fields of the list item stay as they were.
                    for (int i = 0; i < size; i++) {
                        LinkageConditionBean temp = mConditionAdapter.getItem(i);
                        if (temp.getUid().equals(conditionBean2.getUid())) {
                            temp.setConfigJson(conditionBean2.getConfigJson());
                            mConditionAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    break;
                case SET_ACTION_CODE:
                    LinkageTaskBean taskBean2 = data.getParcelableExtra("linkage_task");
                    // 更新联动任务动作
                    int size2 = mTaskAdapter.getData().size();
                    // Same uid match for an edited task, again copying only configJson.
                    for (int i = 0; i < size2; i++) {
                        LinkageTaskBean temp = mTaskAdapter.getItem(i);
                        if (temp.getUid().equals(taskBean2.getUid())) {
                            temp.setConfigJson(taskBean2.getConfigJson());
                            mTaskAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Shows a picker for a task's delay, which is stored in whole seconds as minutes times 60 plus
     * seconds.
     */
    private void showTimeDialog(int time, LinkageTaskBean linkageTaskBean, int position) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, "\u5ef6\u8fdf\u65f6\u95f4");
        // Only the last two of the six picker columns are enabled, and the value is seeded from
        // and read back as MINUTE and SECOND.
        timePickerDialog.getBuilder().setType(new boolean[]{false, false, false, false, true, true});
        timePickerDialog.getBuilder().setCancelText(getString(R.string.linkage_set_action_do_now));
        // The cancel button acts as a "do now" choice and sets the delay to 0 instead of just
        // closing.
        timePickerDialog.getBuilder().addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.isChangeData = true;
                mTaskAdapter.setTaskDelayTime(linkageTaskBean, 0);
                mTaskAdapter.notifyItemChanged(position);
            }
        });
        // The builder is built before getPicker is used to seed the date.
        timePickerDialog.getBuilder().build();
        Calendar calendar = Calendar.getInstance();
        // A delay of 125 seconds is seeded as minute 2, second 5.
        calendar.set(Calendar.MINUTE, time / 60);
        calendar.set(Calendar.SECOND, time % 60);
        timePickerDialog.getPicker().setDate(calendar);
        timePickerDialog.setOnTimePickListener(new TimePickerDialog.OnTimePickListener() {
            @Override
            public void onTimePick(Date date) {
                viewModel.isChangeData = true;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(date.getTime());
                // Picking 3 minutes 30 seconds gives 3 * 60 + 30 = 210 seconds; only the row at
                // the stored position is refreshed.
                int delayTime = calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
                mTaskAdapter.setTaskDelayTime(linkageTaskBean, delayTime);
                mTaskAdapter.notifyItemChanged(position);
            }
        });
        // Both the pick and the cancel paths set isChangeData before they update the task.
        timePickerDialog.show();
    }
}
