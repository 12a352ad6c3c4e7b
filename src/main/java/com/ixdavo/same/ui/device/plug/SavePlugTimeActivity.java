/*
 * Creates or edits one plug timer. A null linkage bean in the intent means a new timer. Otherwise
 * initData takes the start time, repeat days and on/off action from its first condition and first
 * task, and initView pre-fills the hour-minute picker, the switch and the repeat label. The repeat
 * dialog replaces daysMask, and the save menu reads the picker and switch and hands everything to
 * the ViewModel's saveTime.
 */
package com.ixdavo.same.ui.device.plug;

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
import com.ixdavo.same.databinding.ActivitySavePlugTimeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.plug.vm.SavePlugTimeViewModel;
import com.ixdavo.same.ui.device.plug.vm.builder.SavePlugTimeBuilderViewModel;
import com.ixdavo.same.ui.device.plug.vm.user.SavePlugTimeUserViewModel;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.same.widget.dialog.RepeatDialog;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.Calendar;
import java.util.Date;

public class SavePlugTimeActivity extends MBaseActivity<ActivitySavePlugTimeBinding, SavePlugTimeViewModel> {
    private DeviceBean deviceBean;
    private LinkageBean linkageBean;

    /**
     * Start time in milliseconds; it stays 0 until loaded from an existing timer or read from the
     * picker on save.
     */
    private long time;
    /**
     * Null for a new timer until a repeat choice is made.
     */
    private String[] daysMask;
    private boolean isOpen;

    public static void open(Context context, DeviceBean deviceBean, LinkageBean bean) {
        Intent i = new Intent(context, SavePlugTimeActivity.class);
        i.putExtra("device_bean", deviceBean);
        i.putExtra("linkage_bean", bean);
        context.startActivity(i);
    }

    /**
     * The concrete ViewModel class depends on SameConfig.IS_BUILD.
     */
    @Override
    protected Class providerViewModel() {
        if (SameConfig.IS_BUILD) {
            return SavePlugTimeBuilderViewModel.class;
        } else {
            return SavePlugTimeUserViewModel.class;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_plug_time;
    }

    @Override
    public void initData() {
        super.initData();
        deviceBean = getIntent().getParcelableExtra("device_bean");
        linkageBean = getIntent().getParcelableExtra("linkage_bean");
        if (linkageBean != null) {
            // Only the first condition and the first task are read, so both lists must be
            // non-empty here.
            LinkageConditionBean cb = linkageBean.getConditionList().get(0);
            LinkageTaskBean tb = linkageBean.getTaskList().get(0);
            TimeCondition timeCondition = LinkageHelper.getTimeCondition(cb.getConfigJson());
            time = timeCondition.getStartTime();
            daysMask = timeCondition.getDaysMask();
            // isOpen is true only when the task state is 1.
            isOpen = LinkageHelper.getDevTaskState(deviceBean, tb.getConfigJson()) == 1;
        }
    }

    @Override
    public void initView() {
        initTitle();
        binding.tplTime.setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isCyclic(true)
                .setCenterLabel(true)
                .setContentTextSize(30)
                .setLabelTextSize(14)
                .setLabelSpace(10)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "").build();

        if (linkageBean != null) {
            // Set without firing the change listener while existing values are loaded.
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
                // Seconds are cleared before saving; the rest of the picker time is kept as is.
                time = timeFormat(binding.tplTime.getTime());
                isOpen = binding.sbSwitch.isChecked();
                // linkageBean is null for a new timer and holds the loaded bean when editing.
                viewModel.saveTime(deviceBean, linkageBean, time, daysMask, isOpen);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_repeat) {
            // The dialog opens with the current mask, and a pick replaces both the field and the
            // label.
            new RepeatDialog(this, daysMask).setOnPickCallback(new RepeatDialog.OnPickCallback() {
                @Override
                public void callback(String[] data) {
                    daysMask = data;
                    binding.tvRepeat.setText(TimeHelper.getDaysMask(data));
                }
            }).show();
        }
    }

    /**
     * Zeroes only the seconds field; e.g. 08:30:45.120 becomes 08:30:00.120, since milliseconds
     * are left as they are.
     */
    public long timeFormat(long time) {
        Date d = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime().getTime();
    }
}
