/*
 * Contract for storing and removing floor records per house, keyed by house id and floor id;
 * getFloor and getFloorList may return null.
 */
package com.ixdavo.repository.db;

import androidx.annotation.Nullable;

import com.ixdavo.bean.db.FloorBean;

import java.util.List;

/**
 * 楼层数据表 数据仓库.
 */
public interface IFloorRepository {

    @Nullable
    FloorBean getFloor(long houseId, String floorId);

    void addFloor(FloorBean floor);

    void addFloorList(List<FloorBean> floorList);

    void deleteFloor(FloorBean floor);

    void deleteFloor(long houseId, String floorId);

    void deleteFloorList();

    void deleteFloorList(long houseId);

    @Nullable
    List<FloorBean> getFloorList(long houseId);

}
