/*
 * Binds each timed schedule into a row that shows its time as HH:mm, whether it switches the
 * device on or off, its repeat days and an enable switch. Like the save screen, it reads only the
 * first condition and the first task of each schedule. Taps on the row content and the delete view
 * are registered as child clicks for the hosting activity to handle. The enable switch changes the
 * item and reports the change straight to the view model.
 */
package com.ixdavo.same.ui.device.airswitch.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchTimeViewModel;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwitchButton;

public class AirSwitchTimeAdapter extends BaseAdapter<LinkageBean> {

    private DeviceBean deviceBean;
    private AirSwitchTimeViewModel viewModel;

    public AirSwitchTimeAdapter(AirSwitchTimeViewModel viewModel, DeviceBean deviceBean) {
        super(R.layout.list_item_air_switch_time);
        this.viewModel = viewModel;
        this.deviceBean = deviceBean;
        addChildClickViewIds(R.id.cl_content, R.id.ll_delete);
    }

    @Override
    public void onBindView(BaseViewHolder helper, LinkageBean item) {
        // get(0) throws if a schedule has no condition or no task.
        LinkageConditionBean conditionBean = item.getConditionList().get(0);
        LinkageTaskBean taskBean = item.getTaskList().get(0);

        TimeCondition timeCondition = LinkageHelper.getTimeCondition(conditionBean.getConfigJson());

        helper.setText(R.id.tv_time, DateUtils.format(timeCondition.getStartTime(), "HH:mm"));

        String daysMask = TimeHelper.getDaysMask(timeCondition.getDaysMask(), false);
        // State 1 reads 开启 (on) and anything else 关闭 (off); this text comes before the day text,
        // as in "开启 " followed by the days.
        boolean isOpen = LinkageHelper.getDevTaskState(deviceBean, taskBean.getConfigJson()) == 1;
        String content = isOpen ? "开启" : "关闭";
        helper.setText(R.id.tv_explain, content + " " + daysMask);

        SwitchButton sbSwitch = helper.getView(R.id.sb_switch);
        // A new listener is set on every bind, so a recycled row reports changes for the item it
        // now shows.
        sbSwitch.setCheckedNoEvent(item.isEnable());
        sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The item's flag is updated before the view model call, so a later rebind shows
                // the new state.
                item.setEnable(isChecked);
                viewModel.setLinkageEnable(item, isChecked);
            }
        });
    }
}
