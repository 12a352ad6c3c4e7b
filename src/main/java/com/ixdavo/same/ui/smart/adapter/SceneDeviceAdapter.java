/*
 * Binds the device tasks of a scene. Each row shows the device attached to a SceneDeviceBean, read
 * through LinkageHelper together with that bean's config JSON. The first constructor picks one of
 * two layouts: a security-scene layout with an on/off switch, or a preview layout with a delay and
 * a preview button. setSceneNo later changes only the isSecurityScene flag, never the layout.
 * Toggling a switch writes a new config into the bean through changeState and redraws the row.
 * Re-save mode, and unsaved items in security scenes, dim rows and block swipe.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.SwitchButton;

public class SceneDeviceAdapter extends BaseAdapter<SceneDeviceBean> {
    private final LocalRepository repository;
    /**
     * Compared with 104 in onBindView, where it hides the switch.
     */
    private int sceneNo;
    /**
     * Set from the constructor argument, or by setSceneNo from the range 101 to 104.
     */
    private boolean isSecurityScene;
    private boolean isReSaveTask;
    private ObservableBoolean hasLevel = new ObservableBoolean(false);

    public SceneDeviceAdapter(int sceneNo, boolean isSecurityScene, LocalRepository repository) {
        // The layout is fixed here and stays the same for the adapter's lifetime.
        super(isSecurityScene ? R.layout.list_item_task_security_scene : R.layout.list_item_task_device_preview);
        this.repository = repository;
        this.sceneNo = sceneNo;
        this.isSecurityScene = isSecurityScene;
        if (isSecurityScene) {
            addChildClickViewIds(R.id.cl_content, R.id.ll_delete, R.id.sb_switch);
        } else {
            addChildClickViewIds(R.id.cl_content, R.id.ll_delete, R.id.tv_preview, R.id.sb_switch);
        }
    }

    /**
     * This constructor leaves sceneNo at 0 and isSecurityScene false until setSceneNo is called.
     */
    public SceneDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_task_device_preview);
        this.repository = repository;
        addChildClickViewIds(R.id.cl_content, R.id.ll_delete, R.id.tv_preview, R.id.sb_switch);
    }

    /**
     * The range is inclusive: 101 and 104 give true, while 100 and 105 give false. The layout
     * chosen at construction is not swapped to match.
     */
    public void setSceneNo(int sceneNo) {
        this.sceneNo = sceneNo;
        this.isSecurityScene = (this.sceneNo >= 101 && this.sceneNo <= 104);
    }

    /**
     * Like setSceneNo, this does not notify the adapter.
     */
    public void setReSaveTask(boolean reSaveTask) {
        isReSaveTask = reSaveTask;
    }

    @Override
    public void onBindView(BaseViewHolder helper, SceneDeviceBean item) {
        SwipeLayout swipeLayout = helper.getView(R.id.sl_item);
        // Alpha and swipe are reset on every bind. The unsaved-item check at the end may override
        // them.
        if (isReSaveTask) {
            helper.getView(R.id.cl_content).setAlpha(item.isFail() ? 1f : 0.6f);
            swipeLayout.setCanLeftSwipe(item.isFail());
        } else {
            helper.getView(R.id.cl_content).setAlpha(1f);
            swipeLayout.setCanLeftSwipe(true);
        }
        DeviceBean device = item.getDeviceTemp();
        if (device != null) {
            String devType = device.getDevType();
            String mCnf = item.getConfigJson();
            // The state is parsed once and drives both the switch position and the action label.
            int state = getState(device, mCnf);
            if (isSecurityScene) {
                // Only scene number 104 hides the switch; other security scenes show it.
                if (sceneNo == 104) {
                    helper.setGone(R.id.sb_switch, true);
                } else {
                    helper.setGone(R.id.sb_switch, false);
                    SwitchButton view = helper.getView(R.id.sb_switch);
                    // Setting the switch without firing an event keeps binding from writing the
                    // config back.
                    view.setCheckedImmediatelyNoEvent(state == 1);
                    // The listener is replaced on each bind, so it always holds this row's item,
                    // device and the config read at bind time.
                    view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            changeState(item, device, mCnf, isChecked);
                            // The rebind reads the new config, so the label and the captured
                            // config catch up with the toggle.
                            notifyItemChanged(helper.getAdapterPosition());
                        }
                    });
                }
            } else {
                // Only the preview layout has tv_time and tv_preview. Security device types hide
                // the preview button.
                helper.setVisible(R.id.tv_preview, !DeviceUtils.isSecurity(devType));
                helper.setVisible(R.id.tv_time, true);
                helper.setText(R.id.tv_time, getDelayTime(device, mCnf));
            }
            helper.setImageResource(R.id.iv_device, DeviceIconManager.loadLinkageIcon(devType, DeviceUtils.getCustomIcon(device)));
            helper.setText(R.id.tv_name, device.getDevName());
            helper.setText(R.id.tv_zone, repository.getZoneInfo(device.getHouseId(), device.getZoneUid()));

            // For non-security devices, state 0 shows "关闭", state 1 shows the helper's action, and
            // any other state shows the helper's text.
            String action = LinkageHelper.getDevTaskAction(device, mCnf, state);
            if (DeviceUtils.isSecurity(devType)) {
                helper.setText(R.id.tv_action, action);
            } else {
                if (state == 0 || state == 1) {
                    boolean isOpen = state == 1;
                    helper.setText(R.id.tv_action, isOpen ? action : "关闭");
                } else {
                    helper.setText(R.id.tv_action, action);
                }
            }

            // 未保存的设备置灰，禁止侧滑和切换开关
            if (isSecurityScene) {
                // This runs after the re-save settings above, so an unsaved row stays at 0.6 alpha
                // and cannot be swiped even if it failed.
                if (item.isNoSave()) {
                    helper.getView(R.id.cl_content).setAlpha(0.6f);
                    swipeLayout.setCanLeftSwipe(false);
                }
                helper.getView(R.id.sb_switch).setEnabled(!item.isNoSave());
            }
        }
    }

    private int getState(DeviceBean bean, String config) {
        return LinkageHelper.getDevTaskState(bean, config);
    }

    private String getDelayTime(DeviceBean bean, String config) {
        int time = LinkageHelper.getDevTaskTime(bean, config);
        return TimeHelper.getTimeText(getContext(), time);
    }


    /**
     * Marks the device selected, then replaces the bean's config with one the helper derives from
     * mCnf and the new checked state.
     */
    public void changeState(SceneDeviceBean sceneDeviceBean, DeviceBean device, String mCnf, boolean isChecked) {
        device.setSelect(true);
        String config = LinkageHelper.setDevTaskState(device, mCnf, isChecked);
        sceneDeviceBean.setConfigJson(config);
    }
}
