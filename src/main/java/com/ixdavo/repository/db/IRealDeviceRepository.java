/*
 * Contract for gateway records keyed by house id and udid, with main-gateway, sub-gateway and
 * per-gateway device lookups; nullable getters may return null.
 */
package com.ixdavo.repository.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.bean.db.RealDeviceBean;

import java.util.List;

public interface IRealDeviceRepository {

    @Nullable
    RealDeviceBean getRealDevice(long houseId, String udid);

    void addRealDevice(RealDeviceBean realDeviceBean);

    void addRealDeviceList(List<RealDeviceBean> realDeviceList);

    void deleteRealDevice(RealDeviceBean realDevice);

    void deleteRealDevice(long houseId, String udid);

    void deleteRealDeviceList();

    void deleteRealDeviceList(long houseId);

    void deleteRealDeviceList(List<RealDeviceBean> realDeviceList);

    void deleteAllRealDevice();

    // 查询所有网关列表
    @Nullable
    List<RealDeviceBean> getRealDeviceList(long houseId);

    /**
     * getRealDeviceList is overloaded three ways: by house, by house and udid, and by house with
     * required main-gateway and floor lists.
     */
    @Nullable
    List<RealDeviceBean> getRealDeviceList(long houseId, @NonNull String udid);

    @Nullable
    List<RealDeviceBean> getRealDeviceList(long houseId, @NonNull List<String> mainGatewayList, @NonNull List<String> floorList);

    @Nullable
    RealDeviceBean getMainGateway(long houseId);

    @Nullable
    List<RealDeviceBean> getGatewayList(long houseId);

    /**
     * This overload adds an offset and a required udid to the plain gateway list query.
     */
    @Nullable
    List<RealDeviceBean> getGatewayList(long houseId, int offset, @NonNull String udid);

    @Nullable
    List<RealDeviceBean> getSubGatewayList(long houseId);

    @Nullable
    List<RealDeviceBean> getGatewayDeviceList(long houseId, @NonNull String udid);

}
