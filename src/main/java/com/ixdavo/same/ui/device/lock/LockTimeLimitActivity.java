/*
 * Edits when a lock user may unlock: whether there is no limit, a limit every day, or a limit on
 * chosen weekdays, plus a start and end time. The screen is started for a result with the device
 * number, the channel and a LockUserBean, whose time limit is copied into the view model. The view
 * model's lockGetWeekday() result then drives updateUI. timeTypeInt holds 0 (never), 1 (every day)
 * or 2 (custom), and weekBool holds one flag per weekday. Save reads the hour and minute from the
 * two pickers and passes them to viewModel.save.
 */
package com.ixdavo.same.ui.device.lock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityLockTimeLimitBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.lock.vm.LockTimeLimitViewModel;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.widget.picker.TimePickLayout;

import java.util.Arrays;
import java.util.Calendar;

/**
 * 开锁时间限制
 */
public class LockTimeLimitActivity
        extends MBaseActivity<ActivityLockTimeLimitBinding, LockTimeLimitViewModel> {
    /**
     * The last loaded or chosen time window. updateUI fills these from the bean, and the save
     * click overwrites them from the pickers.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;


    public static void open(Activity activity,
                            int devNo,
                            int devCh,
                            LockUserBean lockUserBean,
                            int requestCode) {
        // Uses startActivityForResult, so the caller receives the outcome under its requestCode.
        Intent intent = new Intent(activity, LockTimeLimitActivity.class);
        intent.putExtra(KeyConstant.KEY_DEV_NO, devNo);
        intent.putExtra(KeyConstant.KEY_DEV_CH, devCh);
        intent.putExtra(KeyConstant.KEY_LOCK_USER, lockUserBean);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lock_time_limit;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initView() {
        // When the extra is missing, the bean is null and mUserLimitBean keeps whatever value the
        // view model already had.
        viewModel.mLockUserBean =
                getIntent().getParcelableExtra(KeyConstant.KEY_LOCK_USER);

        if (viewModel.mLockUserBean != null) {
            viewModel.mUserLimitBean = viewModel.mLockUserBean.getTimeLimit();
        }

        // Missing extras fall back to 0 for both the device number and the channel.
        int devNo = getIntent().getIntExtra(KeyConstant.KEY_DEV_NO, 0);
        int devCh = getIntent().getIntExtra(KeyConstant.KEY_DEV_CH, 0);
        viewModel.setDevNo(devNo);
        viewModel.setDevCh(devCh);

        buildTimePick(binding.tplStart);
        buildTimePick(binding.tplEnd);

        // Neither option looks chosen until lockGetWeekday emits and updateUI picks one.
        binding.ivNever.setSelected(false);
        binding.ivLimitTime.setSelected(false);

        // updateUI runs on every emission, so each new result resets both the options and the
        // pickers.
        viewModel.lockGetWeekday().observe(this, new Observer<LockUserBean.UserLimitBean>() {
            @Override
            public void onChanged(LockUserBean.UserLimitBean bean) {
                updateUI(bean);
            }
        });
    }

    private void buildTimePick(TimePickLayout timePick) {
        // Only the fourth and fifth columns are enabled, and they are labelled hours and minutes.
        // Because the wheels are cyclic, scrolling past 23 wraps to 00.
        timePick.setItemVisibleCount(3)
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

    private void updateUI(LockUserBean.UserLimitBean bean) {
        // In the never case the type becomes 0, every weekday is cleared in both the views and
        // weekBool, and the limit section collapses after a 300 ms delay.
        if (viewModel.isNever()) {
            viewModel.timeTypeInt.set(0);
            binding.ivNever.setSelected(true);
            binding.ivLimitTime.setSelected(false);
            setAllWeekSelected(false);
            binding.llParent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.elLimit.close();
                }
            }, 300);

        } else {
            binding.ivNever.setSelected(false);
            binding.ivLimitTime.setSelected(true);

            // The type becomes 1 when isEveryDay holds and 2 otherwise. The weekday views are then
            // set to match weekBool.
            if (viewModel.isEveryDay()) {
                viewModel.timeTypeInt.set(1);
            } else {
                viewModel.timeTypeInt.set(2);
            }
            binding.llParent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.elLimit.open();
                }
            }, 300);
            setWeekSelected();


            // With no bean the pickers keep their defaults. Otherwise each Calendar is today with
            // only its hour and minute replaced. For example, 8:30 becomes today at 08:30.
            if (bean != null) {
                startHour = bean.getStartHour();
                startMinute = bean.getStartMinute();
                endHour = bean.getEndHour();
                endMinute = bean.getEndMinute();

                Calendar start = Calendar.getInstance();
                start.set(Calendar.HOUR_OF_DAY, startHour);
                start.set(Calendar.MINUTE, startMinute);

                Calendar end = Calendar.getInstance();
                end.set(Calendar.HOUR_OF_DAY, endHour);
                end.set(Calendar.MINUTE, endMinute);
                binding.tplStart.setPicker(start.getTimeInMillis());
                binding.tplEnd.setPicker(end.getTimeInMillis());
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_never) {
            viewModel.timeTypeInt.set(0);
            binding.ivNever.setSelected(true);
            binding.ivLimitTime.setSelected(false);
            binding.elLimit.close();
            setAllWeekSelected(false);

        } else if (v.getId() == R.id.el_limit) {
            viewModel.timeTypeInt.set(2);
            binding.ivNever.setSelected(false);
            binding.ivLimitTime.setSelected(true);
            binding.elLimit.open();

        } else if (v.getId() == R.id.tv_every_day) {
            viewModel.timeTypeInt.set(1);
            setAllWeekSelected(true);

        } else if (v.getId() == R.id.tv_custom) {
            // Switching to custom from another type clears all days. Tapping custom when it is
            // already chosen keeps the current days.
            if (viewModel.timeTypeInt.get() != 2) {
                setAllWeekSelected(false);
            }
            viewModel.timeTypeInt.set(2);

        } else if (v.getId() == R.id.tv_week1) {
            // Each weekday tap flips its view, copies the new state into weekBool and then
            // recomputes the type through checkSelected.
            binding.tvWeek1.setSelected(!binding.tvWeek1.isSelected());
            viewModel.weekBool[1] = binding.tvWeek1.isSelected();
            checkSelected();
        } else if (v.getId() == R.id.tv_week2) {
            binding.tvWeek2.setSelected(!binding.tvWeek2.isSelected());
            viewModel.weekBool[2] = binding.tvWeek2.isSelected();
            checkSelected();
        } else if (v.getId() == R.id.tv_week3) {
            binding.tvWeek3.setSelected(!binding.tvWeek3.isSelected());
            viewModel.weekBool[3] = binding.tvWeek3.isSelected();
            checkSelected();
        } else if (v.getId() == R.id.tv_week4) {
            binding.tvWeek4.setSelected(!binding.tvWeek4.isSelected());
            viewModel.weekBool[4] = binding.tvWeek4.isSelected();
            checkSelected();
        } else if (v.getId() == R.id.tv_week5) {
            binding.tvWeek5.setSelected(!binding.tvWeek5.isSelected());
            viewModel.weekBool[5] = binding.tvWeek5.isSelected();
            checkSelected();
        } else if (v.getId() == R.id.tv_week6) {
            binding.tvWeek6.setSelected(!binding.tvWeek6.isSelected());
            viewModel.weekBool[6] = binding.tvWeek6.isSelected();
            checkSelected();
        } else if (v.getId() == R.id.tv_week7) {
            // tvWeek7 is stored at index 0 of weekBool
            binding.tvWeek7.setSelected(!binding.tvWeek7.isSelected());
            viewModel.weekBool[0] = binding.tvWeek7.isSelected();
            checkSelected();
        } else if (v.getId() == R.id.tv_save) {
            // The period check applies only when the limit option is chosen. With never chosen,
            // saving goes ahead with whatever the pickers show.
            if (binding.ivLimitTime.isSelected()) {
                if (viewModel.isNever()) {
                    showToast("请设置周期");
                    return;
                }
            }

            long startTimeMills = binding.tplStart.getTime();
            long endTimeMills = binding.tplEnd.getTime();

            startHour = formatHour(startTimeMills);
            startMinute = formatMinute(startTimeMills);
            endHour = formatHour(endTimeMills);
            endMinute = formatMinute(endTimeMills);

            viewModel.save(this, startHour, startMinute, endHour, endMinute);
        }
    }

    /**
     * 获取时(24小时制)
     */
    private int formatHour(long milliseconds) {
        // The "HH" pattern gives the hour on a 24-hour clock as two digits, so "07" is parsed to
        // 7.
        return Integer.parseInt(DateUtils.format(milliseconds, "HH"));
    }

    /**
     * 获取分
     */

    private int formatMinute(long milliseconds) {
        return Integer.parseInt(DateUtils.format(milliseconds, "mm"));
    }

    private void setAllWeekSelected(boolean selected) {
        binding.tvWeek1.setSelected(selected);
        binding.tvWeek2.setSelected(selected);
        binding.tvWeek3.setSelected(selected);
        binding.tvWeek4.setSelected(selected);
        binding.tvWeek5.setSelected(selected);
        binding.tvWeek6.setSelected(selected);
        binding.tvWeek7.setSelected(selected);
        // Fills the whole weekBool array, including index 0, which belongs to tvWeek7.
        Arrays.fill(viewModel.weekBool, selected);
    }

    /**
     * tvWeek1 through tvWeek6 read indexes 1 to 6, and tvWeek7 reads index 0.
     */
    private void setWeekSelected() {
        binding.tvWeek1.setSelected(viewModel.weekBool[1]);
        binding.tvWeek2.setSelected(viewModel.weekBool[2]);
        binding.tvWeek3.setSelected(viewModel.weekBool[3]);
        binding.tvWeek4.setSelected(viewModel.weekBool[4]);
        binding.tvWeek5.setSelected(viewModel.weekBool[5]);
        binding.tvWeek6.setSelected(viewModel.weekBool[6]);
        binding.tvWeek7.setSelected(viewModel.weekBool[0]);
    }

    private void checkSelected() {
        // isEveryDay is tested first, so it wins when both checks hold. If neither holds, the type
        // falls back to 0.
        if (viewModel.isEveryDay()) {
            viewModel.timeTypeInt.set(1);
        } else if (viewModel.isHasSelected()) {
            viewModel.timeTypeInt.set(2);
        } else {
            viewModel.timeTypeInt.set(0);
        }
    }


}
