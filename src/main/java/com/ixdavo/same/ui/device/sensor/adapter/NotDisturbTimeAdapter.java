/*
 * Binds each do-not-disturb period to a list row. The row shows a title numbered by the period's
 * index, its start and end as hours and minutes, an on/off label followed by the day cycle, and a
 * switch. Moving the switch hands the period to the list view model, which sends the changed list
 * to the device. Delete, edit and more taps are registered as child clicks for the host to handle.
 */
package com.ixdavo.same.ui.device.sensor.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.NodisturbingBean;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.vm.NotDistrubListViewModel;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.widget.SwitchButton;

public class NotDisturbTimeAdapter extends BaseAdapter<NodisturbingBean> {

    private NotDistrubListViewModel viewModel;

    public NotDisturbTimeAdapter(NotDistrubListViewModel viewModel) {
        super(R.layout.list_item_not_disturb_time);
        this.viewModel = viewModel;
        // These ids are reported through the adapter's child-click listener; nothing in this class
        // reacts to them.
        addChildClickViewIds(R.id.ll_delete, R.id.tv_edit,R.id.iv_more);
    }

    @Override
    public void onBindView(BaseViewHolder helper, final NodisturbingBean item) {
        helper.setText(R.id.tv_name, "免打扰时间段" + item.getIndex());
        String startTime = DateUtils.format(item.getStartTime(), "HH:mm");
        String endTime = DateUtils.format(item.getEndTime(), "HH:mm");
        helper.setText(R.id.tv_time, startTime + "~" + endTime);
        String cycle = TimeHelper.getDaysMask(item.getDaysMask());
        boolean isEnable = item.getEnable() == 1;
        String tip = isEnable ? "开启" : "关闭";
        helper.setText(R.id.tv_explain,  tip+ " "+  cycle  );
        SwitchButton switchButton = helper.getView(R.id.sb_switch);
        // The switch state is set before this bind's listener is attached. An enable value of 1
        // shows on, and any other value shows off.
        switchButton.setCheckedNoEvent(item.getEnable() == 1);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Passing false for delete makes the view model change only the enable flag. It
                // returns early when the flag already matches isChecked.
                viewModel.updateTimeSet(item, isChecked,false);

            }
        });
    }
}
