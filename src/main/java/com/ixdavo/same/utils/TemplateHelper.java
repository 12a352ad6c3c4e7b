/*
 * Ties a template configuration to real gateways and sub-devices kept in the local repository.
 * dealTemplateGatewayDevice rebinds everything that points at the template gateway's IEEE address
 * to a real gateway. dealInnerDeviceList then pairs each template sub-device with a bound
 * sub-device of the same modelId, and mergeRealDevice copies names, zones, uids and extra JSON
 * onto the real one channel by channel, marking both sides matched. isMatchChildType and
 * isMatchChannel compare devices by channel layout, resetRealDevice undoes a pairing, and
 * updateTemplateDevice writes a configured result back onto the template.
 */
package com.ixdavo.same.utils;

import android.text.TextUtils;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板网关与子设备匹配数据的处理工具
 */
public class TemplateHelper {
    // 模板设置标志
    public static boolean isTemplateSetting = false;


    /**
     * 处理本地网关设备切换后对应的网关和子设备关联
     *
     * @param localModel       本地数据
     * @param matchRealGateway 要配置的网关
     * @param templateGateway  模板设备
     */
    public static void dealTemplateGatewayDevice(LocalRepository localModel, RealDeviceBean matchRealGateway, RealDeviceBean templateGateway) {
        // 替换网关
        if (DeviceUtils.isGateway(templateGateway.getDevType()) && DeviceUtils.isGateway(matchRealGateway.getDevType())) {
            // 获取关联的子设备
            List<DeviceBean> deviceBeanList = localModel.getDeviceList(0X00);
            if (deviceBeanList != null) {
                for (DeviceBean deviceBean : deviceBeanList) {
                    GatewayDeviceInfo gatewayInfo = deviceBean.getGatewayDeviceInfo();
                    // Logical devices bound to the template gateway are rebound to the real
                    // gateway's address and saved again; this comparison ignores case, while the
                    // physical-device comparison below is case-sensitive.
                    if (gatewayInfo != null && gatewayInfo.getGatewayUid().equalsIgnoreCase(templateGateway.getIeeeAddr())) {
                        gatewayInfo.setGatewayUid(matchRealGateway.getIeeeAddr());
                        localModel.addDevice(deviceBean);
                    }
                }
            }

            List<RealDeviceBean> realDeviceBeanList = localModel.getRealDeviceList(0X00);
            // 子设备
            for (RealDeviceBean realDeviceBean : realDeviceBeanList) {
                // Physical devices whose parent IEEE is the template gateway are moved under the
                // real gateway and saved.
                if (templateGateway.getIeeeAddr().equals(realDeviceBean.getpIeeeAddr())) {
                    realDeviceBean.setpIeeeAddr(matchRealGateway.getIeeeAddr());
                    localModel.addRealDevice(realDeviceBean);
                }
            }

            // The template gateway is deleted while it still holds its template address and is
            // then re-added under the real gateway's address.
            localModel.deleteRealDevice(templateGateway);
            templateGateway.setIeeeAddr(matchRealGateway.getIeeeAddr());
            localModel.addRealDevice(templateGateway);
        }
    }

    /**
     * 处理模板关联的子设备
     *
     * @param localModel 本地数据
     * @param gateway    当前绑定的网关
     * @param template   模板网关
     */
    public static void dealInnerDeviceList(LocalRepository localModel, RealDeviceBean gateway, RealDeviceBean template) {
        // The whole pairing is skipped for gateways that DeviceUtils.isCanGateway accepts.
        if (!DeviceUtils.isCanGateway(gateway)) {
            // 模板网关下的子设备
            List<RealDeviceBean> templateInnerRealDevList = getInnerDeviceList(localModel, template);
            // 当前绑定的网关下的子设备
            List<RealDeviceBean> joinedInnerRealDevList = getInnerDeviceList(localModel, gateway);

            // Each pairing uses up one bound sub-device: after a success, the first bound device
            // with that modelId is removed, which is the same bean dealInnerDevice just paired. So
            // two template switches of one model pair with two different real switches of that
            // model.
            for (RealDeviceBean tempInner : templateInnerRealDevList) {
                if (dealInnerDevice(localModel, joinedInnerRealDevList, tempInner)) {
                    joinedInnerRealDevList.remove(getRealDeviceBeanByModelId(joinedInnerRealDevList, tempInner.getModelId()));
                }
            }
        }
    }

    /**
     * Returns true only when tempInner is an inner device and a bound device with the same modelId
     * exists. The bound device and its logical devices are deleted, merged with the template
     * without filtering, and re-added with matchState 1; the template and its devices are also
     * saved with matchState 1.
     */
    public static boolean dealInnerDevice(LocalRepository localModel, List<RealDeviceBean> joinedInnerRealDevList, RealDeviceBean tempInner) {
        if (DeviceUtils.isInnerDevice(tempInner)) {
            // 按modelId查找已绑定的对应设备
            RealDeviceBean ieee = getRealDeviceBeanByModelId(joinedInnerRealDevList, tempInner.getModelId());

            if (ieee != null) {
                // Both deletes run on the bound device's own values, before mergeRealDevice
                // overwrites devUid, zone and names on its logical devices.
                localModel.deleteRealDevice(ieee);
                localModel.deleteDeviceList(ieee.getDeviceList());

                ieee = mergeRealDevice(ieee, tempInner);

                // 当前匹配设备关联的设备设置为已配置
                List<DeviceBean> joinNextDeviceList = ieee.getDeviceList();
                for (DeviceBean deviceBean : joinNextDeviceList) {
                    deviceBean.setMatchState(1);
                }
                ieee.setMatchState(1);
                localModel.addRealDevice(ieee);
                localModel.addDeviceList(joinNextDeviceList);

                List<DeviceBean> templateDeviceList = tempInner.getDeviceList();
                for (DeviceBean deviceBean : templateDeviceList) {
                    deviceBean.setMatchState(1);
                }
                tempInner.setMatchState(1);

                localModel.addRealDevice(tempInner);
                localModel.addDeviceList(templateDeviceList);
                return true;
            }
        }
        return false;
    }

    /**
     * 将模板关联的子设备信息转化到原有值中
     *
     * @param joinRealDevice 当前匹配的设备
     * @param tempRealDevice 模板数据
     * @return 转化后的子设备配置信息
     */
    public static RealDeviceBean mergeRealDevice(RealDeviceBean joinRealDevice, RealDeviceBean tempRealDevice) {
        return mergeRealDevice(joinRealDevice, tempRealDevice, false);
    }

    /**
     * 将模板关联的子设备信息转化到原有值中
     *
     * @param joinRealDevice 当前匹配的设备
     * @param tempRealDevice 模板数据
     * @return 转化后的子设备配置信息
     */
    public static RealDeviceBean mergeRealDevice(RealDeviceBean joinRealDevice, RealDeviceBean tempRealDevice, boolean isFilter) {
        // A null template leaves the bound device unchanged, and a null bound device gives null.
        if (tempRealDevice == null) return joinRealDevice;
        if (joinRealDevice == null) return null;
        joinRealDevice.setZoneUid(tempRealDevice.getZoneUid());
        joinRealDevice.setDevName(tempRealDevice.getDevName());
        joinRealDevice.setExtraJson(tempRealDevice.getExtraJson());

        List<DeviceBean> realJoinDeviceList = joinRealDevice.getDeviceList();
        List<DeviceBean> filterDeviceList = new ArrayList<>();
        // Each bound logical device is paired with the template device on the same channel. For
        // example, bound channel 2 takes the name, zone, devUid and extraJson of the template
        // device whose devCh is 2. Devices without gateway info or without a template device on
        // their channel stay unchanged.
        for (DeviceBean joinDevice : realJoinDeviceList) {
            GatewayDeviceInfo joinGateway = joinDevice.getGatewayDeviceInfo();
            if (joinGateway == null) continue;
            int devCh = joinGateway.getDevCh();
            DeviceBean tempDevice = getDeviceBean(tempRealDevice.getDeviceList(), devCh);
            if (tempDevice != null) {
                joinDevice.setDevName(tempDevice.getDevName());
                joinDevice.setZoneUid(tempDevice.getZoneUid());
                joinDevice.setDevUid(tempDevice.getDevUid());
                joinDevice.setExtraJson(tempDevice.getExtraJson());
                filterDeviceList.add(joinDevice);
            }
        }
        // With isFilter the list keeps only the paired devices, dropping channels the template
        // lacks; without it the original list stays, including the devices edited in place.
        if (isFilter) {
            joinRealDevice.setDeviceList(filterDeviceList);
        }
        return joinRealDevice;
    }

    /**
     * 将模板子设备对应的已绑定设备重置为未匹配
     *
     * @param localModel   本地数据
     * @param templateReal 子设备
     * @param houseId      当前的houseId
     */
    public static void resetRealDevice(LocalRepository localModel, RealDeviceBean templateReal, long houseId) {
        // Finds the bound physical device through the devUid of the first template logical device,
        // since a merge gives both the same uid. It then moves that device and its logical devices
        // to the house's first zone with matchState 0.
        if (templateReal == null) return;

        List<DeviceBean> deviceBeanList = templateReal.getDeviceList();
        if (deviceBeanList == null) {
            return;
        }
        if (deviceBeanList.size() <= 0) {
            return;
        }
        DeviceBean joinDeviceBean = localModel.getDevice(houseId, deviceBeanList.get(0).getDevUid());
        if (joinDeviceBean == null) {
            return;
        }
        RealDeviceBean joinRealDeviceBean = localModel.getRealDevice(houseId, joinDeviceBean.getIeeeAddr());
        if (joinRealDeviceBean == null) {
            return;
        }

        List<ZoneBean> zoneBeanList = localModel.getZoneList(houseId);
        // The first zone in the repository's list for the house serves as the zone for reset
        // devices.
        String zoneUid = zoneBeanList.get(0).getZoneUid();

        joinRealDeviceBean.setZoneUid(zoneUid);
        joinRealDeviceBean.setMatchState(0);

        List<DeviceBean> realJoinDeviceList = joinRealDeviceBean.getDeviceList();
        // A bean with no logical devices gets them loaded by IEEE address; if that also yields
        // null, nothing is saved, even though the zone and match state were already set on the
        // bean.
        if (realJoinDeviceList == null || realJoinDeviceList.size() == 0) {
            realJoinDeviceList = localModel.getDeviceListByIeee(houseId, joinRealDeviceBean.getIeeeAddr());
        }
        if (realJoinDeviceList == null) {
            return;
        }

        for (DeviceBean joinDevice : realJoinDeviceList) {
            // New uuids break the devUid link to the template device that mergeRealDevice set up,
            // so a later reset cannot find this device again through the template.
            joinDevice.setDevUid(CommonUtils.getUuid());
            joinDevice.setZoneUid(zoneUid);
            joinDevice.setMatchState(0);
        }
        joinRealDeviceBean.setDeviceList(realJoinDeviceList);
        localModel.addDeviceList(realJoinDeviceList);
        localModel.addRealDevice(joinRealDeviceBean);
    }

    /**
     * 保存配置匹配的模板
     *
     * @param localModel         本地数据
     * @param templateRealDevice 模板设备
     * @param realDevice         当前配置后的设备信息
     */
    public static void updateTemplateDevice(LocalRepository localModel, RealDeviceBean templateRealDevice, RealDeviceBean realDevice) {
        // Copies the configured device's match state and devNo onto the template, then takes each
        // logical device's state by devUid before saving both levels.
        templateRealDevice.setMatchState(realDevice.getMatchState());

        // The devNo comes from the first configured logical device that has gateway info (0 if
        // none) and is written into every template logical device.
        setRealDevNo(templateRealDevice, getRealDevNo(realDevice));
        updateDeviceMatchState(templateRealDevice, realDevice);
        localModel.addRealDevice(templateRealDevice);
        localModel.addDeviceList(templateRealDevice.getDeviceList());
    }

    /**
     * 查找配置网关下的所有子设备
     *
     * @param localModel    本地数据
     * @param gatewayDevice 网关设备
     */
    public static List<RealDeviceBean> getInnerDeviceList(LocalRepository localModel, RealDeviceBean gatewayDevice) {
        return getInnerDeviceList(localModel, gatewayDevice.getHouseId(), gatewayDevice.getIeeeAddr());
    }

    /**
     * 查找配置网关下的所有子设备
     *
     * @param localModel 本地数据
     * @param houseId    当前houseId
     * @param ieeeAddr   当前设备的ieee地址
     */
    public static List<RealDeviceBean> getInnerDeviceList(LocalRepository localModel, long houseId, String ieeeAddr) {
        // Loads the physical devices under the gateway and attaches each one's logical devices by
        // IEEE address, so callers such as dealInnerDevice get filled device lists; a null
        // repository result is returned as is.
        List<RealDeviceBean> innerDeviceList = localModel.getGatewayDeviceList(houseId, ieeeAddr);
        if (innerDeviceList != null) {
            for (RealDeviceBean device : innerDeviceList) {
                device.setDeviceList(localModel.getDeviceListByIeee(device.getHouseId(), device.getIeeeAddr()));
            }
        }
        return innerDeviceList;
    }


    /**
     * 是否匹配子设备数量和子设备类型
     *
     * @param deviceList     当前匹配的设备
     * @param tempDeviceList 模板数据
     * @return 是否匹配
     */
    public static boolean isMatchChildType(List<DeviceBean> deviceList, List<DeviceBean> tempDeviceList) {
        // Two null lists match. Otherwise the sizes must be equal, and each device with gateway
        // info needs a template device on the same channel with the same devType, ignoring case.
        // Devices without gateway info are skipped, so two such devices match any two-element
        // template list.
        if (deviceList == null && tempDeviceList == null) return true;
        if (deviceList == null || tempDeviceList == null) return false;
        if (deviceList.size() != tempDeviceList.size()) return false;
        for (DeviceBean device : deviceList) {
            String devType = device.getDevType();

            GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                int devCh = gatewayDeviceInfo.getDevCh();
                DeviceBean templateBean = getDeviceBean(tempDeviceList, devCh);
                if (templateBean != null) {
                    if (!devType.equalsIgnoreCase(templateBean.getDevType())) return false;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 通道配置是否一致
     *
     * @param channels     当前匹配的设备通道
     * @param tempChannels 模板数据
     * @return 是否匹配
     */
    public static boolean isMatchChannel(List<ChannelBean> channels, List<ChannelBean> tempChannels) {
        // Compares entries by position rather than by channel lookup: the i-th entries must agree
        // on devCh, devType, input and output. Two empty lists count as a mismatch, unlike
        // isMatchChildType, where two nulls match.
        boolean isMatch;
        if (channels == null || tempChannels == null) return false;
        if (channels.size() != tempChannels.size()) return false;
        if (channels.size() == 0) return false;
        for (int i = 0; i < channels.size(); i++) {
            ChannelBean channel = channels.get(i);
            ChannelBean tempChannel = tempChannels.get(i);
            isMatch = channel.getDevCh() == tempChannel.getDevCh();
            if (isMatch) {
                isMatch = channel.getDevType() == tempChannel.getDevType();
            } else {
                return false;
            }
            if (isMatch) {
                isMatch = channel.getInput() == tempChannel.getInput();
            } else {
                return false;
            }
            if (isMatch) {
                isMatch = channel.getOutput() == tempChannel.getOutput();
            } else {
                return false;
            }
            if (!isMatch) {
                return false;
            }
        }
        return true;
    }

    /**
     * 查找当前modelId对应的设备
     *
     * @param realDeviceBeans 已绑定的设备
     * @param modelId         要查找的modelId
     * @return 要查找的设备
     */
    private static RealDeviceBean getRealDeviceBeanByModelId(List<RealDeviceBean> realDeviceBeans, String modelId) {
        // A null or empty modelId never matches; otherwise the first device with an equal modelId
        // is returned.
        if (!TextUtils.isEmpty(modelId)) {
            for (RealDeviceBean realDeviceBean : realDeviceBeans) {
                if (modelId.equals(realDeviceBean.getModelId())) {
                    return realDeviceBean;
                }
            }
        }
        return null;
    }

    /**
     * 查找当前设备
     *
     * @param deviceBeanList 设备列表
     * @param devCh          当前设备通道号
     * @return 要查找的设备
     */
    private static DeviceBean getDeviceBean(List<DeviceBean> deviceBeanList, int devCh) {
        // Returns the first device on the given channel; devices without gateway info are passed
        // over.
        for (DeviceBean deviceBean : deviceBeanList) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                if (devCh == gatewayDeviceInfo.getDevCh()) {
                    return deviceBean;
                }
            }
        }
        return null;
    }

    /**
     * 获取子设备的devNo
     */
    public static int getRealDevNo(RealDeviceBean realDeviceBean) {
        // Returns the devNo of the first logical device that has gateway info, or 0 when the bean,
        // its list or every entry's gateway info is missing.
        if (realDeviceBean != null) {
            List<DeviceBean> deviceBeans = realDeviceBean.getDeviceList();
            if (deviceBeans != null) {
                for (DeviceBean deviceBean : deviceBeans) {
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        return gatewayDeviceInfo.getDevNo();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 设置子设备的devNo
     */
    public static void setRealDevNo(RealDeviceBean realDeviceBean, int devNo) {
        // Writes the same devNo into every logical device that has gateway info; the others are
        // left unchanged.
        if (realDeviceBean != null) {
            List<DeviceBean> deviceBeans = realDeviceBean.getDeviceList();
            if (deviceBeans != null) {
                for (DeviceBean deviceBean : deviceBeans) {
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        gatewayDeviceInfo.setDevNo(devNo);
                    }
                }
            }
        }
    }


    /**
     * 设置设备的通道号
     */
    public static void setDeviceCh(DeviceBean deviceBean, int devCh) {
        if (deviceBean != null) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                gatewayDeviceInfo.setDevCh(devCh);
            }
        }
    }

    /**
     * 更新当前配置后的配置信息
     *
     * @param templateBean   设置后的设备信息
     * @param realDeviceBean 当前设备信息
     */
    private static void updateDeviceMatchState(RealDeviceBean templateBean, RealDeviceBean realDeviceBean) {
        // Each template device takes the matchState of the configured device with the same devUid,
        // or 0 when there is none.
        List<DeviceBean> templateDeviceList = templateBean.getDeviceList();
        for (DeviceBean deviceBean : templateDeviceList) {
            deviceBean.setMatchState(getDeviceMatchState(realDeviceBean.getDeviceList(), deviceBean.getDevUid()));
        }
        templateBean.setDeviceList(templateDeviceList);
    }

    /**
     * 查找当前设备的配置信息
     *
     * @param deviceList 模板内配置的子设备
     * @param devUid     当前设备devUid
     * @return 查找到的设备配置信息
     */
    private static int getDeviceMatchState(List<DeviceBean> deviceList, String devUid) {
        // Returns 0 when no device has the devUid, the same unmatched state that resetRealDevice
        // sets.
        for (DeviceBean deviceBean : deviceList) {
            if (deviceBean.getDevUid().equals(devUid)) {
                return deviceBean.getMatchState();
            }
        }
        return 0;
    }
    
}
