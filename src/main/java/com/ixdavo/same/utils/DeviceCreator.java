/*
 * Builds and refreshes the stored beans for devices: one RealDeviceBean per physical unit, holding
 * a DeviceBean for each of its channels. Gateway and cloud camera units are filled straight from
 * the arguments. A unit that joined through a gateway is built from a JoinInfo: each kept channel
 * becomes one DeviceBean, and the unit's type and name are then chosen from the first channel's
 * hex type, the model id and the panel info. IR child devices come from a parent DeviceBean. The
 * update methods copy a newer JoinInfo's addresses, reports and configs onto beans already stored,
 * matching them by channel number through getJoinChannelBean.
 */
package com.ixdavo.same.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.IrInfo;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo.JoinChannelBean;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceCreator {
    private final static String TAG = "DeviceCreator";

    /**
     * 网关设备
     */
    public static RealDeviceBean createGatewayDevice(long houseId, String udid, String devName, String zoneUid, int isMain, String extraJson) {
        // No device list is set for a gateway; only unit-level fields are filled, with isMain
        // passed through unchanged.
        RealDeviceBean realDeviceBean = new RealDeviceBean();
        realDeviceBean.setDevType("DNK_GATEWAY");
        realDeviceBean.setIeeeAddr(udid);
        realDeviceBean.setMain(isMain);
        realDeviceBean.setDevName(devName);
        realDeviceBean.setHouseId(houseId);
        realDeviceBean.setZoneUid(zoneUid);
        realDeviceBean.setExtraJson(extraJson);

        return realDeviceBean;
    }

    /**
     * 添加云摄像机
     */
    public static RealDeviceBean createYsCameraDevice(long houseId, String deviceSerial, String cameraType, String devName, String zoneUid, String extraJson) {
        RealDeviceBean realYSDeviceBean = new RealDeviceBean();
        realYSDeviceBean.setHouseId(houseId);
        realYSDeviceBean.setZoneUid(zoneUid);
        realYSDeviceBean.setIeeeAddr(deviceSerial);
        // Add type 2 is used for cameras, while createDevice uses 1 for units that join through a
        // gateway.
        realYSDeviceBean.setAddType(2);
        realYSDeviceBean.setDevName(devName);
        realYSDeviceBean.setDevType("YS_CAMERA");
        realYSDeviceBean.setModelId(cameraType);

        // A camera unit gets exactly one shown child that repeats the unit's serial, name and
        // model and has no gateway info. extraJson is stored on that child, not on the unit.
        List<DeviceBean> deviceList = new ArrayList<>();
        DeviceBean ysDevice = new DeviceBean();
        ysDevice.setHouseId(houseId);
        ysDevice.setZoneUid(zoneUid);
        ysDevice.setIeeeAddr(deviceSerial);
        ysDevice.setDevName(devName);
        ysDevice.setModelId(cameraType);
        ysDevice.setExtraJson(extraJson);
        ysDevice.setDevType("YS_CAMERA");
        ysDevice.setIsShow(true);
        GatewayDeviceInfo gatewayDeviceInfo = null;
        ysDevice.setGatewayDeviceInfo(gatewayDeviceInfo);

        deviceList.add(ysDevice);

        realYSDeviceBean.setDeviceList(deviceList);
        return realYSDeviceBean;
    }

    /**
     * 创建设备
     *
     * @param houseId  房屋Id
     * @param joinData 设备列表
     * @return 设备信息
     */
    public static RealDeviceBean createDevice(long houseId, String devZoneUid, JoinInfo joinData) {
        // Passes a null name so the unit name is derived from the channels, and treats the device
        // as not added by broadcast.
        return createDevice(houseId, devZoneUid, null, joinData, false);
    }

    /**
     * 创建设备
     *
     * @param houseId     房屋Id
     * @param joinData    设备列表
     * @param realDevName 设备名称
     * @return 设备信息
     */
    public static RealDeviceBean createDevice(long houseId, String devZoneUid, String realDevName, JoinInfo joinData) {
        return createDevice(houseId, devZoneUid,  realDevName, joinData, false);
    }

    /**
     * Returns null when the channel list is null or empty, or when the loop filters out every
     * channel. Otherwise each kept channel becomes a DeviceBean. The unit's name and type are then
     * picked, and discovered devices are reshaped in the final block.
     */
    public static RealDeviceBean createDevice(long houseId, String devZoneUid, String realDevName, JoinInfo joinData, boolean isBroadcastAdd) {//isBroadcastAdd:是否是广播入网添加设备
        List<JoinInfo.JoinChannelBean> chList = joinData.getChList();
        if (null == chList || chList.size() == 0) {
            return null;
        }

        String modelId = joinData.getModelId();
        int panelsType = joinData.getPanelsType();
        RealDeviceBean realDeviceBean = new RealDeviceBean();
        realDeviceBean.setHouseId(houseId);
        realDeviceBean.setZoneUid(devZoneUid);
        realDeviceBean.setIeeeAddr(joinData.getIeeeAddr());
        realDeviceBean.setAddType(1);
        realDeviceBean.setPanelsType(panelsType);
        realDeviceBean.setModelId(modelId);
        realDeviceBean.setBusType(joinData.getBusType());
        // For a device number that DeviceUtils treats as inside the gateway, the gateway's udid
        // becomes the unit's parent address.
        if (DeviceUtils.isInnerDevNo(joinData.getDevNo())) {//网关内部设备
            realDeviceBean.setpIeeeAddr(joinData.getUdid());
        }

        //是否是广播返回发现的情景面板或广播入网添加设备,需要单独处理
        int isDiscover = isBroadcastAdd || joinData.getIsDiscover() == 1 ? 1 : 0;

        // This stays an empty string when JoinInfo has no panels. It is read only by the
        // defence-area checks in getRealDevType and getRealDevName.
        String panelType = "";
        JoinInfo.PanelsInfo panels = joinData.getPanels();
        if (panels != null) {
            panelType = DeviceUtils.toHexDevType(panels.getType());
        }

        // Read from chList's first entry even when the loop below skips that entry. The unit's
        // type and name follow this raw first channel.
        String firstCh1DevType = DeviceUtils.toHexDevType(chList.get(0).getDevType());
        String firstCh1ProdId = DeviceUtils.toHexDevType(chList.get(0).getProductId());
        // More than one entry in chList is enough to count as a panel, and entries that the loop
        // later skips still count toward it.
        boolean isPanel = chList.size() > 1 || DeviceUtils.isPanelType(firstCh1DevType, modelId); //情景面板

        boolean isIrDevice = DeviceUtils.isIr(firstCh1DevType); //红外宝

        // modelId is dereferenced here, so the JoinInfo must carry a non-null model id.
        boolean isWuHengDevice = modelId.equals("SMART-WUHENG-RS485");

        boolean isMultiChannelsLinkageDev = false;
        List<DeviceBean> deviceBeanList = new ArrayList<>();
        for (JoinInfo.JoinChannelBean channel : chList) {
            String devType = DeviceUtils.toHexDevType(channel.getDevType());
            // Channels with hex type 0404, 0405 or 0C03, or with a raw type of 0, get no
            // DeviceBean.
            if (devType.equals("0404") || devType.equals("0405") || devType.equals("0C03") || isErrorDeviceType(channel.getDevType())) {//过滤空调伴侣0404、协议转换面板0405、家庭影院0C03
                continue;
            }
            DeviceBean deviceBean = new DeviceBean();
            deviceBean.setHouseId(houseId);
            // Each channel gets its own freshly generated uid, so calling this twice on the same
            // JoinInfo gives different uids.
            deviceBean.setDevUid(CommonUtils.getUuid());
            deviceBean.setDevType(devType);
            deviceBean.setIeeeAddr(joinData.getIeeeAddr());
            deviceBean.setZoneUid(devZoneUid);
            boolean isSecurity = DeviceUtils.isSecurity(deviceBean.getDevType());
            deviceBean.setIsSecurity(isSecurity);
            // Every channel of this model starts hidden; the discover branch below may show only
            // the first one again.
            if (isWuHengDevice) {
                deviceBean.setIsShow(false);
            } else {
                deviceBean.setIsShow(isShow(deviceBean.getDevType()));
            }
            deviceBean.setReports(channel.getReports());
            deviceBean.setConfigs(channel.getConfigs());
            deviceBean.setModelId(modelId);
            JoinInfo.ConfigsProfileInfo configsProfile = channel.getConfigsProfiles();
            JoinInfo.ReportsProfileInfo reportsProfile = channel.getReportsProfiles();
            if (configsProfile != null) {
                deviceBean.setConfigsProfiles(JSON.toJSONString(configsProfile));
            }
            if (reportsProfile != null) {
                deviceBean.setReportsProfiles(JSON.toJSONString(reportsProfile));
            }
            GatewayDeviceInfo gatewayDeviceInfo = new GatewayDeviceInfo();
            gatewayDeviceInfo.setDevCh(channel.getDevCh());
            gatewayDeviceInfo.setDevNo(joinData.getDevNo());
            gatewayDeviceInfo.setBusUid(joinData.getBusUid());
            gatewayDeviceInfo.setMfrName(joinData.getMfrName());
            gatewayDeviceInfo.setModelId(joinData.getModelId());
            gatewayDeviceInfo.setHwVer(joinData.getHwVer());
            gatewayDeviceInfo.setSwVer(joinData.getSwVer());
            gatewayDeviceInfo.setGatewayUid(joinData.getUdid());
            // The local productId stays "" when the channel's product id is 0 or negative. That
            // empty value is then passed to getDeviceName, and the gateway info gets no product
            // id.
            gatewayDeviceInfo.setDevSn("");
            String productId = "";
            if (channel.getProductId() > 0) {
                productId = DeviceUtils.toHexDevType(channel.getProductId());
                gatewayDeviceInfo.setProductId(productId);
            }
            deviceBean.setGatewayDeviceInfo(gatewayDeviceInfo);

            // Once set, the flag stays set for the rest of the loop. With panel channel types [A,
            // A, B], the first two channels are named before the flag flips and get suffixes
            // ("name1", "name2"). The third sets the flag and keeps its plain name.
            if (isPanel && !isMultiChannelsLinkageDev && !deviceBean.getDevType().equals(firstCh1DevType)) {//通道设备类型与通道1不同
                isMultiChannelsLinkageDev = true;
            }

            String devName = DeviceUtils.getDeviceName(deviceBean.getDevType(), modelId, productId);
            // On a unit with several channels, the channel number is added to the name unless it
            // is an IR device or the flag is already set. For example, name "X" on channel 2
            // becomes "X2".
            if (!(isMultiChannelsLinkageDev || isIrDevice) && chList.size() > 1) {
                devName = devName + channel.getDevCh();
            }
            deviceBean.setDevName(devName);


            deviceBeanList.add(deviceBean);
        }

        // Reached when every channel was filtered out.
        if (deviceBeanList.size() == 0) {
            return null;
        }

        // A discovered or broadcast-added device is always named and typed as a panel.
        if (isDiscover != 0) {
            isPanel = true;
        }

        // A name from the caller wins. Otherwise a panel name is built from the number of kept
        // channels, and a non-panel unit takes its first device's name.
        if (TextUtils.isEmpty(realDevName)) {
            if (isPanel) {
                realDevName = getRealDevName(deviceBeanList.size(), panelType, firstCh1DevType, modelId, firstCh1ProdId);
            } else {
                realDevName = deviceBeanList.get(0).getDevName();
            }
        }

        String devType = getRealDevType(panelType, firstCh1DevType, modelId, isPanel, isMultiChannelsLinkageDev);

        realDeviceBean.setDevName(realDevName);
        realDeviceBean.setDevType(devType);

        // Only the first kept device is marked with panelsType 1.
        if (panelsType == 1 && deviceBeanList.size() > 0) {
            deviceBeanList.get(0).setPanelsType(1);
        }

        if (isDiscover != 0 && deviceBeanList.size() > 0) {
            // The unit type, such as "DNK_PANEL_" plus the first type, decides this. For
            // air-switch gateway panels and energy units, the first device is retyped and renamed
            // from the first channel, and it becomes the only shown device.
            if (isShowFirstDiscover(devType)) { //空开网关面板|能源一体机
                if (isWuHengDevice) {
                    // Energy units keep the bare hex type; the others take the "DNK_PANEL_"
                    // prefix.
                    deviceBeanList.get(0).setDevType(firstCh1DevType);
                } else {
                    deviceBeanList.get(0).setDevType("DNK_PANEL_" + firstCh1DevType);
                }
                deviceBeanList.get(0).setDevName(DeviceUtils.getDeviceName(deviceBeanList.get(0).getDevType(), modelId, firstCh1ProdId));

                for (int i = 0; i < deviceBeanList.size(); i++) {
                    deviceBeanList.get(i).setIsShow(i == 0);
                }
            } else {
                // With two or more kept devices, the second takes the first one's configs and
                // config profiles, and then the first is removed. For example, [ch1, ch2] becomes
                // [ch2 carrying ch1's configs]. updateRealDevice later repeats this copy when no
                // stored device has channel 1.
                if (deviceBeanList.size() > 1) {//两路调峰面板只存一路
                    deviceBeanList.get(1).setConfigs(deviceBeanList.get(0).getConfigs());
                    deviceBeanList.get(1).setConfigsProfiles(deviceBeanList.get(0).getConfigsProfiles());
                    deviceBeanList.remove(0);
                }
            }
        }


        realDeviceBean.setDeviceList(deviceBeanList);

        return realDeviceBean;
    }

    /**
     * Called by createDevice with the unit-level type chosen by getRealDevType, not with a channel
     * type.
     */
    public static boolean isShowFirstDiscover(String devType) {
        return DeviceUtils.isAirSwitchGWPanel(devType) || DeviceUtils.isWuHengDev(devType);
    }


    /**
     * Creates a hidden, non-security device with the parent's house, zone and address. The remote
     * id and rType go into an IrInfo that is attached to the GatewayDeviceInfo taken from
     * fatherInfo, so that gateway info must not be null.
     */
    public static DeviceBean createIrDevice(DeviceBean fatherInfo, String devName, String devType, String rMid, int rType) {
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.setHouseId(fatherInfo.getHouseId());
        deviceBean.setZoneUid(fatherInfo.getZoneUid());
        deviceBean.setDevName(devName);
        deviceBean.setDevType(devType);
        deviceBean.setIsSecurity(false);
        deviceBean.setIsShow(false);
        deviceBean.setIeeeAddr(fatherInfo.getIeeeAddr());
        IrInfo irInfo = new IrInfo();
        irInfo.setRemoteId(rMid);
        irInfo.setrType(rType);
        GatewayDeviceInfo gatewayDeviceInfo = fatherInfo.getGatewayDeviceInfo();
        gatewayDeviceInfo.setIrInfo(irInfo);
        deviceBean.setGatewayDeviceInfo(gatewayDeviceInfo);

        return deviceBean;
    }

    /**
     * 保存学习类红外转发者
     *
     * @param fatherInfo 红外转发器信息
     * @param devName    设备名称
     * @param devType    设备类型
     * @param irKeyList  红外控制码列表
     */
    public static DeviceBean createStudyIrDevice(DeviceBean fatherInfo, String devName, String devType, List<IrStudyKeyBean> irKeyList) {
        // Same as createIrDevice, but with an empty remote id, an rType of 0 and the learned key
        // list on the gateway info.
        DeviceBean deviceBean = new DeviceBean();

        deviceBean.setHouseId(fatherInfo.getHouseId());
        deviceBean.setZoneUid(fatherInfo.getZoneUid());
        deviceBean.setDevName(devName);
        deviceBean.setDevType(devType);
        deviceBean.setIsSecurity(false);
        deviceBean.setIsShow(false);
        deviceBean.setIeeeAddr(fatherInfo.getIeeeAddr());
        IrInfo irInfo = new IrInfo();
        irInfo.setRemoteId("");
        irInfo.setrType(0);
        GatewayDeviceInfo gatewayDeviceInfo = fatherInfo.getGatewayDeviceInfo();
        gatewayDeviceInfo.setIrInfo(irInfo);
        gatewayDeviceInfo.setIrKeyList(irKeyList);
        deviceBean.setGatewayDeviceInfo(gatewayDeviceInfo);

        return deviceBean;
    }

    /**
     * The first matching branch wins, so the order matters. An IR first channel gives "0500" even
     * on a panel. A panel that is not linked, with first type 0102, gives "DNK_PANEL_0102". A
     * non-panel unit that matches none of the branches keeps its first channel type.
     */
    private static String getRealDevType(String panelType, String firstDevType, String modelId, boolean isPanel, boolean isMultiChannelsLinkageDev) {
        if (DeviceUtils.isIr(firstDevType)) {//红外宝
            return "0500";
        } else if (DeviceUtils.isSecurityAlarmModel(modelId)) {//安防模块
            return "DNK_PANEL_0D00";
        } else if (DeviceUtils.isThermostat3IN1(modelId)) {//三合一温控器
            return "DNK_PANEL_0404";
        } else if (DeviceUtils.isDefenceAreaModule(panelType)) {//防区模块
            return "DNK_PANEL_0480";
        } else if (DeviceUtils.isAirSwitch(firstDevType)) {//空开
            return "DNK_PANEL_" + firstDevType;
        } else if (DeviceUtils.isWuHengDev(firstDevType)) {//能源一体机
            return "DNK_PANEL_" + firstDevType;
        } else if (DeviceUtils.isRTUExpand(firstDevType)) {//RTU扩展模块
            return firstDevType;
        } else if (isPanel) {//情景面板
            if (isMultiChannelsLinkageDev) {//多通道不同设备联动
                return "DNK_PANEL";
            } else {
                return "DNK_PANEL_" + firstDevType;
            }
        }

        return firstDevType;
    }

    /**
     * chSize is the number of kept devices, not the size of chList. Product ids are compared
     * case-insensitively. For example, an air-control first channel with chSize 3 and another
     * product gives "3路空调面板".
     */
    private static String getRealDevName(int chSize, String panelType, String firstDevType, String modelId, String productId) {
        if (DeviceUtils.isIr(firstDevType)) {//红外宝
            return "红外宝";
        } else if (DeviceUtils.isAirControl(firstDevType)) {//空调面板
            String devName;
            if ("4100".equalsIgnoreCase(productId)) {
                devName = "中弘空调网关";
            } else if ("4101".equalsIgnoreCase(productId)) {//三星空调
                devName = "三星空调网关";
            } else {
                devName = chSize + "路空调面板";
            }

            return devName;
        } else if (DeviceUtils.isThermostat3IN1(modelId)) {//三合一温控器
            return "温控器";
        } else if (DeviceUtils.isAirSwitch(firstDevType)) {//空开
            return "空开网关";
        } else if (DeviceUtils.isDefenceAreaModule(panelType)) {//防区模块
            return "防区模块";
        } else if (DeviceUtils.isWuHengDev(firstDevType)) {//能源一体机
            return "能源一体机";
        } else {
            return chSize + "路" + DeviceUtils.getPanelName(firstDevType, modelId, productId);
        }
    }

    /**
     * 判断是否显示设备
     */
    private static boolean isShow(String devType) {
        // A device is hidden when its type falls into any of the categories checked below, and
        // shown otherwise. Energy-unit channels skip this check in createDevice because they are
        // always hidden there.
        if (DeviceUtils.isLinkage(devType)) {//由联动创建，不显示
            return false;
        }
        if (DeviceUtils.isScenePanel(devType)) {//情景面板，不显示
            return false;
        }
        if (DeviceUtils.isRTU(devType)) {//RTU，不显示
            return false;
        }

        if (DeviceUtils.isExtension(devType)) {//地暖伴侣，不显示
            return false;
        }
        if (DeviceUtils.isIrChildDevice(devType)) {
            return false;
        }

        return true;
    }

    /**
     * Returns null when device is null, when it has no gateway info, or when no channel matches.
     * Otherwise it updates the device in place and returns that same object. chList must be
     * non-null once gateway info exists.
     */
    public static DeviceBean updateDeviceConfig(DeviceBean device, JoinInfo deviceInfo) {
        if (device == null) {
            return null;
        }

        List<JoinInfo.JoinChannelBean> chList = deviceInfo.getChList();
        GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();

        if (gatewayDeviceInfo != null) {
            gatewayDeviceInfo.setDevNo(deviceInfo.getDevNo());
            gatewayDeviceInfo.setBusUid(deviceInfo.getBusUid());
            gatewayDeviceInfo.setGatewayUid(deviceInfo.getUdid());

            JoinChannelBean channel = null;
            // A stored channel 1 looks up channel 1. Any other stored channel number looks up
            // channel 0.
            if (gatewayDeviceInfo.getDevCh() == 1) {
                channel = getJoinChannelBean(chList, 1);
            } else {
                channel = getJoinChannelBean(chList, 0);
            }

            if (channel != null) {
                if (channel.getReportsProfiles() != null) {
                    device.setReportsProfiles(JSON.toJSONString(channel.getReportsProfiles()));
                }
                if (channel.getConfigsProfiles() != null) {
                    device.setConfigsProfiles(JSON.toJSONString(channel.getConfigsProfiles()));
                }
                // Reports and configs are overwritten even when null, while profiles change only
                // when the new value is non-null.
                device.setReports(channel.getReports());
                device.setConfigs(channel.getConfigs());
                device.setModelId(deviceInfo.getModelId());

                return device;
            }
        }

        return null;
    }


    /**
     * Returns null for a null unit or an empty device list. Otherwise it refreshes the unit's
     * address, bus type and parent address, then updates each stored device from the channel with
     * the same number, and returns the same unit object.
     */
    public static RealDeviceBean updateRealDevice(RealDeviceBean realDevice, JoinInfo deviceInfo) {
        if (realDevice == null) {
            return null;
        }

        List<DeviceBean> deviceList = realDevice.getDeviceList();
        if (deviceList == null || deviceList.size() == 0) {
            return null;
        }

        int devNo = deviceInfo.getDevNo();
        realDevice.setIeeeAddr(deviceInfo.getIeeeAddr());
        realDevice.setBusType(deviceInfo.getBusType());
        if (DeviceUtils.isInnerDevNo(devNo)) {
            realDevice.setpIeeeAddr(deviceInfo.getUdid());
        }
        boolean isCloudOnly = false;
        List<JoinInfo.JoinChannelBean> chList = deviceInfo.getChList();

        for (DeviceBean device : deviceList) {
            GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                gatewayDeviceInfo.setDevNo(deviceInfo.getDevNo());
                gatewayDeviceInfo.setBusUid(deviceInfo.getBusUid());
                gatewayDeviceInfo.setGatewayUid(deviceInfo.getUdid());

                int devCh = gatewayDeviceInfo.getDevCh();
                // Becomes true if any stored device with gateway info is on channel 1.
                if (!isCloudOnly && devCh == 1) {
                    isCloudOnly = true;
                }

                JoinChannelBean channel = getJoinChannelBean(chList, devCh);
                if (channel != null) {
                    if (channel.getReportsProfiles() != null) {
                        device.setReportsProfiles(JSON.toJSONString(channel.getReportsProfiles()));
                    }
                    if (channel.getConfigsProfiles() != null) {
                        device.setConfigsProfiles(JSON.toJSONString(channel.getConfigsProfiles()));
                    }
                    device.setReports(channel.getReports());
                    device.setConfigs(channel.getConfigs());
                    device.setModelId(deviceInfo.getModelId());
                }
            }
        }
        // When no stored device is on channel 1, as happens after createDevice drops the first of
        // two discovered devices, the channel-2 device takes channel 1's configs. Its own reports
        // come from channel 2.
        if (!isCloudOnly) {//两路调峰面板处理1路剩2路的情况
            JoinChannelBean channel = getJoinChannelBean(chList, 1);
            if (channel != null) {
                for (DeviceBean device : deviceList) {
                    GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        int devCh = gatewayDeviceInfo.getDevCh();
                        if (devCh == 2) {
                            if (channel.getConfigsProfiles() != null) {
                                device.setConfigsProfiles(JSON.toJSONString(channel.getConfigsProfiles()));
                            }
                            device.setConfigs(channel.getConfigs());
                            // Only the first device on channel 2 gets this copy.
                            break;
                        }
                    }
                }
            }
        }
        realDevice.setDeviceList(deviceList);

        return realDevice;
    }

    /**
     * Returns the first entry whose channel number matches, or null if none does. chList must not
     * be null.
     */
    public static JoinChannelBean getJoinChannelBean(List<JoinChannelBean> chList, int devCh) {
        for (JoinChannelBean joinChannelBean : chList) {
            if (joinChannelBean.getDevCh() == devCh) {
                return joinChannelBean;
            }
        }
        return null;
    }

    /**
     * Only a raw type of 0 counts as an error.
     */
    private static boolean isErrorDeviceType(int devType) {
        if (devType == 0){
            return true;
        }else{
            return false;
        }
    }
}
