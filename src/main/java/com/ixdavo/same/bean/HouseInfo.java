/*
 * Bundles what is known of one house: its HouseBean, the lists of floors and zones, and its
 * gateway's GatewayBean. Fields are set and read through plain accessors, and none has a default,
 * so each reads null until set.
 */
package com.ixdavo.same.bean;

import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.ZoneBean;

import java.util.List;

public class HouseInfo {
    private HouseBean appUserHouse;
    private List<FloorBean> floorList;
    private List<ZoneBean> zoneList;
    /**
     * Reuses GatewayBean from this package; nothing here checks that it matches appUserHouse.
     */
    private GatewayBean gatewayIotInfo;

    public HouseBean getAppUserHouse() {
        return appUserHouse;
    }

    public void setAppUserHouse(HouseBean appUserHouse) {
        this.appUserHouse = appUserHouse;
    }

    public List<FloorBean> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<FloorBean> floorList) {
        this.floorList = floorList;
    }

    public List<ZoneBean> getZoneList() {
        return zoneList;
    }

    public void setZoneList(List<ZoneBean> zoneList) {
        this.zoneList = zoneList;
    }

    public GatewayBean getGatewayIotInfo() {
        return gatewayIotInfo;
    }

    public void setGatewayIotInfo(GatewayBean gatewayIotInfo) {
        this.gatewayIotInfo = gatewayIotInfo;
    }
}
