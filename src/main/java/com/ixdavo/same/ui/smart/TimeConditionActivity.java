/*
 * Lets the user create or edit a linkage time condition, which is either a single time of day
 * (mode 2) or a start and end pair (modes 0 and 1), plus a repeat-day mask. Callers start it with
 * open() and get a result back. initData loads an existing condition's config JSON into mode,
 * daysMask and the times, or sets every time to now. initView configures the pickers and later
 * opens the panel that matches mode. onClick switches mode and panels, and the save menu reads the
 * active pickers, then writes and returns the condition.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityTimeConditionBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.vm.TimeConditionViewModel;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.same.widget.dialog.RepeatDialog;
import com.ixdavo.utils.LinkageBuilder;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.ExpandLayout;
import com.ixdavo.widget.picker.TimePickLayout;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.Calendar;

public class TimeConditionActivity extends MBaseActivity<ActivityTimeConditionBinding, TimeConditionViewModel> {
    /**
     * Null when the screen was opened without a condition; saving then builds a new bean instead
     * of rewriting this one's config JSON.
     */
    private LinkageConditionBean linkageCondition;
    // 0: time slot (in), 1: time slot (out), 2: single point in time
    public int mode = 2;
    /**
     * Day configs from RepeatDialog, passed unchanged to the builder or TimeCondition; empty when
     * nothing has been loaded or picked.
     */
    public String[] daysMask = new String[0];
    /**
     * Epoch milliseconds. startTime and endTime serve modes 0 and 1, and time serves mode 2. The
     * pickers expose only hour and minute.
     */
    public long startTime, endTime, time;

    /**
     * A null condition starts a new one. The result intent uses the same "linkage_condition" key
     * with RESULT_OK.
     */
    public static void open(Activity activity, LinkageConditionBean linkageCondition, int requestCode) {
        Intent intent = new Intent(activity, TimeConditionActivity.class);
        intent.putExtra("linkage_condition", linkageCondition);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_time_condition;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra key must match the one used by open() and by the result intent in initTitle.
        linkageCondition = getIntent().getParcelableExtra("linkage_condition");
        if (linkageCondition != null) {
            TimeCondition timeCondition = LinkageHelper.getTimeCondition(linkageCondition.getConfigJson());
            mode = timeCondition.getMode();
            daysMask = timeCondition.getDaysMask();
            // In mode 2 the single time is stored in the start field. Save writes 0 to the end
            // field.
            if (mode == 2) time = timeCondition.getStartTime();
            else {
                startTime = timeCondition.getStartTime();
                endTime = timeCondition.getEndTime();
            }
            // The repeat label is filled only when editing; a new condition leaves the layout's
            // own text.
            binding.tvRepeat.setText(TimeHelper.getDaysMask(daysMask));
        } else {
            startTime = endTime = time = System.currentTimeMillis();
        }
    }

    @Override
    public void initView() {
        initTitle();
        // All five pickers are built up front, but save reads only the pair or single picker of
        // the current mode.
        buildTime(binding.tplTime);
        buildTimeSlot(binding.tplStartIn);
        buildTimeSlot(binding.tplEndIn);
        buildTimeSlot(binding.tplStartOut);
        buildTimeSlot(binding.tplEndOut);
        buildExpand(binding.elTime);
        buildExpand(binding.elTimeSlotIn);
        buildExpand(binding.elTimeSlotOut);
        // Picker values and the expanded panel are applied 300 ms after initView rather than at
        // once. Any mode other than 0 or 1 falls through to the single-time panel.
        binding.llAll.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (mode) {
                    case 0:
                        binding.ivTimeSlotIn.setSelected(true);
                        binding.tplStartIn.setPicker(startTime);
                        binding.tplEndIn.setPicker(endTime);
                        binding.elTimeSlotIn.open();
                        break;
                    case 1:
                        binding.ivTimeSlotOut.setSelected(true);
                        binding.tplStartOut.setPicker(startTime);
                        binding.tplEndOut.setPicker(endTime);
                        binding.elTimeSlotOut.open();
                        break;
                    case 2:
                    default:
                        binding.ivTime.setSelected(true);
                        binding.tplTime.setPicker(time);
                        binding.elTime.open();
                        break;
                }
            }
        }, 300);
    }

    private void buildTime(TimePickLayout tpl) {
        // The type flags turn on only columns 3 and 4 (hour and minute), so the labels sit on
        // those two columns. The wheels are cyclic and show three rows.
        tpl.setItemVisibleCount(3)
                .setLineSpacingMultiplier(2)
                .isCyclic(true)
                .setCenterLabel(true)
                .setContentTextSize(30)
                .setLabelTextSize(14)
                .setLabelSpace(10)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .build();
    }

    /**
     * Same columns as buildTime, but with smaller text and wider line spacing; used for the four
     * start/end pickers.
     */
    private void buildTimeSlot(TimePickLayout tpl) {
        tpl.setItemVisibleCount(3)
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

    private void buildExpand(ExpandLayout layout) {
        // Clears the background as soon as the panel starts to open. Restores the bottom stroke
        // only after it has fully collapsed.
        layout.setOnExpandListener(new ExpandLayout.OnExpandListener() {
            @Override
            public void onPreExpand(boolean isExpanding) {
                if (isExpanding) layout.setBackground(null);
            }

            @Override
            public void onExpand(boolean isExpanded) {
                if (!isExpanded) {
                    layout.setBackgroundResource(R.drawable.shape_stroke_linear_light_bottom);
                }
            }
        });
    }

    private void initTitle() {
        TitleItem titleItem = new TitleItem(R.id.save, "确定");
        titleBar.addMenu(titleItem);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the active mode's pickers are read. The other time fields keep their loaded
                // or default values.
                switch (mode) {
                    case 0:
                        startTime = getTime(binding.tplStartIn.getTime());
                        endTime = getTime(binding.tplEndIn.getTime());
                        break;
                    case 1:
                        startTime = getTime(binding.tplStartOut.getTime());
                        endTime = getTime(binding.tplEndOut.getTime());
                        break;
                    case 2:
                    default:
                        time = getTime(binding.tplTime.getTime());
                        break;
                }
                if (linkageCondition == null) {
                    // A new condition in mode 2 gets the single time as start and 0 as end, the
                    // same layout as the edit branch below.
                    if (mode == 2) {
                        linkageCondition = LinkageBuilder.createLinkageTimeCondition(mode, daysMask, time, 0);
                    }else {
                        linkageCondition = LinkageBuilder.createLinkageTimeCondition(mode, daysMask, startTime, endTime);
                    }
                } else {
                    // Re-parses the stored JSON, overwrites mode, days and times, then serializes
                    // it back into the same bean.
                    TimeCondition timeCondition = LinkageHelper.getTimeCondition(linkageCondition.getConfigJson());
                    timeCondition.setMode(mode);
                    timeCondition.setDaysMask(daysMask);
                    if (mode == 2) {
                        timeCondition.setStartTime(time);
                        timeCondition.setEndTime(0);
                    } else {
                        timeCondition.setStartTime(startTime);
                        timeCondition.setEndTime(endTime);
                    }
                    linkageCondition.setConfigJson(timeCondition.toJson());
                }
                Intent intent = new Intent();
                intent.putExtra("linkage_condition", linkageCondition);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Drops seconds but keeps milliseconds, using the default time zone. For example, 08:30:45.123
     * becomes 08:30:00.123.
     */
    public long getTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Closes only panels whose icon is selected, so an already closed panel is not closed again.
     * Then it clears all five icons, including sunrise and sunset.
     */
    private void hideAll() {
        if (binding.ivTime.isSelected()) binding.elTime.close();
        if (binding.ivTimeSlotIn.isSelected()) binding.elTimeSlotIn.close();
        if (binding.ivTimeSlotOut.isSelected()) binding.elTimeSlotOut.close();
        binding.ivTime.setSelected(false);
        binding.ivTimeSlotIn.setSelected(false);
        binding.ivTimeSlotOut.setSelected(false);
        binding.ivSunrise.setSelected(false);
        binding.ivSunset.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each row acts only when its icon is not selected, so tapping the active row is a no-op.
        // Each row sets mode to 2, 0 or 1 to match its panel.
        if (id == R.id.ll_time) {
            if (!binding.ivTime.isSelected()) {
                hideAll();
                binding.ivTime.setSelected(true);
                binding.elTime.open();
                mode = 2;
            }
        } else if (id == R.id.ll_time_slot_in) {
            if (!binding.ivTimeSlotIn.isSelected()) {
                hideAll();
                binding.ivTimeSlotIn.setSelected(true);
                binding.elTimeSlotIn.open();
                mode = 0;
            }
        } else if (id == R.id.ll_time_slot_out) {
            if (!binding.ivTimeSlotOut.isSelected()) {
                hideAll();
                binding.ivTimeSlotOut.setSelected(true);
                binding.elTimeSlotOut.open();
                mode = 1;
            }
        } else if (id == R.id.iv_sunrise) {
            // Sunrise and sunset only move the selection icon. mode keeps its previous value, so
            // saving still reads that mode's pickers.
            if (!v.isSelected()) {
                hideAll();
                v.setSelected(true);
            }
        } else if (id == R.id.iv_sunset) {
            if (!v.isSelected()) {
                hideAll();
                v.setSelected(true);
            }
        } else if (id == R.id.ll_repeat) {
            // The dialog starts from the current mask. Its callback replaces daysMask and
            // refreshes the repeat label.
            new RepeatDialog(this, daysMask).setOnPickCallback(new RepeatDialog.OnPickCallback() {
                @Override
                public void callback(String[] configs) {
                    daysMask = configs;
                    binding.tvRepeat.setText(TimeHelper.getDaysMask(daysMask));
                }
            }).show();
        }
    }
}
