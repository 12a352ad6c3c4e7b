/*
 * Binds one row per device in a linkage task list and edits that device's task settings in place.
 * Each row's delay time, on/off state and action text are read from a config JSON string taken
 * from the device's scene temp, or from its task temp if there is no scene temp; LinkageHelper
 * parses and rewrites that JSON. Every edit writes back into the same temp it was read from. If a
 * device has neither temp, reads pass a null JSON and writes store nothing.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwitchButton;

public class TaskDeviceAdapter extends LinkageDeviceAdapter {

    public TaskDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_task_device, repository);
        // Registers the time label as a child click view, so taps on it go to the adapter's
        // item-child-click listener rather than being handled here.
        addChildClickViewIds(R.id.tv_time);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        String devType = item.getDevType();
        helper.setImageResource(R.id.iv_device, DeviceIconManager.loadLinkageIcon(devType, DeviceUtils.getCustomIcon(item)));
        String devName = item.getDevName();
        helper.setText(R.id.tv_name, devName);
        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));

        // The delay comes from the device's task JSON and is turned into display text by
        // TimeHelper.
        int delayTime = getDelayTime(item);
        helper.setText(R.id.tv_time, TimeHelper.getTimeText(getContext(), delayTime));

        helper.getView(R.id.iv_select).setSelected(item.isSelect());
        // The click uses the adapter position at the time of the click, not at bind time, so it
        // stays right after rows move.
        helper.getView(R.id.iv_select).setOnClickListener(v -> changeSelect(v, item, helper.getAdapterPosition()));

        int state = getState(item);
        // Chooses one of three displays. Security devices show a text label picked by whether
        // state is 1. States other than 0 or 1 show an empty label. Only states 0 and 1 get the
        // switch.
        if (DeviceUtils.isSecurity(item.getDevType())) {
            helper.setVisible(R.id.sb_switch, false);
            helper.setVisible(R.id.tv_state, true);
            helper.setText(R.id.tv_state, state == 1 ? "布防" : "撤防");
        } else if (state != 0 && state != 1) {
            helper.setVisible(R.id.sb_switch, false);
            helper.setVisible(R.id.tv_state, true);
            helper.setText(R.id.tv_state, "");
        } else {
            helper.setVisible(R.id.sb_switch, true);
            helper.setVisible(R.id.tv_state, false);
            boolean isOn = state == 1;
            SwitchButton view = helper.getView(R.id.sb_switch);
            // The no-event setter is used and the new listener is attached afterwards, so
            // restoring the stored value while binding a recycled row is not handled as a user
            // toggle.
            view.setCheckedImmediatelyNoEvent(isOn);
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes the new state into the JSON and marks the device selected. The row is
                    // then rebound so its state and action text are read again from the updated
                    // JSON.
                    changeState(item, isChecked);
                    checkAll();
                    notifyItemChanged(helper.getAdapterPosition());
                }
            });
        }

        // The action text is still computed and set while the view stays hidden.
        helper.setVisible(R.id.tv_action, false);
        helper.setText(R.id.tv_action, getAction(item, state));
    }

    /**
     * Gets the delay from the scene temp's JSON, falling back to the task temp's; the JSON is null
     * when the device has neither.
     */
    public int getDelayTime(DeviceBean item) {
        SceneDeviceBean temp = item.getSceneTemp();
        LinkageTaskBean taskTemp = item.getTaskTemp();
        String json = temp != null ? temp.getConfigJson() : taskTemp != null ? taskTemp.getConfigJson() : null;
        return LinkageHelper.getDevTaskTime(item, json);
    }

    /**
     * Marks the device selected even when it has neither temp, in which case the delay is not
     * stored anywhere.
     */
    public void setDelayTime(DeviceBean item, int delayTime) {
        item.setSelect(true);
        SceneDeviceBean temp = item.getSceneTemp();
        LinkageTaskBean taskTemp = item.getTaskTemp();
        if (temp != null) {
            String json = temp.getConfigJson();
            temp.setConfigJson(LinkageHelper.setDevTaskTime(item, json, delayTime));
        } else if (taskTemp != null) {
            String json = taskTemp.getConfigJson();
            taskTemp.setConfigJson(LinkageHelper.setDevTaskTime(item, json, delayTime));
        }
    }

    @Override
    public int getState(DeviceBean item) {
        SceneDeviceBean temp = item.getSceneTemp();
        LinkageTaskBean taskTemp = item.getTaskTemp();
        String json = temp != null ? temp.getConfigJson() : taskTemp != null ? taskTemp.getConfigJson() : null;
        return LinkageHelper.getDevTaskState(item, json);
    }

    @Override
    public void changeState(DeviceBean item, boolean open) {
        item.setSelect(true);
        if (DeviceUtils.isSecurity(item.getDevType())) {
            return;
        }
        SceneDeviceBean temp = item.getSceneTemp();
        LinkageTaskBean taskTemp = item.getTaskTemp();
        if (temp != null) {
            String json = temp.getConfigJson();
            temp.setConfigJson(LinkageHelper.setDevTaskState(item, json, open));
        } else if (taskTemp != null) {
            String json = taskTemp.getConfigJson();
            taskTemp.setConfigJson(LinkageHelper.setDevTaskState(item, json, open));
        }
    }

    @Override
    public void resetConfig(DeviceBean item, int pos) {
        SceneDeviceBean temp = item.getSceneTemp();
        LinkageTaskBean taskTemp = item.getTaskTemp();
        String json = LinkageHelper.getDevTask(item, null).toJson();
        if (temp != null) {
            temp.setConfigJson(json);
        } else if (taskTemp != null) {
            taskTemp.setConfigJson(json);
        }
        notifyItemChanged(pos);
    }

    /**
     * Action text depends on both the stored JSON and the state already computed for the row.
     */
    private String getAction(DeviceBean item, int state) {
        SceneDeviceBean temp = item.getSceneTemp();
        LinkageTaskBean taskTemp = item.getTaskTemp();
        String json = temp != null ? temp.getConfigJson() : taskTemp != null ? taskTemp.getConfigJson() : null;
        return LinkageHelper.getDevTaskAction(item, json, state);
    }

}
