/*
 * Declares stored rooms (zones), readable one at a time by house and zone id or as lists per house
 * or per floor.
 */
package com.ixdavo.repository.db;

import androidx.annotation.Nullable;

import com.ixdavo.bean.db.ZoneBean;

import java.util.List;

/**
 * 房间数据表 数据仓库.
 */
public interface IZoneRepository {

    @Nullable
    ZoneBean getZone(long houseId, String zoneId);

    void addZone(ZoneBean zone);

    void addZoneList(List<ZoneBean> zoneList);

    void deleteZone(ZoneBean zone);

    void deleteZone(long houseId, String zoneId);

    void deleteZoneList(List<ZoneBean> zoneList);

    /**
     * Takes no house or floor, unlike the other deleteZoneList overloads.
     */
    void deleteZoneList();

    void deleteZoneList(long houseId);

    void deleteZoneList(long houseId, String floorId);

    List<ZoneBean> getZoneList(long houseId);

    List<ZoneBean> getZoneList(long houseId, String floorId);

}
