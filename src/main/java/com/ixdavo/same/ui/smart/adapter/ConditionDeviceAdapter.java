/*
 * Lists devices for choosing linkage conditions, each row showing icon, name, zone, a select
 * toggle and trigger text derived from the device's temporary condition config JSON. Row state
 * comes from LinkageHelper reading that JSON. Rows in state 0 or 1 get an inline switch that
 * rewrites the JSON when the config is switch-only, and a more icon otherwise; any other state
 * shows neither. Selection goes through the base class, which resets the config when a row is
 * deselected.
 */
package com.ixdavo.same.ui.smart.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwitchButton;

public class ConditionDeviceAdapter extends LinkageDeviceAdapter {
    public ConditionDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_condition_device, repository);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        final String devType = item.getDevType();
        helper.setImageResource(R.id.iv_device, DeviceIconManager.loadLinkageIcon(devType, DeviceUtils.getCustomIcon(item)));
        helper.setText(R.id.tv_name, item.getDevName());
        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        helper.setText(R.id.tv_trigger, LinkageHelper.getConditionTrigger(item, item.getConditionTemp().getConfigJson()));
        helper.getView(R.id.iv_select).setSelected(item.isSelect());
        // The position is read when the click happens, not at bind time, so it stays correct after
        // rows move.
        helper.getView(R.id.iv_select).setOnClickListener(view -> changeSelect(view, item, helper.getAdapterPosition()));

        int state = getState(item);
        if (state == 0 || state == 1) {
            final SwitchButton view = helper.getView(R.id.sb_switch);
            if (isSwitchOnly(item)) {
                helper.setGone(R.id.sb_switch, false);
                helper.setGone(R.id.iv_more, true);
                view.setCheckedImmediatelyNoEvent(state == 1);
                // Attached after the switch is set, so the bind-time value is not fed back. A
                // toggle writes the new state into the config and then refreshes the select-all
                // and open-all callbacks.
                view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    changeState(item, isChecked);
                    checkAll();
                });
            } else {
                helper.setGone(R.id.sb_switch, true);
                helper.setGone(R.id.iv_more, false);
            }
        } else {
            helper.setGone(R.id.sb_switch, true);
            helper.setGone(R.id.iv_more, true);
        }
    }

    @Override
    public int getState(DeviceBean bean) {
        return LinkageHelper.getDevConditionState(bean, bean.getConditionTemp().getConfigJson());
    }

    @Override
    public void changeState(DeviceBean bean, boolean open) {
        LinkageConditionBean conditionTemp = bean.getConditionTemp();
        if (isSwitchOnly(bean)) {
            conditionTemp.setConfigJson(LinkageHelper.setDevConditionState(bean, conditionTemp.getConfigJson(), open));
        }
    }

    @Override
    public void resetConfig(DeviceBean bean, int pos) {
        // Replaces the config with the JSON of the condition LinkageHelper builds for this device
        // from a null config. The row is then redrawn so its trigger text and switch match the new
        // config.
        bean.getConditionTemp().setConfigJson(LinkageHelper.getDevCondition(bean, null).toJson());
        notifyItemChanged(pos);
    }

    public boolean isSwitchOnly(DeviceBean bean) {
        return LinkageHelper.isSwitchOnly(bean.getConditionTemp().getConfigJson());
    }
}
