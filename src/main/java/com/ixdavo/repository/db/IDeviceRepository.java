/*
 * Contract for reading and writing device records keyed by house id together with a udid or ieee
 * address. It offers lookups filtered by floor, zone, room list or type, paged variants and
 * boolean existence checks. Getters marked nullable may return null for single records and lists
 * alike.
 */
package com.ixdavo.repository.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.bean.db.DeviceBean;

import java.util.List;

public interface IDeviceRepository {

    @Nullable
    DeviceBean getDevice(long houseId, String udid);

    void addDevice(DeviceBean deviceBean);

    void addDeviceList(List<DeviceBean> deviceList);

    void updateDevice(DeviceBean deviceBean);

    void deleteDevice(DeviceBean deviceBean);

    void deleteDevice(long houseId, String udid);

    void deleteDeviceList();

    void deleteDeviceList(long houseId);

    void deleteDeviceList(List<DeviceBean> deviceList);

    void deleteAllDevice();

    void deleteDeviceListForUdid(long houseId, @NonNull String udid);

    void deleteDeviceListForIeeAddr(long houseId, @NonNull String ieeeAddr);

    // 查询所有设备列表
    @Nullable
    List<DeviceBean> getDeviceList(long houseId);

    /**
     * Overloaded on the second argument: a list of room numbers here, a single floor id in the
     * next, both required to be non-null.
     */
    @Nullable
    List<DeviceBean> getDeviceListForHome(long houseId, @NonNull List<String> roomNoList);

    @Nullable
    List<DeviceBean> getDeviceListForHome(long houseId, @NonNull String floorId);

    @Nullable
    List<DeviceBean> getDeviceListByFloor(long houseId, @NonNull String floorId);

    @Nullable
    List<DeviceBean> getDeviceListByZone(long houseId, @NonNull String zoneId);

    @Nullable
    List<DeviceBean> getDeviceListByTypes(long houseId, @NonNull List<String> typeList);

    /**
     * Paged overloads of the floor, zone and type queries take start and size on top of the same
     * filters.
     */
    @Nullable
    List<DeviceBean> getDeviceListByFloor(long houseId, @NonNull String floorId, int start, int size);

    @Nullable
    List<DeviceBean> getDeviceListByZone(long houseId, @NonNull String zoneId, int start, int size);

    @Nullable
    List<DeviceBean> getDeviceListByTypes(long houseId, @NonNull List<String> typeList, int start, int size);

    @Nullable
    List<DeviceBean> getDeviceListByIeee(long houseId, @NonNull String ieeeAddr);

    /**
     * This overload adds an isAll flag to the ieee query above.
     */
    @Nullable
    List<DeviceBean> getDeviceListByIeee(long houseId, @NonNull String ieeeAddr, boolean isAll);

    @Nullable
    List<DeviceBean> getIrDeviceByIeee(long houseId, @NonNull String ieeeAddr, boolean isAll);

    @Nullable
    List<DeviceBean> getRtuList(long houseId);

    /**
     * zoneId is nullable here, unlike the other zone queries, so callers may pass null.
     */
    @Nullable
    List<DeviceBean> getIrRemoteList(long houseId, @Nullable String zoneId);

    @Nullable
    List<DeviceBean> getLinkageDevList(long houseId, boolean isLinkage, @NonNull String udid, @NonNull List<String> typeList);

    /**
     * udid may be null for the security lists; the second overload also takes a required search
     * key.
     */
    @Nullable
    List<DeviceBean> getSecurityList(long houseId, @Nullable String udid);

    @Nullable
    List<DeviceBean> getSecurityList(long houseId, @Nullable String udid, @NonNull String searchKey);

    @Nullable
    List<DeviceBean> getSecuritySceneDevList(long houseId, int sceneCount, @Nullable String udid, @NonNull List<String> typeList);

    @Nullable
    List<DeviceBean> getDevListSyncGw(long houseId);

    /**
     * 根据网关的udid查询是否被绑定
     *
     * @param udid    网关的udid
     * @return true: 网关已绑定
     */
    boolean isExitBindDevice(@NonNull String udid);

    /**
     * Like isExitBindDevice, these take a required udid and return a plain boolean, so they never
     * signal absence with null.
     */
    boolean isExitInLinkage(@NonNull String udid);

    boolean isExitInScene(@NonNull String udid);

    /**
     * 根据ZigBee网关的ieee地址查询是否被绑定.
     *
     * @param ieeeAddr 网关ieee地址.
     * @return true: 网关已绑定;
     */
    boolean isBindInDevice(@NonNull String ieeeAddr);

}
