/*
 * Describes the whole layout of one house as nested plain objects. The root holds the house id
 * plus lists of floors, linkages and scenes; each floor holds zones, and each zone holds top-level
 * devices, child devices and scenes, while each top-level device holds its own child devices.
 * Linkages pair condition entries with task entries, and scenes list per-device config entries,
 * all pointing at devices by uid strings, not object references. Every class is a mutable holder
 * with no logic, so lists stay null until set and nothing checks that a uid names an existing
 * device.
 */
package com.ixdavo.bean;

import com.ixdavo.bean.db.GatewayDeviceInfo;

import java.util.List;

/**
 * H5--app
 */

public class SyncServiceBean {

    /**
     * A long that defaults to 0 when never set, so this class alone cannot tell 0 apart from a
     * missing house id.
     */
    private long houseId;
    //楼层列表
    private List<SyncFloorBean> floorList;
    //联动列表
    private List<SyncLinkageBean> linkageList;
    //场景列表
    private List<SyncSceneBean> sceneList;

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public List<SyncFloorBean> getFloorList() {
        return floorList;
    }

    /**
     * Stores the caller's list itself, not a copy; later edits to that list show through
     * getFloorList, and the same is true of every list setter in this file.
     */
    public void setFloorList(List<SyncFloorBean> floorList) {
        this.floorList = floorList;
    }

    public List<SyncLinkageBean> getLinkageList() {
        return linkageList;
    }

    public void setLinkageList(List<SyncLinkageBean> linkageList) {
        this.linkageList = linkageList;
    }

    /**
     * Root-level scenes; each zone carries its own sceneList of the same type, read through
     * SyncZoneBean.getSceneList.
     */
    public List<SyncSceneBean> getSceneList() {
        return sceneList;
    }

    public void setSceneList(List<SyncSceneBean> sceneList) {
        this.sceneList = sceneList;
    }

    /**
     * One device's share of a scene. devUid is a plain string and the only link to the device, and
     * configJson is kept as raw text that nothing here parses or checks.
     */
    public static class SyncSceneDeviceBean {
        private String configJson;//string Y 配置JSON
        private String devUid;//string Y 设备地址

        public String getConfigJson() {
            return configJson;
        }

        public void setConfigJson(String configJson) {
            this.configJson = configJson;
        }

        public String getDevUid() {
            return devUid;
        }

        public void setDevUid(String devUid) {
            this.devUid = devUid;
        }
    }

    /**
     * A scene with its devices. The same type is used in the root sceneList and in each zone's
     * sceneList, so a scene's level is known only from which list holds it.
     */
    public static class SyncSceneBean {

        /**
         * sceneUid : DNAKETEST10182421321___________ntRf4JXm
         * sceneName : test
         * sceneNo : 110
         * extraJson : {"icon":"icon","locality":"table"}
         */

        private String sceneUid;//string Y 场景地址
        private String sceneName;//string Y 场景名称
        private int sceneNo;//int Y 场景号
        private String extraJson;//string Y 可扩展JSON
        /**
         * Absent from the sample above; it starts null and stays null unless set, so readers must
         * handle null as well as an empty list.
         */
        private List<SyncSceneDeviceBean> devList;

        public String getSceneUid() {
            return sceneUid;
        }

        public void setSceneUid(String sceneUid) {
            this.sceneUid = sceneUid;
        }

        public String getSceneName() {
            return sceneName;
        }

        public void setSceneName(String sceneName) {
            this.sceneName = sceneName;
        }

        public int getSceneNo() {
            return sceneNo;
        }

        public void setSceneNo(int sceneNo) {
            this.sceneNo = sceneNo;
        }

        public String getExtraJson() {
            return extraJson;
        }

        public void setExtraJson(String extraJson) {
            this.extraJson = extraJson;
        }

        public List<SyncSceneDeviceBean> getDevList() {
            return devList;
        }

        public void setDevList(List<SyncSceneDeviceBean> devList) {
            this.devList = devList;
        }
    }

    /**
     * One action of a linkage. The field notes say taskType picks which uid matters, 0 for devUid
     * and 1 for sceneUid, but the class stores all three strings freely and checks nothing, so
     * readers must branch on taskType themselves.
     */
    public static class SyncTaskBean {

        private int taskType;//int Y 任务类型(0:设备 1:场景)
        private String devUid;//string 任务类型 N 为 0 时设备地址
        private String sceneUid;//string 任务类型 N 为 1 时场景地址
        private String configJson;//string Y 配置JSON

        /**
         * The int default is 0, so a task whose type was never set reads as a device task.
         */
        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public String getDevUid() {
            return devUid;
        }

        public void setDevUid(String devUid) {
            this.devUid = devUid;
        }

        public String getSceneUid() {
            return sceneUid;
        }

        public void setSceneUid(String sceneUid) {
            this.sceneUid = sceneUid;
        }

        public String getConfigJson() {
            return configJson;
        }

        public void setConfigJson(String configJson) {
            this.configJson = configJson;
        }
    }

    /**
     * One trigger of a linkage, stored as a type code, a device uid and raw config text, with no
     * reference to any device object.
     */
    public static class SyncConditionBean {

        private int conditionType;//int Y 条件类型(0:设备
        private String devUid;//string Y 设备地址
        private String configJson;//string Y 配置JSON

        /**
         * Returns 0 when unset, which the field note lists as the device condition type.
         */
        public int getConditionType() {
            return conditionType;
        }

        public void setConditionType(int conditionType) {
            this.conditionType = conditionType;
        }

        public String getDevUid() {
            return devUid;
        }

        public void setDevUid(String devUid) {
            this.devUid = devUid;
        }

        public String getConfigJson() {
            return configJson;
        }

        public void setConfigJson(String configJson) {
            this.configJson = configJson;
        }
    }

    /**
     * Groups one linkage's number and name with its conditions and tasks. linkDevUid is absent
     * from the sample above and starts null, as do both lists.
     */
    public static class SyncLinkageBean {

        /**
         * linkageNo : 110
         * linkageName : test
         * conditionList : [{"conditionType":0,"devUid":"11223344","configJson":"{}"}]
         * taskList : [{"taskType":0,"devUid":"11223344","configJson":"{}"}]
         */

        private String linkDevUid;
        private int linkageNo;//int Y 联动号
        private String linkageName;//string Y 联动名称
        private List<SyncConditionBean> conditionList;
        private List<SyncTaskBean> taskList;

        public String getLinkDevUid() {
            return linkDevUid;
        }

        public void setLinkDevUid(String linkDevUid) {
            this.linkDevUid = linkDevUid;
        }

        public String getLinkageName() {
            return linkageName;
        }

        public void setLinkageName(String linkageName) {
            this.linkageName = linkageName;
        }

        public int getLinkageNo() {
            return linkageNo;
        }

        public void setLinkageNo(int linkageNo) {
            this.linkageNo = linkageNo;
        }

        /**
         * Returns the stored list itself, so a caller's changes alter this linkage; the same holds
         * for every list getter in this file.
         */
        public List<SyncConditionBean> getConditionList() {
            return conditionList;
        }

        public void setConditionList(List<SyncConditionBean> conditionList) {
            this.conditionList = conditionList;
        }

        public List<SyncTaskBean> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<SyncTaskBean> taskList) {
            this.taskList = taskList;
        }
    }

    /**
     * 子设备
     */
    public static class SyncDeviceBean {

        /**
         * devUid : 212212
         * devName : 221212
         * devType : 0x01A1
         * ieeeAddr : 212
         * isSecurity : true
         * configs : []
         * reports : []
         * configsProfiles : {"0":"1","3":"8"}
         * reportsProfiles : {"0":"1","3":"8"}
         * modelId : null
         * extraJson : {"icon":"3"}
         * gatewayDeviceInfo : {"devUid":"21212","devName":"221212","devType":"0x01A1","ieeeAddr":"212","isSecurity":false}
         */

        private String devUid;//string Y 设备地址
        /**
         * Fields of one child device; the string and list fields start null, while isSecurity,
         * isShow and panelsType start as false, false and 0.
         */
        private String devName;//string Y 设备名称
        private String devType;//string Y 设备类型
        private String ieeeAddr;//string Y IEEE 地址
        private boolean isSecurity;//bool Y 是否开启安全
        private boolean isShow;//bool Y 是否显示设备
        private List<String> configs;//string[] Y 配置模板数据
        private List<String> reports;//string[] Y 主动上报数据
        private String configsProfiles;//string Y 配置端点
        private String reportsProfiles;//string Y 上报端点
        private String modelId;//string Y ModeID
        private String extraJson;//string Y 可扩展数据
        /**
         * Holds an object of a db entity type directly, so this transfer class depends on
         * com.ixdavo.bean.db and carries whatever that object holds.
         */
        private GatewayDeviceInfo gatewayDeviceInfo;
        private int panelsType;//0x00 主动面板 0x01被动面板

        public String getDevUid() {
            return devUid;
        }

        public void setDevUid(String devUid) {
            this.devUid = devUid;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public String getIeeeAddr() {
            return ieeeAddr;
        }

        public void setIeeeAddr(String ieeeAddr) {
            this.ieeeAddr = ieeeAddr;
        }

        /**
         * The doubled prefix makes bean-style naming read the property as isSecurity, the same as
         * the field name, and setIsSecurity matches it.
         */
        public boolean isIsSecurity() {
            return isSecurity;
        }

        public void setIsSecurity(boolean isSecurity) {
            this.isSecurity = isSecurity;
        }

        /**
         * Same naming as isIsSecurity: the bean-style property name is isShow.
         */
        public boolean isIsShow() {
            return isShow;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        public List<String> getConfigs() {
            return configs;
        }

        /**
         * Stores the list as given; the sample shows an empty array, so an empty list is a normal
         * value here.
         */
        public void setConfigs(List<String> configs) {
            this.configs = configs;
        }

        public List<String> getReports() {
            return reports;
        }

        public void setReports(List<String> reports) {
            this.reports = reports;
        }

        /**
         * Returned as one string; any structure inside it is left to the caller to parse.
         */
        public String getConfigsProfiles() {
            return configsProfiles;
        }

        public void setConfigsProfiles(String configsProfiles) {
            this.configsProfiles = configsProfiles;
        }

        public String getReportsProfiles() {
            return reportsProfiles;
        }

        public void setReportsProfiles(String reportsProfiles) {
            this.reportsProfiles = reportsProfiles;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getExtraJson() {
            return extraJson;
        }

        public void setExtraJson(String extraJson) {
            this.extraJson = extraJson;
        }

        public GatewayDeviceInfo getGatewayDeviceInfo() {
            return gatewayDeviceInfo;
        }

        public void setGatewayDeviceInfo(GatewayDeviceInfo gatewayDeviceInfo) {
            this.gatewayDeviceInfo = gatewayDeviceInfo;
        }

        public int getPanelsType() {
            return panelsType;
        }

        public void setPanelsType(int panelsType) {
            this.panelsType = panelsType;
        }
    }

    /**
     * A top-level device in a zone, with its child devices in deviceList. Its int fields default
     * to 0, so by the field notes an unset entry reads as not main, added over Zigbee, an active
     * panel and bus type other.
     */
    public static class SyncRealDevBean {

        /**
         * devName : 0x0001_1234
         * devType : 0x01A1
         * ieeeAddr : 212
         * main : 1
         * pIeeeAddr : 212
         * modelId : null
         * addType : 1
         * busType : 0x00
         * extraJson : null
         * deviceList : [{}]
         */

        private String devName;//string Y 设备名称
        private String devType;//string Y 设备类型
        private String ieeeAddr;//string Y IEEE 地址
        private int main;//int Y 是否主设备(1:是 0:否)
        private String pIeeeAddr;//string main=0 时 Y 主设备 IEEE 地址
        private String modelId;//string N ModeID
        private int addType;//设备添加来源 0：Zigbee； 1：Wi-Fi； 2：虚拟
        private int panelsType;//0x00 主动面板 0x01被动面板
        private int busType;//Wi-Fi列表来源类型（0x00 其他 0x01 DA）
        private String extraJson;//扩展字段 没有就是 null
        private List<SyncDeviceBean> deviceList;

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public String getIeeeAddr() {
            return ieeeAddr;
        }

        public void setIeeeAddr(String ieeeAddr) {
            this.ieeeAddr = ieeeAddr;
        }

        /**
         * A plain int, not a boolean, so values other than 0 and 1 pass through unchanged.
         */
        public int getMain() {
            return main;
        }

        public void setMain(int main) {
            this.main = main;
        }

        /**
         * The lower-case p after get keeps the bean-style property name equal to the field name
         * pIeeeAddr.
         */
        public String getpIeeeAddr() {
            return pIeeeAddr;
        }

        public void setpIeeeAddr(String pIeeeAddr) {
            this.pIeeeAddr = pIeeeAddr;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public int getAddType() {
            return addType;
        }

        public void setAddType(int addType) {
            this.addType = addType;
        }

        public int getPanelsType() {
            return panelsType;
        }

        public void setPanelsType(int panelsType) {
            this.panelsType = panelsType;
        }

        public int getBusType() {
            return busType;
        }

        public void setBusType(int busType) {
            this.busType = busType;
        }

        public String getExtraJson() {
            return extraJson;
        }

        public void setExtraJson(String extraJson) {
            this.extraJson = extraJson;
        }

        /**
         * Returns the stored list or null; callers iterating it must check for null first.
         */
        public List<SyncDeviceBean> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<SyncDeviceBean> deviceList) {
            this.deviceList = deviceList;
        }
    }

    /**
     * A room. devList holds top-level devices, childDevList holds child devices as a separate flat
     * list, and sceneList holds scenes; sceneList is absent from the sample above and starts null.
     */
    public static class SyncZoneBean {

        /**
         * zoneName : 卧室
         * devList : [{"devName":"0x0001_1234","devType":"0x01A1","ieeeAddr":"212","main":1,"pIeeeAddr":"212","modelId":"null","addType":"1","busType":"0x00","extraJson":"null","deviceList":[{}]}]
         * childDevList : [{"devUid":"21212","devName":"221212","devType":"0x01A1","ieeeAddr":"212","isSecurity":false,"configs":[],"reports":[],"configsProfiles":{"0":"1","3":"8"},"reportsProfiles":{"0":"1","3":"8"},"modelId":"null","extraJson":"{'icon':'3'}"}]
         */

        private String zoneName;//string Y 房间名称
        private List<SyncRealDevBean> devList;
        /**
         * These entries are separate objects from any held in a SyncRealDevBean's deviceList, and
         * nothing here keeps the two lists in step.
         */
        private List<SyncDeviceBean> childDevList;
        private List<SyncSceneBean> sceneList;

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public List<SyncRealDevBean> getDevList() {
            return devList;
        }

        public void setDevList(List<SyncRealDevBean> devList) {
            this.devList = devList;
        }

        public List<SyncDeviceBean> getChildDevList() {
            return childDevList;
        }

        public void setChildDevList(List<SyncDeviceBean> childDevList) {
            this.childDevList = childDevList;
        }

        public List<SyncSceneBean> getSceneList() {
            return sceneList;
        }

        public void setSceneList(List<SyncSceneBean> sceneList) {
            this.sceneList = sceneList;
        }
    }

    /**
     * A floor holds only a name and zones; devices, scenes and linkages sit in zones or at the
     * root, never directly on a floor.
     */
    public static class SyncFloorBean {

        /**
         * floorName : 2楼
         */

        private String floorName;//string Y 楼层名称
        /**
         * Zone order is whatever order the list was filled in, since nothing here sorts it.
         */
        private List<SyncZoneBean> zoneList;

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public List<SyncZoneBean> getZoneList() {
            return zoneList;
        }

        public void setZoneList(List<SyncZoneBean> zoneList) {
            this.zoneList = zoneList;
        }
    }
}
