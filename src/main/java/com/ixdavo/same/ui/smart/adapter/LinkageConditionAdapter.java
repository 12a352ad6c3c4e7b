/*
 * Renders the condition list of a linkage being edited, with layout type 0 for device conditions
 * and type 1 for time conditions. Any nonzero type is bound as a time row, with text taken from
 * the TimeCondition parsed from the config JSON. Type 0 rows with a resolved device show icon,
 * name, zone and trigger text. Switch-only configs add an inline switch that rewrites the config
 * and marks the SaveLinkageViewModel as changed. Rows with no resolved device are drawn as
 * invalid, in red with an error icon. Re-save mode, set through setReSaveTask, dims every row,
 * blocks left swipe and disables the switches.
 */
package com.ixdavo.same.ui.smart.adapter;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseMultiAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.SaveLinkageViewModel;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.SwitchButton;

public class LinkageConditionAdapter extends BaseMultiAdapter<LinkageConditionBean> {
   private LocalRepository repository;
   private boolean isReSaveTask;
   private SaveLinkageViewModel viewModel;
    public LinkageConditionAdapter(SaveLinkageViewModel model, LocalRepository repository) {
        this.repository = repository;
        addChildClickViewIds(R.id.cl_content, R.id.ll_delete);
        this.viewModel= model;
    }

    @Override
    public void setItemType() {
        this.addItemType(0, R.layout.list_item_linkage_condition_dev);
        this.addItemType(1, R.layout.list_item_linkage_condition_time);
    }

    public void setReSaveTask(boolean reSaveTask) {
        isReSaveTask = reSaveTask;
        // Full rebind since the flag changes the look of every row.
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(BaseViewHolder helper, LinkageConditionBean item) {
        ((SwipeLayout) helper.getView(R.id.sl_item)).setCanLeftSwipe(!isReSaveTask);
        // 0.6 alpha marks rows as read-only while re-saving.
        helper.getView(R.id.cl_content).setAlpha(isReSaveTask ? 0.6f : 1f);
        final DeviceBean dev;
        if (item.getItemType() != 0) {
            TimeCondition condition = LinkageHelper.getTimeCondition(item.getConfigJson());
            // Both times are shown as 24-hour hours and minutes, such as 08:30.
            String start = DateUtils.format(condition.getStartTime(), "HH:mm");
            String end = DateUtils.format(condition.getEndTime(), "HH:mm");
            final String triggerTime;
            // Mode 0 uses the in-slot format and mode 1 the out-of-slot format, both with start
            // and end. Mode 2 and any unknown mode show only the start time.
            switch (condition.getMode()) {
                case 0:
                    triggerTime = getContext().getString(R.string.linkage_set_timeslot_in_format, start, end);
                    break;
                case 1:
                    triggerTime = getContext().getString(R.string.linkage_set_timeslot_out_format, start, end);
                    break;
                case 2:
                default:
                    triggerTime = getContext().getString(R.string.linkage_set_time_format, start);
                    break;
            }
            helper.setText(R.id.tv_time, triggerTime);
            helper.setText(R.id.tv_cycle, TimeHelper.getDaysMask(condition.getDaysMask()));
        } else if (null != (dev = item.getDeviceTemp())) {
            String devType = dev.getDevType();
            String config =item.getConfigJson();
            helper.setImageResource(R.id.iv_device, DeviceIconManager.loadLinkageIcon(devType, DeviceUtils.getCustomIcon(dev)));
            helper.setText(R.id.tv_name, dev.getDevName());
            helper.setText(R.id.tv_zone, repository.getZoneInfo(dev.getHouseId(), dev.getZoneUid()));
            helper.setText(R.id.tv_trigger, LinkageHelper.getConditionTrigger(dev, config));
            int state = LinkageHelper.getDevConditionState(dev,config);
            // Only state 0 or 1 with a switch-only config shows the switch; every other case hides
            // it.
            if (state == 0 || state == 1) {
                if (LinkageHelper.isSwitchOnly(config)) {
                    helper.setGone(R.id.sb_switch,false);
                    final SwitchButton view = helper.getView(R.id.sb_switch);
                    view.setEnabled(!isReSaveTask);
                    // The state is set before the new listener is attached, so binding does not
                    // rewrite the config.
                    view.setCheckedNoEvent(state == 1);
                    // The lambda holds the config read at bind time. After the new JSON is stored,
                    // notifyItemChanged rebinds the row so the trigger text, the switch and the
                    // held config all come from the new value.
                    view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        viewModel.isChangeData=true;
                        String newConfig = LinkageHelper.setDevConditionState(dev, config, isChecked);
                        item.setConfigJson(newConfig);
                        notifyItemChanged(helper.getAdapterPosition());
                    });

                } else {
                    helper.setGone(R.id.sb_switch,true);
                }
            } else {
                helper.setGone(R.id.sb_switch,true);
            }
            // These views are set in both type 0 branches because a holder used for an invalid row
            // can be reused for a valid one, and the other way round.
            helper.setGone(R.id.iv_error, true);
            helper.setGone(R.id.tv_trigger, false);
            helper.setGone(R.id.tv_zone, false);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.text_level1));
        } else {
            item.getLinkageUid();
            // With no resolved device, the only device data left is the devType stored in the
            // config JSON, which picks the fallback icon.
            JSONObject configItem = JSONObject.parseObject(item.getConfigJson());
            final String devType = configItem.getString("devType");
            helper.setImageResource(R.id.iv_device, DeviceIconManager.loadLinkageIcon(devType, DeviceUtils.getCustomIcon(dev)));
            helper.setText(R.id.tv_name, "\u65e0\u6548\u8bbe\u5907");
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.red));
            helper.setGone(R.id.iv_error, false);
            helper.setGone(R.id.tv_trigger, true);
            helper.setGone(R.id.sb_switch, true);
            helper.setGone(R.id.tv_zone, true);
        }
    }
}
