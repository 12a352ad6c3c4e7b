/*
 * Turns gateway device-type codes into Chinese display labels and into the option lists used to
 * configure a channel: device types, commands, inputs, outputs and work modes. Each type code is
 * first converted to a hex string with DeviceUtils.toHexDevType, and the DeviceUtils predicates
 * then pick the branch. Several methods come in matching pairs: getConfigCMDs with
 * getConfigCmdActions, and getWorkModeCmd with getWorkModeAction. In each pair, list index i of
 * one method describes list index i of the other. The value 255 is the "none" choice for inputs,
 * outputs and commands; getInoutString shows it, and 0, as "无". All members are static and share
 * no state.
 */
package com.ixdavo.same.utils;

import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChannelHelper {
    public static final int MODULE_DEV     = 0;
    public static final int MODULE_DEFENCE = 1;

    /**
     * Builds the default device-type list for a gateway. The alarm-module flag is tested first, so
     * when both flags are true the alarm list is returned. 0x0700 and 0x0701 appear in both the
     * thermostat list and the default list.
     */
    public static List<Integer> getDefaultConfigDev(boolean isThermostatCb, boolean isAlarmModule) {
        List<Integer> devList = new ArrayList<>();
        if (isAlarmModule) {
            devList.add(3329);
            devList.add(3330);
            devList.add(3331);
            devList.add(3332);
            devList.add(3333);
            devList.add(3334);
            devList.add(3335);
            devList.add(3336);
            devList.add(3337);
            devList.add(3338);
            devList.add(3339);
        } else if (isThermostatCb) {
            devList.add(0x0800);
            devList.add(0x0801);
            devList.add(0x0601);
            devList.add(0x0700);
            devList.add(0x0701);
        } else {
            devList.add(0x0101);
            devList.add(0x0104);
            devList.add(0x0102);
            devList.add(0x0105);
            devList.add(0x0202);
            devList.add(0x0203);
            devList.add(0x0700);
            devList.add(0x0701);
            devList.add(0x0400);
        }
        return devList;
    }


    /**
     * Returns a label for a type code. The pseudo-type 1 is the single "defence zone" entry that
     * getConfigDevTypes puts in place of all security types. The other codes are tested against
     * the DeviceUtils predicates in the order shown, and the first match wins, so reordering the
     * branches changes the label for any code that matches more than one predicate.
     */
    public static String getDeviceTypeName(int devType) {
        String result ;
        if (devType == 1) {
            result = "防区" ;
        } else {
            String s = DeviceUtils.toHexDevType(devType);

            if (DeviceUtils.isLightControl(s)) {
                result =  "灯光";
            } else if (DeviceUtils.isLightLinkage(s)) {
                result = "灯光联动";
            } else if (DeviceUtils.isDimmerLightControl(s)) {
                result = "调光";
            } else if (DeviceUtils.isDimmerLightLinkage(s)) {
                result = "调光联动";
            } else if (DeviceUtils.isCurtainControl(s)) {
                result = "窗帘";
            } else if (DeviceUtils.isCurtainLinkage(s)) {
                result =  "窗帘联动";
            } else if (DeviceUtils.isFreshControl(s)) {
                result = "新风";
            } else if (DeviceUtils.isFreshLinkage(s)) {
                result = "新风联动";
            } else if (DeviceUtils.isHeatControl(s)) {
                result = "地暖";
            } else if (DeviceUtils.isHeatLinkage(s)) {
                result =  "地暖联动";
            } else if (DeviceUtils.isAirControl(s)) {
                result =  "空调";
            } else if (DeviceUtils.isAirLinkage(s)) {
                result =  "空调联动";
            } else if (DeviceUtils.isPlug(s)) {
                result =  "插座";
            } else if (DeviceUtils.isScenePanel(s)) {
                result =  "场景";
            } else if (DeviceUtils.isOneKeySwitch(s)) {
                result =  "电器开关";
            }else if (DeviceUtils.isSwitchInput(s)) {
                result =  "开关量输入模块";
            } else {
                // Codes that are not control or linkage types fall through to the sensor labels,
                // so an unknown code ends up labelled as undefined.
                result =  getDefenceAreaName(devType);
            }
        }
        return result;
    }

    /**
     * Gives the sensor label for a security type, testing the predicates in order as
     * getDeviceTypeName does.
     */
    public static String getDefenceAreaName(int devType) {
        String result ;
        String s = DeviceUtils.toHexDevType(devType);
        if (DeviceUtils.isGasSensor(s)) {
            result =  "燃气探测器";
        } else if (DeviceUtils.isIrSensor(s)) {
            result =  "红外探测器";
        } else if (DeviceUtils.isDoorSensor(s)) {
            result =  "门磁";
        } else if (DeviceUtils.isIRCurtainSensor(s)) {
            result =  "红外幕帘";
        } else if (DeviceUtils.isWaterSensor(s)) {
            result =  "水浸探测器";
        } else if (DeviceUtils.isSmokeSensor(s)) {
            result =  "烟感";
        } else if (DeviceUtils.isKeySensor(s)) {
            result =  "紧急按钮";
        } else if (DeviceUtils.isRopeSensor(s)) {
            result =  "紧急绳索";
        } else if (DeviceUtils.isBedsideSensor(s)) {
            result =  "床头按钮";
        } else if (DeviceUtils.isWindowSensor(s)) {
            result =  "窗磁";
        } else if (DeviceUtils.isDoorbellSensor(s)) {
            result =  "门铃";
        } else {
            // The fallback shows the raw decimal code; for example, 4660 gives "未定义:4660".
            result = "未定义:" + devType;
        }
        return result;
    }

    /**
     * Returns the command sets for a type. Each int[] must line up with the string at the same
     * index in getConfigCmdActions, and each value inside an int[] lines up with the
     * comma-separated label at the same position. For example, a dimmer-control type gives {9} for
     * "一键调光" and {0, 8, 1} for "亮,开/关,暗", so 0 is 亮, 8 is 开/关 and 1 is 暗.
     */
    public static List<int[]> getConfigCMDs(int devType, boolean isThermostatCb) {
        int[][] cmds = {};
        // The thermostat flag overrides devType, so every type gets the single 255 on/off command.
        if (isThermostatCb) {
            cmds = new int[][]{new int[]{255}};
        } else {
            String s = DeviceUtils.toHexDevType(devType);
            if (DeviceUtils.isLightControl(s)) {
                cmds = new int[][]{new int[]{255}};
            } else if (DeviceUtils.isDimmerLightControl(s)) {
                cmds = new int[][]{new int[]{9}, new int[]{0, 8, 1}};
            } else if (DeviceUtils.isDimmerLightLinkage(s)) {
                cmds = new int[][]{new int[]{9}, new int[]{0, 8, 1}};
            } else if (DeviceUtils.isCurtainControl(s)) {
                cmds = new int[][]{new int[]{0, 1}};
            } else if (DeviceUtils.isCurtainLinkage(s)) {
                cmds = new int[][]{new int[]{0, 1}};
            } else if (DeviceUtils.isFreshControl(s)) {
                cmds = new int[][]{new int[]{5, 6, 7}, new int[]{5, 7,1}, new int[]{5, 7}, new int[]{8}};
            } else if (DeviceUtils.isFreshLinkage(s)) {
                cmds = new int[][]{new int[]{5, 6, 7}, new int[]{5, 7,1}, new int[]{5, 7}, new int[]{8}};
            } else {
                cmds = new int[][]{new int[]{255}};
            }
        }
        // Wrapping Arrays.asList in a new ArrayList gives a list the caller can resize. The int[]
        // elements are created fresh on each call.
        return new ArrayList(Arrays.asList(cmds));
    }

    /**
     * Returns the labels that parallel getConfigCMDs. Any branch added or changed there must be
     * mirrored here with the same index order.
     */
    public static List<String> getConfigCmdActions(int devType, boolean isThermostatCb) {
        String[] actions = {};
        if (isThermostatCb) {
            actions = new String[]{"开/关"};
        } else {
            String s = DeviceUtils.toHexDevType(devType);
            if (DeviceUtils.isLightControl(s)) {
                actions = new String[]{"开/关"};
            } else if (DeviceUtils.isDimmerLightControl(s)) {
                actions = new String[]{"一键调光", "亮,开/关,暗"};
            } else if (DeviceUtils.isDimmerLightLinkage(s)) {
                actions = new String[]{"一键调光", "亮,开/关,暗"};
            } else if (DeviceUtils.isCurtainControl(s)) {
                actions = new String[]{"开,关"};
            } else if (DeviceUtils.isCurtainLinkage(s)) {
                actions = new String[]{"开,关"};
            } else if (DeviceUtils.isFreshControl(s)) {
                actions = new String[]{"低,中,高", "低,高,关","低,高","开/关"};
            } else if (DeviceUtils.isFreshLinkage(s)) {
                actions = new String[]{"低,中,高", "低,高,关","低,高","开/关"};
            } else {
                actions = new String[]{"开/关"};
            }
        }
        return new ArrayList(Arrays.asList(actions));
    }

    /**
     * Gives the label for one command code. Only dimmer-light linkage types label 0 and 1 as
     * brighter and darker; every other type gets on and off.
     */
    public static String getCmdAction(int cmd,int devType) {
        // Codes 8 and 255 have no branch of their own, so they keep this on/off default.
        String action = "开/关";
        String s = DeviceUtils.toHexDevType(devType);
        if (cmd == 0) {
            if (DeviceUtils.isDimmerLightLinkage(s)){
                action = "亮";
            } else {
                action = "开";
            }
        } else if (cmd == 1) {
            if (DeviceUtils.isDimmerLightLinkage(s)){
                action = "暗";
            } else {
                action = "关";
            }
        } else if (cmd == 2) {
            action = "停止";
        } else if(cmd == 3) {
            action = "置反";
        }else if(cmd == 4){
            action = "场景调用";
        } else if (cmd == 5) {
            action = "低";
        } else if (cmd == 6) {
            action = "中";
        } else if (cmd == 7) {
            action = "高";
        } else if (cmd == 8) {
        } else if (cmd == 9) {
            action = "一键调光";
        } else if (cmd == 255) {
        } else {
            // Codes outside 0–9 and 255 give an empty label.
            action = "";
        }
        return action;
    }

    /**
     * Lists the input numbers that can be chosen, from 1 to count. If count is 0 or less the list
     * is empty, apart from any 255 added below.
     */
    public static List<Integer> getInputList(int count,int devType) {
        List<Integer> inputs = new ArrayList();
        // Switch-input types may only use "none", so they return [255] whatever count is.
        if (isInputMustNull(devType)) {
            inputs.add(255);
            return inputs;
        }
        for (int i = 1; i <= count; ++i) {
            inputs.add(i);
        }
        // Light-control types also offer "none" at the end. For example, count 3 gives [1, 2, 3,
        // 255].
        if (isInputCanNull(devType) && !inputs.contains(255)) {
            inputs.add(255);
        }
        return inputs;
    }

    /**
     * Works like getInputList, but starts from the caller's inputs that are still free instead of
     * a 1..count range. The caller's list is copied into a new list, and a null list is treated as
     * empty.
     */
    public static List<Integer> getLeaveInputList(List<Integer> leaveInputs,int devType) {
        List<Integer> inputs = new ArrayList();
        if (isInputMustNull(devType)) {
            inputs.add(255);
            return inputs;
        }
        if (leaveInputs != null) {
            inputs.addAll(leaveInputs);
        }
        if (isInputCanNull(devType) && !inputs.contains(255)) {
            inputs.add(255);
        }
        return inputs;
    }

    /**
     * Since isOutputCanNull returns false for every type, the result is 1..count, unless
     * isOutputMustNull holds, in which case it is [255].
     */
    public static List<Integer> getOutputList(int count, int devType) {
        List<Integer> outputs = new ArrayList();
        if (isOutputMustNull(devType)) {
            outputs.add(255);
            return outputs;
        }
        for (int i = 1; i <= count; ++i) {
            outputs.add(i);
        }
        if (isOutputCanNull(devType) && !outputs.contains(255)) {
            outputs.add(255);
        }
        return outputs;
    }

    /**
     * Works like getOutputList but starts from the caller's free outputs. For must-null types,
     * both branches below return [255] whatever leaveOutputs holds.
     */
    public static List<Integer> getLeaveOutputList(List<Integer> leaveOutputs,int devType) {
        List<Integer> outputs = new ArrayList();
        if (isOutputMustNull(devType)) {
            if (leaveOutputs == null || leaveOutputs.size() == 0) {
                outputs.add(255);
                return outputs;
            }
            outputs.add(255);
            return outputs;
        }
        if (leaveOutputs != null) {
            outputs.addAll(leaveOutputs);
        }
        if (isOutputCanNull(devType) && !outputs.contains(255)) {
            outputs.add(255);
        }
        return outputs;
    }

    /**
     * Returns true only for light-control types; for these, 255 is added to the input lists.
     */
    public static boolean isInputCanNull(int devType) {
        String s = DeviceUtils.toHexDevType(devType);
        if (DeviceUtils.isLightControl(s)){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true for switch-input types, whose input lists are always [255].
     */
    public static boolean isInputMustNull(int devType) {
        String s = DeviceUtils.toHexDevType(devType);
        return DeviceUtils.isSwitchInput(s);
    }

    /**
     * Returns false for every type, so the output lists never get an extra 255 from this check.
     */
    public static boolean isOutputCanNull(int devType) {
        return false;
    }

    /**
     * Returns true for the linkage types, scene panels and switch-input types; their output lists
     * are always [255].
     */
    public static boolean isOutputMustNull(int devType) {
        String s = DeviceUtils.toHexDevType(devType);
        return DeviceUtils.isLightLinkage(s) || DeviceUtils.isDimmerLightLinkage(s)||
                DeviceUtils.isCurtainLinkage(s)||DeviceUtils.isAirLinkage(s) || DeviceUtils.isFreshLinkage(s)||
                DeviceUtils.isHeatLinkage(s) ||DeviceUtils.isScenePanel(s)||DeviceUtils.isSwitchInput(s);
    }

    /**
     * Works out how many more channels can be set up. A side that can or must be "none" sets no
     * limit, so it is given Integer.MAX_VALUE and the other side's free count decides. For
     * example, a light-control type with 0 free inputs and 4 free outputs gives 4.
     */
    public static int getLeaveInoutCount(int devType, int leaveInputCount, int leaveOutputCount) {
        int inoutCount = Math.min(leaveInputCount, leaveOutputCount);
        int inputLeaveCount;
        if (isInputCanNull( devType) || isInputMustNull(devType)) {
            inputLeaveCount = Integer.MAX_VALUE;
        } else {
            inputLeaveCount = leaveInputCount;
        }
        int outputLeaveCount;
        if (isOutputMustNull( devType) || isOutputCanNull(devType)) {
            outputLeaveCount = Integer.MAX_VALUE;
        } else {
            outputLeaveCount = leaveOutputCount;
        }
        inoutCount = Math.min(inputLeaveCount, outputLeaveCount);
        // If neither side limits the count (for example a switch-input type, which must have no
        // input and no output), the smaller of the two raw free counts is used instead.
        if (inoutCount == Integer.MAX_VALUE) {
            inoutCount = Math.min(leaveInputCount, leaveOutputCount);
        }
        return inoutCount;
    }

    /**
     * Replaces every security type with a single entry 1 at the front of the list and keeps the
     * other types in their original order. For example, [0x0101, securityA, securityB] becomes [1,
     * 0x0101]. Duplicates among the non-security types are kept. The list must not be null.
     */
    public static List<Integer> getConfigDevTypes(List<Integer> devList) {
        List<Integer> configDevTypes = new ArrayList();
        boolean hasSecurityInDevs = false;
        for (Integer devType : devList) {
            String s = DeviceUtils.toHexDevType(devType);
            if (DeviceUtils.isSecurity(s)) {
                hasSecurityInDevs = true;
                break;
            }
        }
        if (hasSecurityInDevs) {
            configDevTypes.add(1);
            for (Integer devType2 : devList) {
                String s = DeviceUtils.toHexDevType(devType2);
                if (!DeviceUtils.isSecurity(s)) {
                    configDevTypes.add(devType2);
                }
            }
        } else {
            configDevTypes.addAll(devList);
        }
        return configDevTypes;
    }

    /**
     * Keeps only the security types from devList, in their original order. Duplicates are kept.
     */
    public static List<Integer> getSecurityDevTypes(List<Integer> devList) {
        List<Integer> configDevTypes = new ArrayList();
        for (Integer devType : devList) {
            String s = DeviceUtils.toHexDevType(devType);
            if (DeviceUtils.isSecurity(s)) {
                configDevTypes.add(devType);
            }
        }
        return configDevTypes;
    }

    /**
     * Returns the work-mode codes. These line up by index with getWorkModeAction and
     * getWorkModeName: 0 is NC and 1 is NO. Code 2 (3C) is offered only for alarm modules.
     */
    public static List<int[]> getWorkModeCmd(boolean isAlarmModule) {
        List<int[]> cmds = new ArrayList();
        int[][] cmds2;
        if (isAlarmModule) {
            cmds2 = new int[][]{new int[]{0}, new int[]{1}, new int[]{2}};
        } else {
            cmds2 = new int[][]{new int[]{0}, new int[]{1}};
        }
        return new ArrayList(Arrays.asList(cmds2));
    }

    /**
     * Labels parallel to getWorkModeCmd for the same flag.
     */
    public static List<String> getWorkModeAction(boolean isAlarmModule) {
        String[] action = {};
        if (isAlarmModule) {
            action = new String[]{"NC(常闭)","NO(常开)","3C(常闭常开)"};
        } else {
            action = new String[]{"NC(常闭)","NO(常开)"};
        }
        return new ArrayList(Arrays.asList(action));
    }

    /**
     * Shows an input or output number. Both 0 and 255 are shown as "无", and any other number is
     * shown as its decimal digits.
     */
    public static String getInoutString(int input) {
        String s = String.valueOf(input);
        if (input == 0 || input == 255) {
            s = "无";
        }
        return s;
    }

    /**
     * Builds a channel entry that keeps only the channel number. Command, input and output are set
     * to the 255 "none" value, and the device type is set to 65535.
     */
    public static ChannelBean getResetChannel(final int ch) {
        ChannelBean channelBean = new ChannelBean();
        channelBean.setCmd(255);
        channelBean.setDevCh(ch);
        channelBean.setInput(255);
        channelBean.setOutput(255);
        channelBean.setDevType(65535);
        return channelBean;
    }

    /**
     * Maps a work-mode code back to its label; codes other than 0, 1 and 2 give an empty string.
     */
    public static String getWorkModeName(int cmd)
    {
        return cmd == 0 ? "NC(常闭)" : cmd == 1 ? "NO(常开)" : cmd == 2 ? "3C(常闭常开)":"";
    }
}
