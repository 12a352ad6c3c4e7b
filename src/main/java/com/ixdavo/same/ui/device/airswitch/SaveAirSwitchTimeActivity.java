/*
 * Creates or edits one timed schedule for an air switch, made of a time of day, repeat days and
 * whether the device is switched on or off. When an existing schedule is passed in, initData takes
 * the start time and days mask from its first condition and the on/off state from its first task.
 * initView then loads these values into the time picker, switch and repeat text, and a new
 * schedule keeps the defaults. The save menu reads the picker and switch back and passes
 * everything to a view model whose class depends on SameConfig.IS_BUILD.
 */
package com.ixdavo.same.ui.device.airswitch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.databinding.ActivitySaveAirSwitchTimeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.airswitch.vm.SaveAirSwitchTimeViewModel;
import com.ixdavo.same.ui.device.airswitch.vm.builder.SaveAirSwitchTimeBuilderViewModel;
import com.ixdavo.same.ui.device.airswitch.vm.user.SaveAirSwitchTimeUserViewModel;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.Calendar;
import java.util.Date;

/**
 * 保存定时
 */
public class SaveAirSwitchTimeActivity extends MBaseActivity<ActivitySaveAirSwitchTimeBinding, SaveAirSwitchTimeViewModel> {

    private DeviceBean deviceBean;
    private LinkageBean linkageBean;

    /**
     * Start time in milliseconds; it comes from the existing condition and is overwritten from the
     * picker on save.
     */
    private long time;
    /**
     * True when the schedule's task switches the device on, that is, when the task state is 1.
     */
    private boolean isOpen;
    private String[] daysMask;

    /**
     * linkageBean may be null for a new schedule; both keys must match the ones initData reads.
     */
    public static void open(Context context, DeviceBean deviceBean, LinkageBean linkageBean) {
        Intent intent = new Intent(context, SaveAirSwitchTimeActivity.class);
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("linkage_bean", linkageBean);
        context.startActivity(intent);
    }

    @Override
    protected Class providerViewModel() {
        // Uses the builder view model when IS_BUILD is set and the user view model otherwise;
        // viewModel is used as SaveAirSwitchTimeViewModel in both cases.
        return SameConfig.IS_BUILD ? SaveAirSwitchTimeBuilderViewModel.class : SaveAirSwitchTimeUserViewModel.class;
    }
    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_air_switch_time;
    }

    @Override
    public void initData() {
        super.initData();
        deviceBean = getIntent().getParcelableExtra("device_bean");
        linkageBean = getIntent().getParcelableExtra("linkage_bean");
        if (linkageBean != null) {
            // Reads only the first condition and the first task; an existing schedule with an
            // empty list makes get(0) throw.
            LinkageConditionBean conditionBean = linkageBean.getConditionList().get(0);
            LinkageTaskBean taskBean = linkageBean.getTaskList().get(0);
            TimeCondition timeCondition = LinkageHelper.getTimeCondition(conditionBean.getConfigJson());
            time = timeCondition.getStartTime();
            daysMask = timeCondition.getDaysMask();
            // The task config is checked against the device, and only state 1 counts as on.
            isOpen = LinkageHelper.getDevTaskState(deviceBean, taskBean.getConfigJson()) == 1;
        }
    }

    @Override
    public void initView() {
        initTitle();

        // Only the fourth and fifth wheels are shown, labelled 时 (hour) and 分 (minute), and they
        // are cyclic.
        binding.tplTime.setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isCyclic(true)
                .setCenterLabel(true)
                .setContentTextSize(30)
                .setLabelTextSize(14)
                .setLabelSpace(10)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .build();

        if (linkageBean != null) {
            //空开定时
            binding.sbSwitch.setCheckedNoEvent(isOpen);
            binding.tplTime.setPicker(time);
            binding.tvRepeat.setText(TimeHelper.getDaysMask(daysMask));
        }
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(R.id.save, "保存"));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked time goes through timeFormat, so seconds are cleared before it is
                // saved.
                time = timeFormat(binding.tplTime.getTime());
                isOpen = binding.sbSwitch.isChecked();
                // linkageBean is null for a new schedule and holds the existing schedule when
                // editing.
                viewModel.saveTime(deviceBean, linkageBean, time, daysMask, isOpen);
            }
        });
    }

    /**
     * Clears only the seconds field, using the default time zone calendar, and keeps the
     * milliseconds; for example 08:30:45.120 becomes 08:30:00.120.
     */
    public long timeFormat(long time) {
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime().getTime();
    }
}
