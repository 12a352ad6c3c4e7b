/*
 * Edits one do-not-disturb period of a device, chosen by index, using hour and minute wheels and a
 * repeat-day dialog. initData parses the device's extra JSON, loads the matching period into
 * startTime, endTime and daysMask, and sets every other period aside in the view model's
 * mTimeList. When the title menu is tapped, the wheel times are read back and validated by
 * checkTimeConflict, then passed to the view model's notDisturbSet. finish hands the view model's
 * device bean back to the caller with RESULT_OK.
 */
package com.ixdavo.same.ui.device.sensor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.NodisturbingBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.NoDisturbingExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityNotDisturbTimeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.sensor.vm.NotDisturbTimeViewModel;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.same.widget.dialog.RepeatDialog;
import com.ixdavo.widget.picker.TimePickLayout;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.Calendar;
import java.util.List;

public class NotDisturbTimeActivity extends MBaseActivity<ActivityNotDisturbTimeBinding, NotDisturbTimeViewModel> {
    /**
     * Epoch milliseconds loaded into the start wheel and read back from it on save; endTime plays
     * the same role for the end wheel.
     */
    public long startTime;
    public long endTime;
    /**
     * Repeat days as returned by RepeatDialog; stays empty unless a stored period matches or the
     * user picks days.
     */
    public String[] daysMask = {};

    private int index;

    public static void open(Activity activity, DeviceBean deviceBean, int index, int requestCode) {
        Intent intent = new Intent(activity, NotDisturbTimeActivity.class);
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("index", index);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_not_disturb_time;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.deviceBean = getIntent().getParcelableExtra("device_bean");
        // Falls back to 1 when the caller passed no index; the index selects which stored period
        // this screen edits.
        index = getIntent().getIntExtra("index", 1);

        String extraJson = viewModel.deviceBean.getExtraJson();
        // Both times default to now, so a period with no stored match opens at the current hour
        // and minute.
        startTime = endTime = System.currentTimeMillis();
        if (extraJson != null) {
            NoDisturbingExtra noDisturbingExtra = JSON.parseObject(extraJson, NoDisturbingExtra.class);
            List<NodisturbingBean> timeList = noDisturbingExtra.getTimeList();
            for (NodisturbingBean nodisturbingBean : timeList) {
                // Every period whose index differs goes into mTimeList for the save check; if none
                // matches, the defaults above and an empty daysMask remain.
                if (index == nodisturbingBean.getIndex()) {
                    daysMask = nodisturbingBean.getDaysMask();
                    startTime = nodisturbingBean.getStartTime();
                    endTime = nodisturbingBean.getEndTime();

                    binding.tvRepeat.setText(TimeHelper.getDaysMask(daysMask));
                } else {
                    viewModel.mTimeList.add(nodisturbingBean);
                }
            }
        } else {
            startTime = endTime = System.currentTimeMillis();
        }
    }

    @Override
    public void initView() {
        initTitle();

        buildTimeSlot(binding.tplStartIn);
        buildTimeSlot(binding.tplEndIn);
        // The Runnable reads startTime and endTime when it runs 300 ms later, so it uses whatever
        // values were assigned before then.
        binding.llAll.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tplStartIn.setPicker(startTime);
                binding.tplEndIn.setPicker(endTime);
            }
        }, 300);
    }

    private void initTitle() {
        TitleItem titleItem = new TitleItem(R.id.save, "确定");
        titleBar.addMenu(titleItem);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seconds are cleared so the compared and saved values sit on the picked minute.
                startTime = getTime(binding.tplStartIn.getTime());
                endTime = getTime(binding.tplEndIn.getTime());
                // A failed check has already shown its toast, so nothing is sent to the view
                // model.
                if (checkTimeConflict()) return;

                viewModel.notDisturbSet(daysMask, startTime, endTime, index);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_repeat) {
            RepeatDialog repeatDialog = new RepeatDialog(this, daysMask);
            repeatDialog.setOnPickCallback(new RepeatDialog.OnPickCallback() {
                @Override
                public void callback(String[] days) {
                    daysMask = days;
                    binding.tvRepeat.setText(TimeHelper.getDaysMask(days));
                }
            }).show();
        }
    }

    /**
     * Only the fourth and fifth columns, hour and minute, are shown and labelled; each wheel loops
     * and shows three rows.
     */
    private void buildTimeSlot(TimePickLayout tplSlot) {
        tplSlot.setItemVisibleCount(3)
                .setLineSpacingMultiplier(2.6f)
                .isCyclic(true)
                .setCenterLabel(true)
                .setContentTextSize(18)
                .setLabelTextSize(14)
                .setLabelSpace(10)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .build();
    }

    /**
     * Clears only the seconds field; the input's millisecond field is kept.
     */
    public long getTime(long timet) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timet);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Checks the picked period against the first other period; returns true when it is invalid.
     */
    public boolean checkTimeConflict() {
        // Compares full epoch values, date included, before the clock-of-day overlap test below.
        if (startTime > endTime) {
            showToast("开始时间不能大于结束时间！");
            return true;
        }

        if (viewModel.mTimeList.size() == 0) return false;

        long mStartTime = clockMillis(viewModel.mTimeList.get(0).getStartTime());
        long mEndTime = clockMillis(viewModel.mTimeList.get(0).getEndTime());
        // Clock-of-day values make this test ignore dates. Example: other period 22:00–23:00,
        // picked 21:00–21:30 ends before 22:00, so no conflict; picked 22:30–23:30 starts neither
        // before 22:00 nor after 23:00, so it conflicts.
        boolean isConflict = !(((clockMillis(startTime) < mStartTime) && (clockMillis(endTime) < mStartTime)) || (clockMillis(startTime) > mEndTime));
        if (isConflict) {
            showToast("时间段不能重叠！");
        }
        return isConflict;
    }

    /**
     * Milliseconds since local midnight, e.g. 08:30:15.250 gives 28800000 + 1800000 + 15000 + 250
     * = 30615250.
     */
    private static long clockMillis(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.HOUR_OF_DAY) * 3600000L + c.get(Calendar.MINUTE) * 60000L
                + c.get(Calendar.SECOND) * 1000L + c.get(Calendar.MILLISECOND);
    }

    @Override
    public void finish() {
        // Runs on every close, back press included, so the caller always receives RESULT_OK with
        // the current device bean.
        Intent data = new Intent();
        data.putExtra("device_bean", viewModel.deviceBean);
        setResult(Activity.RESULT_OK, data);
        super.finish();
    }

}
