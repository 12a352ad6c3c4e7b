/*
 * Contract for house records keyed by house id; addHouse is overloaded for one bean or a list, and
 * both getters may return null.
 */
package com.ixdavo.repository.db;

import androidx.annotation.Nullable;

import com.ixdavo.bean.db.HouseBean;

import java.util.List;

/**
 * 房屋数据表 数据仓库.
 */
public interface IHouseRepository {

    @Nullable
    HouseBean getHouse(long houseId);

    void addHouse(HouseBean house);

    void addHouse(List<HouseBean> houseList);

    void deleteHouse(HouseBean house);

    void deleteHouse(long houseId);

    void deleteHouseList();

    @Nullable
    List<HouseBean> getHouseList();

}
