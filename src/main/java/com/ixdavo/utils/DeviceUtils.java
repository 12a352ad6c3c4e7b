/*
 * Classifies smart-home device type codes and builds display names for them. The codes are mostly
 * four-character upper-case hexadecimal strings whose first two characters pick a family, plus a
 * few named types such as the gateway, camera and panel-prefixed strings. Most predicates return
 * false on null or empty input, upper-case the code, then test either a family prefix or one exact
 * code; the filter, panel and naming methods chain these predicates in fixed orders where the
 * first match decides. Name lookup runs getDeviceName, the DEV_TYPE_LIST table,
 * getChannelDeviceName and then one per-family name method, with the code plus a dash as the last
 * fallback. A second group reads device beans (bus type, the first child's gateway info,
 * fastjson-parsed extra JSON) to classify gateways and inner devices.
 */
package com.ixdavo.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.DeviceTypeBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.bean.db.extra.IconExtra;
import com.ixdavo.constant.DeviceType;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is static and the class has no fields, so nothing is shared between calls. Each
 * list-returning method builds a new ArrayList per call, so a caller may change the result without
 * affecting later calls.
 */
public class DeviceUtils {
    //整型转成十六进制
    public static String toHexDevType(int devType) {
        StringBuilder sb = new StringBuilder();
        // Integer.toHexString gives lower-case digits with no leading zeros, for example 10 gives
        // "a". The loop below then pads on the left to four characters, and the result is
        // upper-cased, so 10 becomes "000A". Values needing more than four hex digits are not cut:
        // 0x12345 gives "12345". A negative int gives eight digits, so -1 gives "FFFFFFFF".
        String devTypeStr = Integer.toHexString(devType);
        int len = devTypeStr.length();
        for (int i = len; i < 4; i++) {
            sb.append("0");
        }
        sb.append(devTypeStr);
        return sb.toString().toUpperCase();
    }
    //十六进制转成整型
    public static int toDecDevType(String devType) {
        // Reverses toHexDevType: "000A" parses to 10, and both "0a" and "0A" are accepted because
        // radix-16 parsing ignores letter case. Null, empty or non-hex input such as "DNK_GATEWAY"
        // returns -1, and a parse failure only prints its stack trace.
        if (!TextUtils.isEmpty(devType)) {
            try {
                return Integer.parseInt(devType, 16);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }
    // "DNK_PANEL_00H0"格式转成"00H0"
    public static String getRealType(String devType) {
        // The check tests the nine-character prefix but the cut skips ten characters, so the
        // separator that follows the prefix is dropped too. For example, "DNK_PANEL_0600" becomes
        // "0600". Any string without the prefix is returned unchanged.
        if (devType.startsWith("DNK_PANEL")) {
            return devType.substring(10);
        }
        return devType;
    }
    //过滤设备列表
    public static boolean isFilterHomeSwitch(String attrType, String modelId) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        // Upper-casing once here means each predicate below sees the same form, although most of
        // them upper-case again on their own.
        attrType = attrType.toUpperCase();
        // Returns true when the type falls in any of these groups, and false for null or empty
        // input. Compared with isFilterSwitch, this version leaves out the 24-hour security types,
        // the sound-and-light alarm, linkage types, the scene panel and the gateway, so those
        // types pass through here.
        return isCurtain(attrType)
                || isLock(attrType)
                || isAirBox(attrType)
                || isTempHumSen(attrType)
                || isRTU(attrType)
                || isBodyPresenceSen(attrType)
                || isOccupancyRadarSen(attrType, modelId)
                || isIr(attrType)
                || isExtension(attrType)
                || isGasManipulator(attrType)
                || isClotheshorse(attrType)
                || isYsCamera(attrType)
                || isAirSwitch(attrType)
                || isAirSwitchGWPanel(attrType)
                || isWuHengDev(attrType)
                || isSwitchInput(attrType)
                ;
    }
    //过滤智能开关设备列表
    public static boolean isFilterSwitch(String attrType, String modelId) {
        // There is no empty check of its own, but every predicate in the chain returns false for
        // null or empty input, so such input gives false overall. The chain is the
        // isFilterHomeSwitch set plus the security-24, alarm, linkage, scene panel and gateway
        // checks.
        return isLock(attrType)
                || isAirBox(attrType)
                || isTempHumSen(attrType)
                || isRTU(attrType)
                || isBodyPresenceSen(attrType)
                || isOccupancyRadarSen(attrType, modelId)
                || isIr(attrType)
                || isExtension(attrType)
                || isGasManipulator(attrType)
                || isClotheshorse(attrType)
                || isCurtain(attrType)
                || isYsCamera(attrType)
                || isAirSwitch(attrType)
                || isAirSwitchGWPanel(attrType)
                || isSecurity24(attrType)
                || isAlarmSoundLight(attrType)
                || isLinkage(attrType)
                || isScenePanel(attrType)
                || isGateway(attrType)
                || isWuHengDev(attrType)
                || isSwitchInput(attrType)
                ;
    }
    //场景联动过滤设备列表
    public static boolean isFilterTemplateSwitch(String attrType, String modelId) {
        // The same chain as isFilterSwitch except that isCurtain is absent, so curtain types ("02"
        // prefix) return false here and stay in the scene-linkage list.
        return isLock(attrType)
                || isAirBox(attrType)
                || isTempHumSen(attrType)
                || isRTU(attrType)
                || isBodyPresenceSen(attrType)
                || isOccupancyRadarSen(attrType, modelId)
                || isIr(attrType)
                || isExtension(attrType)
                || isGasManipulator(attrType)
                || isClotheshorse(attrType)
                || isYsCamera(attrType)
                || isAirSwitch(attrType)
                || isAirSwitchGWPanel(attrType)
                || isSecurity24(attrType)
                || isAlarmSoundLight(attrType)
                || isLinkage(attrType)
                || isScenePanel(attrType)
                || isGateway(attrType)
                || isWuHengDev(attrType)
                || isSwitchInput(attrType)
                ;
    }

    //是否为网关
    public static boolean isGateway(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        // An exact, case-insensitive match on the whole string. isWifiDevice instead tests only
        // the prefix, so "DNK_GATEWAY_X" counts as WiFi but not as a gateway.
        return "DNK_GATEWAY".equals(attrType.toUpperCase());
    }
    //是否为主网关
    public static boolean isMainGateway(String attrType, int main) {
        // The main flag must be exactly 1 for a main gateway and exactly 0 for a sub gateway. Any
        // other value makes both isMainGateway and isSubGateway return false, even for a gateway
        // type.
        return isGateway(attrType) && main == 1;
    }
    //是否为分网关
    public static boolean isSubGateway(String attrType, int main) {
        return isGateway(attrType) && main == 0;
    }
    //是否为支持CAN的网关
    public static boolean isCanGateway(RealDeviceBean deviceBean){
        // A device is a CAN-capable gateway only if it is non-null, its dev type passes isGateway,
        // and its extra JSON holds a mode list containing "can".
        if ( null == deviceBean || !isGateway(deviceBean.getDevType())){
            return false;
        }
        String extraJson = deviceBean.getExtraJson();
        if (TextUtils.isEmpty(extraJson)){
            return false;
        }
        // fastjson maps the extra JSON to GatewayExtra. This call is not inside a try block,
        // unlike the parse in getCustomIcon.
        GatewayExtra extra = JSONObject.parseObject(extraJson, GatewayExtra.class);
        if (null != extra){
            List<String> mode = extra.getMode();
            // A null or empty mode list gives false. The contains test is case-sensitive, so
            // ["CAN"] does not match while ["zigbee","can"] does.
            if ( mode != null && mode.size() > 0) {
                return mode.contains("can");
            }
        }
        return false;
    }
    //是否为内置设备
    public static boolean isInnerDevNo(int devNo) {
        // The remainder keeps a positive number inside 0..65534 before the range check. For
        // example, 65540 % 65535 = 5, which gives true; 65535 gives 0, which gives true; 25 gives
        // false. Negative input keeps its sign under Java's % operator and so always gives false.
        devNo = devNo % 65535;
        return devNo >= 0 && devNo < 20;
    }
    //是否为内置设备
    public static boolean isInnerDevice(RealDeviceBean deviceBean) {
        if (null == deviceBean) {
            return false;
        }
        // When the bean has child devices, only the first child decides, through the device number
        // in its gateway info.
        List<DeviceBean> deviceList = deviceBean.getDeviceList();
        if (null != deviceList && deviceList.size() > 0) {
            DeviceBean device = deviceList.get(0);
            GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
            // If the first child has no gateway info, the result is false. The bus type is not
            // checked as a fallback in that case.
            if (null != gatewayDeviceInfo) {
                return isInnerDevNo(gatewayDeviceInfo.getDevNo());
            }
        } else {
            // The bus type is used only when the device list is null or empty; bus type 5 or 6
            // counts as inner.
            return isInnerBusType(deviceBean.getBusType());
        }
        return false;
    }
    //是否为can设备
    public static boolean isCanDevice(RealDeviceBean deviceBean) {
        if (null == deviceBean) {
            return false;
        }
        // Delegates to the int overload near the end of the class, which treats only bus type 3 as
        // CAN.
        return isCanDevice(deviceBean.getBusType());
    }
    //协调器、协议模块
    //是否为协调器或协议模块
    public static boolean isCoordinatorRtu(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // The "03" family covers all the coordinator codes (0300, 0301, 0304) and the protocol and
        // expansion module codes (0302, 0303); getCoordinatorRtuDevName splits them apart.
        return attrType.startsWith("03");
    }
    //是否为中央控制系列设备
    public static boolean isCenterCtrlDevice(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return attrType.startsWith("04");
    }
    //获取协调器集合
    public static List<String> getCoordinatorTypes() {
        List<String> types = new ArrayList<>();
        types.add("0300");
        types.add("0301");
        types.add("0304");
        return types;
    }
    //是否为协调器
    public static boolean isCoordinator(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // Requires an exact match against one of the three coordinator codes after upper-casing,
        // so "0302" (the protocol module) is not a coordinator even though it shares the "03"
        // prefix.
        return getCoordinatorTypes().contains(attrType);
    }
    //是否为zigbee协调器
    public static boolean isCoordinatorZigbee(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0300".equalsIgnoreCase(attrType);
    }
    //是否为can协调器
    public static boolean isCoordinatorCAN(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0301".equalsIgnoreCase(attrType);
    }
    //是否为mcu协调器
    public static boolean isCoordinatorMCU(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0304".equalsIgnoreCase(attrType);
    }
    //获取协议模块类型集合
    public static List<String> getRtuTypes() {
        List<String> types = new ArrayList<>();
        types.add("0302");
        types.add("0303");
        return types;
    }
    //是否为默认的RS485协议模块
    public static boolean isDefaultRS485RTU(String attrType, String modelId) {
        // Both conditions must hold: the type must be exactly "0302", and the model id must match
        // case-insensitively. A null modelId makes equalsIgnoreCase return false.
        return isRTU(attrType) && "CAMCU_485_001".equalsIgnoreCase(modelId);
    }
    //是否为协议模块
    public static boolean isRTU(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // Only "0302" counts here. "0303" is handled by isRTUExpand, although getRtuTypes lists
        // both codes.
        return "0302".equals(attrType);
    }
    //是否为总线拓展模块
    public static boolean isRTUExpand(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0303".equals(attrType);
    }
    //灯光
    public static boolean isLight(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // The prefix test covers every light code from 0100 to 0107, including the linkage, dimmer
        // and colour codes that the narrower predicates below pick out.
        return attrType.startsWith("01");
    }
    // 是否为普通灯光控制设备和普通灯光联动
    public static boolean isLightControl(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // A string switch compares with equals, so the input must be upper-cased first. Both
        // "0100" and "0101" count as plain light control.
        switch (attrType) {
            case "0100":
            case "0101":
                return true;
            default:
                return false;
        }
    }
    //灯光联动集合
    public static List<String> getLightLinkages() {
        List<String> types = new ArrayList<>();
        types.add("0104");
        return types;
    }
    //是否为灯光联动
    public static boolean isLightLinkage(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // The list holds only "0104", so this is an exact match on that one code.
        return getLightLinkages().contains(attrType);
    }
    //是否为调光灯控制设备
    public static boolean isDimmerLightControl(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0102".equals(attrType);
    }
    //是否为调光灯联动
    public static boolean isDimmerLightLinkage(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0105".equals(attrType);
    }
    //是否为彩色灯
    public static boolean isColorLight(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0103".equals(attrType);
    }
    //是否为色温灯
    public static boolean isColorTempLight(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0106".equals(attrType);
    }
    //是否为色温灯联动
    public static boolean isColorTempLightLinkage(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0107".equals(attrType);
    }
    // 是否为窗帘
    public static boolean isCurtain(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // The whole "02" family counts as curtain, so isCurtain is true for both "0202" (control)
        // and "0203" (linkage).
        return attrType.startsWith("02");
    }
    // 是否为窗帘控制
    public static boolean isCurtainControl(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0202".equals(attrType);
    }
    // 是否为窗帘联动
    public static boolean isCurtainLinkage(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0203".equals(attrType);
    }
    // 是否为窗帘电机
    public static boolean isCurtainMotor(DeviceBean deviceBean) {
        // Curtain-motor status depends on the device's reported attributes rather than its type.
        // It is true when the reports list contains "liftPercent", and false for a null bean or
        // null reports.
        if (null != deviceBean) {
            List<String> reports = deviceBean.getReports();
            if (null != reports) {
                return reports.contains("liftPercent");
            }
        }
        return false;
    }
    // 是否为红外宝
    public static boolean isIrPanel(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // "0500" is the IR hub itself; other "05" codes are its child devices.
        return "0500".equals(attrType);
    }
    //是否为红外设备
    public static boolean isIr(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return attrType.startsWith("05");
    }
    //是否为红外子设备
    public static boolean isIrChildDevice(String attrType) {
        // This method does not upper-case. It is true for any "05" code except exactly "0500"; for
        // example, "0501" and "05FF" are children.
        return isIr(attrType) && !"0500".equals(attrType);
    }
    //是否为红外学习
    public static boolean isIrStudy(String attrType){
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // "05FF" is the IR learning device. getIrDeviceName checks it after the four fixed
        // appliance codes.
        return "05FF".equals(attrType);
    }
    //是否为红外空调
    public static boolean isIrAir(String attrType){
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0501".equals(attrType);
    }
    //是否为红外电视
    public static boolean isIrTv(String attrType){
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0502".equals(attrType);
    }
    //是否为红外机顶盒
    public static boolean isIrBox(String attrType){
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0503".equals(attrType);
    }
    //是否为红外DVD
    public static boolean isIrDVD(String attrType){
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0504".equals(attrType);
    }
    //是否为空调
    public static boolean isAir(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // Any code in the "06" family counts, including control "0600" and linkage "0601".
        return attrType.startsWith("06");
    }
    //是否为空调控制
    public static boolean isAirControl(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        // This compares the raw string with no upper-casing; "0600" is all digits, so letter case
        // does not matter for this code.
        return "0600".equals(attrType);
    }
    //是否为空调联动
    public static boolean isAirLinkage(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        return "0601".equals(attrType);
    }
    //是否为空调网关面板
    public static boolean isAirGWPanel(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        // Only panel-prefixed strings can match. The ten-character prefix is cut and the rest
        // tested with isAir, so "DNK_PANEL_0600" gives true, while a bare "0600" gives false here.
        if (attrType.startsWith("DNK_PANEL")) {
            attrType = attrType.substring(10);
            return isAir(attrType);
        }
        return false;
    }
    //是否为新风
    public static boolean isFresh(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return attrType.startsWith("07");
    }
    //是否为新风控制
    public static boolean isFreshControl(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        return "0700".equals(attrType);
    }
    //是否为新风联动
    public static boolean isFreshLinkage(String attrType) {
        // There is no empty check, but equals on a null argument returns false, so null still
        // gives false.
        return "0701".equals(attrType);
    }
    //是否为地暖
    public static boolean isHeat(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // Any "08" code counts as heating; control is "0800" and linkage is "0801".
        return attrType.startsWith("08");
    }
    //是否为地暖控制
    public static boolean isHeatControl(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        return "0800".equals(attrType);
    }
    //是否为地暖联动
    public static boolean isHeatLinkage(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        return "0801".equals(attrType);
    }
    //是否为智能面板开关
    public static boolean isDevSwitch(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // The "09" family holds the one-key switch "0900" and the gas manipulator "0901".
        return attrType.startsWith("09");
    }
    //是否为燃气机械手
    public static boolean isGasManipulator(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0901".equals(attrType);
    }
    //是否为电工开关
    public static boolean isOneKeySwitch(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0900".equals(attrType);
    }
    //是否为开关量模块
    public static boolean isSwitchInput(String attrType){
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // "0408" sits in the "04" family, so isCenterCtrlDevice is also true for it, and
        // getCenterCtrlDevName is where it gets its name.
        return "0408".equals(attrType);
    }
    //是否为插座
    public static boolean isPlug(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // Upper-casing first lets "0a01" match the "0A" prefix here.
        return attrType.startsWith("0A");
    }
    //是否为插座（无计量）
    public static boolean isPlugNoMeasure(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        // Compares exactly without upper-casing, so the hex letter must already be upper case:
        // "0A00" matches and "0a00" does not. isPlugMeasure has the same rule for "0A01".
        return "0A00".equals(attrType);
    }
    //是否为插座（计量）
    public static boolean isPlugMeasure(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        return "0A01".equals(attrType);
    }
    //是否为智能报警器
    public static boolean isSmartAlarm(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return attrType.startsWith("0B");
    }
    //是否为声光报警器
    public static boolean isAlarmSoundLight(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0B00".equals(attrType);
    }
    //是否为海曼可联动安防的智能警笛
    public static boolean isHaiManSmartSiren(String attrType, String modelId) {
        // Both the type and the model matter: the type must be the sound-and-light alarm "0B00"
        // and the model id must equal the given string exactly, case-sensitively.
        if (isAlarmSoundLight(attrType)) {
            return "WarningDevice-EF-3.0".equals(modelId);
        }
        return false;
    }
    //是否为传感器
    public static boolean isSensor(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // Any "0C" code counts as a sensor; the specific sensors below are exact "0C" codes.
        return attrType.startsWith("0C");
    }

    //是否为温湿度传感器
    public static boolean isTempHumSen(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0C00".equals(attrType);
    }
    //是否为温度选择器
    public static boolean isTempSelector(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0C03".equals(attrType);
    }
    //是否为人体存在传感器（红外光）
    public static boolean isBodyPresenceSen(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0C04".equals(attrType);
    }
    //是否为有人无人雷达传感器
    public static boolean isOccupancyRadarSen(String attrType, String modelId) {
        // An empty model id gives false before the type is checked. Otherwise the type must be
        // "0C04" and the model id must be exactly one of the two listed strings, so the same type
        // with another model is not a radar sensor.
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }
        return isBodyPresenceSen(attrType) && ("RadarSensor1-EF-3.0".equals(modelId)
                || "HS8OS-EF1-3.0".equals(modelId));
    }
    //是否为空气盒子
    public static boolean isAirBox(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0C05".equals(attrType);
    }

    //安全防范
    //是否为安防设备
    public static boolean isSecurity(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        //安防、声光报警器
        if (attrType.startsWith("0D")) {
            return true;
        }
        return isAlarmSoundLight(attrType);
    }
    //是否为报警模块
    public static boolean isSecurityAlarmModel(String attrType){
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        // This is an exact, case-sensitive match on a model-style string. isPanelType and
        // getPanelName pass the model id, not the type, into this check.
        return "IAS-ZONE-RS485".equals(attrType);
    }
    //获取四防集合
    public static List<String> getSecurity24Types() {
        // Holds seven of the "0D" codes. The IR detector, door sensor, IR curtain and window
        // sensor (0D02, 0D03, 0D04, 0D0A) are left out, so isSecurity24 is false for them.
        List<String> types = new ArrayList<>();
        //燃气探测器
        types.add("0D01");
        //水浸探测器
        types.add("0D05");
        //烟雾探测器
        types.add("0D06");
        //紧急按钮
        types.add("0D07");
        //紧急绳索
        types.add("0D08");
        //床头按钮
        types.add("0D09");
        //门铃
        types.add("0D0B");
        return types;
    }
    //是否为24防设备
    public static boolean isSecurity24(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // The input is upper-cased before the lookup, so "0d0b" matches the stored "0D0B".
        return getSecurity24Types().contains(attrType);
    }

    //是否为燃气探测器
    public static boolean isGasSensor(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0D01".equals(attrType);
    }
    //是否为红外探测器
    public static boolean isIrSensor(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0D02".equals(attrType);
    }
    //是否为门磁
    public static boolean isDoorSensor(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0D03".equals(attrType);
    }
    //是否为红外幕帘
    public static boolean isIRCurtainSensor(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0D04".equals(attrType);
    }
    //是否为水浸探测器
    public static boolean isWaterSensor(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0D05".equals(attrType);
    }
    //是否为烟雾探测器
    public static boolean isSmokeSensor(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0D06".equals(attrType);
    }
    //是否为紧急按钮
    public static boolean isKeySensor(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0D07".equals(attrType);
    }
    //是否为紧急绳索
    public static boolean isRopeSensor(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0D08".equals(attrType);
    }
    //是否为床头按钮
    public static boolean isBedsideSensor(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0D09".equals(attrType);
    }
    //是否为窗磁
    public static boolean isWindowSensor(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0D0A".equals(attrType);
    }
    //是否为门铃
    public static boolean isDoorbellSensor(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0D0B".equals(attrType);
    }
    //是否为门锁
    public static boolean isLock(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // Any "0E" code counts as a lock; getLockDevName gives "0E02" its own name and all other
        // lock codes a generic one.
        return attrType.startsWith("0E");
    }
    //是否为太玺系列门锁
    public static boolean isLockTaiXi(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0E02".equalsIgnoreCase(attrType);
    }
    //是否为音乐盒子
    public static boolean isMusic(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "0F00".equals(attrType);
    }
    //是否为场景面板
    public static boolean isScenePanel(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        // Exact match on "0400". Unlike the other "04" predicates, getLinkageDevTypeList also
        // lists this code.
        return "0400".equals(attrType);
    }
    //是否为温控器
    public static boolean isThermostat(String attrType, String modelId) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        // The panel prefix is cut only when present, so both "0404" and "DNK_PANEL_0404" give
        // true. The model id is checked independently: any type with a model id containing "3IN1"
        // also counts.
        if (attrType.startsWith("DNK_PANEL")) {
            attrType = attrType.substring(10);
        }
        return "0404".equals(attrType) || isThermostat3IN1(modelId);
    }

    /**
     * 是否为3in1温控器
     *
     * @param modelId 设备型号
     * @return true  or  false
     */
    public static boolean isThermostat3IN1(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }
        // The check is case-sensitive and matches anywhere in the string, so every model that
        // contains "3IN1CCB" also passes here.
        return modelId.contains("3IN1");
    }

    /**
     * 是否为3in1CCB温控器
     *
     * @param modelId 设备型号
     * @return true  or  false
     */
    public static boolean isThermostatCb3IN1(String modelId){
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }
        return modelId.contains("3IN1CCB");
    }
    //是否为智能晾衣架
    public static boolean isClotheshorse(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        return "0406".equals(attrType);
    }
    //是否为智能空开
    public static boolean isAirSwitch(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        return "0407".equals(attrType);
    }
    // 是否为空开网关面板
    public static boolean isAirSwitchGWPanel(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        // The prefix here includes the underscore and is exactly ten characters, so substring(10)
        // removes exactly the prefix. "DNK_PANEL_0407" becomes "0407", which isAirSwitch accepts,
        // while a bare "0407" gives false here.
        if (attrType.startsWith("DNK_PANEL_")) {
            attrType = attrType.substring(10);
            return isAirSwitch(attrType);
        }
        return false;
    }
    //是否为防区模块
    public static boolean isDefenceAreaModule(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        // Both the bare code "0480" and "DNK_PANEL_0480" give true, because the prefix is removed
        // only when present.
        if (attrType.startsWith("DNK_PANEL_")) {
            attrType = attrType.substring(10);
        }
        return "0480".equals(attrType);
    }
    //是否为分机
    public static boolean isExtension(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // Only the three extension codes 0401, 0402 and 0403 match; any other "04" code falls to
        // default.
        switch (attrType) {
            case "0401":
            case "0402":
            case "0403":
                return true;
            default:
                return false;
        }
    }
    // 是否为WiFi设备，包括网关、摄像头
    public static boolean isWifiDevice(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // A prefix test, so any string starting with either marker counts, such as
        // "YS_CAMERA_PTZ".
        return attrType.startsWith("DNK_GATEWAY") || attrType.startsWith("YS_CAMERA");
    }
    //是否为面板类型（如温控器面板、灯光面板、窗帘面板，网关方案）
    public static boolean isPanelType(String attrType, String modelId) {
        // True when any one check holds. Several take the model id rather than the type: the 3IN1
        // thermostat and the security alarm module. A fresh-air type ("07" prefix) counts only
        // when a non-empty model id is supplied.
        return isThermostat3IN1(modelId)
                || isLightControl(attrType)
                || isLightLinkage(attrType)
                || isDimmerLightControl(attrType)
                || isDimmerLightLinkage(attrType)
                || isColorTempLightLinkage(attrType)
                || isCurtain(attrType)
                || isCurtainLinkage(attrType)
                || isScenePanel(attrType)
                || isSecurityAlarmModel(modelId)
                || isDefenceAreaModule(attrType)
                || (isFresh(attrType) && !TextUtils.isEmpty(modelId))
                || isAirSwitch(attrType)
                || isWuHengDev(attrType);
    }
    //是否为联动
    public static boolean isLinkage(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        // The linkage set is 0104, 0105, 0203, 0107, 0601, 0701 and 0801. isFreshLinkage is
        // reached after the empty check above, so a null type never gets to it.
        return isLightLinkage(attrType)
                || isDimmerLightLinkage(attrType)
                || isCurtainLinkage(attrType)
                || isColorTempLightLinkage(attrType)
                || isAirLinkage(attrType)
                || isFreshLinkage(attrType)
                || isHeatLinkage(attrType);
    }
    //联动数据
    public static List<String> getLinkageDevTypeList(){
        // A new list on each call. It holds the seven isLinkage codes plus the scene panel "0400",
        // so list membership and isLinkage differ for that one code.
        ArrayList<String> linkageTypeList = new ArrayList<>();
        linkageTypeList.add("0400");
        linkageTypeList.add("0104");
        linkageTypeList.add("0105");
        linkageTypeList.add("0203");
        linkageTypeList.add("0107");
        linkageTypeList.add("0601");
        linkageTypeList.add("0701");
        linkageTypeList.add("0801");
        return linkageTypeList;
    }
    //是否为智能摄像机
    public static boolean isYsCamera(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        // A prefix match, so every camera variant counts; getYsDeviceName tells the variants apart
        // by exact string.
        return attrType.startsWith("YS_CAMERA");
    }
    //是否为智能音箱
    public static boolean isSpeaker(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        attrType = attrType.toUpperCase();
        return "XB_SPEAKER".equals(attrType);
    }
    //是否为CB面板
    public static boolean isCBPanel(String modelId){
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }
        // Matches the marker anywhere in the model id, so both panels and their modules pass;
        // isModule narrows this to ids that start with the marker and end with "M".
        return modelId.contains("HA-CBIOV2-");
    }
    //是否为CB面板的模块（型号以M结尾）
    public static boolean isModule(String modelId){
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }
        // Both ends are checked case-sensitively. For example, "HA-CBIOV2-4M" gives true, while
        // "HA-CBIOV2-4m" and "X-HA-CBIOV2-4M" give false.
        return modelId.startsWith("HA-CBIOV2-") && modelId.endsWith("M");
    }

    /**
     * 能源一体机
     */
    public static boolean isWuHengDev(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        // The panel prefix is optional: "0481" and "DNK_PANEL_0481" both give true.
        if (attrType.startsWith("DNK_PANEL_")) {
            attrType = attrType.substring(10);
        }
        return "0481".equals(attrType);
    }

    /**
     * 过滤器
     */

    public static boolean isWuHengFilterDev(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        // Exact match with no prefix handling, unlike isWuHengDev, so only the bare "0482"
        // matches. isWuHengValveDev below follows the same rule for "0483".
        return "0482".equals(attrType);
    }

    /**
     * 风阀
     */

    public static boolean isWuHengValveDev(String attrType) {
        if (TextUtils.isEmpty(attrType)) {
            return false;
        }
        return "0483".equals(attrType);
    }


    //获取设备名称
    public static String getDeviceName(String devType, String productID) {
        // Passes null as the model code, so callers with no model code get the same lookup as the
        // three-argument form.
        return getDeviceName(devType, null, productID);
    }

    /**
     * Resolves a display name, first from the shared DEV_TYPE_LIST table and then from the family
     * name methods. devType must be non-null because startsWith is called on it directly.
     */
    public static String getDeviceName(String devType, String modelCode, String productID) {
        //查询这个devType是否存在于列表中
        DeviceTypeBean deviceTypeBean = null;
        // The table is scanned in order, and each entry's type strings are tested as prefixes of
        // devType. The inner break stops at the first matching prefix and the outer check stops at
        // the first matching entry, so earlier entries win when prefixes overlap.
        for (DeviceTypeBean typeBean : DeviceType.DEV_TYPE_LIST) {
            String[] devTypes = typeBean.getDevTypes();
            for (String type : devTypes) {
                if (devType.startsWith(type)) {
                    deviceTypeBean = typeBean;
                    break;
                }
            }
            if (deviceTypeBean != null) {
                break;
            }
        }
        String devName = null;
        if (deviceTypeBean != null) {
            //该设备列表类型可能不固定
            if (deviceTypeBean.isFuzzy()) {
                devName = getChannelDeviceName(devType, modelCode, productID);
            } else if (isLinkage(devType)) {
                devName = deviceTypeBean.getTypeName() + "联动";
            } else {
                devName = deviceTypeBean.getTypeName();
            }
        } else {
            devName = getChannelDeviceName(devType, modelCode, productID);
        }
        // If no step produced a name, the code plus a dash is returned; for example, "ABCD" gives
        // "ABCD-". The result is therefore never empty.
        if (TextUtils.isEmpty(devName)) {
            devName = devType + "-";
        }
        return devName;
    }

    public static String getChannelDeviceName(String devType, String modelCode, String productID) {
        String devName = null;
        // The branches run in order and the first family match wins. The security check comes
        // before the lock check, so "0B00" is named through getSecurityDevName even though no "0B"
        // branch exists. The modelCode parameter is not read in this method.
        if (isLight(devType)) {
            devName = getLightDevName(devType);
        } else if (isCurtain(devType)) {
            devName = getCurtainDevName(devType);
        } else if (isCoordinatorRtu(devType)) {
            devName = getCoordinatorRtuDevName(devType);
        } else if (isCenterCtrlDevice(devType)) {
            devName = getCenterCtrlDevName(devType);
        } else if (isIr(devType)) {
            devName = getIrDeviceName(devType);
        } else if (isAir(devType)) {
            devName = getAirConditionDevName(devType, productID);
        } else if (isFresh(devType)) {
            devName = getFreshAirDevName(devType, productID);
        } else if (isHeat(devType)) {
            devName = getHeatDevName(devType, productID);
        } else if (isDevSwitch(devType)) {
            devName = getDevSwitchDevName(devType);
        } else if (isPlug(devType)) {
            devName = getPlugDevName(devType);
        } else if (isSensor(devType)) {
            devName = getSensorDevName(devType);
        } else if (isSecurity(devType)) {
            devName = getSecurityDevName(devType);
        } else if (isLock(devType)) {
            devName = getLockDevName(devType);
        } else if (isMusic(devType)) {
            devName = getMusicDevName(devType);
        } else if (isYsCamera(devType)) {
            devName = getYsDeviceName(devType);
        } else if (isAirGWPanel(devType)) {
            devName = "空调网关";
        }
        // Several family methods return "" for codes they do not know (coordinator, centre
        // control, IR, switch and sensor), so for example "0399" ends up as "0399-".
        if (TextUtils.isEmpty(devName)) {
            devName = devType + "-";
        }
        return devName;
    }

    /**
     * The plain-control check runs first, so "0100" and "0101" share one label. An unknown light
     * code such as "0108" gets the generic light label followed by "0108-".
     */
    public static String getLightDevName(String devType) {
        String devName = "";
        if (isLightControl(devType)) {
            devName = "灯光";
        } else if (isLightLinkage(devType)) {
            devName = "灯光联动";
        } else if (isDimmerLightControl(devType)) {
            devName = "调光灯";
        } else if (isDimmerLightLinkage(devType)) {
            devName = "调光灯联动";
        } else if (isColorLight(devType)) {
            devName = "彩色灯";
        } else if (isColorTempLight(devType)) {
            devName = "色温灯";
        } else if (isColorTempLightLinkage(devType)) {
            devName = "色温灯联动";
        } else {
            devName = "灯光设备" + devType + "-";
        }
        return devName;
    }

    /**
     * Only "0202" and "0203" get specific labels; any other "02" code gets the generic curtain
     * label plus the code and a dash.
     */
    public static String getCurtainDevName(String devType) {
        String devName = "";
        if (isCurtainControl(devType)) {
            devName = "窗帘";
        } else if (isCurtainLinkage(devType)) {
            devName = "窗帘联动";
        } else {
            devName = "窗帘设备" + devType + "-";
        }
        return devName;
    }

    /**
     * Returns "" for any "03" code outside the five known ones, which leaves the fallback to the
     * caller.
     */
    public static String getCoordinatorRtuDevName(String devType) {
        String devName = "";
        if (isCoordinatorZigbee(devType)) {
            devName = "Zigbee协调器";
        } else if (isCoordinatorCAN(devType)) {
            devName = "CAN协调器";
        } else if (isCoordinatorMCU(devType)) {
            devName = "MCU协调器";
        } else if (isRTU(devType)) {
            devName = "协议模块";
        } else if (isRTUExpand(devType)) {
            devName = "总线拓展模块";
        }
        return devName;
    }

    /**
     * Each branch is an exact-code check within the "04" family. Codes such as "0404" (thermostat)
     * or "0480" (defence area) have no branch and return "".
     */
    public static String getCenterCtrlDevName(String devType) {
        String devName = "";
        if (isScenePanel(devType)) {
            devName = "场景";
        } else if (isExtension(devType)) {
            devName = "分机";
        } else if (isClotheshorse(devType)) { // 智能晾衣架
            devName = "智能晾衣架";
        } else if (isAirSwitch(devType)) {
            devName = "智能空开";
        } else if (isAirSwitchGWPanel(devType)) { // 空开网关
            devName = "空开网关";
        } else if (isSwitchInput(devType)){ //开关量输入模块
            devName = "开关量输入模块";
        } else if (isWuHengDev(devType)) { //能源一体机
            devName = "能源一体机";
        } else if (isWuHengFilterDev(devType)){
            devName = "滤网";
        } else if (isWuHengValveDev(devType)){
            devName = "风阀";
        }
        return devName;
    }

    public static String getIrDeviceName(String devType) {
        String devName = "";
        // "0500" is the hub. The listed child codes get appliance-specific labels; any other "05"
        // code except "0500" gets the generic IR label, so the result is "" only when the input is
        // not an IR code at all.
        if (isIrPanel(devType)) {
            devName = "红外宝";
        } else if (isIrChildDevice(devType)) {
            if (isIrAir(devType)){
                devName = "红外空调";
            } else if (isIrTv(devType)){
                devName = "红外电视";
            } else if (isIrBox(devType)){
                devName = "红外机顶盒";
            } else if (isIrDVD(devType)){
                devName = "红外DVD";
            } else if (isIrStudy(devType)){
                devName = "红外学习设备";
            } else {
                devName = "红外设备";
            }
        }
        return devName;
    }

    public static String getAirConditionDevName(String devType, String productID) {
        String productName = "";
        // productID chooses a brand label used as a prefix, and it must match exactly (upper-case
        // hex letters, as in "410C"). Two ids, "4105" and "4112", map to the same label. An empty,
        // null or unlisted id leaves the prefix empty.
        if (!TextUtils.isEmpty(productID)) {
            switch (productID) {
                case "4100":
                    productName = "中弘";
                    break;
                case "4101":
                    productName = "三星";
                    break;
                case "4102":
                    productName = "能源一体机";
                    break;
                case "4103":
                    productName = "大金";
                    break;
                case "4104":
                    productName = "日立";
                    break;
                case "4105":
                case "4112":
                    productName = "海尔";
                    break;
                case "4106":
                    productName = "松下";
                    break;
                case "4107":
                    productName = "海信";
                    break;
                case "410C":
                    productName = "东芝";
                    break;
                case "410D":
                    productName = "美的";
                    break;
                case "410E":
                    productName = "特灵";
                    break;
                case "410F":
                    productName = "三菱";
                    break;
                case "4110":
                    productName = "富士通";
                    break;
                case "4111":
                    productName = "格力";
                    break;
            }
        }
        String devName = "";
        // The brand prefix is used only for control "0600" and linkage "0601". For example, "0600"
        // with an unknown productID gives just the air-conditioner label, and "06FF" gives the
        // generic air label plus "06FF-" whatever the productID.
        if (isAirControl(devType)) {
            devName = productName + "空调";
        } else if (isAirLinkage(devType)) {
            devName = productName + "空调联动";
        } else {
            devName = "空调设备" + devType + "-";
        }
        return devName;
    }

    public static String getFreshAirDevName(String devType, String productID) {
        String devName = "";
        // Only the exact control and linkage codes get specific labels; productID does not change
        // the result. getHeatDevName below has the same structure for the "08" family.
        if (isFreshControl(devType)) {
            devName = "新风";
        } else if (isFreshLinkage(devType)) {
            devName = "新风联动";
        } else {
            devName = "新风设备" + devType + "-";
        }
        return devName;
    }

    public static String getHeatDevName(String devType, String productID) {
        String devName = "";
        if (isHeatControl(devType)) {
            devName = "地暖";
        } else if (isHeatLinkage(devType)) {
            devName = "地暖联动";
        } else {
            devName = "地暖设备" + devType + "-";
        }
        return devName;
    }

    public static String getDevSwitchDevName(String devType) {
        String devName = "";
        // Returns "" for "09" codes other than 0900 and 0901, so getChannelDeviceName's
        // code-plus-dash fallback applies to them.
        if (isGasManipulator(devType)){
            devName = "燃气机械手";
        } else if (isOneKeySwitch(devType)){
            devName = "电器开关";
        }
        return devName;
    }

    public static String getPlugDevName(String devType) {
        String devName = "";
        if (isPlugNoMeasure(devType)) {
            devName = "插座";
        } else if (isPlugMeasure(devType)) {
            devName = "插座(计量)";
        } else {
            devName = "插座设备" + devType + "-";
        }
        return devName;
    }

    public static String getSensorDevName(String devType) {
        String devName = "";
        // The air box "0C05" is tested first, and each check is an exact code, so the order does
        // not change any result. Other "0C" codes return "".
        if (isAirBox(devType)) {
            devName = "空气盒子";
        } else if (isTempHumSen(devType)) {
            devName = "温湿度传感器";
        } else if (isTempSelector(devType)){
            devName = "温湿度显示面板";
        } else if (isBodyPresenceSen(devType)) {
            devName = "红外光感探测器";
        }
        return devName;
    }

    public static String getSecurityDevName(String devType) {
        String devName = "";
        // Covers all eleven "0D" codes handled above plus the alarm "0B00", which reaches this
        // method through isSecurity. Unmatched "0D" codes get the generic security label plus the
        // code and a dash.
        if (isGasSensor(devType)) {
            devName = "燃气探测器";
        } else if (isIrSensor(devType)) {
            devName = "红外探测器";
        } else if (isDoorSensor(devType)) {
            devName = "门磁";
        } else if (isIRCurtainSensor(devType)) {
            devName = "红外幕帘";
        } else if (isWaterSensor(devType)) {
            devName = "水浸探测器";
        } else if (isSmokeSensor(devType)) {
            devName = "烟雾探测器";
        } else if (isKeySensor(devType)) {
            devName = "紧急按钮";
        } else if (isRopeSensor(devType)) {
            devName = "紧急绳索";
        } else if (isBedsideSensor(devType)) {
            devName = "床头按钮";
        } else if (isWindowSensor(devType)) {
            devName = "窗磁";
        } else if (isDoorbellSensor(devType)) {
            devName = "门铃";
        } else if (isAlarmSoundLight(devType)) {
            devName = "声光报警器";
        } else {
            devName = "安防设备" + devType + "-";
        }
        return devName;
    }

    public static String getLockDevName(String devType) {
        String devName = "";
        // Only "0E02" gets its own label; every other input, including non-lock codes, gets the
        // generic lock label.
        if (isLockTaiXi(devType)) {
            devName = "太玺锁";
        } else {
            devName = "门锁";
        }
        return devName;
    }

    public static String getMusicDevName(String devType) {
        return isMusic(devType) ? "音乐盒子" : "音乐设备";
    }

    public static String getYsDeviceName(String devType) {
        String devName = "摄像头";
        // Matches the exact variant string, so other camera strings such as "YS_CAMERA_X" keep the
        // default camera label. devType must be non-null, because a switch on a null String
        // throws.
        switch (devType) {
            case "YS_CAMERA_CARD":
                devName = "卡片式摄像头";
                break;
            case "YS_CAMERA_HEMISPHERE":
                devName = "半球式摄像机";
                break;
            case "YS_CAMERA_PTZ":
                devName = "云台式摄像机";
                break;
            case "YS_CAMERA_CARTRIDGE":
                devName = "筒式摄像机";
                break;
            case "YS_CAMERA_EYS":
                devName = "智能猫眼";
                break;
            default:
                break;
        }
        return devName;
    }


    //获取面板名字
    public static String getPanelName(String attrType, String modelId, String productID) {
        // The first match wins, so order matters. The thermostat check, which also accepts any
        // model id containing "3IN1", comes before the scene panel and everything after it. Every
        // "05" code is labelled as the IR hub. Input matching nothing gets the generic control
        // panel label, so the result is never empty.
        String panelName = "";
        if (isLightControl(attrType)) {
            panelName = "灯光面板";
        } else if (isLightLinkage(attrType)) {
            panelName = "灯光联动面板";
        } else if (isDimmerLightControl(attrType)) {
            panelName = "调光灯面板";
        } else if (isDimmerLightLinkage(attrType)) {
            panelName = "调光灯联动面板";
        } else if (isColorTempLightLinkage(attrType)) {
            panelName = "双色温联动面板";
        } else if (isCurtainControl(attrType)) {
            panelName = "窗帘面板";
        } else if (isCurtainLinkage(attrType)) {
            panelName = "窗帘联动面板";
        } else if (isThermostat(attrType, modelId)) {
            panelName = "温控器面板";
        } else if (isScenePanel(attrType)) {
            panelName = "场景面板";
        } else if (isAirSwitch(attrType)) {
            panelName = "空开网关";
        } else if (isIr(attrType)) {
            panelName = "红外宝";
        } else if (isAirControl(attrType)) {
            // Only two product ids get their own air gateway label, and they are compared
            // case-insensitively; every other air control panel gets the generic air panel label.
            if ("4100".equalsIgnoreCase(productID)) {
                panelName = "中弘空调网关";
            } else if ("4101".equalsIgnoreCase(productID)) {
                panelName = "三星空调网关";
            } else {
                panelName = "空调面板";
            }
        } else if (isAirLinkage(attrType)) {
            panelName = "空调联动面板";
        } else if (isFreshControl(attrType)) {
            panelName = "新风面板";
        } else if (isFreshLinkage(attrType)) {
            panelName = "新风联动面板";
        } else if (isHeatControl(attrType)) {
            panelName = "地暖面板";
        } else if (isHeatLinkage(attrType)) {
            panelName = "地暖联动面板";
        } else if (isSecurityAlarmModel(modelId)) {
            panelName = "报警模块";
        } else if (isDefenceAreaModule(attrType)) {
            panelName = "防区模块";
        } else if (isWuHengDev(attrType)) {
            panelName = "能源一体机";
        } else if (isRTUExpand(attrType)) {
            panelName = "总线拓展模块";
        } else {
            panelName = "控制面板";
        }
        return panelName;
    }


    /**
     * A gateway reports its own IEEE address. Any other device reports the gateway uid held in its
     * first child's gateway info. A null bean, an empty child list or missing gateway info all
     * give "".
     */
    public static String getGatewayUdid(RealDeviceBean data) {
        if (null != data) {
            if(isGateway(data.getDevType())){
                return data.getIeeeAddr();
            } else if (data.getDeviceList() != null && data.getDeviceList().size() > 0){
                DeviceBean deviceBean = data.getDeviceList().get(0);
                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null) {
                    return gatewayDeviceInfo.getGatewayUid();
                }
            }
        }
        return "";
    }

    /**
     * Reads the custom image number from the device's extra JSON. A null bean or null JSON gives 0
     * without parsing, and any exception from parsing or reading the value is caught, printed and
     * also gives 0.
     */
    public static int getCustomIcon(DeviceBean deviceBean) {
        if (null != deviceBean) {
            String extraJson = deviceBean.getExtraJson();
            if (null != extraJson) {
                try {
                    IconExtra iconExtra = JSON.parseObject(extraJson, new TypeReference<IconExtra>() {
                    });
                    return iconExtra.getCustomImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    /**
     * Returns true for a null bean, a defence-area module (bare or panel-prefixed "0480"), or a
     * device that isInnerDevice reports as inner; any other device gives false.
     */
    public static boolean filterDeleteGateway(RealDeviceBean data) {
        if (null == data) {
            return true;
        }
        String devType = data.getDevType();
        if (DeviceUtils.isDefenceAreaModule(devType) || DeviceUtils.isInnerDevice(data)) {
            return true;
        }
        return false;
    }

    /**
     * Maps the numeric model limit to a display label; some pairs of values share a label, such as
     * 10111 and 10116. Value 0 gets the extension label, and every unlisted value gets the generic
     * gateway label.
     */
    public static String getGatewayModelName(int gatewayModelLimit) {
        String modelStr = "";
        switch (gatewayModelLimit) {
            case 0:
                modelStr = "分机";
                break;
            case 10:
                modelStr = "新唐网关";
                break;
            case 100:
                modelStr = "标准网关";
                break;
            case 10111:
            case 10116:
                modelStr = "4寸中控屏";
                break;
            case 10112:
            case 10117:
                modelStr = "6寸中控屏";
                break;
            case 10113:
                modelStr = "7.8寸中控屏";
                break;
            case 10114:
                modelStr = "7寸中控屏";
                break;
            case 10115:
                modelStr = "12.3寸中控屏";
                break;
            case 10118:
                modelStr = "10.1寸中控屏";
                break;
            default:
                modelStr = "网关";
                break;
        }
        return modelStr;
    }

    public static boolean isCanDevice(int busType) {
        // Only bus type 3 counts as CAN; isInnerAndCanDevice below accepts this value together
        // with the inner bus types.
        return busType == 3;
    }

    public static boolean isInnerAndCanDevice(int busType) {
        // The union of isCanDevice and isInnerBusType: true for 3, 5 or 6.
        return busType == 3 || busType == 5 || busType == 6;
    }

    /**
     * 是否为内置总线类型
     */
    public static boolean isInnerBusType(int busType) {
        // Bus types 5 and 6 are inner; isInnerDevice uses this test when a device has no child
        // list.
        return busType == 5 || busType == 6;
    }
}
