/*
 * Builds and edits the on-screen configuration of one device channel as a card: one type row, then
 * one input/output row for each command entry. setData reads the device metadata and the channel's
 * saved ChannelBean list, and picks either security-zone mode (moduleId 1, one work-mode entry) or
 * device mode (moduleId 0, one row per command entry). Dialogs opened from the rows change the
 * type, action, zone type, work mode or pins and rebuild the rows below the type row. When the
 * remaining inputs or outputs are too few, the change is not applied and
 * OnChannelCallback.onMergeChannel is called instead. getChannelBeanList, getUseInputs and
 * getUseOutputs read the rows back, so the rows are the state that gets saved.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.DeviceTypeInfoBean;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.ChannelHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 单路通道view
 */
public class ChannelTypeItemView extends LinearLayout {
    private static final String TAG = "ChannelTypeItemView";
    private Context mContext;

    private List<ChannelBean> mChannelBeanList;
    private LinearLayout ll_channel_param;
    private TextView tv_channel;
    private TextView tv_delete;

    /**
     * Set from the model id in setData and passed to ChannelHelper whenever the command options
     * for a device type are built.
     */
    private boolean isThermostatCb;
    /**
     * Set from the model id in setData. When true, a zone's work mode comes from the metadata or
     * can be picked; otherwise security channels use work mode 1 and the work-mode output is not
     * clickable.
     */
    private boolean isAlarmModule;

    private List<Integer> configDevTypes;

    /**
     * Device type ids the type dialog offers, derived from configDevTypes. Id 0x0001 in this list
     * switches the channel to the security module.
     */
    private List<Integer> moduleDevIdList;
    private List<Integer> securityDevIdList;
    private List<String> moduleDevNameList;
    /**
     * Display names that run parallel to configCMDs, so the same index picks an action and its
     * command array.
     */
    private List<String> configActions;
    /**
     * Command options. Each int[] holds one command per input/output row, so its length is the
     * number of rows that option needs.
     */
    private List<int[]> configCMDs;

    /**
     * Leftover pin numbers given through setLeaveChannel. They supply the default pins when rows
     * are rebuilt in add mode.
     */
    private List<Integer> mLeaveInputs;
    private List<Integer> mLeaveOutputs;

    /**
     * Every input the current type can select, from ChannelHelper.getInputList. The input dialog
     * uses it as its choices.
     */
    private List<Integer> mInputList;
    private List<Integer> mOutputList;

    private int devType;
    private String devName;

    private String configAction;
    /**
     * Current command array. Its length sets how many input/output rows are built, and
     * getChannelBeanList maps row i to configCmd[i - 1].
     */
    private int[] configCmd;

    /**
     * Work mode of a security zone. It is also written into configCmd[0] by setSecurityData.
     */
    private int mWorkModel;

    /*当前所在通道*/
    private int mChannelIndex;
    /**
     * One-based channel number (mChannelIndex + 1), kept up to date only by setChannelIndex.
     */
    private int mDevCh;
    /*当前设备支持的输入输出总数*/
    private int mMaxInoutCount;
    /*底盒剩余输入输出总数*/
    private int mLeaveInputCount;
    /**
     * Counts of remaining free inputs and outputs, capped at mMaxInoutCount. They decide whether a
     * new action or pin fits or needs a merge.
     */
    private int mLeaveOutputCount;
    /*模组ID*/
    private int moduleId;
    /**
     * Name looked up for type id moduleId. It is shown on the left of the type row while in module
     * mode.
     */
    private String moduleName;

    /**
     * Kept in fields so that a second tap while a dialog is showing closes it instead of opening
     * another.
     */
    private ListDialog<String> mTypeListDialog;
    private ListDialog<String> mInoutListDialog;

    public void setOnChannelCallback(OnChannelCallback onChannelCallback) {
        this.mOnChannelCallback = onChannelCallback;
    }

    private OnChannelCallback mOnChannelCallback;

    public ChannelTypeItemView(Context context) {
        this(context, null);
    }

    public ChannelTypeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the card and sets a 10dp margin on all sides. The delete link reports
     * mChannelIndex, so setChannelIndex must run before the index means anything.
     */
    public ChannelTypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.shape_corners_10_solid_white_stroke_linear_light);

        inflate(mContext, R.layout.layout_channel_item, this);
        tv_channel = findViewById(R.id.tv_channel);
        tv_delete = findViewById(R.id.tv_delete);
        ll_channel_param = findViewById(R.id.ll_channel_param);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(PixelUtils.dip2px(mContext, 10), PixelUtils.dip2px(mContext, 10), PixelUtils.dip2px(mContext, 10), PixelUtils.dip2px(mContext, 10));
        this.setLayoutParams(layoutParams);

        tv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChannelCallback != null)
                    mOnChannelCallback.onDelete(mChannelIndex);
            }
        });
    }

    /**
     * 初始化当前通道数据
     *
     * @param deviceTypeInfoBean 设备元数据
     * @param channelBeanList    当前通道配置的数据
     */
    public void setData(DeviceTypeInfoBean deviceTypeInfoBean, List<ChannelBean> channelBeanList, boolean isAdd) {
        // Entry point that builds the rows. An alarm module reads its stored work mode by mDevCh,
        // so setChannelIndex must be called first for a saved channel. Otherwise mDevCh is still 0
        // and the lookup falls back to mode 0.
        isThermostatCb = DeviceUtils.isThermostat3IN1(deviceTypeInfoBean.getModelId());
        isAlarmModule = DeviceUtils.isSecurityAlarmModel(deviceTypeInfoBean.getModelId());

        mMaxInoutCount = deviceTypeInfoBean.getMaxInoutCount();
        configDevTypes = deviceTypeInfoBean.getConfigDeviceIds();
        mChannelBeanList = channelBeanList;

        // With a null or empty list, the card keeps its header but gets no rows, and the type
        // lists used by the dialogs are never built.
        if (channelBeanList == null || channelBeanList.size() == 0)
            return;
        moduleDevIdList = ChannelHelper.getConfigDevTypes(configDevTypes);    //设备的设备类型，用于配置
        securityDevIdList = ChannelHelper.getSecurityDevTypes(configDevTypes);  //安防的设备类型，用于配置
        moduleDevNameList = new ArrayList<>();

        for (Integer devTypeId : moduleDevIdList)
            moduleDevNameList.add(ChannelHelper.getDeviceTypeName(devTypeId));

        // Only the first bean's type is read. The other beans contribute only their cmd, input and
        // output.
        devType = mChannelBeanList.get(0).getDevType();
        if (DeviceUtils.isSecurity(DeviceUtils.toHexDevType(devType))) {
            /*获取模组id*/
            moduleId = 1;
            if (isAlarmModule) {
                /*更新模组工作模式*/
                mWorkModel = isAdd ? 0 : getWorkModel(deviceTypeInfoBean.getWorkModelList(), mDevCh);
            } else
                mWorkModel = 1;
            /*设置模组界面*/
            setSecurityData();
        } else {
            moduleId = 0;
            setDeviceData(-1);
            // At first load a device channel treats its full input and output lists as leftovers
            // and both counts as the maximum. Callers can narrow these later with the public
            // setters.
            setLeaveChannel(mInputList, mOutputList);
            setMaxChannelCount(mMaxInoutCount, mMaxInoutCount);
        }

        /*设置通道内容*/
        setDataView(devType);
    }

    /**
     * Puts the channel into zone mode. The single-element configCmd means exactly one input row is
     * built, and zones get only an input list.
     */
    private void setSecurityData() {
        devName = ChannelHelper.getDeviceTypeName(devType);
        moduleName = ChannelHelper.getDeviceTypeName(moduleId);

        configCMDs = ChannelHelper.getWorkModeCmd(isAlarmModule);
        configActions = ChannelHelper.getWorkModeAction(isAlarmModule);

        int[] workModelCmd = new int[1];
        workModelCmd[0] = mWorkModel;
        configCmd = workModelCmd;

        configAction = ChannelHelper.getWorkModeName(mWorkModel);
        mInputList = ChannelHelper.getInputList(mMaxInoutCount, devType);    //防区只有输入项
    }

    /**
     * Fills device-mode state. pos < 0 rebuilds the command and label from the saved beans. pos >=
     * 0 takes option pos from the freshly loaded option lists, so pos must index configCMDs.
     */
    private void setDeviceData(int pos) {
        devName = ChannelHelper.getDeviceTypeName(devType);

        configCMDs = ChannelHelper.getConfigCMDs(devType, isThermostatCb);
        configActions = ChannelHelper.getConfigCmdActions(devType, isThermostatCb);
        if (pos < 0) {
            configCmd = getConfigCmd();
            configAction = getConfigCmdName(devType);
        } else {
            configCmd = configCMDs.get(pos);
            configAction = configActions.get(pos);
        }

        mInputList = ChannelHelper.getInputList(mMaxInoutCount, devType);
        mOutputList = ChannelHelper.getOutputList(mMaxInoutCount, devType);
    }

    /**
     * 设置通道内容
     */
    private void setDataView(int devType) {
        // First build: rows take their pins from the saved beans (isAddModule false), and a device
        // change is reported.
        ll_channel_param.removeAllViews();
        /*设置设备类型界面*/
        setDeviceTypeView(devType);
        /*设置输入输出界面*/
        setInputOutputView(false, devType, configCmd);
        /*回调通道类型变化*/
        notifyUpdate(true);
    }

    /**
     * 更新当前模组的输入输出选项
     */
    private void updateDataView(int devType) {
        // Same as setDataView, except that rows take default pins from the leftover lists, as used
        // after a type switch.
        ll_channel_param.removeAllViews();

        /*设置设备类型界面*/
        setDeviceTypeView(devType);
        /*设置输入输出界面*/
        setInputOutputView(true, devType, configCmd);

        /*回调通道类型变化*/
        notifyUpdate(true);
    }

    /**
     * Row 0 of ll_channel_param. In module mode it shows module name and zone type; in device mode
     * it shows device type and action. Each side is clickable only when there is more than one
     * choice.
     */
    private void setDeviceTypeView(int devType) {
        String lableCmd;
        if (DeviceUtils.isSecurity(DeviceUtils.toHexDevType(devType)))
            lableCmd = "防区类型:";
        else
            lableCmd = "动作:";
        ChannelItemView channelItemView = new ChannelItemView(mContext, "设备类型:", lableCmd);
        if (moduleId == 1) {
            //设置模组的类型
            channelItemView.setInput(moduleDevNameList != null && moduleDevNameList.size() > 1, moduleName);
            channelItemView.setOutput(securityDevIdList != null && securityDevIdList.size() > 1, devName);
        } else {
            //设置非防区的设备类型信息
            channelItemView.setInput(moduleDevNameList != null && moduleDevNameList.size() > 1, devName);
            channelItemView.setOutput(configActions != null && configActions.size() > 1, configAction);
        }
        channelItemView.setOnItemClickCallback(new ChannelItemView.OnItemClickCallback() {
            @Override
            public void onLabelLeftClick(View view) {
                showTypeDialog(true);
            }

            @Override
            public void onLabelRightClick(View view) {
                showTypeDialog(false);
            }
        });
        ll_channel_param.addView(channelItemView);
    }

    /**
     * Adds one row per entry of cmd. The labels, clickability and output value depend on whether
     * the channel is an alarm module, another security module, or a device.
     */
    private void setInputOutputView(boolean isAddModule, int devType, int[] cmd) {
        List<Integer> leaveInputList = ChannelHelper.getLeaveInputList(mLeaveInputs, devType);
        List<Integer> leaveOutputList = ChannelHelper.getLeaveOutputList(mLeaveOutputs, devType);

        String labelCmd;
        if (DeviceUtils.isSecurity(DeviceUtils.toHexDevType(devType)))
            labelCmd = "工作模式:";
        else
            labelCmd = "输出:";

        for (int i = 0; i < cmd.length; i++) {
            final int pos = i;

            // Clamps the index to the last leftover entry. For example, with cmd length 3 and two
            // leftover inputs, rows 0, 1 and 2 use leftover indices 0, 1 and 1.
            int min = Math.min(i, leaveInputList.size() - 1);
            int min2 = Math.min(i, leaveOutputList.size() - 1);

            ChannelItemView channelItemView = new ChannelItemView(mContext, "输入:", labelCmd);
            int input;
            int output;
            if (isAddModule) {
                //添加输入输出
                input = leaveInputList.get(min);
                output = leaveOutputList.get(min2);
            } else {
                // When saved pins are used, command entries beyond the saved beans get no row.
                // This leaves fewer rows than cmd entries.
                if (i >= mChannelBeanList.size())
                    continue;
                ChannelBean channelBean = mChannelBeanList.get(i);
                input = channelBean.getInput();
                output = channelBean.getOutput();
            }
            // Zone rows store output 0xFF and show the work-mode name of cmd[i]. Only alarm
            // modules let the user change it, and only when there is more than one work mode.
            if (isAlarmModule && moduleId == 1) {
                channelItemView.setInput(mInputList.size() > 1, input, ChannelHelper.getInoutString(input));
                channelItemView.setOutput(configActions.size() > 1, 0xFF, ChannelHelper.getWorkModeName(cmd[i]));
            } else {
                if (moduleId == 1) {
                    channelItemView.setInput(mInputList.size() > 1, input, ChannelHelper.getInoutString(input));
                    channelItemView.setOutput(false, 0xFF, ChannelHelper.getWorkModeName(cmd[i]));
                } else {
                    channelItemView.setInput(mInputList.size() > 1, input, ChannelHelper.getInoutString(input));
                    channelItemView.setOutput(mOutputList.size() > 1, output, ChannelHelper.getInoutString(output));
                }
            }
            // pos is captured per row, so the dialog later edits child pos + 1, skipping the type
            // row.
            channelItemView.setOnItemClickCallback(new ChannelItemView.OnItemClickCallback() {
                @Override
                public void onLabelLeftClick(View view) {
                    showInoutDialog(pos, true);
                }

                @Override
                public void onLabelRightClick(View view) {
                    showInoutDialog(pos, false);
                }
            });
            ll_channel_param.addView(channelItemView);
        }
    }

    /**
     * 更新输入输出界面
     */
    private void updateInoutView(boolean isAddModule, int devType, int[] cmd) {
        // Keeps child 0 (the type row) and removes the rest from the end down.
        for (int i = ll_channel_param.getChildCount() - 1; i > 0; i--)
            ll_channel_param.removeViewAt(i);

        // Rows are always rebuilt from the leftover lists. The isAddModule argument only becomes
        // the flag passed to notifyUpdate.
        setInputOutputView(true, devType, cmd);
        notifyUpdate(isAddModule);
    }

    /**
     * Left side (isDevice) lists device types; right side lists zone types in module mode or
     * actions in device mode. Tapping while the dialog is showing just closes it.
     */
    private void showTypeDialog(boolean isDevice) {
        if (mTypeListDialog != null && mTypeListDialog.isShowing()) {
            mTypeListDialog.dismiss();
            return;
        }

        List<MenuItem<String>> typeList = new ArrayList<>();
        if (isDevice) {
            for (Integer devTypeId : moduleDevIdList) {
                typeList.add(new MenuItem<>(ChannelHelper.getDeviceTypeName(devTypeId)));
            }
        } else {
            if (moduleId == 1) {
                for (Integer devTypeId : securityDevIdList)
                    typeList.add(new MenuItem<>(ChannelHelper.getDeviceTypeName(devTypeId)));
            } else {
                for (String action : configActions)
                    typeList.add(new MenuItem<>(action));
            }
        }

        mTypeListDialog = new ListDialog<String>(mContext, "")
                .setList(typeList)
                .setOnMenuClickListener(new OnMenuClickListener<String>() {
                    @Override
                    public void onClick(int poss, MenuItem<String> item) {
                        // The type row is always child 0, so it can be updated in place without
                        // being rebuilt.
                        ChannelItemView channelItemView = (ChannelItemView) ll_channel_param.getChildAt(0);

                        if (isDevice) {
                            int newDevType = moduleDevIdList.get(poss);
                            if (devType == newDevType)
                                return;

                            int pos;
                            // Choosing the module again while already in module mode changes
                            // nothing. Switching to it takes the first zone type and the default
                            // work mode: 0 for alarm modules, 1 otherwise.
                            if (newDevType == 0x0001) {
                                //安防模组
                                if (moduleId != 1) {
                                    moduleId = 1;
                                    devType = securityDevIdList.get(0);
                                    mWorkModel = isAlarmModule ? 0 : 1;
                                    setSecurityData();
                                    updateDataView(devType);
                                }
                            } else {
                                //设备
                                pos = getSupportCmdIndex(newDevType);
                                if (pos >= 0) {
                                    boolean isSecurity = moduleId != 0;
                                    moduleId = 0;
                                    devType = newDevType;
                                    setDeviceData(pos);

                                    // Coming from module mode, the type row's labels and choices
                                    // differ, so everything is rebuilt. Device to device only
                                    // refreshes row 0 and the rows below it.
                                    if (isSecurity)
                                        /*之前选的模组，需要重刷界面*/
                                        updateDataView(devType);
                                    else {
                                        channelItemView.setInput(-1, devName);

                                        channelItemView.setOutput(configActions != null && configActions.size() > 1, -1, configAction);
                                        updateInoutView(true, devType, configCmd);
                                    }
                                } else {
                                    ILogger.i(TAG, "onClick: 通道数不够");
                                    if (mOnChannelCallback != null)
                                        mOnChannelCallback.onMergeChannel(mChannelIndex, newDevType, null);
                                }
                            }
                        } else {
                            // A zone-type change only relabels row 0. The rows are not rebuilt,
                            // and false is reported as the device-change flag.
                            if (moduleId == 1) {
                                //安防防区切换
                                devType = securityDevIdList.get(poss);
                                devName = ChannelHelper.getDeviceTypeName(devType);
                                channelItemView.setOutput(devType, devName);
                                notifyUpdate(false);
                            } else {
                                if (poss < configCMDs.size()) {
                                    //选择动作
                                    int[] cmd = configCMDs.get(poss);
                                    // An action is applied only if its command count fits the
                                    // leftover pins of this type. For example, a 3-entry action
                                    // with 2 left goes to onMergeChannel with that command
                                    // instead.
                                    int leaveInoutCount = ChannelHelper.getLeaveInoutCount(devType, mLeaveInputCount, mLeaveOutputCount);
                                    if (cmd.length <= leaveInoutCount) {
                                        configCmd = configCMDs.get(poss);
                                        configAction = configActions.get(poss);
                                        channelItemView.setOutput(-1, configAction);
                                        updateInoutView(false, devType, configCmd);
                                    } else {
                                        ILogger.i(TAG, "onClick: 通道数不够");
                                        if (mOnChannelCallback != null) {
                                            mOnChannelCallback.onMergeChannel(mChannelIndex, devType, cmd);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
        mTypeListDialog.show();
    }

    /**
     * pos is the row index below the type row. The output list holds work modes in module mode and
     * output pins otherwise.
     */
    private void showInoutDialog(int pos, boolean isInput) {
        if (mInoutListDialog != null && mInoutListDialog.isShowing()) {
            mInoutListDialog.dismiss();
            return;
        }

        List<MenuItem<String>> inoutList = new ArrayList<>();
        if (isInput) {
            for (Integer input : mInputList) {
                inoutList.add(new MenuItem<>(ChannelHelper.getInoutString(input)));
            }
        } else {
            if (moduleId == 1){
                for (String action : configActions)
                    inoutList.add(new MenuItem<>(action));
            }else {
                for (Integer output : mOutputList) {
                    inoutList.add(new MenuItem<>(ChannelHelper.getInoutString(output)));
                }
            }
        }
        mInoutListDialog = new ListDialog<String>(mContext, "")
                .setList(inoutList)
                .setOnMenuClickListener(new OnMenuClickListener<String>() {
                    @Override
                    public void onClick(int poss, MenuItem<String> item) {
                        // Children are offset by one because child 0 is the type row.
                        ChannelItemView channelItemView = (ChannelItemView) ll_channel_param.getChildAt(pos + 1);

                        if (isInput) {
                            int input = mInputList.get(poss);
                            // 255 is accepted even with no inputs left, since it is the value the
                            // getters treat as not in effect. Any other pin with a leftover count
                            // of 0 asks for a merge and leaves the row unchanged.
                            if (mLeaveInputCount > 0 || input == 255) {
                                channelItemView.setInput(input, ChannelHelper.getInoutString(input));
                            } else {
                                if (mOnChannelCallback != null) {
                                    mOnChannelCallback.onMergeChannel(mChannelIndex, devType, null);
                                }
                                return;
                            }
                        } else {
                            if (moduleId == 1){
                                // The work mode is read from the first entry of the chosen command
                                // array, and the row's output stays 0xFF.
                                int[] cmd = configCMDs.get(poss);
                                mWorkModel = cmd[0];
                                configAction = configActions.get(poss);
                                channelItemView.setOutput(0xFF, configAction);
                            }else {
                                int output = mOutputList.get(poss);
                                if (mLeaveOutputCount > 0 || output == 255)
                                    channelItemView.setOutput(output, ChannelHelper.getInoutString(output));
                                else {
                                    if (mOnChannelCallback != null)
                                        mOnChannelCallback.onMergeChannel(mChannelIndex, devType, null);
                                    return;
                                }
                            }
                        }

                        // Reached only when the selection was applied. Merge requests return
                        // before this point.
                        if (mOnChannelCallback != null)
                            mOnChannelCallback.onChannelChanged();
                    }
                });
        mInoutListDialog.show();
    }

    /**
     * 通知改变
     */
    private void notifyUpdate(boolean isChangeDevice) {
        // Forwards its flag as the callback's single argument.
        if (mOnChannelCallback != null)
            mOnChannelCallback.onChannelTypeChanged(isChangeDevice);
    }

    /**
     * 获取模组的工作模式
     */
    private int getWorkModel(List<DeviceTypeInfoBean.WorkModelBean> workModelBeanList, int devCh) {
        // Returns the work mode of the first entry whose devCh matches. A null list or no match
        // gives 0.
        if (workModelBeanList != null) {
            for (DeviceTypeInfoBean.WorkModelBean workModelBean : workModelBeanList) {
                if (workModelBean.getDevCh() == devCh) {
                    return workModelBean.getWorkModel();
                }
            }
        }
        return 0;
    }

    /**
     * 通过接受的信息更新指令类型
     */
    private int[] getConfigCmd() {
        // One command per saved bean, in list order. An empty list gives an empty array and so no
        // rows.
        int[] cmd = new int[mChannelBeanList.size()];
        for (int i = 0; i < mChannelBeanList.size(); i++) {
            cmd[i] = mChannelBeanList.get(i).getCmd();
        }
        return cmd;
    }

    /**
     * 通过接收的消息更新指令Action
     */
    private String getConfigCmdName(int modelId) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mChannelBeanList.size(); i++) {
            String action = ChannelHelper.getCmdAction(mChannelBeanList.get(i).getCmd(), modelId);
            if (i == 0) {
                sb.append(action);
            } else {
                sb.append(",").append(action);
            }
        }
        return sb.toString();
    }

    private int getSupportCmdIndex(int devType) {
        // Returns the index of the first command option whose length fits the leftover count. For
        // example, with 1 left and option lengths [2, 1], it returns 1; if none fit, it returns
        // -1.
        int leaveInoutCount = ChannelHelper.getLeaveInoutCount(devType, mLeaveInputCount, mLeaveOutputCount);
        List<int[]> cmds = ChannelHelper.getConfigCMDs(devType, isThermostatCb);
        for (int i = 0; i < cmds.size(); i++) {
            int[] cmd = cmds.get(i);
            if (cmd.length <= leaveInoutCount)
                return i;
        }

        return -1;
    }

    public void setChannelName(String name) {
        tv_channel.setText(name);
    }

    public String getChannelName() {
        return tv_channel.getText().toString();
    }

    public void setMaxChannelCount(int inputCount, int outputCount) {
        // Caps both counts at the device's maximum. For example, a maximum of 4 with 6 inputs left
        // stores 4.
        mLeaveInputCount = Math.min(mMaxInoutCount, inputCount);
        mLeaveOutputCount = Math.min(mMaxInoutCount, outputCount);
    }

    /**
     * 设置尚未使用的输入
     *
     * @param inputs 剩余输入
     */
    public void setLeaveChannel(List<Integer> inputs, List<Integer> outputs) {
        mLeaveInputs = inputs;
        mLeaveOutputs = outputs;
    }

    public void setChannelIndex(int index) {
        mChannelIndex = index;
        // Keeps the one-based device channel in step with the index. It is used by the work-mode
        // lookup, and the same mChannelIndex + 1 is written into each bean.
        mDevCh = mChannelIndex + 1;
    }

    public int getChannelIndex() {
        return mChannelIndex;
    }

    public int getDevType() {
        return devType;
    }

    /**
     * 获取当前动作指令
     */
    public int[] getActionCmd() {
        return configCmd;
    }

    public int getWorkModel() {
        return mWorkModel;
    }

    /**
     * Skips the type row. Security zones count every input, while devices leave out 0 and 0xFF.
     */
    public List<Integer> getUseInputs() {
        List<Integer> useInputs = new ArrayList<>();
        int count = ll_channel_param.getChildCount();
        for (int i = 1; i < count; i++) {
            ChannelItemView channelItemView = (ChannelItemView) ll_channel_param.getChildAt(i);

            if (channelItemView != null) {
                int input = channelItemView.getInput();
                if (DeviceUtils.isSecurity(DeviceUtils.toHexDevType(devType)))
                    useInputs.add(input);
                else
                    /*设备，默认0，255是不生效的，所以不算进输入数量*/
                    if (input != 0 && input != 0xFF)
                        useInputs.add(input);
            }
        }
        return useInputs;
    }

    /**
     * Same rules as getUseInputs, applied to the row outputs.
     */
    public List<Integer> getUseOutputs() {
        List<Integer> useOutputs = new ArrayList<>();
        int count = ll_channel_param.getChildCount();
        for (int i = 1; i < count; i++) {
            ChannelItemView channelItemView = (ChannelItemView) ll_channel_param.getChildAt(i);

            if (channelItemView != null) {
                int output = channelItemView.getOutput();
                if (DeviceUtils.isSecurity(DeviceUtils.toHexDevType(devType)))
                    useOutputs.add(output);
                else
                    /*设备，默认0，255是不生效的，所以不算进输出数量*/
                    if (output != 0 && output != 0xFF)
                        useOutputs.add(output);
            }
        }
        return useOutputs;
    }

    /**
     * Builds one bean per row after the type row, all with the current devType and devCh
     * mChannelIndex + 1. Zones write output 0xFF and cmd 255.
     */
    public List<ChannelBean> getChannelBeanList() {
        List<ChannelBean> channelBeanList = new ArrayList<>();
        boolean isSecurity = DeviceUtils.isSecurity(DeviceUtils.toHexDevType(devType));
        for (int i = 1; i < ll_channel_param.getChildCount(); i++) {
            ChannelItemView channelItemView = (ChannelItemView) ll_channel_param.getChildAt(i);
            if (channelItemView != null) {
                ChannelBean channelBean = new ChannelBean();
                channelBean.setDevType(devType);
                channelBean.setDevCh(mChannelIndex + 1);
                channelBean.setInput(channelItemView.getInput());
                if (isSecurity) {
                    /*防区类型，output取无效值*/
                    channelBean.setOutput(0xFF);
                    channelBean.setCmd(255);
                } else {
                    channelBean.setOutput(channelItemView.getOutput());
                    // Row i reads configCmd[i - 1] because row 0 is the type row. With no command
                    // array, 255 is written.
                    if (configCmd != null)
                        channelBean.setCmd(configCmd[i - 1]);
                    else
                        /*未选择动作*/
                        channelBean.setCmd(255);
                }
                channelBeanList.add(channelBean);
            }
        }
        return channelBeanList;
    }

    /**
     * onMergeChannel receives mChannelIndex, a device type, and either a command array or null.
     * onChannelTypeChanged receives the flag passed to notifyUpdate.
     */
    public interface OnChannelCallback {
        void onChannelChanged();

        void onDelete(int index);

        void onMergeChannel(int devCh, int devType, int[] cmd);

        void onChannelTypeChanged(boolean isNeedVoice);
    }
}
