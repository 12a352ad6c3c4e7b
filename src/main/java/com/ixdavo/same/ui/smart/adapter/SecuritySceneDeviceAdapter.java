/*
 * Adapts LinkageDeviceAdapter to pick devices for a security scene. Rows are DeviceBeans whose
 * config lives in the SceneDeviceBean returned by getSceneTemp. Each row has a select toggle
 * handled by the base changeSelect. Unless isDefenceOffScene is set, each row also has a switch
 * that writes the new state, calls checkAll and redraws the row. The overrides of getState,
 * changeState and resetConfig make the base logic read and write the attached scene config.
 * Without an attached scene bean, state and action are read with a null config, and config writes
 * are skipped.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwitchButton;

/**
 * 情景模式 固防设备列表
 */
public class SecuritySceneDeviceAdapter extends LinkageDeviceAdapter {
    public SecuritySceneDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_security_scene_device, repository);
        // The inherited flag is set only after the base constructor has run.
        isSecurityScene = true;
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        String devType = item.getDevType();
        if (isReSaveTask) {
            // Re-save mode here dims rows whose device is not marked as an error, and leaves swipe
            // untouched.
            helper.getView(R.id.cl_content).setAlpha(item.isError() ? 1f : 0.6f);
        } else {
            helper.getView(R.id.cl_content).setAlpha(1f);
        }
        helper.setImageResource(R.id.iv_device, DeviceIconManager.loadLinkageIcon(devType, DeviceUtils.getCustomIcon(item)));
        helper.setText(R.id.tv_name, item.getDevName());
        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));

        helper.getView(R.id.iv_select).setSelected(item.isSelect());
        // The listener is reset on each bind and passes the row's current adapter position to the
        // base changeSelect.
        helper.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSelect(v, item, helper.getAdapterPosition());
            }
        });


        int state = getState(item);
        // When the inherited isDefenceOffScene flag is set, the switch is hidden and only the
        // action text shows the state.
        if (isDefenceOffScene) {
            helper.setGone(R.id.sb_switch, true);
        } else {
            helper.setGone(R.id.sb_switch, false);
            SwitchButton view = helper.getView(R.id.sb_switch);
            // Setting the switch without firing an event keeps binding from triggering
            // changeState.
            view.setCheckedImmediatelyNoEvent(state == 1);
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    changeState(item, isChecked);
                    // The config is written before checkAll runs, so checkAll sees the new state
                    // before the row is redrawn.
                    checkAll();
                    notifyItemChanged(helper.getAdapterPosition());
                }
            });
        }
        helper.setText(R.id.tv_action, getAction(item, state));
    }

    @Override
    public int getState(DeviceBean bean) {
        SceneDeviceBean sceneDeviceBean = bean.getSceneTemp();
        // With no scene bean attached, the helper gets a null config.
        return LinkageHelper.getDevTaskState(bean, sceneDeviceBean != null ? sceneDeviceBean.getConfigJson() : null);
    }

    @Override
    public void changeState(DeviceBean device, boolean isChecked) {
        // The device is marked selected even when no scene bean is attached and nothing is
        // written.
        device.setSelect(true);
        SceneDeviceBean sceneDeviceBean = device.getSceneTemp();
        if (sceneDeviceBean != null) {
            String config = LinkageHelper.setDevTaskState(device, sceneDeviceBean.getConfigJson(), isChecked);
            sceneDeviceBean.setConfigJson(config);
        }
    }

    @Override
    public void resetConfig(DeviceBean item, int position) {
        SceneDeviceBean taskBean = item.getSceneTemp();
        // Builds a default task from the helper with a null config and serialises it. The JSON is
        // stored only if a scene bean is attached, but the row is redrawn either way.
        String config = LinkageHelper.getDevTask(item, null).toJson();
        if (taskBean != null) {
            taskBean.setConfigJson(config);
        }
        notifyItemChanged(position);
    }

    /**
     * Reads the config from the same source as getState, so the action text matches the switch.
     */
    private String getAction(DeviceBean item, int state) {
        SceneDeviceBean sceneDeviceBean = item.getSceneTemp();
        return LinkageHelper.getDevTaskAction(item, sceneDeviceBean != null ? sceneDeviceBean.getConfigJson() : null, state);
    }
}
