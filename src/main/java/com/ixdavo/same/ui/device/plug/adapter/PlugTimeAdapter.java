/*
 * Binds each plug timer linkage to a list row that shows the start time as HH:mm, an action label
 * with the repeat days, and a switch that sends enable changes through PlugTimeViewModel. Clicks
 * on the content and delete areas are registered as child clicks and go to whatever child-click
 * listener is set on the adapter.
 */
package com.ixdavo.same.ui.device.plug.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.plug.vm.PlugTimeViewModel;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwitchButton;

public class PlugTimeAdapter extends BaseAdapter<LinkageBean> {

    private PlugTimeViewModel viewModel;
    private DeviceBean deviceBean;

    public PlugTimeAdapter(PlugTimeViewModel viewModel, DeviceBean deviceBean) {
        super(R.layout.list_item_plug_time);
        this.viewModel = viewModel;
        this.deviceBean = deviceBean;
        addChildClickViewIds(R.id.cl_content, R.id.ll_delete);
    }

    @Override
    public void onBindView(BaseViewHolder helper, LinkageBean item) {
        // Only the first condition and the first task are shown. loadPlugTimeList attaches both
        // lists before the data reaches the adapter, and an empty list would throw on get(0).
        LinkageConditionBean conditionBean = item.getConditionList().get(0);
        LinkageTaskBean taskBean = item.getTaskList().get(0);

        TimeCondition timeCondition = LinkageHelper.getTimeCondition(conditionBean.getConfigJson());

        helper.setText(R.id.tv_time, DateUtils.format(timeCondition.getStartTime(), "HH:mm"));

        String daysMask = TimeHelper.getDaysMask(timeCondition.getDaysMask(), false);
        // A task state of 1 picks the open label; any other value picks the close label.
        String execute = (LinkageHelper.getDevTaskState(deviceBean, taskBean.getConfigJson()) == 1 ? "开启" : "关闭");

        helper.setText(R.id.tv_explain, execute + " " + daysMask);

        // 定时使能开关
        SwitchButton sbSwitch = helper.getView(R.id.sb_switch);
        sbSwitch.setCheckedNoEvent(item.isEnable());
        sbSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.setLinkageEnable(item, isChecked);
        });
    }
}
