/*
 * Provides the editing view for one WuHengTask, which is parsed from the JSON passed in. The user
 * sets temperature, auto mode, air-conditioner power, wind and mode, and fresh-air power and speed
 * through switches and picker dialogs. Public observable fields hold the shared state: switch
 * listeners and picker callbacks write them, loadViewDelay fills them from the task, and getTask
 * copies them back into that same task object. The picker lists are filled once during
 * construction, before any click can open a dialog.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.WuHengTask;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.databinding.LayoutActionWuhengBinding;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.ArrayList;
import java.util.List;

public class WuHengActionView extends BaseActionView {
    /**
     * Inclusive bounds of the temperature picker; the initData loop turns them into 15 entries,
     * 16℃ through 30℃.
     */
    public static final int AIR_MIN_TEMP = 16;
    public static final int AIR_MAX_TEMP = 30;

    public static final int FRESH_MIN_SPEED = 1;
    public static final int FRESH_MAX_SPEED = 7;

    /**
     * Each list pairs the label shown in a picker with the integer stored in the task; a dialog
     * looks its choice up by index, so list order decides what each index means.
     */
    private List<PickBean<Integer>> airTempList;
    private List<PickBean<Integer>> airWindList;
    private List<PickBean<Integer>> airModeList;
    private List<PickBean<Integer>> freshSpeedList;

    /**
     * The lists are allocated before initData fills them. The layout is inflated with attachToRoot
     * true, so it becomes a child of this view, and it is handed this view through setView.
     */
    public WuHengActionView(Context context, DeviceBean deviceBean, String json) {
        super(context, json);
        airTempList = new ArrayList<>();
        airWindList = new ArrayList<>();
        airModeList = new ArrayList<>();
        freshSpeedList = new ArrayList<>();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_wuheng, this, true);
        binding.setView(this);
        task = JSON.parseObject(json, WuHengTask.class);

        // Must run after the four lists are created above, or the add calls would hit null fields.
        initData();

        // Mirrors the auto switch into isAuto. Turning auto on hides the llAutoMode block, and
        // turning it off shows it again.
        binding.sbAutoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAuto.set(isChecked);
                if (isChecked) {
                    binding.llAutoMode.setVisibility(GONE);
                } else {
                    binding.llAutoMode.setVisibility(VISIBLE);
                }
            }
        });

        // Keeps isAirOpen equal to the air switch; getTask reads this flag to decide whether wind
        // and mode are saved or cleared to NONE.
        binding.sbAirSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAirOpen.set(isChecked);
            }
        });

        // Keeps isFreshOpen equal to the fresh-air switch for the same purpose in getTask.
        binding.sbFreshSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isFreshOpen.set(isChecked);
            }
        });
    }

    private void initData() {
        for (int i = AIR_MIN_TEMP; i <= AIR_MAX_TEMP; i++) {
            airTempList.add(new PickBean<>(i + "℃", i));
        }
        // wind levels are sent as 128 + level, 5 stands for automatic
        airWindList.add(new PickBean<>("1档", 129));
        airWindList.add(new PickBean<>("2档", 130));
        airWindList.add(new PickBean<>("3档", 131));
        airWindList.add(new PickBean<>("4档", 132));
        airWindList.add(new PickBean<>("5档", 133));
        airWindList.add(new PickBean<>("自动", 5));

        // Mode codes are not in display order. loadAirMode maps the same codes back to labels, so
        // a change here needs the matching case there.
        airModeList.add(new PickBean<>("自动", 1));
        airModeList.add(new PickBean<>("制冷", 3));
        airModeList.add(new PickBean<>("除湿", 8));
        airModeList.add(new PickBean<>("送风", 7));
        airModeList.add(new PickBean<>("制热", 4));

        // Fresh speeds use the same 128 + level encoding as the air wind levels, giving 129 to
        // 135. There is no automatic entry.
        freshSpeedList.add(new PickBean<>("1档", 129));
        freshSpeedList.add(new PickBean<>("2档", 130));
        freshSpeedList.add(new PickBean<>("3档", 131));
        freshSpeedList.add(new PickBean<>("4档", 132));
        freshSpeedList.add(new PickBean<>("5档", 133));
        freshSpeedList.add(new PickBean<>("6档", 134));
        freshSpeedList.add(new PickBean<>("7档", 135));
    }

    private WuHengTask task;
    private LayoutActionWuhengBinding binding;

    /**
     * NONE marks an unset field. getTask writes it for a switched-off subsystem, and loadViewDelay
     * ignores any stored value that is not above it.
     */
    private final int NONE = -1;
    private final int OPEN = 1;
    private final int CLOSE = 0;

    public ObservableBoolean isOpen = new ObservableBoolean(false);
    public ObservableBoolean isAuto = new ObservableBoolean(false);
    /**
     * Starting values stay in effect until loadViewDelay or a picker replaces them. For a task
     * whose state is not OPEN, these are what getTask writes.
     */
    public ObservableInt mTemp = new ObservableInt(26);
    public ObservableBoolean isAirOpen = new ObservableBoolean(false);
    public ObservableInt mAirSpeed = new ObservableInt(8);
    public ObservableInt mAirMode = new ObservableInt(0);
    public ObservableBoolean isFreshOpen = new ObservableBoolean(false);
    public ObservableInt mFreshSpeed = new ObservableInt(129);

    /**
     * Restores the view only when the task state is OPEN. In auto mode it restores just
     * temperature and the auto flag. Otherwise each stored code is also turned into label text
     * through the load methods, because only the picker callbacks set that text.
     */
    @Override
    public void loadViewDelay() {
        if (task.getState() == OPEN) {
            mTemp.set(task.getTemperature());

            if (task.getAutoMode() == OPEN) {
                isAuto.set(true);
            } else {
                isAuto.set(false);

                isAirOpen.set(task.getAirConditionState() == OPEN);
                // Skips a stored -1 so the default stays. For example, fresh air saved as CLOSE
                // with speed -1 gives isFreshOpen false, and mFreshSpeed keeps 129.
                if (task.getAirConditionWindSpeed() > NONE) {
                    mAirSpeed.set(task.getAirConditionWindSpeed());
                    loadAirWind(task.getAirConditionWindSpeed());
                }
                if (task.getAirConditionMode() > NONE) {
                    mAirMode.set(task.getAirConditionMode());
                    loadAirMode(task.getAirConditionMode());
                }

                isFreshOpen.set(task.getFreshState() == OPEN);
                if (task.getFreshWindSpeed() > NONE) {
                    mFreshSpeed.set(task.getFreshWindSpeed());
                    loadFreshSpeed(task.getFreshWindSpeed());
                }
            }
        }
    }

    /**
     * Writes the observable values into the parsed task and returns that same object, so repeated
     * calls change one instance. With auto on, only temperature and the auto flag are written and
     * the other fields keep their parsed values. With auto off, a closed subsystem gets NONE for
     * its settings, and fresh loop and mode are always NONE.
     */
    @Override
    public BaseDevTask getTask() {
        task.setTemperature(mTemp.get());
        // Reads the switch widget itself rather than isAuto; its listener copies each change into
        // isAuto.
        if (binding.sbAutoSwitch.isChecked()) {
            task.setAutoMode(OPEN);
        } else {
            task.setAutoMode(CLOSE);

            if (isAirOpen.get()) {
                task.setAirConditionState(OPEN);
                task.setAirConditionWindSpeed(mAirSpeed.get());
                task.setAirConditionMode(mAirMode.get());
            } else {
                task.setAirConditionState(CLOSE);
                task.setAirConditionWindSpeed(NONE);
                task.setAirConditionMode(NONE);
            }

            if (isFreshOpen.get()) {
                task.setFreshState(OPEN);
                task.setFreshWindSpeed(mFreshSpeed.get());
            } else {
                task.setFreshState(CLOSE);
                task.setFreshWindSpeed(NONE);
            }

            task.setFreshLoop(NONE);
            task.setFreshMode(NONE);
        }
        return task;
    }

    /**
     * Routes a row click to its picker by view id. Ids other than these four do nothing.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.ll_temp) {
            showAirTempDialog();
        } else if (v.getId() == R.id.ll_air_wind) {
            showAirWindDialog();
        } else if (v.getId() == R.id.ll_air_mode) {
            showAirModeDialog();
        } else if (v.getId() == R.id.ll_fresh_speed) {
            showFreshSpeedDialog();
        }
    }

    /**
     * Builds a new single-column picker on each click; the two null lists leave the other columns
     * empty. The cancel listener does nothing, so cancelling leaves mTemp and the label unchanged.
     */
    private void showAirTempDialog() {
        PickerDialog dialog = new PickerDialog(getContext(), "温度");
        dialog.getBuilder()
                .setCyclic(false, true, true)
                .setCancelText("取消")
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog.getPicker().setNPicker(airTempList, null, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1Pos, int option2Pos, int option3Pos) {
                // The picked position indexes airTempList. Position 10 gives 16 + 10, so mTemp
                // becomes 26 and the label reads 26℃.
                mTemp.set(airTempList.get(option1Pos).getData());
                binding.tvTemp.setText(airTempList.get(option1Pos).getText());
            }
        });
        dialog.show();
    }

    private void showAirWindDialog() {
        PickerDialog dialog = new PickerDialog(getContext(), "空调风量");
        dialog.getBuilder()
                .setCyclic(false, true, true)
                .setCancelText("取消")
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog.getPicker().setNPicker(airWindList, null, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1Pos, int option2Pos, int option3Pos) {
                // Position 5 is the automatic entry and stores 5. Positions 0 to 4 store 129 to
                // 133.
                mAirSpeed.set(airWindList.get(option1Pos).getData());
                binding.tvAirSpeed.setText(airWindList.get(option1Pos).getText());
            }
        });
        dialog.show();
    }

    private void showAirModeDialog() {
        PickerDialog dialog = new PickerDialog(getContext(), "空调模式");
        dialog.getBuilder()
                .setCyclic(false, true, true)
                .setCancelText("取消")
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog.getPicker().setNPicker(airModeList, null, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1Pos, int option2Pos, int option3Pos) {
                // The index is not the code: position 3 stores 7 and position 4 stores 4,
                // following the order in initData.
                mAirMode.set(airModeList.get(option1Pos).getData());
                binding.tvAirMode.setText(airModeList.get(option1Pos).getText());
            }
        });
        dialog.show();
    }

    private void showFreshSpeedDialog() {
        PickerDialog dialog = new PickerDialog(getContext(), "新风风速");
        dialog.getBuilder()
                .setCyclic(false, true, true)
                .setCancelText("取消")
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog.getPicker().setNPicker(freshSpeedList, null, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1Pos, int option2Pos, int option3Pos) {
                // Position 0 stores 129 and position 6 stores 135.
                mFreshSpeed.set(freshSpeedList.get(option1Pos).getData());
                binding.tvFreshSpeed.setText(freshSpeedList.get(option1Pos).getText());
            }
        });
        dialog.show();
    }

    /**
     * Repeats the airWindList labels for a stored code so a loaded task shows the same text as a
     * fresh pick. Any other code sets the label to an empty string.
     */
    public void loadAirWind(int windSpeed) {
        String speedStr = "";
        switch (windSpeed) {
            case 129:
                speedStr = "1档";
                break;
            case 130:
                speedStr = "2档";
                break;
            case 131:
                speedStr = "3档";
                break;
            case 132:
                speedStr = "4档";
                break;
            case 133:
                speedStr = "5档";
                break;
            case 5:
                speedStr = "自动";
                break;
            default:
                break;
        }
        binding.tvAirSpeed.setText(speedStr);
    }

    /**
     * Maps the five mode codes used in airModeList back to their labels. An unrecognised code,
     * including the starting 0, leaves the label empty.
     */
    public void loadAirMode(int airMode) {
        String modeStr = "";
        switch (airMode) {
            case 3:
                modeStr = "制冷";
                break;
            case 4:
                modeStr = "制热";
                break;
            case 8:
                modeStr = "除湿";
                break;
            case 1:
                modeStr = "自动";
                break;
            case 7:
                modeStr = "送风";
                break;
            default:
                break;
        }
        binding.tvAirMode.setText(modeStr);
    }

    /**
     * Covers only 129 to 135, matching freshSpeedList. The automatic code 5 used for air wind has
     * no case here and yields an empty label.
     */
    public void loadFreshSpeed(int windSpeed) {
        String speedStr = "";
        switch (windSpeed) {
            case 129:
                speedStr = "1档";
                break;
            case 130:
                speedStr = "2档";
                break;
            case 131:
                speedStr = "3档";
                break;
            case 132:
                speedStr = "4档";
                break;
            case 133:
                speedStr = "5档";
                break;
            case 134:
                speedStr = "6档";
                break;
            case 135:
                speedStr = "7档";
                break;
            default:
                break;
        }
        binding.tvFreshSpeed.setText(speedStr);
    }
}
