/*
 * Shows a device's channel layout as a column of ChannelTypeItemView rows followed by one "添加"
 * button, and turns the user's edits back into a flat ChannelBean list. setData rebuilds every row
 * from a DeviceTypeInfoBean, appends the button, then calls updateItem, which renumbers the rows
 * and gives each one the input and output terminals left over by the other rows. addChannel and
 * the merge dialog insert new rows before the button and call updateItem again. The last child
 * must stay the add button, so every loop over rows stops at getChildCount() - 1. Edits raise
 * isUpdateType or isUpdateChannel until resetUpdate, and getConfigChannel checks the rows before
 * returning their beans.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.DeviceTypeInfoBean;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.ChannelHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelParamView extends LinearLayout {
    /**
     * Main-thread handler, used only to delay the scroll to the bottom after a row is appended.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private DeviceTypeInfoBean mDeviceTypeInfoBean;
    private List<DeviceTypeInfoBean.WorkModelBean> zoneAlarmSignalList;
    /**
     * Rebuilt by every getConfigChannel call: key is the 1-based row index, value is that row's
     * work model.
     */
    private Map<Integer, Integer> alarmSignalMap = new HashMap<>();
    private boolean isUpdateType;
    private boolean isUpdateChannel;
    private boolean isThermostatCb;
    private boolean isAlarmModule;
    /**
     * Upper limit on the number of rows addChannel allows; falls back to 4 in setData when the
     * bean gives no positive value.
     */
    private int maxChannelCount;
    /**
     * Number of physical input and output terminals; free terminals are numbered 1..maxInoutCount.
     */
    private int maxInoutCount;
    /**
     * getConfigChannel pads the result with reset channels up to this many rows.
     */
    private int currentCount;
    private ListDialog<Integer> mChannelListDialog;

    public ChannelParamView(Context context) {
        this(context, null);
    }

    public ChannelParamView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelParamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置配置数据
     */
    public void setData(DeviceTypeInfoBean deviceTypeInfoBean) {
        // Derives both flags from the model id, then delegates to the three-argument overload.
        isThermostatCb = DeviceUtils.isThermostat3IN1(deviceTypeInfoBean.getModelId());
        isAlarmModule = DeviceUtils.isSecurityAlarmModel(deviceTypeInfoBean.getModelId());
        setData(deviceTypeInfoBean, isThermostatCb, isAlarmModule);
    }

    public void setData(DeviceTypeInfoBean deviceTypeInfoBean, boolean isThermostatCb, boolean isAlarmModule) {
        // Clears old rows and the old add button, so calling setData again rebuilds the view
        // instead of appending to it.
        removeAllViews();
        this.mDeviceTypeInfoBean = deviceTypeInfoBean;
        this.isThermostatCb = isThermostatCb;
        this.isAlarmModule = isAlarmModule;
        maxChannelCount = deviceTypeInfoBean.getMaxCh();
        zoneAlarmSignalList = deviceTypeInfoBean.getWorkModelList();
        currentCount = deviceTypeInfoBean.getCurrentCount();
        maxInoutCount = deviceTypeInfoBean.getMaxInoutCount();

        // 处理配置设备
        if (mDeviceTypeInfoBean.getConfigDeviceIds() == null) {
            // With no configured ids, the helper's defaults for this device kind are used, so
            // addChannel has types to offer.
            List<Integer> defaultConfigDev = ChannelHelper.getDefaultConfigDev(isThermostatCb, isAlarmModule);
            mDeviceTypeInfoBean.setConfigDeviceIds(defaultConfigDev);
        }
        // 处理通道数据
        List<ChannelBean> devList = mDeviceTypeInfoBean.getDevList();
        // Groups beans by devCh so beans sharing one channel number become one row; e.g. devCh
        // values 2, 1, 2 give {1: [b], 2: [a, c]}.
        Map<Integer, List<ChannelBean>> map = new HashMap<>();
        for (int i = 0; i < devList.size(); i++) {
            int channelIndex = devList.get(i).getDevCh();
            List<ChannelBean> channelBeans = map.get(channelIndex);
            if (channelBeans == null) {
                List<ChannelBean> channels = new ArrayList<>();
                channels.add(devList.get(i));
                map.put(channelIndex, channels);
            } else {
                channelBeans.add(devList.get(i));
            }
        }
        List<Integer> keys = new ArrayList<>(map.keySet());

        // Sorts ascending because HashMap key order is unspecified; rows then follow channel
        // number order.
        Collections.sort(keys, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {// 重写compare方法
                return a - b;
            }
        });

        // When the bean gives no limit, rows are capped at 4, and the bean's maxCh is set to the
        // number of channel groups found.
        if (maxChannelCount <= 0) {
            maxChannelCount = 4;
            mDeviceTypeInfoBean.setMaxCh(keys.size());
        }

        for (int i = 0; i < keys.size(); i++) {
            List<ChannelBean> channelBeans = map.get(keys.get(i));
            ChannelTypeItemView itemView = new ChannelTypeItemView(getContext());
            // The row index is its display position, not devCh; keys 1 and 3 become "通道1" and
            // "通道2".
            itemView.setChannelIndex(i);
            itemView.setChannelName("通道" + (i + 1));
            // Rows built from existing data pass false here, while rows created by addChannel pass
            // true.
            itemView.setData(mDeviceTypeInfoBean, channelBeans, false);
            addView(itemView);
        }

        // Added after the rows so the button is the last child, which updateItem relies on.
        setAddView();
        updateItem();
    }

    private void setAddView() {
        TextView addView = new TextView(getContext());
        // 46dp high, full width, 60dp margins on all sides; the click appends a row with no
        // preferred type and no preset commands.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, PixelUtils.dip2px(getContext(), 46));
        params.setMargins(PixelUtils.dip2px(getContext(), 60), PixelUtils.dip2px(getContext(), 60), PixelUtils.dip2px(getContext(), 60), PixelUtils.dip2px(getContext(), 60));
        addView.setLayoutParams(params);
        addView.setGravity(Gravity.CENTER);
        addView.setBackgroundResource(R.drawable.shape_button_blue);
        addView.setText("添加");
        addView.setTextSize(15);
        addView.setTextColor(0xffffffff);
        addView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addChannel(-1, -1, null);
            }
        });
        addView(addView);
    }

    /**
     * 新增通道
     *
     * @param addIndex 新增位置
     */
    private void addChannel(int addIndex, int rptDev, int[] configDevCmds) {
        List<Integer> configDeviceIds = mDeviceTypeInfoBean.getConfigDeviceIds();
        if (configDeviceIds == null || configDeviceIds.size() == 0) {
            Toast.showSafe("没有可配置类型");
            return;
        }
        // 已添加的通道数量(不包含添加按钮)
        int usedChannelCount = getChildCount() - 1;
        if (usedChannelCount >= maxChannelCount) {
            Toast.showSafe("无剩余通道，无法添加");
            return;
        }
        // 获取剩余输入输出通道
        int[] leaveInoutCount = getLeaveInoutCount(-1);
        List<ChannelBean> channelBeanList = new ArrayList<>();
        ChannelBean channelBean3;
        int devType;
        List<Integer> securityDevTypes = ChannelHelper.getSecurityDevTypes(configDeviceIds);
        boolean hasSecurity = securityDevTypes.size() > 0;
        // Without a preferred type, the first security type among the configured ids wins,
        // otherwise the first configured id.
        if (rptDev < 0) {
            devType = hasSecurity ? securityDevTypes.get(0) : configDeviceIds.get(0);
        } else {
            devType = rptDev;
        }
        //可输入输出通道
        List<List<Integer>> leaveChannelList = getLeaveChannelList(-1);

        // Element 0 holds the free input numbers and element 1 the free output numbers; the helper
        // narrows each list for rptDev.
        List<Integer> inputList = ChannelHelper.getLeaveInputList(leaveChannelList.get(0), rptDev);
        List<Integer> outputList = ChannelHelper.getLeaveOutputList(leaveChannelList.get(1), rptDev);
        // A security type gets exactly one bean: the first free input, with cmd and output both
        // 0xFF.
        if (DeviceUtils.isSecurity(DeviceUtils.toHexDevType(devType))) {
            if (inputList.size() == 0) {
                Toast.showSafe("无剩余输入通道，无法添加");
                return;
            }
            channelBean3 = new ChannelBean();
            channelBean3.setDevType(devType);
            channelBean3.setCmd(0xFF);
            channelBean3.setInput(inputList.get(0));
            channelBean3.setOutput(0xFF);
            channelBeanList.add(channelBean3);
        } else {
            // Supplied cmds are dropped when there is no preferred type, or when their count
            // exceeds what ChannelHelper says is left for rptDev.
            if (rptDev < 0 || configDevCmds == null ||
                    configDevCmds.length > ChannelHelper.getLeaveInoutCount(rptDev, leaveInoutCount[0], leaveInoutCount[1])) {
                configDevCmds = null;
            }
            if (configDevCmds == null) {
                // A preferred type is tried first with the free terminal counts.
                if (rptDev >= 0) {
                    configDevCmds = getSupportCmd(rptDev, leaveInoutCount[0], leaveInoutCount[1]);
                }
                // 尝试使用其他类型配置
                if (configDevCmds == null) {
                    // Falls back to each configured id in order; devType is overwritten on each
                    // try, so the type that yields commands becomes the row's type.
                    for (int i = 0; i < configDeviceIds.size(); i++) {
                        devType = configDeviceIds.get(i);
                        configDevCmds = getSupportCmd(devType, leaveInoutCount[0], leaveInoutCount[1]);
                        if (configDevCmds != null) {
                            break;
                        }
                    }
                }
            }
            if (configDevCmds == null || configDevCmds.length == 0) {
                Toast.showSafe("无剩余可输入输出通道");
                return;
            }
            // One bean per command, and all of them share devType.
            for (int i = 0; i < configDevCmds.length; i++) {
                channelBean3 = new ChannelBean();
                channelBean3.setDevType(devType);
                channelBean3.setCmd(configDevCmds[i]);
                // Inputs are taken in order and the last one is reused once they run out; with
                // free inputs [2, 5], three commands get inputs 2, 5, 5.
                int inputIndex = Math.min(i, inputList.size() - 1);
                channelBean3.setInput(inputList.get(inputIndex));
                // The output reuses the input's number when that output is free, otherwise the
                // i-th free output, clamped the same way; with inputs [2, 5] and outputs [1, 5],
                // the outputs are 1 then 5.
                if (outputList.contains(inputList.get(inputIndex))) {
                    channelBean3.setOutput(inputList.get(inputIndex));
                } else {
                    channelBean3.setOutput(outputList.get(Math.min(i, outputList.size() - 1)));
                }
                channelBeanList.add(channelBean3);
            }
        }

        ChannelTypeItemView itemView = new ChannelTypeItemView(getContext());
        // Provisional index and name; updateItem below renumbers every row by position.
        itemView.setChannelIndex(getChildCount() - 1);
        itemView.setChannelName("通道" + getChildCount());
        itemView.setData(mDeviceTypeInfoBean, channelBeanList, true);
        // Captured before addIndex is rewritten, so only button-triggered appends scroll; merges
        // insert in place.
        boolean appendToEnd = addIndex == -1;
        if (addIndex == -1) {
            // Inserting at the button's position keeps the button last.
            addIndex = getChildCount() - 1;
        }
        addView(itemView, addIndex);
        isUpdateType = true;
        isUpdateChannel = true;
        updateItem();
        //自动滑动到底部
        ViewParent parent = getParent();
        if (parent != null && appendToEnd) {
            try {
                // Expects the grandparent to be a ScrollView; if the cast fails, the catch only
                // logs. The 100 ms delay lets the new row be laid out before scrolling.
                ScrollView scrollView = (ScrollView) parent.getParent();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }, 100L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateItem() {
        // Passing i to the helpers excludes row i's own usage, so each row sees the terminals it
        // already holds plus those nobody uses.
        for (int i = 0; i < getChildCount() - 1; i++) {// 不对最后的添加按钮造成影响
            ChannelTypeItemView childView = (ChannelTypeItemView) getChildAt(i);
            childView.setChannelIndex(i);
            childView.setChannelName("通道" + (i + 1));
            childView.setMaxChannelCount(getLeaveInoutCount(i)[0], getLeaveInoutCount(i)[1]);
            childView.setLeaveChannel(getLeaveChannelList(i).get(0), getLeaveChannelList(i).get(1));
            // Callbacks are set again on every pass. onDelete removes the child at the reported
            // index, which works because setChannelIndex above keeps each row's index equal to its
            // position.
            childView.setOnChannelCallback(new ChannelTypeItemView.OnChannelCallback() {
                @Override
                public void onDelete(int index) {
                    isUpdateType = true;
                    removeViewAt(index);
                    updateItem();
                }

                @Override
                public void onMergeChannel(int index, int rptDev, int[] cmd) {
                    showMergeDialog(index, rptDev, cmd);
                }

                @Override
                public void onChannelTypeChanged(boolean isChangeType) {
                    // A type change or a channel change alters the terminals the other rows may
                    // use, so every row is refreshed; onChannelChanged only raises the flag.
                    if (isChangeType) {
                        isUpdateType = true;
                    } else {
                        isUpdateChannel = true;
                    }
                    updateItem();
                }

                @Override
                public void onChannelChanged() {
                    isUpdateChannel = true;
                }
            });
        }
    }

    private void showMergeDialog(int index, int rptDev, int[] cmd) {
        // Calling this while the dialog is open dismisses it and shows nothing, so a second
        // request toggles it closed.
        if (mChannelListDialog != null && mChannelListDialog.isShowing()) {
            mChannelListDialog.dismiss();
            return;
        }
        List<MenuItem<Integer>> mergeList = new ArrayList<>();
        // One entry per row in position order, so the clicked pos equals the other row's child
        // index.
        for (int i = 0; i < getChildCount() - 1; i++) {
            ChannelTypeItemView childView = (ChannelTypeItemView) getChildAt(i);
            if (i != index) {
                mergeList.add(new MenuItem<>(childView.getChannelName()));
            } else {
                mergeList.add(new MenuItem<>(childView.getChannelName() + "(当前通道)"));
            }
        }
        mChannelListDialog = new ListDialog<Integer>(getContext(), "通道合并")
                .setList(mergeList).setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int pos, MenuItem<Integer> item) {
                        if (pos == index) {
                            Toast.showSafe("请选择其他通道");
                            return;
                        }
                        isUpdateChannel = true;
                        int mergeIndex = index;
                        // The higher position is removed first so the lower index stays valid. For
                        // index 1 and pos 3, the merged row goes back at 1; for index 3 and pos 1,
                        // it goes at 2 because one row before it is gone.
                        if (pos > index) {
                            removeViewAt(pos);
                            removeViewAt(index);
                            mergeIndex = index;
                        } else {
                            removeViewAt(index);
                            removeViewAt(pos);
                            mergeIndex = index - 1;
                        }
                        // Called after both removals, so the terminals of the two merged rows
                        // count as free again.
                        addChannel(mergeIndex, rptDev, cmd);
                    }
                });
        mChannelListDialog.show();
    }

    public void resetUpdate() {
        isUpdateType = false;
        isUpdateChannel = false;
    }

    public boolean isUpdateType() {
        return isUpdateType;
    }

    public boolean isUpdateChannel() {
        return isUpdateChannel;
    }

    /**
     * 获取配置后的数据
     */
    public List<ChannelBean> getConfigChannel() {
        List<ChannelBean> commitChanelList = new ArrayList<>();
        alarmSignalMap.clear();
        int childCount = getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {// 不对最后的添加按钮造成影响
            ChannelTypeItemView childView = (ChannelTypeItemView) getChildAt(i);
            commitChanelList.addAll(childView.getChannelBeanList());
            // Keys are 1-based, so row 0 is stored under 1.
            alarmSignalMap.put(childView.getChannelIndex() + 1, childView.getWorkModel());
        }
        // 检查通道配置
        if (commitChanelList.size() == 0) {
            Toast.showSafe("设备通道不能为空");
            return null;
        }
        // 3合1控制面板需检查输入输出类型设备
        if (isThermostatCb) {
            int heatCount = 0;
            int airCount = 0;
            int freshCount = 0;
            int controlCount = 0;
            for (ChannelBean bean : commitChanelList) {
                int devType = bean.getDevType();
                if (DeviceUtils.isHeat(DeviceUtils.toHexDevType(devType))) {
                    heatCount++;
                } else if (DeviceUtils.isAir(DeviceUtils.toHexDevType(devType))) {
                    airCount++;
                } else if (DeviceUtils.isFresh(DeviceUtils.toHexDevType(devType))) {
                    freshCount++;
                }
                if (DeviceUtils.isHeatControl(DeviceUtils.toHexDevType(devType)) ||
                        DeviceUtils.isFreshControl(DeviceUtils.toHexDevType(devType)) ||
                        DeviceUtils.isAirControl(DeviceUtils.toHexDevType(devType))) {
                    controlCount++;
                }
            }
            if (heatCount > 1 || airCount > 1 || freshCount > 1) {
                Toast.showSafe("请设置不同类型通道设备");
                return null;
            }
            if (controlCount > 1) {
                Toast.showSafe("只能有一个输出通道");
                return null;
            }
        }

        // 报警模块不需要检查
        if (!isAlarmModule) {
            List<Integer> inputList = new ArrayList<>();
            List<Integer> outputList = new ArrayList<>();
            for (ChannelBean bean : commitChanelList) {
                // 0 and 0xFF mean no terminal and are skipped; any other input or output number
                // may appear only once across all beans.
                if (bean.getInput() != 0 && bean.getInput() != 0xFF) {
                    if (inputList.contains(bean.getInput())) {
                        Toast.showSafe("请设置不同的输入通道");
                        return null;
                    } else {
                        inputList.add(bean.getInput());
                    }
                }
                if (bean.getOutput() != 0 && bean.getOutput() != 0xFF) {
                    if (outputList.contains(bean.getOutput())) {
                        Toast.showSafe("请设置不同的输出通道");
                        return null;
                    } else {
                        outputList.add(bean.getOutput());
                    }
                }
            }

            // 检查是否需要补齐剩余通道
            if (childCount < currentCount) {
                for (int i = childCount; i < currentCount; i++) {
                    commitChanelList.add(ChannelHelper.getResetChannel(i + 1));
                }
            }
        }

        return commitChanelList;
    }

    /**
     * 获取区域模式配置
     */
    public Map<Integer, Integer> getAlarmSignalMap() {
        // Returns the map itself as filled by the last getConfigChannel call, and it stays empty
        // before that call.
        return alarmSignalMap;
    }

    /**
     * 获取剩余输入输出数量
     */
    private int[] getLeaveInoutCount(int noCountIndex) {
        int[] leaveInoutCount = new int[2];
        int leaveInputCount = 0;
        int leaveOutputCount = 0;
        int usedInputCount = 0;
        int usedOutputCount = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            if (i == noCountIndex) continue;
            ChannelTypeItemView childView = (ChannelTypeItemView) getChildAt(i);
            List<Integer> useInputs = childView.getUseInputs();
            List<Integer> useOutputs = childView.getUseOutputs();
            usedInputCount += useInputs.size();
            usedOutputCount += useOutputs.size();
        }
        leaveInputCount = maxInoutCount - usedInputCount;
        leaveOutputCount = maxInoutCount - usedOutputCount;
        leaveInoutCount[0] = leaveInputCount;
        leaveInoutCount[1] = leaveOutputCount;
        return leaveInoutCount;

    }

    /**
     * 获取剩余可输入输出通道
     */
    private List<List<Integer>> getLeaveChannelList(int noCountIndex) {
        List<List<Integer>> leaveChannelsList = new ArrayList<>();
        List<Integer> leaveInputList = new ArrayList<>();
        List<Integer> leaveOutputList = new ArrayList<>();

        List<Integer> listUsedInput = new ArrayList<>();
        List<Integer> listUsedOutput = new ArrayList<>();

        for (int i = 0; i < getChildCount() - 1; i++) {
            if (i == noCountIndex) continue;
            ChannelTypeItemView childView = (ChannelTypeItemView) getChildAt(i);
            List<Integer> useInputs = childView.getUseInputs();
            List<Integer> useOutputs = childView.getUseOutputs();
            listUsedInput.addAll(useInputs);
            listUsedOutput.addAll(useOutputs);
        }
        for (int i = 1; i <= maxInoutCount; i++) {
            if (!listUsedInput.contains(i)) {
                leaveInputList.add(i);
            }
            if (!listUsedOutput.contains(i)) {
                leaveOutputList.add(i);
            }
        }
        leaveChannelsList.add(leaveInputList);
        leaveChannelsList.add(leaveOutputList);

        return leaveChannelsList;
    }

    /**
     * 根据剩余可输入输出通道数 获取指定设备类型可配置
     */
    private int[] getSupportCmd(int devType, int leaveInput, int leaveOutput) {
        int leaveCount = ChannelHelper.getLeaveInoutCount(devType, leaveInput, leaveOutput);
        List<int[]> configCMDs = ChannelHelper.getConfigCMDs(devType, isThermostatCb);
        for (int i = 0; i < configCMDs.size(); i++) {
            int[] cmds = configCMDs.get(i);
            if (cmds.length <= leaveCount) {
                return cmds;
            }
        }
        return null;
    }

    /**
     * 根据剩余可输入输出通道数 获取工作模式配置
     */
    private int[] getSupportWorkMode(boolean isAlarmModule, int leaveInput, int leaveOutput) {
        // The smaller of the two counts limits the mode length; when it is 0 or less, null is
        // returned without asking the helper.
        int leaveCount = Math.min(leaveInput, leaveOutput);
        if (leaveCount <= 0) return null;
        List<int[]> configModes = ChannelHelper.getWorkModeCmd(isAlarmModule);
        for (int[] configMode : configModes) {
            if (configMode.length <= leaveCount) {
                return configMode;
            }
        }
        return null;
    }
}
