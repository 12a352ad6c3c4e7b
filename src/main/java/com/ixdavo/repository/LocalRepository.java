/*
 * Keeps the app's local greenDAO store of houses, floors, zones, physical devices, logical
 * devices, scenes, scene members, linkages with their conditions and tasks, and upgrade records.
 * Almost every query is scoped by houseId plus a per-entity uid. The add methods upsert on that
 * pair, so repeated syncs overwrite rows instead of piling up copies. Several delete methods
 * cascade to dependent rows (scene members, linkage conditions and tasks, bus children), while the
 * bulk deleteAll variants only empty their own tables. DAOs, daoSession and callbacks are
 * inherited from BaseModel; callbacks lets owners register executors that onCleared stops.
 */
package com.ixdavo.repository;

import android.text.TextUtils;

import com.ixdavo.base.BaseModel;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.DeviceBeanDao;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.FloorBeanDao;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.HouseBeanDao;
import com.ixdavo.bean.db.IotUpgradeBean;
import com.ixdavo.bean.db.IotUpgradeBeanDao;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageBeanDao;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageConditionBeanDao;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.LinkageTaskBeanDao;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.RealDeviceBeanDao;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneBeanDao;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.SceneDeviceBeanDao;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.ZoneBeanDao;
import com.ixdavo.repository.db.ILocalRepository;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * The DAO fields used here come from BaseModel. Because the static methods deleteSceneDevice and
 * deleteLinkageDevice refer to sceneDeviceDao, linkageConditionDao and linkageTaskDao, those three
 * must be static fields, so every instance and every static caller works on the same tables.
 */
public class LocalRepository extends BaseModel implements ILocalRepository {
    private static final String TAG = "LocalRepository";

    /**
     * Registers an executor in the inherited callbacks collection so that onCleared can stop it
     * later. The executor stays referenced until onCleared runs.
     */
    public void addCallback(ExecutorService callback) {
        callbacks.add(callback);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The collection is walked as Object and filtered with instanceof, so entries of any other
        // type are skipped here but still dropped by the clear below.
        for (Object callback : callbacks) {
            if (callback instanceof ExecutorService)
                ((ExecutorService) callback).shutdownNow();
        }
        // Emptying the collection releases the executors, and a second onCleared call finds
        // nothing to shut down again.
        callbacks.clear();
    }

    @Override
    public void clearDaoSession() {
        daoSession.clear();
    }

    @Override
    public void clearAll() {
        houseDao.deleteAll();
        floorDao.deleteAll();
        zoneDao.deleteAll();
        realDeviceDao.deleteAll();
        deviceDao.deleteAll();
        sceneDao.deleteAll();
        sceneDeviceDao.deleteAll();
        linkageDao.deleteAll();
        linkageConditionDao.deleteAll();
        linkageTaskDao.deleteAll();
        iotUpgradeDao.deleteAll();
    }

    @Override
    public String getZoneInfo(long houseId, String zoneUid) {
        try {
            ZoneBean zoneBean = getZone(houseId, zoneUid);
            List<FloorBean> floorList = getFloorList(zoneBean.getHouseId());
            // A house with zero or one floor takes the else branch, so the floor lookup and its
            // possible failure are avoided there.
            if ((floorList.size() > 1)) {
                FloorBean floorBean = getFloor(zoneBean.getHouseId(), zoneBean.getFloorUid());
                return floorBean.getFloorName() + " " + zoneBean.getZoneName();
            } else {
                return zoneBean.getZoneName();
            }
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void addHouse(HouseBean houseBean) {
        if (houseBean == null) return;
        List<HouseBean> list = houseDao.queryBuilder().where(HouseBeanDao.Properties.HouseId.eq(houseBean.getHouseId())).list();
        // With exactly one match, the stored primary key is copied onto the incoming bean, so
        // update overwrites that row in place instead of adding a second one.
        if (list.size() == 1) {
            houseBean.setId(list.get(0).getId());
            houseDao.update(houseBean);
        } else {
            // With two or more matches, all of them are removed before the insert. Duplicates
            // therefore collapse to the single incoming row, which keeps getHouse's first-row
            // lookup unambiguous.
            if (list.size() != 0)
                houseDao.deleteInTx(list);
            houseDao.insert(houseBean);
        }
    }

    @Override
    public void addHouse(List<HouseBean> houseList) {
        if (houseList == null) return;
        for (HouseBean houseBean : houseList) {
            addHouse(houseBean);
        }
    }

    @Override
    public void deleteHouse(HouseBean houseBean) {
        houseDao.delete(houseBean);
    }

    @Override
    public void deleteHouse(long houseId) {
        List<HouseBean> list = houseDao.queryBuilder().where(HouseBeanDao.Properties.HouseId.eq(houseId)).list();
        houseDao.deleteInTx(list);
    }

    @Override
    public void deleteHouseList() {
        houseDao.deleteAll();
    }

    @Override
    public HouseBean getHouse(long houseId) {
        List<HouseBean> list = houseDao.queryBuilder().where(HouseBeanDao.Properties.HouseId.eq(houseId)).list();
        if (list != null && list.size() > 0)
            return list.get(0);
        else
            return null;
    }

    @Override
    public List<HouseBean> getHouseList() {
        return houseDao.queryBuilder().list();
    }

    @Override
    public void addFloor(FloorBean floorBean) {
        List<FloorBean> list = floorDao.queryBuilder()
                .where(FloorBeanDao.Properties.HouseId.eq(floorBean.getHouseId()),
                        FloorBeanDao.Properties.FloorUid.eq(floorBean.getFloorUid()))
                .list();
        if (list.size() == 1) {
            floorBean.setId(list.get(0).getId());
            floorDao.update(floorBean);
        } else {
            if (list.size() != 0) {
                floorDao.deleteInTx(list);
            }
            floorDao.insert(floorBean);
        }
    }

    @Override
    public void addFloorList(List<FloorBean> floorList) {
        if (floorList == null) return;
        for (FloorBean floor : floorList) {
            addFloor(floor);
        }
    }

    @Override
    public void deleteFloor(FloorBean floorBean) {
        floorDao.delete(floorBean);
    }

    @Override
    public void deleteFloor(long houseId, String floorUid) {
        List<FloorBean> list = floorDao.queryBuilder()
                .where(FloorBeanDao.Properties.HouseId.eq(houseId),
                        FloorBeanDao.Properties.FloorUid.eq(floorUid))
                .list();
        floorDao.deleteInTx(list);
    }

    @Override
    public void deleteFloorList(long houseId) {
        List<FloorBean> list = getFloorList(houseId);
        floorDao.deleteInTx(list);
    }

    @Override
    public void deleteFloorList() {
        floorDao.deleteAll();
    }

    @Override
    public FloorBean getFloor(long houseId, String floorUid) {
        return floorDao.queryBuilder()
                .where(FloorBeanDao.Properties.HouseId.eq(houseId),
                        FloorBeanDao.Properties.FloorUid.eq(floorUid))
                .unique();
    }

    @Override
    public List<FloorBean> getFloorList(long houseId) {
        return floorDao.queryBuilder()
                .where(FloorBeanDao.Properties.HouseId.eq(houseId))
                .list();
    }

    @Override
    public void addZone(ZoneBean zoneBean) {
        List<ZoneBean> list = zoneDao.queryBuilder()
                .where(ZoneBeanDao.Properties.HouseId.eq(zoneBean.getHouseId()),
                        ZoneBeanDao.Properties.ZoneUid.eq(zoneBean.getZoneUid()))
                .list();
        if (list.size() == 1) {
            zoneBean.setId(list.get(0).getId());
            zoneDao.update(zoneBean);
        } else {
            if (list.size() != 0) {
                zoneDao.deleteInTx(list);
            }
            zoneDao.insert(zoneBean);
        }
    }

    @Override
    public void addZoneList(List<ZoneBean> zoneList) {
        if (zoneList == null) return;
        for (ZoneBean zone : zoneList) {
            addZone(zone);
        }
    }

    @Override
    public void deleteZone(ZoneBean zoneBean) {
        zoneDao.delete(zoneBean);
    }

    @Override
    public void deleteZone(long houseId, String zoneUid) {
        List<ZoneBean> list = zoneDao.queryBuilder()
                .where(ZoneBeanDao.Properties.HouseId.eq(houseId), ZoneBeanDao.Properties.ZoneUid.eq(zoneUid))
                .list();
        zoneDao.deleteInTx(list);
    }

    @Override
    public void deleteZoneList(List<ZoneBean> zoneList) {
        zoneDao.deleteInTx(zoneList);
    }

    @Override
    public void deleteZoneList(long houseId) {
        List<ZoneBean> list = getZoneList(houseId);
        zoneDao.deleteInTx(list);
    }

    @Override
    public void deleteZoneList(long houseId, String floorUid) {
        List<ZoneBean> list = getZoneList(houseId, floorUid);
        zoneDao.deleteInTx(list);
    }

    @Override
    public void deleteZoneList() {
        zoneDao.deleteAll();
    }

    @Override
    public ZoneBean getZone(long houseId, String zoneUid) {
        return zoneDao.queryBuilder()
                .where(ZoneBeanDao.Properties.HouseId.eq(houseId),
                        ZoneBeanDao.Properties.ZoneUid.eq(zoneUid))
                .unique();
    }

    @Override
    public List<ZoneBean> getZoneList(long houseId) {
        return zoneDao.queryBuilder()
                .where(ZoneBeanDao.Properties.HouseId.eq(houseId))
                .list();
    }

    @Override
    public List<ZoneBean> getZoneList(long houseId, String floorUid) {
        return zoneDao.queryBuilder()
                .where(ZoneBeanDao.Properties.HouseId.eq(houseId), ZoneBeanDao.Properties.FloorUid.eq(floorUid))
                .list();
    }

    @Override
    public void addRealDevice(RealDeviceBean realDeviceBean) {
        List<RealDeviceBean> list = realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.HouseId.eq(realDeviceBean.getHouseId()),
                        RealDeviceBeanDao.Properties.IeeeAddr.eq(realDeviceBean.getIeeeAddr()))
                .list();
        if (list != null) {
            // Exactly one match: the stored key is adopted and the row is updated in place.
            if (list.size() == 1) {
                realDeviceBean.setId(list.get(0).getId());
                realDeviceDao.update(realDeviceBean);
            } else {
                if (list.size() != 0) {
                    realDeviceDao.deleteInTx(list);
                }
                // The id is cleared so the database assigns a fresh key. Without this, a key the
                // bean already carries could clash with an existing row and make the insert fail.
                realDeviceBean.setId(null);
                realDeviceDao.insert(realDeviceBean);
            }
        } else {
            // Fallback that inserts the bean as given, with no duplicate handling and no id reset.
            realDeviceDao.insert(realDeviceBean);
        }
    }

    @Override
    public void addRealDeviceList(List<RealDeviceBean> devList) {
        if (devList == null) return;
        for (RealDeviceBean dev : devList) {
            addRealDevice(dev);
        }
    }

    @Override
    public void deleteAllRealDevice() {
        realDeviceDao.deleteAll();
    }

    @Override
    public void deleteRealDevice(RealDeviceBean realDeviceBean) {
        realDeviceDao.delete(realDeviceBean);
    }

    @Override
    public void deleteRealDevice(long houseId, String ieeeAddr) {
        List<RealDeviceBean> list = realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.HouseId.eq(houseId),
                        RealDeviceBeanDao.Properties.IeeeAddr.eq(ieeeAddr)).list();
        realDeviceDao.deleteInTx(list);
    }

    @Override
    public void deleteRealDeviceList() {
        realDeviceDao.deleteAll();
    }

    @Override
    public void deleteRealDeviceList(List<RealDeviceBean> devList) {
        realDeviceDao.deleteInTx(devList);
    }

    @Override
    public void deleteRealDeviceList(long houseId) {
        List<RealDeviceBean> realDeviceList = getRealDeviceList(houseId);
        deleteRealDeviceList(realDeviceList);
    }

    @Override
    public RealDeviceBean getMainGateway(long houseId) {
        return realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.DevType.eq("DNK_GATEWAY"),
                        RealDeviceBeanDao.Properties.Main.eq(1),
                        RealDeviceBeanDao.Properties.HouseId.eq(houseId))
                .unique();
    }

    @Override
    public RealDeviceBean getRealDevice(long houseId, String ieeeAddr) {
        if (TextUtils.isEmpty(ieeeAddr)) return null;
        List<RealDeviceBean> list = realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.HouseId.eq(houseId),
                        RealDeviceBeanDao.Properties.IeeeAddr.eq(ieeeAddr)).list();
        if (list != null && list.size() > 0)
            return list.get(0);
        else
            return null;
    }

    @Override
    public List<RealDeviceBean> getGatewayList(long houseId) {
        return realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.DevType.eq("DNK_GATEWAY"), RealDeviceBeanDao.Properties.HouseId.eq(houseId)).list();
    }

    @Override
    public List<RealDeviceBean> getGatewayList(long houseId, int main, String zoneUid) {
        QueryBuilder<RealDeviceBean> builder = realDeviceDao.queryBuilder();
        if (!TextUtils.isEmpty(zoneUid)) {
            builder.where(RealDeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        }
        return builder.where(RealDeviceBeanDao.Properties.DevType.eq("DNK_GATEWAY"),
                RealDeviceBeanDao.Properties.Main.eq(main),
                RealDeviceBeanDao.Properties.HouseId.eq(houseId)).list();
    }

    @Override
    public List<RealDeviceBean> getSubGatewayList(long houseId) {
        return realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.DevType.eq("DNK_GATEWAY"),
                        RealDeviceBeanDao.Properties.Main.eq(0),
                        RealDeviceBeanDao.Properties.HouseId.eq(houseId))
                .list();
    }

    @Override
    public List<RealDeviceBean> getRealDeviceList(long houseId) {
        return getRealDeviceList(houseId, "");
    }

    @Override
    public List<RealDeviceBean> getRealDeviceList(long houseId, String zoneUid) {
        QueryBuilder<RealDeviceBean> builder = realDeviceDao.queryBuilder();
        if (!TextUtils.isEmpty(zoneUid)) {
            builder.where(RealDeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        }
        return builder.where(RealDeviceBeanDao.Properties.HouseId.eq(houseId)).list();
    }

    @Override
    public List<RealDeviceBean> getRealDeviceList(long houseId, List<String> includeDevTypes, List<String> notDevTypes) {
        // LOG_SQL is a static flag, so this switches off SQL logging for every QueryBuilder in the
        // process, not just for this query.
        QueryBuilder.LOG_SQL = false;
        QueryBuilder<RealDeviceBean> builder = realDeviceDao.queryBuilder();
        if (includeDevTypes != null && includeDevTypes.size() > 0) {
            List<String> devTypes = new ArrayList<>();
            for (String type : includeDevTypes) {
                // Only the bare "DNK_PANEL" entry is kept as is. Every other code gets a prefixed
                // twin appended after the originals.
                if (!type.equals("DNK_PANEL")) {
                    devTypes.add("DNK_PANEL_" + type);
                }
            }
            includeDevTypes.addAll(devTypes);
            // The list can only still hold one element when the input was exactly ["DNK_PANEL"],
            // because any other single code gained a twin. That case becomes an exact match, while
            // every other input reaches the prefix OR below.
            if (includeDevTypes.size() == 1) {
                if (includeDevTypes.get(0).equals("DNK_PANEL")) {
                    builder.where(RealDeviceBeanDao.Properties.DevType.eq("DNK_PANEL"));
                }
            } else {
                // whereOr takes two leading conditions plus an array for the rest, hence the size
                // minus two. Example: ["0480"] becomes ["0480", "DNK_PANEL_0480"], the array is
                // empty, and the filter is DevType LIKE '0480%' OR LIKE 'DNK_PANEL_0480%'.
                WhereCondition[] whereConditions = new WhereCondition[includeDevTypes.size() - 2];
                for (int i = 0; i < whereConditions.length; i++) {
                    whereConditions[i] = RealDeviceBeanDao.Properties.DevType
                            .like(includeDevTypes.get(i + 2) + "%");
                }
                builder.whereOr(RealDeviceBeanDao.Properties.DevType
                        .like(includeDevTypes.get(0) + "%"), RealDeviceBeanDao.Properties.DevType
                        .like(includeDevTypes.get(1) + "%"), whereConditions);
            }
        }
        if (notDevTypes != null && notDevTypes.size() > 0) {
            List<String> devTypes = new ArrayList<>();
            // Exclusion uses exact notIn, not prefixes. Example: ["X"] becomes ["X",
            // "DNK_PANEL_X"], and both codes are excluded. Entries already starting with DNK_PANEL
            // get no twin.
            for (String type : notDevTypes) {
                if (!type.startsWith("DNK_PANEL")) {
                    devTypes.add("DNK_PANEL_" + type);
                }
            }
            notDevTypes.addAll(devTypes);
            return builder.where(RealDeviceBeanDao.Properties.HouseId.eq(houseId)).where(RealDeviceBeanDao.Properties.DevType.notIn(notDevTypes)).list();
        }
        return builder.where(RealDeviceBeanDao.Properties.HouseId.eq(houseId)).list();
    }

    @Override
    public List<RealDeviceBean> getGatewayDeviceList(long houseId, String pIeeeAddr) {
        return realDeviceDao.queryBuilder()
                .where(RealDeviceBeanDao.Properties.HouseId.eq(houseId), RealDeviceBeanDao.Properties.PIeeeAddr.eq(pIeeeAddr))
                .list();
    }

    @Override
    public void updateDevice(DeviceBean deviceBean) {
        if (deviceBean != null) {
            deviceDao.insertOrReplace(deviceBean);
        }
    }

    @Override
    public void addDevice(DeviceBean deviceBean) {
        List<DeviceBean> list = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(deviceBean.getHouseId()),
                        DeviceBeanDao.Properties.DevUid.eq(deviceBean.getDevUid()))
                .list();
        if (list != null) {
            if (list.size() == 1) {
                deviceBean.setId(list.get(0).getId());
                deviceDao.update(deviceBean);
            } else {
                if (list.size() != 0) {
                    deviceDao.deleteInTx(list);
                }
                // Clearing the id lets the database assign a new key, so a key left on the bean
                // cannot clash with an existing row.
                deviceBean.setId(null);
                deviceDao.insert(deviceBean);
            }
        } else {
            deviceDao.insert(deviceBean);
        }
    }

    @Override
    public void addDeviceList(List<DeviceBean> devList) {
        if (devList == null) return;
        for (DeviceBean dev : devList) {
            if (TextUtils.isEmpty(dev.getModelId())) {
                /*modelId为空时从网关信息中补全*/
                GatewayDeviceInfo info = dev.getGatewayDeviceInfo();
                if (info != null) {
                    dev.setModelId(info.getModelId());
                }
            }
            // A uid is generated before addDevice because the upsert matches on HouseId plus
            // DevUid. This way each device lacking a uid is stored under its own freshly created
            // value.
            if (TextUtils.isEmpty(dev.getDevUid())) {
                /*devUid为空时生成新的uid*/
                String uuid = CommonUtils.getUuid();
                dev.setDevUid(uuid);
            }
            addDevice(dev);
        }
    }

    @Override
    public void deleteDevice(DeviceBean deviceBean) {
        // For an RTU, each device in the same house whose gateway info has a busUid equal to this
        // device's uid counts as a bus child. Example: deleting an RTU with uid "R1" also removes
        // every device whose busUid is "R1".
        if (DeviceUtils.isRTU(deviceBean.getDevType())) {
            List<DeviceBean> deviceList = getDeviceList(deviceBean.getHouseId());
            for (DeviceBean device : deviceList) {
                GatewayDeviceInfo info = device.getGatewayDeviceInfo();
                if (info != null) {
                    String devUid = info.getBusUid();
                    if (deviceBean.getDevUid().equals(devUid)) {
                        // The child's physical row is removed by its IEEE address before the
                        // child's own cascade runs.
                        deleteRealDevice(device.getHouseId(), device.getIeeeAddr());
                        // The recursion gives each child the same cascade, so a child that is
                        // itself an RTU also removes its own bus children.
                        deleteDevice(device);
                    }
                }
            }
        }
        // The row is deleted by primary key. Scene and linkage references are then cleared by
        // house and uid, which still works after the row itself is gone.
        deviceDao.delete(deviceBean);
        deleteSceneDevice(deviceBean);
        deleteLinkageDevice(deviceBean);
    }

    /**
     * Removes every scene member row naming this device in its house, one delete per row rather
     * than a single transaction. The scenes themselves remain.
     */
    public static void deleteSceneDevice(DeviceBean devBean) {
        List<SceneDeviceBean> list = sceneDeviceDao.queryBuilder()
                .where(SceneDeviceBeanDao.Properties.HouseId.eq(devBean.getHouseId()),
                        SceneDeviceBeanDao.Properties.DevUid.eq(devBean.getDevUid())).list();
        if (list != null && list.size() > 0) {
            for (SceneDeviceBean sceneDeviceBean : list) {
                sceneDeviceDao.delete(sceneDeviceBean);
            }
        }
    }

    /**
     * Removes linkage conditions and tasks that name this device in its house. The linkage rows
     * that owned them stay, possibly with fewer conditions or tasks.
     */
    public static void deleteLinkageDevice(DeviceBean devBean) {
        List<LinkageConditionBean> conditionList = linkageConditionDao.queryBuilder()
                .where(LinkageConditionBeanDao.Properties.HouseId.eq(devBean.getHouseId()),
                        LinkageConditionBeanDao.Properties.DevUid.eq(devBean.getDevUid())).list();
        List<LinkageTaskBean> taskList = linkageTaskDao.queryBuilder()
                .where(LinkageTaskBeanDao.Properties.HouseId.eq(devBean.getHouseId()),
                        LinkageTaskBeanDao.Properties.DevUid.eq(devBean.getDevUid())).list();
        linkageConditionDao.deleteInTx(conditionList);
        linkageTaskDao.deleteInTx(taskList);
    }

    @Override
    public void deleteDevice(long houseId, String devUid) {
        if (TextUtils.isEmpty(devUid)) return;
        List<DeviceBean> list = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId), DeviceBeanDao.Properties.DevUid.eq(devUid)).list();
        deviceDao.deleteInTx(list);
    }

    @Override
    public void deleteDeviceListForIeeAddr(long houseId, String ieeAddr) {
        List<DeviceBean> list = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId), DeviceBeanDao.Properties.IeeeAddr.eq(ieeAddr)).list();
        if (list != null) {
            for (DeviceBean device : list) {
                deleteDevice(device);
            }
        }
    }

    @Override
    public void deleteDeviceListForUdid(long houseId, String udid) {
        List<DeviceBean> list = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId)).list();
        List<String> ieeAddrList = new ArrayList<>();
        for (DeviceBean device : list) {
            String ieeAddr = device.getIeeeAddr();
            // Devices sharing an address appear several times in the preloaded list. The seen list
            // makes each address get deleted only once, since later entries refer to rows already
            // gone.
            if (!ieeAddrList.contains(ieeAddr)) {
                GatewayDeviceInfo info = device.getGatewayDeviceInfo();
                if (info != null) {
                    String uid = info.getGatewayUid();
                    if (uid.equals(udid)) {
                        ieeAddrList.add(ieeAddr);
                        deleteRealDevice(houseId, ieeAddr);
                        deleteDeviceListForIeeAddr(houseId, ieeAddr);
                    }
                }
            }
        }
        ieeAddrList.clear();
    }

    @Override
    public void deleteDeviceList() {
        deviceDao.deleteAll();
    }

    @Override
    public void deleteDeviceList(List<DeviceBean> devList) {
        deviceDao.deleteInTx(devList);
    }

    @Override
    public void deleteDeviceList(long houseId) {
        List<DeviceBean> deviceList = getDeviceList(houseId);
        deleteDeviceList(deviceList);
    }

    @Override
    public void deleteAllDevice() {
        deviceDao.deleteAll();
    }

    @Override
    public DeviceBean getDevice(long houseId, String devUid) {
        if (TextUtils.isEmpty(devUid)) return null;
        List<DeviceBean> list = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.DevUid.eq(devUid))
                .list();
        if (list != null && list.size() > 0)
            return list.get(0);

        return null;
    }

    @Override
    public List<DeviceBean> getDeviceList(long houseId) {
        return deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId))
                .list();
    }

    @Override
    public List<DeviceBean> getDeviceListByZone(long houseId, String zoneUid) {
        return getDeviceListByZone(houseId, zoneUid, -1, -1);
    }

    @Override
    public List<DeviceBean> getDeviceListByZone(long houseId, String zoneUid, int isSecurity, int isShow) {
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder();
        if (!TextUtils.isEmpty(zoneUid)) {
            builder.where(DeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        }
        builder.where(DeviceBeanDao.Properties.HouseId.eq(houseId));
        if (isSecurity >= 0) {
            builder.where(DeviceBeanDao.Properties.IsSecurity.eq(isSecurity > 0));
        }
        if (isShow >= 0) {
            builder.where(DeviceBeanDao.Properties.IsShow.eq(isShow > 0));
        }
        return builder.list();
    }

    @Override
    public List<DeviceBean> getDeviceListByFloor(long houseId, String floorUid) {
        return getDeviceListByFloor(houseId, floorUid, -1, -1);
    }

    @Override
    public List<DeviceBean> getDeviceListByFloor(long houseId, String floorUid, int isSecurity, int isShow) {
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder().where(DeviceBeanDao.Properties.HouseId.eq(houseId));
        if (!TextUtils.isEmpty(floorUid)) {
            List<ZoneBean> zoneList = getZoneList(houseId, floorUid);
            if (zoneList == null || zoneList.size() == 0) {
                // A floor with no zones yields null, not an empty list, so callers have to check
                // for null.
                return null;
            }
            List<String> zoneUids = new ArrayList<>();
            for (ZoneBean zone : zoneList) {
                zoneUids.add(zone.getZoneUid());
            }
            builder.where(DeviceBeanDao.Properties.ZoneUid.in(zoneUids));
        }

        if (isSecurity >= 0) {
            builder.where(DeviceBeanDao.Properties.IsSecurity.eq(isSecurity > 0));
        }
        if (isShow >= 0) {
            builder.where(DeviceBeanDao.Properties.IsShow.eq(isShow > 0));
        }
        return builder.list();
    }

    @Override
    public List<DeviceBean> getDeviceListByTypes(long houseId, List<String> types) {
        return getDeviceListByTypes(houseId, types, -1, -1);
    }

    @Override
    public List<DeviceBean> getDeviceListByTypes(long houseId, List<String> types, int isSecurity, int isShow) {
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder().where(DeviceBeanDao.Properties.HouseId.eq(houseId));

        if (types != null && types.size() > 0) {
            switch (types.size()) {
                case 1:
                    builder.where(DeviceBeanDao.Properties.DevType.like(types.get(0) + "%"));
                    break;
                case 2:
                    builder.whereOr(DeviceBeanDao.Properties.DevType.like(types.get(0) + "%"),
                            DeviceBeanDao.Properties.DevType.like(types.get(1) + "%"));
                    break;
                default:
                    WhereCondition[] whereConditions = new WhereCondition[types.size() - 2];
                    for (int i = 0; i < whereConditions.length; i++) {
                        whereConditions[i] = DeviceBeanDao.Properties.DevType.like(types.get(i + 2) + "%");
                    }
                    builder.whereOr(DeviceBeanDao.Properties.DevType.like(types.get(0) + "%"),
                            DeviceBeanDao.Properties.DevType.like(types.get(1) + "%"), whereConditions);
                    break;
            }
        }

        if (isSecurity >= 0) {
            builder.where(DeviceBeanDao.Properties.IsSecurity.eq(isSecurity > 0));
        }
        if (isShow >= 0) {
            builder.where(DeviceBeanDao.Properties.IsShow.eq(isShow > 0));
        }
        return builder.list();
    }

    @Override
    public List<DeviceBean> getIrDeviceByIeee(long houseId, String ieee, boolean isIrDevice) {
        List<DeviceBean> endPointList = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        isIrDevice ? DeviceBeanDao.Properties.DevType.eq("0500") : DeviceBeanDao.Properties.DevType.notEq("0500"),
                        DeviceBeanDao.Properties.IeeeAddr.eq(ieee))
                .list();

        return endPointList;
    }

    @Override
    public List<DeviceBean> getDeviceListByIeee(long houseId, String ieeAddr, boolean isChild) {
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder().where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                DeviceBeanDao.Properties.IeeeAddr.eq(ieeAddr));
        if (isChild) {
            builder.where(DeviceBeanDao.Properties.DevType.notEq("0500"),
                    DeviceBeanDao.Properties.DevType.notEq("DNK_PANEL_0407"),
                    DeviceBeanDao.Properties.DevType.notEq("DNK_PANEL_0600"));
        } else {
            builder.whereOr(DeviceBeanDao.Properties.DevType.eq("0500"),
                    DeviceBeanDao.Properties.DevType.eq("DNK_PANEL_0407"),
                    DeviceBeanDao.Properties.DevType.eq("DNK_PANEL_0600"));
        }
        return builder.list();
    }

    @Override
    public List<DeviceBean> getDeviceListByIeee(long houseId, String ieeAddr) {
        if (TextUtils.isEmpty(ieeAddr)) return null;
        return deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId), DeviceBeanDao.Properties.IeeeAddr.eq(ieeAddr))
                .list();
    }

    @Override
    public List<DeviceBean> getDeviceListForHome(long houseId, String zoneUid) {
        return getDeviceListByZone(houseId, zoneUid, 0, 1);
    }

    @Override
    public List<DeviceBean> getDeviceListForHome(long houseId, List<String> types) {
        return getDeviceListByTypes(houseId, types, 0, 1);
    }

    @Override
    public List<DeviceBean> getSecurityList(long houseId, String zoneUid) {
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder();
        if (!TextUtils.isEmpty(zoneUid)) {
            builder.where(DeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        }
        return builder.where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                DeviceBeanDao.Properties.IsSecurity.eq(true),
                DeviceBeanDao.Properties.IsShow.eq(true))
                .list();
    }

    @Override
    public List<DeviceBean> getSecurityList(long houseId, String zoneUid, String devType) {
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder();
        if (!TextUtils.isEmpty(zoneUid)) {
            builder.where(DeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        }
        return builder.where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                DeviceBeanDao.Properties.IsSecurity.eq(true),
                DeviceBeanDao.Properties.DevType.eq(devType),
                DeviceBeanDao.Properties.IsShow.eq(true))
                .list();
    }

    @Override
    public List<DeviceBean> getLinkageDevList(long houseId, boolean isCondition, String zoneUid, List<String> includeDevTypes) {
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder();
        if (!TextUtils.isEmpty(zoneUid)) {
            builder.where(DeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        }

        if (includeDevTypes != null && includeDevTypes.size() > 0) {
            switch (includeDevTypes.size()) {
                case 1:
                    builder.where(DeviceBeanDao.Properties.DevType.like(includeDevTypes.get(0) + "%"));
                    break;
                case 2:
                    builder.whereOr(DeviceBeanDao.Properties.DevType.like(includeDevTypes.get(0) + "%"),
                            DeviceBeanDao.Properties.DevType.like(includeDevTypes.get(1) + "%"));
                    break;
                default:
                    WhereCondition[] whereConditions = new WhereCondition[includeDevTypes.size() - 2];
                    for (int i = 0; i < whereConditions.length; i++) {
                        whereConditions[i] = DeviceBeanDao.Properties.DevType.like(includeDevTypes.get(i + 2) + "%");
                    }
                    builder.whereOr(DeviceBeanDao.Properties.DevType.like(includeDevTypes.get(0) + "%"),
                            DeviceBeanDao.Properties.DevType.like(includeDevTypes.get(1) + "%"), whereConditions);
                    break;
            }
        }

        // The raw StringCondition text uses the column name DEV_TYPE directly. Renaming the
        // DevType property's column would not update these strings.
        builder.where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                DeviceBeanDao.Properties.DevType.notEq("YS_CAMERA"),
                DeviceBeanDao.Properties.DevType.notEq("0B00"),
                DeviceBeanDao.Properties.DevType.notEq("0404"),
                DeviceBeanDao.Properties.DevType.notEq("DNK_PANEL_0407"),//无框开关不需要
                new WhereCondition.StringCondition("(DEV_TYPE not like '03%')"));
        // This OR group is ANDed with everything above. It drops codes beginning with "04" except
        // exactly "0481", which still passes; the condition branch later excludes "0481" again.
        builder.whereOr(DeviceBeanDao.Properties.DevType.eq("0481"), new WhereCondition.StringCondition("(DEV_TYPE not like '04%')"));//64按键需要
        List<String> floorHeatIeees = new ArrayList<>();
        // A mutable list is passed because getRealDeviceList appends to it. The physical devices
        // matching "0480" or "DNK_PANEL_0480" supply the IEEE addresses excluded below.
        List<RealDeviceBean> realDeviceList = getRealDeviceList(houseId, new ArrayList<>(Collections.singletonList("0480")), null);
        if (realDeviceList != null && realDeviceList.size() > 0) {
            for (RealDeviceBean bean : realDeviceList) {
                floorHeatIeees.add(bean.getIeeeAddr());
            }
        }
        if (floorHeatIeees.size() > 0) {
            builder.where(DeviceBeanDao.Properties.IeeeAddr.notIn(floorHeatIeees));//无框地暖需要排除
        }
        // Condition mode keeps only shown devices and removes a further set of codes and prefixes
        // before the in-memory pass.
        if (isCondition) {
            builder.where(DeviceBeanDao.Properties.IsShow.eq(true),
                    DeviceBeanDao.Properties.DevType.notEq("0406"),// 红外传感器
                    DeviceBeanDao.Properties.DevType.notEq("0481"),// 64键面板
                    new WhereCondition.StringCondition("(DEV_TYPE not like '05%')"),//不需要红外设备
                    new WhereCondition.StringCondition("(DEV_TYPE not like '0F%')"));// 双火线开关
            List<DeviceBean> deviceBeans = builder.list();
            List<DeviceBean> tempDevices = new ArrayList<>();
            // Only devices that have gateway info with an empty productId survive. A device
            // without gateway info is dropped even when the query matched it.
            for (DeviceBean temp : deviceBeans) {
                GatewayDeviceInfo info = temp.getGatewayDeviceInfo();
                if (info != null && TextUtils.isEmpty(info.getProductId())) {
                    tempDevices.add(temp);
                }
            }
            return tempDevices;
        } else {
            // Task mode accepts two groups. Shown devices must be outside the security24 types and
            // the listed exclusions. Hidden devices are accepted only for the five codes listed.
            builder.whereOr(
                    builder.and(DeviceBeanDao.Properties.IsShow.eq(true),
                            DeviceBeanDao.Properties.DevType.notIn(DeviceUtils.getSecurity24Types()),
                            DeviceBeanDao.Properties.DevType.notEq("0500"),//不需要普通红外设备
                            new WhereCondition.StringCondition("(DEV_TYPE not like '0C%')"),//不需要智能锁
                            new WhereCondition.StringCondition("(DEV_TYPE not like '0E%')")//报警
                    ),
                    builder.and(DeviceBeanDao.Properties.IsShow.eq(false),
                            builder.or(DeviceBeanDao.Properties.DevType.eq("0501"),//逻辑
                                    DeviceBeanDao.Properties.DevType.eq("0502"),//场景开关
                                    DeviceBeanDao.Properties.DevType.eq("0504"),//无线场景
                                    DeviceBeanDao.Properties.DevType.eq("0503"),//虚拟开关
                                    DeviceBeanDao.Properties.DevType.eq("05FF"))//自定义
                    ));
            return builder.list();
        }
    }

    @Override
    public List<DeviceBean> getSecuritySceneDevList(long houseId, int sceneNo, String zoneUid, List<String> includeDevTypes) {
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder();
        if (!TextUtils.isEmpty(zoneUid)) {
            builder.where(DeviceBeanDao.Properties.ZoneUid.eq(zoneUid));
        }

        if (includeDevTypes != null && includeDevTypes.size() > 0) {
            switch (includeDevTypes.size()) {
                case 1:
                    builder.where(DeviceBeanDao.Properties.DevType.like(includeDevTypes.get(0) + "%"));
                    break;
                case 2:
                    builder.whereOr(DeviceBeanDao.Properties.DevType.like(includeDevTypes.get(0) + "%"),
                            DeviceBeanDao.Properties.DevType.like(includeDevTypes.get(1) + "%"));
                    break;
                default:
                    WhereCondition[] whereConditions = new WhereCondition[includeDevTypes.size() - 2];
                    for (int i = 0; i < whereConditions.length; i++) {
                        whereConditions[i] = DeviceBeanDao.Properties.DevType.like(includeDevTypes.get(i + 2) + "%");
                    }
                    builder.whereOr(DeviceBeanDao.Properties.DevType.like(includeDevTypes.get(0) + "%"),
                            DeviceBeanDao.Properties.DevType.like(includeDevTypes.get(1) + "%"), whereConditions);
                    break;
            }
        }

        // The security and visibility requirements and all code exclusions are ANDed with any zone
        // and prefix filters added earlier.
        builder.where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                DeviceBeanDao.Properties.IsSecurity.eq(true),
                DeviceBeanDao.Properties.IsShow.eq(true),
                DeviceBeanDao.Properties.DevType.notEq("YS_CAMERA"),
                DeviceBeanDao.Properties.DevType.notEq("0B00"),
                DeviceBeanDao.Properties.DevType.notEq("0404"),
                DeviceBeanDao.Properties.DevType.notIn(DeviceUtils.getSecurity24Types()),
                DeviceBeanDao.Properties.DevType.notEq("0500"),//不需要红外
                DeviceBeanDao.Properties.DevType.notEq("05FF"),//自定义设备
                new WhereCondition.StringCondition("(DEV_TYPE not like '0C%')"),//不需要智能锁
                new WhereCondition.StringCondition("(DEV_TYPE not like '0E%')"),//不需要报警
                new WhereCondition.StringCondition("(DEV_TYPE not like '03%')"),
                new WhereCondition.StringCondition("(DEV_TYPE not like '04%')")//不需要无框
        );
        List<String> floorHeatIeees = new ArrayList<>();
        // A mutable list is passed because getRealDeviceList appends the panel-prefixed twin to
        // it.
        List<RealDeviceBean> realDeviceList = getRealDeviceList(houseId, new ArrayList<>(Collections.singletonList("0480")), null);
        if (realDeviceList != null && realDeviceList.size() > 0) {
            for (RealDeviceBean bean : realDeviceList) {
                floorHeatIeees.add(bean.getIeeeAddr());
            }
        }
        if (floorHeatIeees.size() > 0) {
            builder.where(DeviceBeanDao.Properties.IeeeAddr.notIn(floorHeatIeees));//无框地暖需要排除
        }
        return builder.list();
    }

    @Override
    public List<DeviceBean> getRtuList(long houseId) {
        List<String> types = DeviceUtils.getRtuTypes();
        return deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.DevType.in(types))
                .list();
    }

    @Override
    public List<DeviceBean> getIrRemoteList(long houseId, String ieeeAddr) {
        List<DeviceBean> endPointList = deviceDao.queryBuilder()
                .where(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.DevType.notEq("0500"),
                        DeviceBeanDao.Properties.IeeeAddr.eq(ieeeAddr))
                .list();

        return endPointList;
    }

    @Override
    public List<DeviceBean> getDevListSyncGw(long houseId) {
        QueryBuilder<DeviceBean> builder = deviceDao.queryBuilder();
        // Because the OR is the only condition on the builder, the house filter is repeated inside
        // each group. Dropping it from any one group would pull in that group's rows from other
        // houses.
        builder.whereOr(builder.and(DeviceBeanDao.Properties.HouseId.eq(houseId),
                DeviceBeanDao.Properties.DevType.notEq("0404"),
                DeviceBeanDao.Properties.DevType.notEq("0500"),
                DeviceBeanDao.Properties.DevType.notEq("0B00"),
                DeviceBeanDao.Properties.DevType.notIn(DeviceUtils.getRtuTypes()),
                DeviceBeanDao.Properties.DevType.notEq("0E00"),
                DeviceBeanDao.Properties.DevType.notEq("0E02"),
                DeviceBeanDao.Properties.DevType.notEq("0C04"),//小门锁
                DeviceBeanDao.Properties.IsShow.eq(true)),
                builder.and(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        builder.or(DeviceBeanDao.Properties.DevType.eq("0501"),
                                DeviceBeanDao.Properties.DevType.eq("0502"),
                                DeviceBeanDao.Properties.DevType.eq("0402"))),
                builder.and(DeviceBeanDao.Properties.HouseId.eq(houseId),
                        DeviceBeanDao.Properties.IsShow.eq(false),
                        builder.or(DeviceBeanDao.Properties.DevType.eq("0600"),//新风
                                DeviceBeanDao.Properties.DevType.eq("0700"),//监控
                                DeviceBeanDao.Properties.DevType.eq("0C00"),//智能门锁
                                DeviceBeanDao.Properties.DevType.eq("0482"),//中央空调
                                DeviceBeanDao.Properties.DevType.eq("0483") //地暖
                        )
                ));
        return builder.list();
    }

    @Override
    public boolean isExitInLinkage(String devUid) {
        List<LinkageConditionBean> linkageConditionList = linkageConditionDao.loadAll();
        if (linkageConditionList != null) {
            for (LinkageConditionBean bean : linkageConditionList) {
                if (devUid.equalsIgnoreCase(bean.getDevUid())) {
                    return true;
                }
            }
        }
        List<LinkageTaskBean> linkageTaskList = linkageTaskDao.loadAll();
        if (linkageTaskList != null) {
            for (LinkageTaskBean bean : linkageTaskList) {
                if (devUid.equalsIgnoreCase(bean.getDevUid())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isExitInScene(String devUid) {
        List<SceneDeviceBean> sceneDeviceList = sceneDeviceDao.loadAll();
        if (sceneDeviceList != null) {
            for (SceneDeviceBean bean : sceneDeviceList) {
                if (devUid.equalsIgnoreCase(bean.getDevUid())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isExitBindDevice(String devUid) {
        if (TextUtils.isEmpty(devUid)) return false;
        List<DeviceBean> list = deviceDao.queryBuilder().where(DeviceBeanDao.Properties.DevUid.eq(devUid)).list();
        if (list != null && list.size() > 0) {
            DeviceBean deviceBean = list.get(0);
            GatewayDeviceInfo info = deviceBean.getGatewayDeviceInfo();
            if (info != null) {
                return !TextUtils.isEmpty(info.getBindList());
            }
        }
        return false;
    }

    @Override
    public boolean isBindInDevice(String devUid) {
        if (TextUtils.isEmpty(devUid)) return false;
        List<DeviceBean> list = deviceDao.loadAll();
        for (DeviceBean deviceBean : list) {
            GatewayDeviceInfo info = deviceBean.getGatewayDeviceInfo();
            if (info != null) {
                String str = info.getBindList();
                if(!TextUtils.isEmpty(str)) {
                    if (str.contains(devUid)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void addScene(SceneBean sceneBean) {
        List<SceneBean> list = sceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.HouseId.eq(sceneBean.getHouseId()),
                        SceneBeanDao.Properties.SceneUid.eq(sceneBean.getSceneUid()))
                .list();
        if (list.size() == 1) {
            sceneBean.setId(list.get(0).getId());
            sceneDao.update(sceneBean);
        } else {
            if (list.size() != 0) {
                sceneDao.deleteInTx(list);
            }
            sceneDao.insert(sceneBean);
        }
    }

    @Override
    public void addSceneList(List<SceneBean> sceneList) {
        if (sceneList == null) return;
        for (SceneBean scene : sceneList) {
            addScene(scene);
        }
    }

    @Override
    public void deleteScene(SceneBean sceneBean) {
        sceneDao.delete(sceneBean);
        deleteSceneDeviceList(sceneBean.getHouseId(), sceneBean.getSceneUid());
        List<LinkageTaskBean> linkageTaskList = linkageTaskDao.queryBuilder()
                .where(LinkageTaskBeanDao.Properties.HouseId.eq(sceneBean.getHouseId()),
                        LinkageTaskBeanDao.Properties.SceneUid.eq(sceneBean.getSceneUid())).list();
        linkageTaskDao.deleteInTx(linkageTaskList);
    }

    @Override
    public void deleteScene(long houseId, String sceneUid) {
        List<SceneBean> list = sceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.HouseId.eq(houseId), SceneBeanDao.Properties.SceneUid.eq(sceneUid))
                .list();
        sceneDao.deleteInTx(list);

        deleteSceneDeviceList(houseId, sceneUid);

        List<LinkageTaskBean> linkageTaskList = linkageTaskDao.queryBuilder()
                .where(LinkageTaskBeanDao.Properties.SceneUid.eq(sceneUid)).list();
        linkageTaskDao.deleteInTx(linkageTaskList);
    }

    @Override
    public void deleteSceneList() {
        sceneDao.deleteAll();
        sceneDeviceDao.deleteAll();
    }

    @Override
    public void deleteSceneList(List<SceneBean> sceneList) {
        for (SceneBean sceneBean : sceneList) {
            deleteSceneDeviceList(sceneBean.getHouseId(), sceneBean.getSceneUid());
        }
        sceneDao.deleteInTx(sceneList);
    }

    @Override
    public void deleteSceneList(long houseId) {
        List<SceneBean> sceneList = getSceneList(houseId);
        deleteSceneList(sceneList);
    }

    @Override
    public void deleteAllScene() {
        sceneDao.deleteAll();
        sceneDeviceDao.deleteAll();
    }

    @Override
    public SceneBean getScene(long houseId, String sceneUid) {
        if (TextUtils.isEmpty(sceneUid)) return null;
        return sceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.HouseId.eq(houseId), SceneBeanDao.Properties.SceneUid.eq(sceneUid))
                .unique();
    }

    @Override
    public SceneBean getScene(long houseId, int sceneNo) {
        if (sceneNo < 0) return null;
        List<SceneBean> list = sceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.HouseId.eq(houseId), SceneBeanDao.Properties.SceneNo.eq(sceneNo))
                .list();
        if (list != null && list.size() > 0)
            return list.get(0);
        else
            return null;
    }

    @Override
    public List<SceneBean> getSceneList(long houseId) {
        return sceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.HouseId.eq(houseId))
                .orderDesc(SceneBeanDao.Properties.SceneNo)
                .list();
    }

    @Override
    public List<SceneBean> getSceneList(long houseId, String zoneUid) {
        return sceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.HouseId.eq(houseId), SceneBeanDao.Properties.ZoneUid.eq(zoneUid))
                .orderDesc(SceneBeanDao.Properties.SceneNo)
                .list();
    }

    @Override
    public List<SceneBean> getSceneList(long houseId, boolean isSecurity) {
        if (isSecurity) {
            return sceneDao.queryBuilder()
                    .where(SceneBeanDao.Properties.HouseId.eq(houseId), SceneBeanDao.Properties.SceneNo.between(101, 104))
                    .orderDesc(SceneBeanDao.Properties.SceneNo)
                    .list();
        } else {
            return sceneDao.queryBuilder()
                    .where(SceneBeanDao.Properties.HouseId.eq(houseId), SceneBeanDao.Properties.SceneNo.le(100))
                    .orderDesc(SceneBeanDao.Properties.SceneNo)
                    .list();
        }
    }

    @Override
    public void addSceneDeviceList(long houseId, String sceneUid, List<SceneDeviceBean> sceneDeviceList) {
        deleteSceneDeviceList(houseId, sceneUid);
        for (SceneDeviceBean sceneDeviceBean : sceneDeviceList) {
            sceneDeviceBean.setId(null);
            sceneDeviceBean.setHouseId(houseId);
        }
        sceneDeviceDao.insertInTx(sceneDeviceList);
    }

    @Override
    public void deleteSceneDeviceList(long houseId, String sceneUid) {
        if (TextUtils.isEmpty(sceneUid)) return;
        List<SceneDeviceBean> list = sceneDeviceDao.queryBuilder()
                .where(SceneDeviceBeanDao.Properties.HouseId.eq(houseId),
                        SceneDeviceBeanDao.Properties.SceneUid.eq(sceneUid))
                .list();
        sceneDeviceDao.deleteInTx(list);
    }

    @Override
    public void deleteSceneDeviceList(List<SceneDeviceBean> sceneDeviceList) {
        sceneDeviceDao.deleteInTx(sceneDeviceList);
    }

    @Override
    public List<SceneDeviceBean> getSceneDeviceList(long houseId, int sceneNo) {
        List<SceneBean> list = sceneDao.queryBuilder()
                .where(SceneBeanDao.Properties.HouseId.eq(houseId), SceneBeanDao.Properties.SceneNo.eq(sceneNo))
                .list();
        if (list != null && list.size() > 0) {
            return getSceneDeviceList(houseId, list.get(0).getSceneUid());
        }
        return null;
    }

    @Override
    public List<SceneDeviceBean> getSceneDeviceList(long houseId, String sceneUid) {
        if (TextUtils.isEmpty(sceneUid)) return new ArrayList<>();
        return sceneDeviceDao.queryBuilder()
                .where(SceneDeviceBeanDao.Properties.HouseId.eq(houseId),
                        SceneDeviceBeanDao.Properties.SceneUid.eq(sceneUid))
                .list();
    }

    @Override
    public void addLinkage(LinkageBean linkageBean) {
        List<LinkageBean> list = linkageDao.queryBuilder()
                .where(LinkageBeanDao.Properties.HouseId.eq(linkageBean.getHouseId()),
                        LinkageBeanDao.Properties.LinkageUid.eq(linkageBean.getLinkageUid()))
                .list();
        if (list != null) {
            if (list.size() == 1) {
                linkageBean.setId(list.get(0).getId());
                linkageDao.update(linkageBean);
            } else {
                if (list.size() != 0) {
                    linkageDao.deleteInTx(list);
                }
                linkageDao.insert(linkageBean);
            }
        } else {
            linkageDao.insert(linkageBean);
        }
    }

    @Override
    public void addLinkageList(List<LinkageBean> linkageList) {
        if (linkageList == null) return;
        for (LinkageBean linkage : linkageList) {
            addLinkage(linkage);
        }
    }

    @Override
    public void deleteAllLinkage() {
        linkageDao.deleteAll();
        linkageConditionDao.deleteAll();
        linkageTaskDao.deleteAll();
    }

    @Override
    public void deleteLinkage(LinkageBean linkageBean) {
        linkageDao.delete(linkageBean);
        deleteLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
        deleteLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
    }

    @Override
    public void deleteLinkage(long houseId, String linkageUid) {
        List<LinkageBean> list = linkageDao.queryBuilder()
                .where(LinkageBeanDao.Properties.HouseId.eq(houseId),
                        LinkageBeanDao.Properties.LinkageUid.eq(linkageUid))
                .list();
        linkageDao.deleteInTx(list);
        deleteLinkageConditionList(houseId, linkageUid);
        deleteLinkageTaskList(houseId, linkageUid);
    }

    @Override
    public void deleteLinkageList() {
        linkageDao.deleteAll();
        linkageConditionDao.deleteAll();
        linkageTaskDao.deleteAll();
    }

    @Override
    public void deleteLinkageList(List<LinkageBean> linkageList) {
        for (LinkageBean linkageBean : linkageList) {
            deleteLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
            deleteLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
        }
        linkageDao.deleteInTx(linkageList);
    }

    @Override
    public void deleteLinkageList(long houseId) {
        List<LinkageBean> linkageList = getAllLinkageList(houseId);
        deleteLinkageList(linkageList);
    }

    @Override
    public LinkageBean getLinkage(long houseId, String linkageUid) {
        if (TextUtils.isEmpty(linkageUid)) return null;
        return linkageDao.queryBuilder()
                .where(LinkageBeanDao.Properties.HouseId.eq(houseId),
                        LinkageBeanDao.Properties.LinkageUid.eq(linkageUid))
                .unique();
    }

    @Override
    public LinkageBean getDevCountdownLinkage(long houseId, String devUid) {
        QueryBuilder<LinkageBean> builder = linkageDao.queryBuilder();
        builder.join(LinkageBeanDao.Properties.LinkageUid, LinkageConditionBean.class,
                LinkageConditionBeanDao.Properties.LinkageUid)
                .where(LinkageConditionBeanDao.Properties.ConditionType.eq(LinkageConditionBean.CONDITION_TYPE_OF_COUNT_DOWN));
        List<LinkageBean> list = builder.where(LinkageBeanDao.Properties.HouseId.eq(houseId),
                LinkageBeanDao.Properties.LinkDevUid.eq(devUid)).list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public List<LinkageBean> getLinkageList(long houseId) {
        return linkageDao.queryBuilder()
                .where(LinkageBeanDao.Properties.HouseId.eq(houseId), LinkageBeanDao.Properties.LinkDevUid.isNull())
                .orderDesc(LinkageBeanDao.Properties.LinkageNo)
                .list();
    }

    @Override
    public List<LinkageBean> getAllLinkageList(long houseId) {
        return linkageDao.queryBuilder()
                .where(LinkageBeanDao.Properties.HouseId.eq(houseId))
                .orderAsc(LinkageBeanDao.Properties.LinkageNo)
                .list();
    }

    @Override
    public List<LinkageBean> getDevTimeLinkageList(long houseId, String devUid) {
        QueryBuilder<LinkageBean> builder = linkageDao.queryBuilder();
        builder.join(LinkageBeanDao.Properties.LinkageUid, LinkageConditionBean.class,
                LinkageConditionBeanDao.Properties.LinkageUid)
                .where(LinkageConditionBeanDao.Properties.ConditionType.notEq(LinkageConditionBean.CONDITION_TYPE_OF_COUNT_DOWN));
        return builder.distinct().where(LinkageBeanDao.Properties.HouseId.eq(houseId),
                LinkageBeanDao.Properties.LinkDevUid.eq(devUid)).list();
    }

    @Override
    public int getMaxLinkageNo(long houseId) {
        List<LinkageBean> list = linkageDao.queryBuilder()
                .where(LinkageBeanDao.Properties.HouseId.eq(houseId), LinkageBeanDao.Properties.LinkageNo.isNotNull())
                .orderDesc(LinkageBeanDao.Properties.LinkageNo)
                .limit(1)
                .list();
        if (list.size() > 0) {
            return list.get(0).getLinkageNo() + 1;
        }
        return 1000;
    }

    @Override
    public void addLinkageConditionList(long houseId, String linkageUid, List<LinkageConditionBean> linkageConditionList) {
        deleteLinkageConditionList(houseId, linkageUid);
        for (LinkageConditionBean linkageCondition : linkageConditionList) {
            linkageCondition.setId(null);
            linkageCondition.setHouseId(houseId);
        }
        linkageConditionDao.insertInTx(linkageConditionList);
    }

    @Override
    public void deleteLinkageConditionList(long houseId, String linkageUid) {
        if (TextUtils.isEmpty(linkageUid)) return;
        List<LinkageConditionBean> list = linkageConditionDao.queryBuilder()
                .where(LinkageConditionBeanDao.Properties.HouseId.eq(houseId),
                        LinkageConditionBeanDao.Properties.LinkageUid.eq(linkageUid))
                .list();
        linkageConditionDao.deleteInTx(list);
    }

    @Override
    public void deleteLinkageConditionList(List<LinkageConditionBean> linkageConditionList) {
        linkageConditionDao.deleteInTx(linkageConditionList);
    }

    @Override
    public List<LinkageConditionBean> getLinkageConditionList(long houseId, String linkageUid) {
        if (TextUtils.isEmpty(linkageUid)) return new ArrayList<>();
        return linkageConditionDao.queryBuilder()
                .where(LinkageConditionBeanDao.Properties.HouseId.eq(houseId),
                        LinkageConditionBeanDao.Properties.LinkageUid.eq(linkageUid))
                .list();
    }

    @Override
    public void addLinkageTaskList(long houseId, String linkageUid, List<LinkageTaskBean> linkageConditionList) {
        deleteLinkageTaskList(houseId, linkageUid);
        for (LinkageTaskBean linkageTask : linkageConditionList) {
            linkageTask.setId(null);
            linkageTask.setHouseId(houseId);
        }
        linkageTaskDao.insertInTx(linkageConditionList);
    }

    @Override
    public void deleteLinkageTaskList(long houseId, String linkageUid) {
        if (TextUtils.isEmpty(linkageUid)) return;
        List<LinkageTaskBean> list = linkageTaskDao.queryBuilder()
                .where(LinkageTaskBeanDao.Properties.HouseId.eq(houseId),
                        LinkageTaskBeanDao.Properties.LinkageUid.eq(linkageUid))
                .list();
        linkageTaskDao.deleteInTx(list);
    }

    @Override
    public void deleteLinkageTaskList(List<LinkageTaskBean> linkageTaskList) {
        linkageTaskDao.deleteInTx(linkageTaskList);
    }

    @Override
    public List<LinkageTaskBean> getLinkageTaskList(long houseId, String linkageUid) {
        if (TextUtils.isEmpty(linkageUid)) return new ArrayList<>();
        return linkageTaskDao.queryBuilder()
                .where(LinkageTaskBeanDao.Properties.HouseId.eq(houseId),
                        LinkageTaskBeanDao.Properties.LinkageUid.eq(linkageUid))
                .list();
    }

    @Override
    public List<IotUpgradeBean> getAllUpgrade() {
        return iotUpgradeDao.queryBuilder().list();
    }

    @Override
    public void addIotUpgrade(IotUpgradeBean iotUpgradeBean) {
        iotUpgradeDao.insert(iotUpgradeBean);
    }

    @Override
    public void updateUpgrade(IotUpgradeBean iotUpgradeBean) {
        iotUpgradeDao.insertOrReplace(iotUpgradeBean);
    }

    @Override
    public void deleteIotUpgrade(IotUpgradeBean iotUpgradeBean) {
        iotUpgradeDao.delete(iotUpgradeBean);
    }

    @Override
    public void deleteIotUpgrade(String md5) {
        List<IotUpgradeBean> list = iotUpgradeDao.queryBuilder()
                .where(IotUpgradeBeanDao.Properties.Md5.eq(md5)).list();
        iotUpgradeDao.deleteInTx(list);
    }

    @Override
    public void deleteAllIotUpgrade() {
        iotUpgradeDao.deleteAll();
    }
}
