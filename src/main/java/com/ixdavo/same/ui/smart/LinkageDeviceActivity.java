/*
 * One device-list screen serves four modes chosen by Intent extras: scene actions, device tasks,
 * device conditions and security-scene devices. initData copies the flags into the view model.
 * initView builds one adapter subclass per mode and sends taps to SetActionActivity or
 * SetTriggerActivity. Their results come back in onActivityResult and are stored, by uid, on the
 * matching DeviceBean, which is also marked selected. The title's "完成" button runs save(), which
 * gathers the selected beans' temp objects, checks their count against the LinkageSaveData limits
 * and returns them to the caller.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityLinkageDeviceBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.adapter.ConditionDeviceAdapter;
import com.ixdavo.same.ui.smart.adapter.LinkageDeviceAdapter;
import com.ixdavo.same.ui.smart.adapter.SecuritySceneDeviceAdapter;
import com.ixdavo.same.ui.smart.adapter.TaskDeviceAdapter;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;
import com.ixdavo.same.ui.smart.vm.LinkageDeviceViewModel;
import com.ixdavo.same.widget.SortTabView;
import com.ixdavo.widget.picker.TimePickerDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 添加设备界面
 * 场景时添加场景动作
 * 任务时添加设备任务
 * 条件时添加设备条件
 */
public class LinkageDeviceActivity extends MBaseActivity<ActivityLinkageDeviceBinding, LinkageDeviceViewModel> {
	
    /**
     * These codes only need to differ from each other, since they are matched only in this
     * activity's onActivityResult.
     */
    private static final int SCENE_ACTION_REQUEST_CODE 		= 0x0110;
    private static final int TASK_ACTION_REQUEST_CODE		= 0x0111;
    private static final int CONDITION_TRIGGER_REQUEST_CODE = 0x0112;
    

    /**
     * Assigned in initView to one of three subclasses according to the mode. Listeners cast it
     * back to a concrete type, so each cast only holds in its own mode.
     */
    private LinkageDeviceAdapter mAdapter;

    /**
     * 添加普通联动设备
     * @param activity        待打开当前界面的Activity
     * @param isScene         是否是添加场景动作
     * @param isCondition     是否是添加设备条件
     * @param isTask          是否是添加设备任务
     * @param isLockCondition 是否是添加联动锁
     * @param requestCode     请求码
     */
    public static void open(Activity activity, boolean isScene, boolean isCondition, boolean isTask, boolean isLockCondition, int requestCode) {
        // The flags are independent. initView checks isSecurityScene first, then isCondition, and
        // otherwise uses the task adapter, where isScene chooses between scene action and task.
        Intent intent = new Intent(activity, LinkageDeviceActivity.class);
        intent.putExtra("is_scene", isScene);
        intent.putExtra("is_task", isTask);
        intent.putExtra("is_condition", isCondition);
        intent.putExtra("is_lock_condition", isLockCondition);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 添加安防场景设备
     * @param activity        待打开当前界面的Activity
     * @param isSecurityScene 是否是添加安防场景设备
     * @param sceneNo         场景号
     * @param requestCode     请求码
     */
    public static void open(Activity activity, boolean isSecurityScene, int sceneNo, int requestCode) {
        // This overload sets no is_scene, is_task or is_condition extras, so they read as false in
        // initData and only the security branch applies.
        Intent intent = new Intent(activity, LinkageDeviceActivity.class);
        intent.putExtra("is_security_scene", isSecurityScene);
        intent.putExtra("security_scene_no", sceneNo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_linkage_device;
    }

    @Override
    public void initData() {
        super.initData();
        // 是否是为场景添加场景动作
        viewModel.isScene = getIntent().getBooleanExtra("is_scene", false);
        // 是否是为任务添加设备任务
        viewModel.isTask = getIntent().getBooleanExtra("is_task", false);
        // 是否是为联动条件添加设备条件
        viewModel.isCondition = getIntent().getBooleanExtra("is_condition", false);
        // 是否是为安防场景添加设备
        viewModel.isSecurityScene = getIntent().getBooleanExtra("is_security_scene", false);
        // Defaults to 0 when the screen was not opened through the security overload.
        viewModel.securitySceneNo = getIntent().getIntExtra("security_scene_no", 0);
        viewModel.isLockCondition = getIntent().getBooleanExtra("is_lock_condition", false);
        // Runs before initView, which passes this same localModel to whichever adapter it creates.
        viewModel.localModel.clearDaoSession();
    }

    @Override
    public void initView() {
        initTitle();
        // The listener uses mAdapter, which is assigned further down. It still works because a
        // toggle can only happen after initView has finished.
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mAdapter.setOpenAll(isChecked);
            }
        });

        if (viewModel.isSecurityScene) {
            // 添加安防场景设备
            mAdapter = new SecuritySceneDeviceAdapter(viewModel.localModel);
            ((SecuritySceneDeviceAdapter) mAdapter).setDefenceOffScene(viewModel.isDefenceOffScene());
            // In defence-off mode the open-all switch is hidden as well.
            binding.sbSwitch.setVisibility(viewModel.isDefenceOffScene() ? View.GONE : View.VISIBLE);
            binding.tabDevice.setOnlyShowZone();
        } else if (viewModel.isCondition) {
        	// 条件只有选择单个设备，不存在全选的情况，所以把全选布局隐藏
        	binding.llAll.setVisibility(View.GONE);
        	// 添加联动设备为条件联动
            mAdapter = new ConditionDeviceAdapter(viewModel.localModel);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
					ConditionDeviceAdapter mAdapter = (ConditionDeviceAdapter)LinkageDeviceActivity.this.mAdapter;
			        DeviceBean bean = mAdapter.getItem(position);
                	boolean isOnly 	= mAdapter.isSwitchOnly(bean);
					int state 		= mAdapter.getState(bean);
		        	// Only a device that is not switch-only and whose state is 0 or 1 opens the
		        	// trigger screen. A switch-only device, or any other state such as 2, ignores
		        	// the tap.
		        	boolean isCheck = !isOnly && (state == 0 || state == 1);
		        	if(isCheck) {
		        		// The bean's current condition temp is handed over, and the edited one
		        		// returns under CONDITION_TRIGGER_REQUEST_CODE.
		        		SetTriggerActivity.open(LinkageDeviceActivity.this, mAdapter.getItem(position).getConditionTemp(), CONDITION_TRIGGER_REQUEST_CODE);
		        	}
				}
			});
        } else {
            mAdapter = new TaskDeviceAdapter(viewModel.localModel);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    DeviceBean deviceBean = mAdapter.getItem(position);
                    // Scene and task edits use different request codes, so onActivityResult knows
                    // which extra to read and which temp to replace.
                    if (viewModel.isScene) {
                        // 添加场景动作
                    	SetActionActivity.open(LinkageDeviceActivity.this, deviceBean.getSceneTemp(), SCENE_ACTION_REQUEST_CODE);
                    } else {
                        // 添加设备任务
                    	SetActionActivity.open(LinkageDeviceActivity.this, deviceBean.getTaskTemp(), viewModel.isLockCondition, TASK_ACTION_REQUEST_CODE);
                    }
                }
            });
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // 延迟时间点击
                    TaskDeviceAdapter taskAdapter = (TaskDeviceAdapter) mAdapter;
                    // The stored delay, in seconds, seeds the picker so the dialog opens at the
                    // previous value.
                    DeviceBean mBean = mAdapter.getItem(position);
                    // 获取上次设定值
                    int mLastValue = taskAdapter.getDelayTime(mBean);
                    // 设定当前显示时间对话框
                    showTimeDialog(mLastValue, position);
                }
            });
        }
        binding.rvDevice.setAdapter(mAdapter);
        // Keeps the header select icon and switch in step with the adapter. setCheckedNoEvent
        // avoids firing the switch listener, which would otherwise push setOpenAll back into the
        // adapter.
        mAdapter.setOnCheckAllListener(new LinkageDeviceAdapter.OnCheckAllListener() {
            @Override
            public void selectCallback(boolean isSelectAll) {
                binding.ivSelectAll.setSelected(isSelectAll);
            }

            @Override
            public void openCallback(boolean isOpenAll) {
                binding.sbSwitch.setCheckedNoEvent(isOpenAll);
            }
        });

        // The mode flags must reach the tab view before refresh() at the end loads the first list.
        binding.tabDevice.setCondition(viewModel.isCondition);
        binding.tabDevice.setSecurity(viewModel.isSecurityScene);
        binding.tabDevice.setOnTabSelectListener(new SortTabView.OnTabSelectListener<DeviceBean>() {
            @Override
            public void onTabSelected(List<DeviceBean> list) {
            	// Every list from the tabs is packed by the view model before it replaces the
            	// adapter data, and checkAll then runs on the new data.
            	list = viewModel.packDeviceList(list);
                mAdapter.setNewInstance(list);
                mAdapter.checkAll();
            }
        });
        binding.tabDevice.refresh();
    }

    private void initTitle() {
		titleBar.addMenu(new TitleItem(R.id.complete, "完成"));
		titleBar.setMenuClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        save();
		    }
		});
	}
    
    @Override
    public void initObservable() {
        super.initObservable();
        // After a save reports failures, each device in failList is matched by uid against the
        // selected devices, flagged with setError and moved to the top. For example, adapter data
        // [A, B, C] with B failing becomes [B, A, C]. Failures with an empty uid are skipped.
        viewModel.reSaveTask.observe(this, aVoid -> {
            mAdapter.setReSaveTask(true);
            // 刷新列表
            List<DeviceBean> hasSelect = viewModel.getSelectList();
            List<DeviceBean> update = new ArrayList<>();
            for (SceneDeviceBean bean : viewModel.failList) {
                String uid = bean.getDevUid();
                if (TextUtils.isEmpty(uid)) continue;
                for (DeviceBean mBean : hasSelect) {
                    if (uid.equals(mBean.getDevUid())) {
                        mBean.setError(true);
                        update.add(mBean);
                    }
                }
            }
            // Removing before inserting at index 0 stops a failed device from appearing twice.
            mAdapter.getData().removeAll(update);
            mAdapter.getData().addAll(0, update);
            mAdapter.notifyDataSetChanged();
        });
    }

    private void save() {
        List<SceneDeviceBean> sceneDeviceBeans = new ArrayList<>();
        List<LinkageTaskBean> taskList = new ArrayList<>();
        List<LinkageConditionBean> conditionList = new ArrayList<>();
        // size counts only beans whose isSelect() is true, whichever list the mode fills.
        int size = 0;
        for (DeviceBean bean : viewModel.getSelectList()) {
            if (bean.isSelect()) {
                size++;
                if (viewModel.isScene || viewModel.isSecurityScene) {
                    sceneDeviceBeans.add(bean.getSceneTemp());
                } else if (viewModel.isTask) {
                    taskList.add(bean.getTaskTemp());
                } else {
                    conditionList.add(bean.getConditionTemp());
                }
            }
        }
        // 判断任务、条件数量是否超出上限
        int can = viewModel.isCondition ? LinkageSaveData.CAN_ADD_CONDITION_COUNT : LinkageSaveData.CAN_ADD_TASK_COUNT;
        if (can < size){
            showToast(viewModel.isCondition ? "设备条件数超出上限" : "设备任务数超出上限");
            return;
        }
        // The extra key depends on the mode, and the caller must read the same key.
        Intent intent = new Intent();
        if (viewModel.isScene || viewModel.isSecurityScene) {
            // These casts hold because all three lists were created as ArrayList above.
            intent.putParcelableArrayListExtra("scene_device_list", (ArrayList<? extends Parcelable>) sceneDeviceBeans);
        } else if (viewModel.isTask) {
            intent.putParcelableArrayListExtra("task_list", (ArrayList<? extends Parcelable>) taskList);
        } else {
            intent.putParcelableArrayListExtra("condition_ist", (ArrayList<? extends Parcelable>) conditionList);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_select_all) {
            // The icon is flipped first, and its new state is what the adapter receives.
            v.setSelected(!v.isSelected());
            mAdapter.setSelectAll(v.isSelected());
        }
    }

    /**
     * 选择延迟弹框
     */
    private void showTimeDialog(int mLastValue, int pos) {
        TimePickerDialog pickerDialog = new TimePickerDialog(this, "延迟时间");
        // Six column flags with only the last two on. onTimePick reads back only minutes and
        // seconds.
        pickerDialog.getBuilder().setType(new boolean[]{false, false, false, false, true, true});
		pickerDialog.getBuilder().setCancelText(getString(R.string.linkage_set_action_do_now));
        // The cancel button sets the delay to 0 and redraws the row, instead of just closing the
        // dialog.
        pickerDialog.getBuilder().addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TaskDeviceAdapter) mAdapter).setDelayTime(mAdapter.getItem(pos), 0);
                mAdapter.notifyItemChanged(pos);
            }
        });
        pickerDialog.getBuilder().build();
        Calendar calendar = Calendar.getInstance();
        // Splits the stored seconds into picker fields, for example 125 becomes 2 minutes and 5
        // seconds.
        int m = mLastValue / 60;
        int s = mLastValue % 60;
        calendar.set(Calendar.MINUTE, m);
        calendar.set(Calendar.SECOND, s);
        pickerDialog.getPicker().setDate(calendar);
        pickerDialog.setOnTimePickListener(new TimePickerDialog.OnTimePickListener() {
            @Override
            public void onTimePick(Date date) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(date.getTime());
                // Converts back to seconds, so 2 minutes 5 seconds becomes 125. Any hour part of
                // the picked date is ignored.
                int value = instance.get(Calendar.MINUTE) * 60;
                value += instance.get(Calendar.SECOND);

                ((TaskDeviceAdapter) mAdapter).setDelayTime(mAdapter.getItem(pos), value);
                mAdapter.notifyItemChanged(pos);
            }
        });
        pickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != RESULT_OK || data == null) return;
        
        String uid = null;
        SceneDeviceBean sceneDeviceBean = null;
        LinkageTaskBean taskBean 		= null;
        LinkageConditionBean conditionBean = null;
        // The request code decides which extra holds the edited object. Its uid then picks the row
        // to update.
        switch(requestCode) {
        case SCENE_ACTION_REQUEST_CODE:
            sceneDeviceBean = data.getParcelableExtra("scene_device");
            uid = sceneDeviceBean.getDevUid();
            break;
        case TASK_ACTION_REQUEST_CODE:
        	taskBean = data.getParcelableExtra("linkage_task");
        	uid = taskBean.getDevUid();
            break;
        case CONDITION_TRIGGER_REQUEST_CODE:
        	conditionBean = data.getParcelableExtra("linkage_condition");
        	uid = conditionBean.getDevUid();
            break;
        }
        
        // Linear search by uid. The first match is marked selected, takes the edited object for
        // the active mode and is redrawn. The loop stops there, so with duplicate uids only the
        // first row changes.
        for(int i = 0; i < mAdapter.getData().size(); i++) {
            DeviceBean bean = mAdapter.getItem(i);
            if(bean.getDevUid().equals(uid)){
                bean.setSelect(true);
                if(viewModel.isScene) {
                	bean.setSceneTemp(sceneDeviceBean);
                } else if(viewModel.isTask) {
                	bean.setTaskTemp(taskBean);
                } else if(viewModel.isCondition) {
                	bean.setConditionTemp(conditionBean);
                }
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
